/*
 * Fills the rule table in four contiguous blocks bounded by stops: end rules A, end rules B,
 * continuation rules and start rules. Each block rejects a draw that duplicates an earlier row of
 * the same block and redraws that slot. A final pass overwrites any continuation or start row
 * whose successor no row expands, then raises that block's count so the outer loop redraws the
 * freed tail.
 */
import com.cycling74.max.MaxObject;

public class RhhRuleSet extends MaxObject {

	public RhhRuleSet(String[][] rule, int[] stops, int end_a, int end_b, int contin, int start) {
		// Shared across all blocks and rounds, and exhausting it throws. More than four A
		// or START rules always exhaust it.
		int timeout = 10000;

		//Generieren der Rules
		while(end_a > 0 || end_b > 0 || contin > 0 || start > 0){		//Wiederholen bis keine Rules mehr zur Verfügung stehen
			RhhRule generate = new RhhRule(); //Generieren neue Regel


			genA:
			while (end_a > 0) {
				// The slot is the block end minus the remaining count: with stops[0] = 2 and end_a
				// = 2, row 0 is written first, then row 1.
				generate.endRuleA(rule, stops[0] - end_a);
				timeout--;
				if(timeout == 0)
					throw new IllegalStateException("10000 draws made no valid rule set");
				for (int i = 0; i < stops[0] - end_a; i++) {
					// A duplicate jumps back to the label without decrementing, so the same slot
					// is redrawn.
					if (generate.isEqual(rule, i, stops[0] - end_a) == 1)
						continue genA;	//Doppelte Regel neu erzeugen
				}
				end_a--;
			}

			genB:
			while (end_b > 0) {
				generate.endRuleB(rule, stops[1] - end_b);
				timeout--;
				if(timeout == 0)
					throw new IllegalStateException("10000 draws made no valid rule set");
				for (int i = stops[0]; i < stops[1] - end_b; i++) {
					if (generate.isEqual(rule, i, stops[1] - end_b) == 1)
						continue genB;
				}
				end_b--;
			}

			genCont:
			while (contin > 0) {
				generate.conRule(rule, stops[2] - contin);
				timeout--;
				if(timeout == 0)
					throw new IllegalStateException("10000 draws made no valid rule set");
				for (int i = stops[1]; i < stops[2] - contin; i++) {
					if (generate.isEqual(rule, i, stops[2] - contin) == 1)
						continue genCont;
				}
				contin--;
			}

			genStart:
			while (start > 0) {
				generate.startRule(rule, stops[3] - start);
				timeout--;
				if(timeout == 0)
					throw new IllegalStateException("10000 draws made no valid rule set");
				for (int i = stops[2]; i < stops[3] - start; i++) {
					if (generate.isEqual(rule, i, stops[3] - start) == 1)
						continue genStart;
				}
				start--;
			}
			
			//Last Consistency Test
			for(int j = stops[1]; j < stops[3];j++){
				for(int k = 0; ; k++){
					if(k < stops[3] && j != k){
						// A row of any block, end rules included, counts when its left side equals
						// row j's successor.
						if(generate.existPath(rule, k, j) == 1){
							break;
						}
					}
					else{
						//Keine Vorgängerregel gefunden: Regel neu erzeugen
						if(j < stops[2]){
							// Raising the count frees the block's last slot. Its current row is
							// copied over the failing row j, and the outer loop then redraws the
							// freed slot.
							contin++;
							rule[j][0] = rule[stops[2]-contin][0];
							rule[j][1] = rule[stops[2]-contin][1];
							rule[j][2] = rule[stops[2]-contin][2];
							rule[j][3] = rule[stops[2]-contin][3];							
						}
						else{
							start++;
							rule[j][0] = rule[stops[3]-start][0];
							rule[j][1] = rule[stops[3]-start][1];
							rule[j][2] = rule[stops[3]-start][2];
							rule[j][3] = rule[stops[3]-start][3];													
						}
						break;
					}
				}				
			}
		}
	}

	public void printRule(String[][] rule,int[] stops){
		for(int i = 0; i < stops[3]; i++){
			post("Rule"+i+": "+ rule[i][0] + " -> " + rule[i][1] + " " + rule[i][2] + " "+ rule[i][3]);
		}
	}
	
}
