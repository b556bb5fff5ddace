import com.cycling74.max.MaxObject;

public class TabRuleSet extends MaxObject {

	/**
	 * Counts are the empty slots left per section, so the next slot is its stop minus the count,
	 * filled from the section's start.
	 */
	public TabRuleSet(String[][] rule, int[] stops, int e_a, int c_o, int s_o) {

	    // Give up after too many generation attempts
	    int timeout = 10000;


		TabRule myrule;

    // Apply the rules until we have filled the rule arrays of each type
		while ( e_a > 0 || c_o > 0 || s_o > 0 ) {

			myrule = new TabRule();

			ENDRULE : while ( e_a > 0) {

				myrule.endRuleA(rule, stops[0] - e_a);

                // One timeout budget is shared by all sections and outer passes, and reaching zero
                // throws an IllegalStateException.
                if (--timeout == 0)
                    throw new IllegalStateException("10000 draws made no valid rule set");

			    // Check for duplicates (endRule)
		        for (int i =0; i < stops[0] - e_a; i++) {

			        // A duplicate within the same section keeps the count, so this slot is
			        // regenerated.
			        if ( myrule.isEqual(rule, i, stops[0] - e_a) == 1)
			            continue ENDRULE;
		        }

				    e_a--;
			}

			GROWRULE : while ( c_o > 0) {

				myrule.conRule(rule, stops[1] - c_o);

				if (--timeout == 0)
                    throw new IllegalStateException("10000 draws made no valid rule set");

				// Check for duplicates (conRule)
				for (int i = (stops[0]); i < (stops[1] - c_o); i++) {

				    if (myrule.isEqual(rule, i, stops[1] - c_o) == 1)
				        continue GROWRULE;
                }

		        c_o--;
		    }

			STARTRULE : while (s_o > 0) {

				myrule.startRule(rule, stops[2] - s_o);

    			if (--timeout == 0)
    				throw new IllegalStateException("10000 draws made no valid rule set");

	    	    // Check for duplicates (startRule)
                for (int i = stops[1]; i < stops[2] - s_o; i++) {

                    if ( myrule.isEqual(rule, i, stops[2] - s_o ) == 1)
        	    	    continue STARTRULE;
                }

		        s_o--;
		    }

    		// For each rule (except end ones) look through the earlier
    		// rules with existPath; if none of them matches, the rule
    		// needs to be recreated
		    for(int i = stops[0]; i < stops[2]; i++) {

		        for(int j = 0; ; j++) {

		            if (j < stops[2] && i != j) {
		                if (myrule.existPath(rule, j, i) == 1)
		                    break;
		            }
		            else {
                        if (i < stops[1]) {

                            // Raising c_o reopens the last filled continuation slot. Its rule
                            // moves into row i, and the outer loop regenerates that slot.
                            c_o++;

                            rule[i][0] = rule[stops[1] - c_o][0];
                            rule[i][1] = rule[stops[1] - c_o][1];
                            rule[i][2] = rule[stops[1] - c_o][2];

                        }
                        else {

                            s_o++;

                            rule[i][0] = rule[stops[2] - s_o][0];
                            rule[i][1] = rule[stops[2] - s_o][1];
                            rule[i][2] = rule[stops[2] - s_o][2];
                        }
                        break;
                    }
                }
		    }
		}
	}

	public void printRule(String rule[][], int[] stops){

		for (int i =0; i < stops[2]; i++) {

			post("Rule" +i+ ": " + rule[i][0] +" -> "
					+rule[i][1] + " " +rule[i][2]);
		}
    }
}
