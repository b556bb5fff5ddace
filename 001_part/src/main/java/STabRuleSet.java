/*
 * Fills the STab rule table in three row groups, end, continue and start, ending at stops[0],
 * stops[1] and stops[2]. Each slot is drawn with STabRule and redrawn while isEqual finds an equal
 * earlier row of the same group. After the draws, every continue or start row must have its column
 * 2 nonterminal appear as column 0 of an earlier row. A row that fails takes a copy of its group's
 * tail row, and the next pass of the outer loop redraws that tail.
 */
import com.cycling74.max.MaxObject;

public class STabRuleSet extends MaxObject {
    public STabRuleSet(String rule[][], int [] stops, int end_a, int contin, int start) {
        // One budget of 10000 attempts is shared by all groups and passes. Exhausting it throws an
        // IllegalStateException.
        int count = 10000;
        int i, k, found = 0;
        // Ends only after a repair pass leaves all three counters at zero.
        while((end_a > 0) || (contin > 0) || (start > 0)) {
            STabRule tmp = new STabRule();
            //End_1
            while(end_a > 0) {
                // The slot is stops[0] - end_a, so with end_a = 2 slots 0 and 1 are filled in
                // turn.
                tmp.endRuleA(rule, stops[0] - end_a);
                count--;
                if(count == 0) {throw new IllegalStateException("10000 draws made no valid rule set");}
                for(k = 0; k < stops[0] - end_a; k++) {
                    if(tmp.isEqual(rule, k, stops[0] - end_a) == 1) {
                        found = 1;
                        break;
                    }
                }
                //Retry the same slot on a duplicate rule
                if(found == 1) {
                    found = 0;
                } else {
                    end_a--;
                }
            }

            //Continue Rule
            while(contin > 0) {
                tmp.conRule(rule, stops[1] - contin);
                count--;
                if(count == 0) {throw new IllegalStateException("10000 draws made no valid rule set");}
                // Duplicates are checked only against the continue rows already placed, from
                // stops[0] up to the slot.
                for(k = stops[0]; k < stops[1] - contin; k++) {
                    if(tmp.isEqual(rule, k, stops[1] - contin) == 1) {
                        found = 1;
                        break;
                    }
                }
                if(found == 1) {
                    found = 0;
                } else {
                    contin--;
                }
            }

            //Start Continue
            while(start > 0) {
                tmp.startRule(rule, stops[2] - start);
                count--;
                if(count == 0) {throw new IllegalStateException("10000 draws made no valid rule set");}
                for(k = stops[1]; k < stops[2] - start; k++) {
                    if(tmp.isEqual(rule, k, stops[2] - start) == 1) {
                        found = 1;
                        break;
                    }
                }
                if(found == 1) {
                    found = 0;
                } else {
                    start--;
                }
            }

            //Satisfy Condition: rules without a following rule get replaced and regenerated
            for(i = stops[0]; i < stops[2]; i++) {
                // With k stopping at i, row i is matched only against rows before it. The end
                // rows, at indices below stops[0], are always among those rows for a continue or
                // start row.
                for(k = 0; (k < stops[2]) && (i != k); k++) {
                    if(tmp.existPath(rule, k, i) == 1) {
                        found = 1;
                        break;
                    }
                }
                if(found == 0) {
                    if(i < stops[1]) {
                        contin++;
                        // Example: with stops = {2, 10, 12} and a first failing row 5, contin
                        // becomes 1 and row 5 copies row 9. Unless more rows fail, the next pass
                        // redraws slot 9 only.
                        rule[i][0] = rule[stops[1] - contin][0];
                        rule[i][1] = rule[stops[1] - contin][1];
                        rule[i][2] = rule[stops[1] - contin][2];
                    } else {
                        start++;
                        rule[i][0] = rule[stops[2] - start][0];
                        rule[i][1] = rule[stops[2] - start][1];
                        rule[i][2] = rule[stops[2] - start][2];
                    }
                }
                found = 0;
            }
        }
    }

    public void printRule(String rule[][], int [] stops) {
        for(int i = 0; i < stops[2]; i++) {
            post("Rule" + i + ": " + rule[i][0] + " -> " + rule[i][1] + " " + rule[i][2]);
        }
    }
}
