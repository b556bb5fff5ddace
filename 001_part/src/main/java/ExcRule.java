/*
 * Writes randomly drawn grammar rows into a caller-owned String[][] table with four columns:
 * left-hand nonterminal, optional first terminal, second terminal and successor nonterminal, where
 * " " marks an empty slot. Each builder first redraws one or both terminal pairs through
 * setTerminal or setTerminal2. Each of those picks one index and maps it through two parallel
 * switches, so a terminal and its short tag always match. isEqual and existPath then compare rows
 * already written.
 */
import java.util.Random;

public class ExcRule {
		
		private String terminal;
		private String termIn;
		private String terminal2;
		private String termIn2;
		
		public ExcRule(){
			setTerminal();
			setTerminal2();
			getTerminal();
			getTerminal2();
		}
		
		/**
		 * Only the second pair is redrawn, so the left side and column 2 share one draw. Index 1
		 * gives ("exc_expre_i", " ", "IMPULSE", " "), so at most four distinct such rows exist.
		 */
		public String[][] endRuleA(String[][] exc_rule,int index){
			setTerminal2();
			exc_rule[index][0] = "exc_expre_" + termIn2;
			exc_rule[index][1] = " ";
			exc_rule[index][2] = getTerminal2();
			exc_rule[index][3] = " ";
			return exc_rule;
		}
		
		public String[][] endRuleB(String[][] exc_rule,int index){
			setTerminal();
			setTerminal2();
			exc_rule[index][0] = "exc_expre_" + termIn;
			exc_rule[index][1] = getTerminal();
			exc_rule[index][2] = getTerminal2();
			exc_rule[index][3] = " ";
			return exc_rule;
		}
		
		public String[][] conRule(String[][] exc_rule,int index){
			setTerminal();
			setTerminal2();
			exc_rule[index][0] = "exc_expre_" + termIn;
			exc_rule[index][1] = getTerminal();
			exc_rule[index][2] = getTerminal2();
			// The successor reuses the second draw's tag, so column 3 always names the nonterminal
			// that matches the terminal in column 2.
			exc_rule[index][3] = "exc_expre_" + termIn2;
			return exc_rule;
		}
		
		public String[][] startRule(String[][] exc_rule,int index){
			setTerminal2();
			exc_rule[index][0] = "start";
			exc_rule[index][1] = " ";
			exc_rule[index][2] = getTerminal2();
			exc_rule[index][3] = "exc_expre_" + termIn2;
			return exc_rule;
		}
		
		/**
		 * Uses equals on every column, so all four slots of row index1 must already be filled.
		 * Returns 1 for identical rows and 0 otherwise.
		 */
		public int isEqual(String[][] exc_rule,int index1, int index2){
			if(exc_rule[index1][0].equals(exc_rule[index2][0]) && exc_rule[index1][1].equals(exc_rule[index2][1])
					&& exc_rule[index1][2].equals(exc_rule[index2][2])&& exc_rule[index1][3].equals(exc_rule[index2][3]))
				return 1;
			else return 0;
		}
		
		/**
		 * Returns 1 when row index2 leaves in column 3 the nonterminal that row index1 expands.
		 * Identical indices give 0.
		 */
		public int existPath(String[][] exc_rule,int index1, int index2){
			if(index1 != index2){
			if(exc_rule[index1][0].equals(exc_rule[index2][3]))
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
			// nextInt(4) yields 0 to 3, so only the first four switch cases are reached through
			// here.
			int randTerminalSEE = value.nextInt(4);
			terminal =  selTerminal(randTerminalSEE);
			termIn = selTermIn(randTerminalSEE);
		}
		
		public void setTerminal2(){
			Random value = new Random();
			int randTerminalSEE = value.nextInt(4);
			terminal2 =  selTerminal2(randTerminalSEE);
			termIn2 = selTermIn2(randTerminalSEE);
		}
		
		public String selTerminal(int random){
			String term = "Error"; 
			switch(random){
			case 0: term = "UNPREDICTABLE"; break;
			case 1: term = "IMPULSE"; break;
			case 2: term = "FORMED_ITER"; break;
			case 3: term = "FORMED_SUS"; break;
			case 4: term = "ITER_NF"; break;
			case 5: term = "ITER_UF"; break;
			case 6: term = "HELD_NF"; break;
			case 7: term = "HELD_UF"; break;
			}
			return term;
		}
		
		/**
		 * Kept in step with selTerminal: the same index yields the tag appended to "exc_expre_"
		 * for that terminal.
		 */
		public String selTermIn (int random){
			String term = "Error"; 
			switch(random){
			case 0: term = "u"; break;
			case 1: term = "i"; break;
			case 2: term = "fi"; break;
			case 3: term = "fs"; break;
			case 4: term = "in"; break;
			case 5: term = "iu"; break;
			case 6: term = "hn"; break;
			case 7: term = "hu"; break;
			}
			return term;
		}
		
		public String selTerminal2(int random){
			String term = "Error"; 
			switch(random){
			case 0: term = "UNPREDICTABLE"; break;
			case 1: term = "IMPULSE"; break;
			case 2: term = "FORMED_ITER"; break;
			case 3: term = "FORMED_SUS"; break;
			case 4: term = "ITER_NF"; break;
			case 5: term = "ITER_UF"; break;
			case 6: term = "HELD_NF"; break;
			case 7: term = "HELD_UF"; break;
			}
			return term;
		}
		
		public String selTermIn2 (int random){
			String term = "Error"; 
			switch(random){
			case 0: term = "u"; break;
			case 1: term = "i"; break;
			case 2: term = "fi"; break;
			case 3: term = "fs"; break;
			case 4: term = "in"; break;
			case 5: term = "iu"; break;
			case 6: term = "hn"; break;
			case 7: term = "hu"; break;
			}
			return term;
		}
		
		
}
