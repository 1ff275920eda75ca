/*
 * Declares a class whose only constructor always throws an Error, so creating one always fails.
 */
package de.cyletro.utils;

public class TitleAPI {

	public TitleAPI() {
		throw new Error("Unresolved compilation problem: \n\tSyntax error, insert \"}\" to complete ClassBody\n");
	}
	
}
