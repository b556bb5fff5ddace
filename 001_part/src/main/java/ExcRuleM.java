import com.cycling74.max.Atom;
import com.cycling74.max.DataTypes;
import com.cycling74.max.MaxObject;

import java.util.ArrayList;
import java.util.Iterator;

public class ExcRuleM extends MaxObject {
	
	int response = 0;
	int end_a = 2;
	int end_b = 2;
	int contin = 14;
	int start = 2;
	
	String[][] rule; 
	int[] stops;
	
	/**
	 * One entry per outlet, so two outlets are declared. Only outlet 0 is used here.
	 */
	public ExcRuleM(){
		int[] types = { DataTypes.ALL, DataTypes.ALL };

		declareOutlets(types);

	}
	
	/**
	 * Expects at least four atoms, in the order A, B, CONT, START.
	 */
	public void list(Atom[] args){
		post("Creating new rule set!");

		int end_a = args[0].toInt();	//Anzahl Regeln A an erster Position
		int end_b = args[1].toInt();	//Anzahl Regeln B an zweiter Position
		int contin = args[2].toInt();	//Anzahl Regeln CONT an dritter Position
		int start = args[3].toInt();	//Anzahl Regeln START an vierter Position
		
		// For example, 2 2 14 2 gives stops {2, 4, 18, 20}: rows 0–1 are A, 2–3 B, 4–17
		// continuation and 18–19 start.
		String[][] table = new String[end_a+end_b+contin+start][4];	// rule takes it once complete
		stops = new int[4];
		stops[0] = end_a;
		stops[1] = end_a + end_b;
		stops[2] = end_a + end_b + contin;
		stops[3] = end_a + end_b + contin + start;
		ExcRuleSet r = new ExcRuleSet(table,stops,end_a,end_b,contin,start);
		r.printRule(rule = table, stops);
		
	}
	
	/**
	 * The rule table must first be built by list. Each path element goes out as its own message.
	 */
	public void bang(){
		ArrayList<String> path = new ArrayList<String>(20);
		ExcPath tester = new ExcPath();
		tester.generatePath(path, rule);
		
		Iterator<String> it = path.iterator();
		while(it.hasNext()){
			outlet(0,it.next());
		}

	}
	
}
