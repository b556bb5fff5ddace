/*
 * Fills a caller-supplied four-column rule table in four consecutive row groups ending at the
 * cumulative indices stops[0] to stops[3], repeating whole passes until the check of rows stops[1]
 * to stops[3] - 1 finds no failure. Each group counter holds how many of its slots are still open,
 * so the slot written next is the group end minus the counter. The counter drops only when isEqual
 * finds no equal earlier row in that group. A row failing the existPath check takes a copy of a
 * tail row of its group, and the raised counter makes the next pass redraw that row.
 */
import com.cycling74.max.MaxObject;

public class RhiRuleSet extends MaxObject {
    public RhiRuleSet(String rule[][], int [] stops, int end_a, int end_b, int contin, int start) {
        // One budget of 10000 generation attempts is shared by all groups and passes. When it runs
        // out, an IllegalStateException ends this list.
        int count = 10000;
        int i, k, found = 0;
        // The loop exits only when a repair pass raises no counter. On later passes end_a and
        // end_b are already 0, so only continue or start rows are drawn again.
        while((end_a > 0) || (end_b > 0) || (contin > 0) || (start > 0)) {
            RhiRule tmp = new RhiRule();
            //End_a
            while(end_a > 0) {
                // The slot index counts up as the counter falls: with stops[0] = 2 and end_a = 2,
                // slot 0 is drawn first, then slot 1.
                tmp.endRuleA(rule, stops[0] - end_a);
                // count falls before the test, so the 10000th draw throws whatever its outcome.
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

            //End_b
            while(end_b > 0) {
                tmp.endRuleB(rule, stops[1] - end_b);
                count--;
                if(count == 0) {throw new IllegalStateException("10000 draws made no valid rule set");}
                // The scan starts at stops[0], so an end_b row is never compared with rows of
                // another group; the later groups follow the same scheme.
                for(k = stops[0]; k < stops[1] - end_b; k++) {
                    if(tmp.isEqual(rule, k, stops[1] - end_b) == 1) {
                        found = 1;
                        break;
                    }
                }
                if(found == 1) {
                    found = 0;
                } else {
                    end_b--;
                }
            }

            //Continue Rule
            while(contin > 0) {
                tmp.conRule(rule, stops[2] - contin);
                count--;
                if(count == 0) {throw new IllegalStateException("10000 draws made no valid rule set");}
                for(k = stops[1]; k < stops[2] - contin; k++) {
                    if(tmp.isEqual(rule, k, stops[2] - contin) == 1) {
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
                tmp.startRule(rule, stops[3] - start);
                count--;
                if(count == 0) {throw new IllegalStateException("10000 draws made no valid rule set");}
                for(k = stops[2]; k < stops[3] - start; k++) {
                    if(tmp.isEqual(rule, k, stops[3] - start) == 1) {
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
            for(i = stops[1]; i < stops[3]; i++) {
                // The condition ends the scan when k reaches i, so only rows before i are tried as
                // partners of row i.
                for(k = 0; (k < stops[3]) && (i != k); k++) {
                    if(tmp.existPath(rule, k, i) == 1) {
                        found = 1;
                        break;
                    }
                }
                if(found == 0) {
                    if(i < stops[2]) {
                        contin++;
                        // After contin++, the source index is stops[2] - contin: a first miss
                        // copies the last continue row and a second miss the row before it. The
                        // next pass resumes the continue loop at that same index, so exactly the
                        // copied rows are redrawn.
                        rule[i][0] = rule[stops[2] - contin][0];
                        rule[i][1] = rule[stops[2] - contin][1];
                        rule[i][2] = rule[stops[2] - contin][2];
                        rule[i][3] = rule[stops[2] - contin][3];
                    } else {
                        start++;
                        rule[i][0] = rule[stops[3] - start][0];
                        rule[i][1] = rule[stops[3] - start][1];
                        rule[i][2] = rule[stops[3] - start][2];
                        rule[i][3] = rule[stops[3] - start][3];
                    }
                }
                found = 0;
            }
        }
    }

    public void printRule(String rule[][], int [] stops) {
        for(int i = 0; i < stops[3]; i++) {
            post("Rule" + i + ": " + rule[i][0] + " -> " + rule[i][1] + " " + rule[i][2] + " " + rule[i][3]);
        }
    }
}
