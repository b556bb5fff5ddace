/*
 * Generates random rows for the three-column STab rule table and tests them. Each generating
 * method redraws the random symbols it needs and writes one row at the given index, while isEqual
 * and existPath compare rows and return 1 for true and 0 for false.
 */
import java.util.Random;

public class STabRule {
    private String terminal;
    private String termIn, termIn2;

    public STabRule() {
        setTerminal();
        setTermIn();
        setTermIn2();

        getTerminal();
        getTermIn();
        getTermIn2();
    }

    /**
     * Writes "stab_expre_<termIn2> -> <terminal> ' '", a row ending in " ", which is what ends the
     * walk in STabPath. With 3 terminals and 3 suffixes only 9 distinct rows exist.
     */
    public String[][] endRuleA(String rule[][], int count) {
        setTerminal();
        setTermIn2();

        //End_1 Rule
        rule[count][0] = "stab_expre_" + this.termIn2;
        rule[count][1] = this.getTerminal();
        rule[count][2] = " ";

        return rule;
    }

    /**
     * terminal, termIn and termIn2 are drawn independently, so 27 distinct continue rows are
     * possible, e.g. "stab_expre_acc -> SAMPLE stab_expre_exc".
     */
    public String[][] conRule(String rule[][], int count) {
        setTerminal();
        setTermIn();
        setTermIn2();

        //Continue Rule
        rule[count][0] = "stab_expre_" + this.termIn;
        rule[count][1] = this.getTerminal();
        rule[count][2] = "stab_expre_" + this.termIn2;

        return rule;
    }

    /**
     * Column 0 is always "start", so 9 distinct start rows exist.
     */
    public String[][] startRule(String rule[][], int count) {
        setTerminal();
        setTermIn();
        setTermIn2();

        //Start_1 Rule
        rule[count][0] = "start";
        rule[count][1] = this.getTerminal();
        rule[count][2] = "stab_expre_" + this.termIn2;

        return rule;
    }

    public int isEqual(String rule[][], int cA, int cB) {
        if(rule[cA][0].equals(rule[cB][0]) && rule[cA][1].equals(rule[cB][1]) && rule[cA][2].equals(rule[cB][2])) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Returns 1 when the nonterminal in column 2 of row cB is the left side of a different row cA,
     * meaning row cA can follow row cB.
     */
    public int existPath(String rule[][], int cA, int cB) {
        if(cA != cB && rule[cA][0].equals(rule[cB][2])) {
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

    public String getTermIn2() {
        return termIn2;
    }

    /**
     * Each setter builds a new Random, and nextInt(3) yields 0 to 2, so the "Error" defaults of
     * the sel methods are never reached from these setters.
     */
    public void setTerminal() {
        Random generator = new Random();
        this.terminal = this.selTerminal(generator.nextInt(3));
    }

    public void setTermIn() {
        Random generator = new Random();
        this.termIn = this.selTermIn(generator.nextInt(3));
    }

    public void setTermIn2() {
        Random generator = new Random();
        this.termIn2 = this.selTermIn2(generator.nextInt(3));
    }

    public String selTerminal(int num) {
        switch(num) {
            case 0:
                return "ACCUMULATION";
            case 1:
                return "SAMPLE";
            case 2:
                return "EXCENTRIC";
            default:
                return "Error";
        }
    }

    public String selTermIn(int num) {
        switch(num) {
            case 0:
                return "acc";
            case 1:
                return "sam";
            case 2:
                return "exc";
            default:
                return "Error";
        }
    }

    public String selTermIn2(int num) {
        switch(num) {
            case 0:
                return "acc";
            case 1:
                return "sam";
            case 2:
                return "exc";
            default:
                return "Error";
        }
    }
}
