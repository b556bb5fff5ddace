/*
 * Builds random rule rows over the terminals "DEFINITE", "COMPLEX", "VARIABLE" and "ITER_NF",
 * naming nonterminals "rhi_expre_" plus a short tag. endRuleA, endRuleB, conRule and startRule
 * each overwrite one row of the passed table in place and return that same table. isEqual and
 * existPath test rows by index.
 */
import java.util.Random;

public class RhiRule {
	
	private String terminal;
	private String termIn;
	private String terminal2;
	private String termIn2;
	private String nonTerm;
	private String header;
	
	public RhiRule(){
		setTerminal();
		setTerminal2();
		getTerminal();
		getTerminal2();
	}
	
	/**
	 * Columns 1 and 3 are left blank, so the row emits one terminal and no successor. Index 3
	 * gives ("rhi_expre_in", " ", "ITER_NF", " ").
	 */
	public String[][] endRuleA(String[][] rhi_rule,int index){
		setTerminal2();
		rhi_rule[index][0] = "rhi_expre_" + termIn2;
		rhi_rule[index][1] = " ";
		rhi_rule[index][2] = getTerminal2();
		rhi_rule[index][3] = " ";
		return rhi_rule;
	}
	
	public String[][] endRuleB(String[][] rhi_rule,int index){
		setTerminal();
		setTerminal2();
		rhi_rule[index][0] = "rhi_expre_" + termIn;
		rhi_rule[index][1] = getTerminal();
		rhi_rule[index][2] = getTerminal2();
		rhi_rule[index][3] = " ";
		return rhi_rule;
	}
	
	/**
	 * Column 0 follows the first draw and column 3 the second. The successor therefore always
	 * names the terminal just emitted in column 2.
	 */
	public String[][] conRule(String[][] rhi_rule,int index){
		setTerminal();
		setTerminal2();
		rhi_rule[index][0] = "rhi_expre_" + termIn;
		rhi_rule[index][1] = getTerminal();
		rhi_rule[index][2] = getTerminal2();
		rhi_rule[index][3] = "rhi_expre_" + termIn2;
		return rhi_rule;
	}
	
	public String[][] startRule(String[][] rhi_rule,int index){
		setTerminal2();
		rhi_rule[index][0] = "start";
		rhi_rule[index][1] = " ";
		rhi_rule[index][2] = getTerminal2();
		rhi_rule[index][3] = "rhi_expre_" + termIn2;
		return rhi_rule;
	}
	
	/**
	 * Returns 1 only when all four columns are equal by equals. A null slot in row index1 throws.
	 */
	public int isEqual(String[][] rhi_rule,int index1, int index2){
		if(rhi_rule[index1][0].equals(rhi_rule[index2][0]) && rhi_rule[index1][1].equals(rhi_rule[index2][1])
				&& rhi_rule[index1][2].equals(rhi_rule[index2][2])&& rhi_rule[index1][3].equals(rhi_rule[index2][3]))
			return 1;
		else return 0;
	}
	
	public int existPath(String[][] rhi_rule,int index1, int index2){
		if(index1 != index2){
		if(rhi_rule[index1][0].equals(rhi_rule[index2][3]))
			return 1;
		else return 0;
		}
		else return 0;
	}
		
	
	public String getTerminal(){
		return this.terminal;
	}
	
	public String getTermIn(){
		return this.termIn;
	}
	
	public String getTerminal2(){
		return this.terminal2;
	}
	
	public String getTermIn2(){
		return this.termIn2;
	}
			
	public void setTerminal(){
		Random value = new Random();
		// One draw feeds both switches, which keeps terminal and termIn paired; values stay within
		// 0 to 3.
		int randTerminalRHI = value.nextInt(4);
		terminal =  selTerminal(randTerminalRHI);
		termIn = selTermIn(randTerminalRHI);
	}
	
	public void setTerminal2(){
		Random value = new Random();
		int randTerminalRHI = value.nextInt(4);
		terminal2 =  selTerminal2(randTerminalRHI);
		termIn2 = selTermIn2(randTerminalRHI);
	}
	
	public String selTerminal(int random){
		String term = "Error"; 
		switch(random){
		case 0: term = "DEFINITE"; break;
		case 1: term = "COMPLEX"; break;
		case 2: term = "VARIABLE"; break;
		case 3: term = "ITER_NF"; break;
		}
		return term;
	}
	
	/**
	 * Index 3 maps to "in" here and to "ITER_NF" in selTerminal, so the two switches must change
	 * together.
	 */
	public String selTermIn (int random){
		String term = "Error"; 
		switch(random){
		case 0: term = "d"; break;
		case 1: term = "c"; break;
		case 2: term = "v"; break;
		case 3: term = "in"; break;
		}
		return term;
	}
	
	public String selTerminal2(int random){
		String term = "Error"; 
		switch(random){
		case 0: term = "DEFINITE"; break;
		case 1: term = "COMPLEX"; break;
		case 2: term = "VARIABLE"; break;
		case 3: term = "ITER_NF"; break;
		}
		return term;
	}
	
	public String selTermIn2 (int random){
		String term = "Error"; 
		switch(random){
		case 0: term = "d"; break;
		case 1: term = "c"; break;
		case 2: term = "v"; break;
		case 3: term = "in"; break;
		}
		return term;
	}
	
	
}
