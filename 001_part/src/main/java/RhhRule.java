/*
 * Fills one row of a caller-owned four-column rule table per call. Column 0 names the nonterminal
 * being expanded, columns 1 and 2 hold terminals ("DEFINITE", "COMPLEX", "VARIABLE", "HELD_NF")
 * with " " for none, and column 3 names the next nonterminal or " ". Row builders redraw their
 * terminal pairs before writing, so each row depends only on fresh draws and not on earlier calls.
 */
import java.util.Random;

public class RhhRule {
		
		private String terminal;
		private String termIn;
		private String terminal2;
		private String termIn2;
		
		public RhhRule(){
			setTerminal();
			setTerminal2();
			getTerminal();
			getTerminal2();
		}
		
		public String[][] endRuleA(String[][] rhh_rule,int index){
			setTerminal2();
			rhh_rule[index][0] = "rhh_expre_" + termIn2;
			rhh_rule[index][1] = " ";
			rhh_rule[index][2] = getTerminal2();
			rhh_rule[index][3] = " ";
			return rhh_rule;
		}
		
		/**
		 * Uses two independent draws, and the left side takes its tag from the first. Draws 0 and
		 * 2 give ("rhh_expre_d", "DEFINITE", "VARIABLE", " ").
		 */
		public String[][] endRuleB(String[][] rhh_rule,int index){
			setTerminal();
			setTerminal2();
			rhh_rule[index][0] = "rhh_expre_" + termIn;
			rhh_rule[index][1] = getTerminal();
			rhh_rule[index][2] = getTerminal2();
			rhh_rule[index][3] = " ";
			return rhh_rule;
		}
		
		public String[][] conRule(String[][] rhh_rule,int index){
			setTerminal();
			setTerminal2();
			rhh_rule[index][0] = "rhh_expre_" + termIn;
			rhh_rule[index][1] = getTerminal();
			rhh_rule[index][2] = getTerminal2();
			rhh_rule[index][3] = "rhh_expre_" + termIn2;
			return rhh_rule;
		}
		
		/**
		 * The start row's successor tag comes from the same draw as its terminal, so only four
		 * distinct start rows are possible.
		 */
		public String[][] startRule(String[][] rhh_rule,int index){
			setTerminal2();
			rhh_rule[index][0] = "start";
			rhh_rule[index][1] = " ";
			rhh_rule[index][2] = getTerminal2();
			rhh_rule[index][3] = "rhh_expre_" + termIn2;
			return rhh_rule;
		}
		
		public int isEqual(String[][] rhh_rule,int index1, int index2){
			if(rhh_rule[index1][0].equals(rhh_rule[index2][0]) && rhh_rule[index1][1].equals(rhh_rule[index2][1])
					&& rhh_rule[index1][2].equals(rhh_rule[index2][2])&& rhh_rule[index1][3].equals(rhh_rule[index2][3]))
				return 1;
			else return 0;
		}
		
		/**
		 * Compares row index1's left side with row index2's successor in column 3. A match,
		 * returned as 1, means index1 can continue where index2 stops; a row never matches itself.
		 */
		public int existPath(String[][] rhh_rule,int index1, int index2){
			if(index1 != index2){
			if(rhh_rule[index1][0].equals(rhh_rule[index2][3]))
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
			// The range 0 to 3 covers exactly the four switch cases, so "Error" is not produced
			// through this path.
			int randTerminalRHH = value.nextInt(4);
			terminal =  selTerminal(randTerminalRHH);
			termIn = selTermIn(randTerminalRHH);
		}
		
		public void setTerminal2(){
			Random value = new Random();
			int randTerminalRHH = value.nextInt(4);
			terminal2 =  selTerminal2(randTerminalRHH);
			termIn2 = selTermIn2(randTerminalRHH);
		}
		
		public String selTerminal(int random){
			String term = "Error"; 
			switch(random){
			case 0: term = "DEFINITE"; break;
			case 1: term = "COMPLEX"; break;
			case 2: term = "VARIABLE"; break;
			case 3: term = "HELD_NF"; break;
			}
			return term;
		}
		
		/**
		 * Must keep the same case order as selTerminal, since both are called with one index and
		 * the tag must name the same terminal.
		 */
		public String selTermIn (int random){
			String term = "Error"; 
			switch(random){
			case 0: term = "d"; break;
			case 1: term = "c"; break;
			case 2: term = "v"; break;
			case 3: term = "hn"; break;
			}
			return term;
		}
		
		public String selTerminal2(int random){
			String term = "Error"; 
			switch(random){
			case 0: term = "DEFINITE"; break;
			case 1: term = "COMPLEX"; break;
			case 2: term = "VARIABLE"; break;
			case 3: term = "HELD_NF"; break;
			}
			return term;
		}
		
		public String selTermIn2 (int random){
			String term = "Error"; 
			switch(random){
			case 0: term = "d"; break;
			case 1: term = "c"; break;
			case 2: term = "v"; break;
			case 3: term = "hn"; break;
			}
			return term;
		}
		
		
}
