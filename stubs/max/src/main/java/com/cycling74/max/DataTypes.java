/*
 * Stand-in for DataTypes of Max's Java API (max.jar): the type masks an inlet or outlet is declared
 * with.
 */
package com.cycling74.max;

public class DataTypes {
	// any message: int, float, symbol or list
	public static final int ALL = 15;
}
