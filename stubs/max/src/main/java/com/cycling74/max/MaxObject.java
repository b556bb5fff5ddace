/*
 * Stand-in for MaxObject of Max's Java API (max.jar, which only Max ships): the base class of an
 * external in an [mxj] box. post() writes one line of the Max window, here standard output;
 * outlet() sends a message out of an outlet, here printed as one line such as "outlet 0: DEFINITE".
 */
package com.cycling74.max;

public class MaxObject {
	private int outlets;

	public static void post(String message) {
		System.out.println(message);
	}

	// one outlet per entry of types
	protected void declareOutlets(int[] types) {
		outlets = types.length;
	}

	protected void outlet(int index, String message) {
		if (index < outlets) {
			System.out.println("outlet " + index + ": " + message);
		}
	}
}
