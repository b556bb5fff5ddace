import com.cycling74.max.Atom;
import com.cycling74.max.DataTypes;
import com.cycling74.max.MaxObject;

import java.util.ArrayList;

public class AccRuleM extends MaxObject {
	/* rules for rule construction and production pathways
	 
	 input is a list with 4 variables giving how many rules of each type to create
	 rule 0 is END_A, 1 is END_B, 2 is CONTINUE, 3 is START
	 
	 */
	int response = 0;
	int end_a = 2;
	int end_b = 2;
	int contin = 14;
	int start = 2;
	
	// variable to store rules and full stop coordinates
	String [][] rule;
	int [] stops;
	
	public AccRuleM() {
		//declare 2 outlets
		declareOutlets(new int [] {DataTypes.ALL,DataTypes.ALL});
	}
	
	// input message will be the list of 4 ints that give the amount of each rule type
	public void list(Atom[] args) {
		post("Creating new rule set!");
		
		int numEndA = args[0].toInt();
		int numEndB = args[1].toInt();
		int numContin = args[2].toInt();
		int numStart = args[3].toInt();
		
		// update rule once the new table is complete, so a failed list keeps the last one
		String [][] table = new String [numEndA+numEndB+numContin+numStart][4];
		stops = new int [4];
		stops[0] = numEndA;
		stops[1] = stops[0] + numEndB;
		stops[2] = stops[1] + numContin;
		stops[3] = stops[2] + numStart;
		
		AccRuleSet ruleset = new AccRuleSet(table,stops,numEndA,numEndB,numContin,numStart);
		ruleset.printRule(rule = table, stops);
	}
	
	//treats bang as response, generates a path and sends it out
	public void bang(){
		
		ArrayList<String> path = new ArrayList<String>(20);
		AccPath p = new AccPath();
		p.generatePath(path, rule);
		
		for(String elem: path) {
			outlet(0, elem);
		}
	}
}
