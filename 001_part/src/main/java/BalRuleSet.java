import com.cycling74.max.MaxObject;

public class BalRuleSet extends MaxObject {
	public BalRuleSet(String[][] r, int[] s, int num1, int num2, int num3, int num4){
		/* Checks and generates rule set, filling the given array of rules
		 * parameters are instances of 4 types of formation ends
		 */
		BalRule ru;
		int a;
		int exit = 10000;	
		
		while(num1>0 || num2>0 || num3>0 || num4>0){
			ru = new BalRule();
			while(num1>0){
				ru.endRuleA(r,s[0]-num1);		// create rule
				
				// manages wrong formed rules
				exit--;
				if(exit==0){
					throw new IllegalStateException("10000 draws made no valid rule set");
				}
				
				num1--;
				// compare with available rules and discard
				for(a = 0; a < s[0]-num1-1; a++){	
					if(ru.isEqual(r, a, s[0]-num1-1)==1){
						num1++;
						break;
					}
				}
			}
			while(num2>0){
				ru.endRuleB(r,s[1]-num2);
				
				// manages wrong formed rules
				exit--;
				if(exit==0){
					throw new IllegalStateException("10000 draws made no valid rule set");
				}
				
				num2--;
				for(a = s[0]; a < s[1] - num2 - 1; a++){	
					if(ru.isEqual(r, a, s[1]-num2-1)==1){
						num2++;
						break;
					}
				}
			}
			while(num3>0){
				ru.conRule(r,s[2]-num3);
				
				// manages wrong formed rules
				exit--;
				if(exit==0){
					throw new IllegalStateException("10000 draws made no valid rule set");
				}
				
				num3--;
				for(a = s[1]; a < s[2] - num3 - 1; a++){	
					if(ru.isEqual(r, a, s[2]-num3-1)==1){
						num3++;
						break;
					}
				}
			}
			while(num4>0){
				ru.startRule(r,s[3]-num4);
				
				// manages wrong formed rules
				exit--;
				if(exit==0){
					throw new IllegalStateException("10000 draws made no valid rule set");
				}
				
				num4--;
				for(a = s[2]; a < s[3] - num4 - 1; a++){	
					if(ru.isEqual(r, a, s[3]-num4-1)==1){
						num4++;
						break;
					}
				}
			}
			
			for(a=s[1]; a < s[3]; a++){
				int b, flag = 0;
				// only rules before this one are searched
				for(b = 0; b < s[3] && a != b; b++){
					if(ru.existPath(r,b,a)==1){
						flag = 1;
						break;
					}
				}
				if(flag==0){	// if there is no exit, there are infinite iterations!
					if(a < s[2]){	// rule is CONTIN
						num3++;
						r[a][0] = r[s[2]-num3][0];
						r[a][1] = r[s[2]-num3][1];
						r[a][2] = r[s[2]-num3][2];
						r[a][3] = r[s[2]-num3][3];
					}
					else{			// rule is START
						num4++;
						r[a][0] = r[s[3]-num4][0];
						r[a][1] = r[s[3]-num4][1];
						r[a][2] = r[s[3]-num4][2];
						r[a][3] = r[s[3]-num4][3];
					}
				}
			}
		}
	}
	public void printRule(String[][] r, int[] s){
		for(int a = 0; a < s[3]; a++){
			post("Rule"+a+": "+ r[a][0]+" -> "+ r[a][1]+" "+ r[a][2]+" "+ r[a][3]);
		}
	}
}
