/*
 * Stand-in for Atom of Max's Java API (max.jar): one element of a message, here always a number.
 */
package com.cycling74.max;

public class Atom {
	private final float value;

	private Atom(float value) {
		this.value = value;
	}

	public static Atom newAtom(float value) {
		return new Atom(value);
	}

	public int toInt() {
		return (int) value;
	}
}
