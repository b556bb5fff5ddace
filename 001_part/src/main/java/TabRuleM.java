/*
 * Max object that builds a rule table from an incoming three-number list and, on bang, sends a
 * path generated from that table out the first outlet; list must arrive before bang, since bang
 * reads the rule field that list sets.
 */
import com.cycling74.max.Atom;
import com.cycling74.max.DataTypes;
import com.cycling74.max.MaxObject;

import java.util.ArrayList;

public class TabRuleM extends MaxObject {

	int	end_a = 2;
	int	contin = 8;
	int	start = 2;

	String rule[][];

	int stops[];

	public TabRuleM() {

		declareOutlets(new int[] {DataTypes.ALL, DataTypes.ALL});
	}

	public void list(Atom[] inlet) {

		post("Creating new rule set!");

        int endRules   = inlet[0].toInt();
        int contRules  = inlet[1].toInt();
        int startRules = inlet[2].toInt();

		String[][] table = new String[endRules+contRules+startRules][3];	// rule takes it once complete

		// Cumulative section ends: input 2 8 2 gives stops 2, 10, 12.
		stops = new int[3];
		stops[0] = endRules;
		stops[1] = stops[0]+contRules;
		stops[2] = stops[1]+startRules;

		// The constructor fills table in place; the argument then stores it in rule before
		// printing.
		new TabRuleSet(table, stops, endRules, contRules, startRules).printRule(rule = table, stops);
	}

	public void bang() {

		TabPath path;
        ArrayList<String> curve;
		curve = new ArrayList<String>(20);

		path = new TabPath();
		// rule stays null until a list has been received.
		path.generatePath(curve, rule);

        for (String outStr : curve){
            outlet(0, outStr);
        }
	}
}
