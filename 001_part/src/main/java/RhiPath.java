/*
 * Builds one random derivation from "start". While the path's last element is not " ", it counts
 * the rows whose column 0 equals that element, picks one uniformly, and replaces the element with
 * the row's non-blank terminals followed by its successor.
 */
import com.cycling74.max.MaxObject;

import java.util.ArrayList;
import java.util.Random;

public class RhiPath extends MaxObject{
	
	public void generatePath(ArrayList<String> path, String[][] rule){
		Random rand = new Random();
		int counter = 0;
		int random = 0;
		
		post("Path:");
		path.add("start");
		while(!path.get(path.size()-1).equals(" ")){
			counter = 0;
			for(int i = 0;i <rule.length;i++){
				if(rule[i][0].equals(path.get(path.size()-1))){
					counter++;
				}
			}
			// Zero matching rows makes nextInt throw IllegalArgumentException.
			random = rand.nextInt(counter);
			counter = 0;
			while(counter < rule.length){
				if(rule[counter][0].equals(path.get(path.size()-1))){
					if(random == 0){
						break;
					}else{
						random--;
					}
				}
				counter++;
			}
			if(!rule[counter][1].equals(" ")){
				path.set(path.size()-1, rule[counter][1]);
				path.add(rule[counter][2]);
				path.add(rule[counter][3]);
			}else{
				path.set(path.size()-1, rule[counter][2]);
				path.add(rule[counter][3]);				
			}			
		}
		for(String Element : path){
			post(Element);
		}
	}

}
