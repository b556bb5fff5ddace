/*
 * Stand-in for OscMessage of the oscP5 library: one received OSC message, decoded by JavaOSC.
 */
package oscP5;

import java.util.List;

public class OscMessage {
	private final String address;
	private final String typetag;
	private final List<Object> arguments;

	OscMessage(com.illposed.osc.OSCMessage message) {
		address = message.getAddress();
		typetag = message.getInfo().getArgumentTypeTags().toString();
		arguments = message.getArguments();
	}

	public boolean checkAddrPattern(String pattern) {
		return address.equals(pattern);
	}

	// the type tags without the leading comma, such as "i" for one int
	public boolean checkTypetag(String typetag) {
		return this.typetag.equals(typetag);
	}

	public OscArgument get(int index) {
		return new OscArgument(arguments.get(index));
	}
}
