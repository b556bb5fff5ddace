import java.util.Random;

public class BalRule {
	private String terminal = null;
	private String termIn = null;
	private String terminal2 = null;
	private String termIn2 = null;
	private String nonTerm = null;
	private String header = null;
	
	public BalRule(){
		setTerminal();
		setTerminal2();
		setNonTerminal();
		setHeader();
		getHeader();
		getTerminal();
		getTerminal2();
		getNonTerminal();
		
	}
	
	public String[][] endRuleA(String[][] rule, int row){		// produce first rule and place in array
		setTerminal2();
		rule[row][0] = "bal_expre_" + termIn2;
		rule[row][1] = " ";
		rule[row][2] = getTerminal2();
		rule[row][3] = " ";
		return rule;
	}
	
	public String[][] endRuleB(String[][] rule, int row){		// produce second rule and place in array
		setTerminal();
		setTerminal2();
		rule[row][0] = "bal_expre_" + termIn;
		rule[row][1] = getTerminal();
		rule[row][2] = getTerminal2();
		rule[row][3] = " ";
		return rule;
	}
	
	
	public String[][] conRule(String[][] rule, int row){		// produce third rule and place in array
		setTerminal();
		setTerminal2();
		setNonTerminal();
		setHeader();
		rule[row][0] = getHeader();
		rule[row][1] = getTerminal();
		rule[row][2] = getTerminal2();
		rule[row][3] = getNonTerminal();
		return rule;
	}
	
	public String[][] startRule(String[][] rule, int row){		// produce fourth rule and place in array
		setTerminal2();
		setNonTerminal();
		
		rule[row][0] = "start";
		rule[row][1] = " ";
		rule[row][2] = getTerminal2();
		rule[row][3] = getNonTerminal();
		return rule;
	}
	
	public int isEqual(String[][] rule, int i, int j){			// detect if rule[i] is equal to rule[j] by comparing elems
		if(rule[i][0].equals(rule[j][0]) && rule[i][1].equals(rule[j][1]) && rule[i][2].equals(rule[j][2])
		&& rule[i][3].equals(rule[j][3]))
			return 1;
		else
			return 0;	
	}
	
	public int existPath (String[][] rule, int i, int j){		// does rule[j] lead into rule[i]?
		if(i == j)				//same rule
			return 0;
		else if(rule[i][0].equals(rule[j][3]))	//there is exit path
			return 1;
		else
			return 0;
	}
	
	public String getTerminal(){		// get and set terminal(s) from rules
		return terminal;
	}
	public String getTermIn(){
		return termIn;
	}
	public String getTerminal2(){
		return terminal2;
	}
	public String getTermIn2(){
		return termIn2;
	}
	public String getNonTerminal(){
		return nonTerm;
	}
	
	public String getHeader(){
		return header;
	}
	
	public void setTerminal(){
		Random r = new Random();
		int term = r.nextInt(6);	// pick one of the terminals, last is coded as '5'
		
		terminal = selTerminal(term);
		termIn = selTermIn(term);	// expressed as short code
	}
	public void setTerminal2(){
		Random r = new Random();
		int term = r.nextInt(6);	// pick one of the terminals, last is coded as '5'
		
		terminal2 = selTerminal2(term);
		termIn2 = selTermIn2(term);	// expressed as short code
	}
	
	public void setNonTerminal(){
		Random r = new Random();
		int nonterm = r.nextInt(2);	// pick one of the nonTerminals
		
		nonTerm = selNonTerminal(nonterm);	// expressed as String
	}
	
	public void setHeader(){
		header = selHeader();	// expressed as String
	}
	
	public String selTerminal(int term){	// picks a terminal according to int
		String t = "Error";
		
		switch(term){
		case 0: 
			t = "DEFINITE";
			break;
		case 1: 
			t = "COMPLEX";
			break;
		case 2: 
			t = "VARIABLE";
			break;
		case 3: 
			t = "IMPULSE";
			break;
		case 4: 
			t = "FORMED_ITERATION";
			break;
		case 5:
			t = "FORMED_SUSTAINMENT";
			break;
		}		
		return t;
	}
	
	public String selTermIn(int term){
		String t = "Error";
		       
		switch(term){
		case 0: 
			t = "d";
			break;
		case 1: 
			t = "c";
			break;
		case 2: 
			t = "v";
			break;
		case 3: 
			t = "i";
			break;
		case 4: 
			t = "fi";
			break;
		case 5:
			t = "fs";
			break;
		}		
		return t;
	}
	
	public String selTerminal2(int term){	// picks a terminal according to int
		String t = "Error";
		
		switch(term){
		case 0: 
			t = "DEFINITE";
			break;
		case 1: 
			t = "COMPLEX";
			break;
		case 2: 
			t = "VARIABLE";
			break;
		case 3: 
			t = "IMPULSE";
			break;
		case 4: 
			t = "FORMED_ITERATION";
			break;
		case 5:
			t = "FORMED_SUSTAINMENT";
			break;
		}		
		return t;
	}
	
	public String selTermIn2(int term){
		String t = "Error";
		       
		switch(term){
		case 0: 
			t = "d";
			break;
		case 1: 
			t = "c";
			break;
		case 2: 
			t = "v";
			break;
		case 3: 
			t = "i";
			break;
		case 4: 
			t = "fi";
			break;
		case 5:
			t = "fs";
			break;
		}		
		return t;
	}
	
	public String selNonTerminal(int term){
		return "bal_expre_"+termIn2;
	}
	
	public String selHeader(){			// header from termIn, or termIn2 when termIn is blank
		String u;
		
		if(termIn.equals(" "))
			u = termIn2;
		else
			u = termIn;
		
		return "bal_expre_"+u;
	}
	
} // end of rule class
