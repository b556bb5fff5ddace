/*
 * Produces one random derivation from a four-column rule table. From "start" it repeatedly
 * replaces the last element of path with the symbols of a randomly chosen rule whose column 0
 * matches it. It stops once the last element is " " and then posts the result.
 */
import com.cycling74.max.MaxObject;

import java.util.ArrayList;
import java.util.Random;

public class SamPath extends MaxObject {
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

            // A rule with " " in column 1 adds two symbols, otherwise three. E.g. "start -> ' '
            // COMPLEX sam_expre_c" turns [start] into [COMPLEX, sam_expre_c], and "sam_expre_c ->
            // ' ' COMPLEX ' '" then ends the walk.
            if(rule[selector][1].equals(" ")) {
                path.set(path.size() - 1, rule[selector][2]);
                path.add(rule[selector][3]);
            } else {
                path.set(path.size() - 1, rule[selector][1]);
                path.add(rule[selector][2]);
                path.add(rule[selector][3]);
            }
        }

        for(String str : path) {
            post(str);
        }
    }
}
