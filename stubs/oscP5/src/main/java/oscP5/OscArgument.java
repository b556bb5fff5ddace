/*
 * Stand-in for OscArgument of the oscP5 library: one argument of a received OSC message.
 */
package oscP5;

public class OscArgument {
	private final Object value;

	OscArgument(Object value) {
		this.value = value;
	}

	public int intValue() {
		return ((Number) value).intValue();
	}
}
