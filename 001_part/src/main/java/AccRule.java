/*
 * Builds single rows of an acc_expre_ grammar table in place. Each rule method draws fresh random
 * terminals into the instance fields, then writes a four-column row whose head is built from the
 * short code of a drawn terminal. isEqual and existPath compare rows of a filled table.
 */
import java.util.Random;

public class AccRule {
	private String terminal = null;
	private String termIn = null; 
	private String terminal2 = null;
	private String termIn2 = null;
	
	public AccRule(){
		setTerminal();
		setTerminal2();
		getTerminal();
		getTerminal2();	
	}
	
	/**
	 * Head and output come from one draw, so code 2 yields "acc_expre_v" -> " " VARIABLE " ", a
	 * row that ends a derivation.
	 */
	public String[][] endRuleA(String[][] r,int i){	
		setTerminal2();
		r[i][0] = "acc_expre_" + termIn2;
		r[i][1] = " ";
		r[i][2] = getTerminal2();
		r[i][3] = " ";
		return r;
	}
	
	public String[][] endRuleB(String[][] r,int i){	
		setTerminal();
		setTerminal2();
		r[i][0] = "acc_expre_" + termIn;
		r[i][1] = getTerminal();
		r[i][2] = getTerminal2();
		r[i][3] = " ";
		return r;
	}
	
	/**
	 * The head comes from the first draw and the last column from the second, so this row hands
	 * the derivation on to another acc_expre_ head.
	 */
	public String[][] conRule(String[][] r,int i){	
		setTerminal();
		setTerminal2();
		r[i][0] = "acc_expre_" + termIn;
		r[i][1] = getTerminal();
		r[i][2] = getTerminal2();
		r[i][3] = "acc_expre_" + termIn2;
		return r;
	}
	
	public String[][] startRule(String[][] r,int i){	
		setTerminal2();
		r[i][0] = "start";
		r[i][1] = " ";
		r[i][2] = getTerminal2();
		r[i][3] = "acc_expre_" + termIn2;
		return r;
	}
	
	/**
	 * Returns 1 only when all four columns of rows i and j are equal as strings, otherwise 0.
	 */
	public int isEqual(String[][] r, int i, int j){	
		if(r[i][0].equals(r[j][0]) && r[i][1].equals(r[j][1]) && r[i][2].equals(r[j][2])
		&& r[i][3].equals(r[j][3]))
			return 1;
		else
			return 0;	
	}
	
	/**
	 * Returns 1 when the rows differ and the head of row i equals the last column of row j,
	 * meaning row j can be followed by row i.
	 */
	public int existPath (String[][] r, int i, int j){
		if(i == j)				//same rule
			return 0;
		else if(r[i][0].equals(r[j][3]))	//there is exit path
			return 1;
		else
			return 0;
	}
	
	public String getTerminal(){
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
	public void setTerminal(){
		Random r = new Random();
		// One index from 0 to 4 feeds both selTerminal and selTermIn, keeping the name and short
		// code paired. The "Error" default is never reached from here.
		int term = r.nextInt(5);	// pick one of the terminals, last is coded as '4'
		
		terminal = selTerminal(term);
		termIn = selTermIn(term);	// expressed as short code
	}
	public void setTerminal2(){
		Random r = new Random();
		int term = r.nextInt(5);	// pick one of the terminals, last is coded as '4'
		
		terminal2 = selTerminal2(term);
		termIn2 = selTermIn2(term);	// expressed as short code
	}
	
	public String selTerminal(int term){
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
			t = "UNPREDICTABLE";
			break;
		case 4: 
			t = "ITER_UF";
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
			t = "u";
			break;
		case 4: 
			t = "iu";
			break;
		}		
		return t;
	}
	
	
	public String selTerminal2(int term){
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
			t = "UNPREDICTABLE";
			break;
		case 4: 
			t = "ITER_UF";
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
			t = "u";
			break;
		case 4: 
			t = "iu";
			break;
		}		
		return t;
	}
	
} // end of rule class
