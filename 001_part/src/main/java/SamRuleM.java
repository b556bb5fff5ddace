/*
 * Max object that builds a four-group Sam rule table from a list message and emits a random
 * derivation on bang. list reads four counts, sizes the table, computes the cumulative group ends
 * in stops and lets SamRuleSet fill it. bang walks the stored table with SamPath and sends each
 * symbol out outlet 0.
 */
import com.cycling74.max.Atom;
import com.cycling74.max.DataTypes;
import com.cycling74.max.MaxObject;

import java.util.ArrayList;

public class SamRuleM extends MaxObject {
    int response = 0;
    int end_a = 2;
    int end_b = 2;
    int contin = 14;
    int start = 2;

    String rule[][];

    int [] stops;

    public SamRuleM() {
        declareOutlets (new int [] {DataTypes.ALL, DataTypes.ALL});
    }

    public void list(Atom[] lst) {
        post("Creating new rule set!");
        int numEndA = lst[0].toInt();
        int numEndB = lst[1].toInt();
        int numContin = lst[2].toInt();
        int numStart = lst[3].toInt();

        // this.rule takes the table once it is complete, so a failed list keeps the last one.
        String[][] table = new String [numEndA + numEndB + numContin + numStart][4];

        //Keep track of last rules
        stops = new int[4];
        // E.g. the list 2 2 14 2 gives stops = {2, 4, 18, 20} and a 20-row table.
        stops[0] = numEndA;
        stops[1] = stops[0] + numEndB;
        stops[2] = stops[1] + numContin;
        stops[3] = stops[2] + numStart;

        SamRuleSet rulSet = new SamRuleSet(table, stops, numEndA, numEndB, numContin, numStart);
        rulSet.printRule(this.rule = table, stops);
    }

    public void bang() {
        //Find rule and traverse
        ArrayList<String> path = new ArrayList<String>(20);
        SamPath pth = new SamPath();
        pth.generatePath(path, this.rule);

        for(String out : path) {
            this.outlet(0, out);
        }
    }
}
