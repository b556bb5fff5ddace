/*
 * Builds a random derivation from a rule table whose rows read head, first terminal or blank,
 * second terminal, next head or blank. It then posts every path element to the Max console.
 */
import com.cycling74.max.MaxObject;

import java.util.ArrayList;
import java.util.Random;

public class AccPath extends MaxObject{
	public void generatePath (ArrayList<String> path, String[][] rule){
		Random r = new Random();
		int choice = 0;
		int count = 0;
		int randomInt;
		
		post("Path:");
		path.add("start");
		while(!path.get(path.size()-1).equals(" ")){
			count = 0;
			for(int i=0;i<rule.length;i++){
				if(rule[i][0].equals(path.get(path.size()-1))){
					count++;
				}
			}
			// At least one rule must be headed by the last element, since nextInt(0) throws. With
			// three matches and randomInt 1, the first match is skipped and the second is chosen.
			randomInt = r.nextInt(count);		// selects one of the matching rules
			for(int i=0;i<rule.length;i++){
				if(rule[i][0].equals(path.get(path.size()-1))){
					if(randomInt != 0){
						randomInt--;
					}
					else{
						choice = i;
						break;
					}
				}
			}
			
			if(!rule[choice][1].equals(" ")){			
				// A rule with two terminals replaces the head with both of them and appends its
				// next head. A blank fourth column ends the loop.
				path.set(path.size()-1, rule[choice][1]);	// two terminals
				path.add(rule[choice][2]);					// output matched rule
				path.add(rule[choice][3]);
			}
			else{
				path.set(path.size()-1, rule[choice][2]); 	// only 1 terminal
				path.add(rule[choice][3]);
			}
		}
		
		for(String elem: path){
			post(elem);
		}
	}
}
