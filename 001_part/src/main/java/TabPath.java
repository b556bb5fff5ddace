/*
 * Produces one random derivation from the three-column Tab rule table. From "start" it rewrites
 * the last element of path using a uniformly chosen rule whose column 0 matches, until the last
 * element is " ". It then posts the result.
 */
import com.cycling74.max.MaxObject;

import java.util.ArrayList;
import java.util.Random;

public class TabPath extends MaxObject {
    public void generatePath(ArrayList<String> path, String[][] rule) {
        Random generator = new Random();
        int ruleNumber = 0;
        int selector = 0;

        post("Path:");
        path.add("start");
        //Add intermediate Rules
        while(!path.get(path.size() -1).equals(" ")) {
            for(int i = 0; i < rule.length; i++) {
                if(rule[i][0].equals(path.get(path.size() - 1))) {
                    ruleNumber++;
                }
            }
            ruleNumber = generator.nextInt(ruleNumber);

            for(int i = 0; i < rule.length; i++) {
                if(rule[i][0].equals(path.get(path.size() - 1))) {
                    if(ruleNumber == 0) {
                        selector = i;
                        break;
                    }
                    ruleNumber--;
                }
            }

            // E.g. "start -> BALANCED tab_expre_b" makes [BALANCED, tab_expre_b]. An end row
            // "tab_expre_b -> RH_ITER ' '" then yields [BALANCED, RH_ITER, " "].
            if(rule[selector][1].equals(" ")) {
                path.set(path.size() - 1, rule[selector][2]);
            } else {
                path.set(path.size() - 1, rule[selector][1]);
                path.add(rule[selector][2]);
            }
        }

        for(String str : path) {
            post(str);
        }
    }
}
