/*
 * Stand-in for OscP5 of the oscP5 library: listens for OSC on a UDP port and, for each message
 * that arrives, calls the parent object's public oscEvent(OscMessage), found by reflection, as the
 * library calls a sketch's handler. The socket and the OSC decoding are JavaOSC's.
 */
package oscP5;

import com.illposed.osc.messageselector.JavaRegexAddressMessageSelector;
import com.illposed.osc.transport.OSCPortIn;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class OscP5 {
	public OscP5(Object parent, int port) {
		try {
			Method handler = parent.getClass().getMethod("oscEvent", OscMessage.class);
			OSCPortIn in = new OSCPortIn(port);
			in.getDispatcher().addListener(new JavaRegexAddressMessageSelector(".*"), event -> {
				try {
					handler.invoke(parent, new OscMessage(event.getMessage()));
				} catch (InvocationTargetException e) {
					e.getCause().printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			});
			in.startListening();
		} catch (IOException | NoSuchMethodException e) {
			throw new IllegalStateException(e);
		}
	}
}
