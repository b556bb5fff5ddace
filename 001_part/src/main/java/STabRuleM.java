import com.cycling74.max.Atom;
import com.cycling74.max.DataTypes;
import com.cycling74.max.MaxObject;

import java.util.ArrayList;

public class STabRuleM extends MaxObject {
    int end_a = 2;
    int contin = 8;
    int start = 2;

    String rule[][];

    int [] stops;

    public STabRuleM() {
        declareOutlets (new int [] {DataTypes.ALL, DataTypes.ALL});
    }

    public void list(Atom[] lst) {
        post("Creating new rule set!");
        // list must hold at least three numbers: end, continue and start counts.
        int numEndA = lst[0].toInt();
        int numContin = lst[1].toInt();
        int numStart = lst[2].toInt();

        // Rows are ordered end, continue, start, with three columns each.
        // this.rule takes the table once it is complete, so a failed list keeps the last one.
        String[][] table = new String [numEndA + numContin + numStart][3];

        //Keep track of last rules
        stops = new int[3];
        // These are cumulative group ends, e.g. counts 2, 8, 2 give stops {2, 10, 12}.
        stops[0] = numEndA;
        stops[1] = stops[0] + numContin;
        stops[2] = stops[1] + numStart;

        STabRuleSet rulSet = new STabRuleSet(table, stops, numEndA, numContin, numStart);
        rulSet.printRule(this.rule = table, stops);
    }

    /**
     * Before any list message rule is null, and the path walk throws.
     */
    public void bang() {
        //Find rule and traverse
        ArrayList<String> path = new ArrayList<String>(20);
        STabPath pth = new STabPath();
        pth.generatePath(path, this.rule);

        for(String out : path) {
            this.outlet(0, out);
        }
    }
}
