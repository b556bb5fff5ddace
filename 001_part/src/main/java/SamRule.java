/*
 * Generates random rows for the four-column Sam rule table and tests pairs of rows, returning 1
 * for true and 0 for false. Each draw picks one index from 0 to 4 and sets a terminal together
 * with its matching short suffix, so a nonterminal always agrees with the terminal drawn with it.
 */
import java.util.Random;

public class SamRule {
    /**
     * terminal pairs with termIn and terminal2 with termIn2, and each pair comes from a single
     * draw.
     */
    private String terminal, terminal2;
    private String termIn, termIn2;

    public SamRule() {
        setTerminal();
        setTerminal2();

        getTerminal();
        getTerminal2();
    }

    /**
     * End rule A is "sam_expre_<termIn2> -> ' ' <terminal2> ' '". Only 5 distinct rows exist, so
     * asking SamRuleSet for more than 5 of them uses up its 10000-draw budget.
     */
    public String[][] endRuleA(String rule[][], int count) {
        setTerminal2();
        rule[count][0] = "sam_expre_" + this.termIn2;
        rule[count][1] = " ";
        rule[count][2] = this.getTerminal2();
        rule[count][3] = " ";

        return rule;
    }

    /**
     * Has both terminals and ends in " ". The left side follows terminal, giving 25 distinct rows,
     * e.g. "sam_expre_d -> DEFINITE COMPLEX ' '".
     */
    public String[][] endRuleB(String rule[][], int count) {
        setTerminal();
        setTerminal2();
        rule[count][0] = "sam_expre_" + this.termIn;
        rule[count][1] = this.getTerminal();
        rule[count][2] = this.getTerminal2();
        rule[count][3] = " ";

        return rule;
    }

    /**
     * Column 3 carries termIn2, the suffix of the column 2 terminal, e.g. "sam_expre_d -> DEFINITE
     * COMPLEX sam_expre_c". This gives 25 distinct rows.
     */
    public String[][] conRule(String rule[][], int count) {
        setTerminal();
        setTerminal2();
        rule[count][0] = "sam_expre_" + this.termIn;
        rule[count][1] = this.getTerminal();
        rule[count][2] = this.getTerminal2();
        rule[count][3] = "sam_expre_" + this.termIn2;

        return rule;
    }

    /**
     * Start rows have " " in column 1, so only 5 distinct start rows exist.
     */
    public String[][] startRule(String rule[][], int count) {
        setTerminal2();
        rule[count][0] = "start";
        rule[count][1] = " ";
        rule[count][2] = this.getTerminal2();
        rule[count][3] = "sam_expre_" + this.termIn2;

        return rule;
    }

    public int isEqual(String rule[][], int cA, int cB) {
        if(rule[cA][0].equals(rule[cB][0]) && rule[cA][1].equals(rule[cB][1]) && rule[cA][2].equals(rule[cB][2]) && rule[cA][3].equals(rule[cB][3])) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Returns 1 when row cA's left side equals the nonterminal in column 3 of a different row cB,
     * so row cA can follow row cB.
     */
    public int existPath(String rule[][], int cA, int cB) {
        if(cA != cB && rule[cA][0].equals(rule[cB][3])) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * @return the terminal
     */
    public String getTerminal() {
        return terminal;
    }

    /**
     * @return the termIn
     */
    public String getTermIn() {
        return termIn;
    }

    public String getTerminal2() {
        return terminal2;
    }

    public String getTermIn2() {
        return termIn2;
    }

    public void setTerminal() {
        int tmp;
        Random generator = new Random();
        tmp = generator.nextInt(5);
        this.terminal = this.selTerminal(tmp);
        this.termIn = this.selTermIn(tmp);
    }

    public void setTerminal2() {
        int tmp;
        Random generator = new Random();
        tmp = generator.nextInt(5);
        this.terminal2 = this.selTerminal2(tmp);
        this.termIn2 = this.selTermIn2(tmp);
    }

    /**
     * selTerminal and selTerminal2 map the same five indices to the same strings, as do selTermIn
     * and selTermIn2. Draws use nextInt(5), so "Error" is never returned from them here.
     */
    public String selTerminal(int num) {
        switch(num) {
            case 0:
                return "DEFINITE";
            case 1:
                return "COMPLEX";
            case 2:
                return "VARIABLE";
            case 3:
                return "UNPREDICTABLE";
            case 4:
                return "HELD_UF";
            default:
                return "Error";
        }
    }

    public String selTermIn(int num) {
        switch(num) {
            case 0:
                return "d";
            case 1:
                return "c";
            case 2:
                return "v";
            case 3:
                return "u";
            case 4:
                return "hu";
            default:
                return "Error";
        }
    }

    public String selTerminal2(int num) {
        switch(num) {
            case 0:
                return "DEFINITE";
            case 1:
                return "COMPLEX";
            case 2:
                return "VARIABLE";
            case 3:
                return "UNPREDICTABLE";
            case 4:
                return "HELD_UF";
            default:
                return "Error";
        }
    }

    public String selTermIn2(int num) {
        switch(num) {
            case 0:
                return "d";
            case 1:
                return "c";
            case 2:
                return "v";
            case 3:
                return "u";
            case 4:
                return "hu";
            default:
                return "Error";
        }
    }
}
