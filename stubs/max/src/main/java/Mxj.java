/*
 * Stand-in for the part of Max that hosts an external in an [mxj ClassName] box. It creates the
 * external named by its first argument, then reads messages from standard input, one a line, as
 * typed into a message box wired to that box: "bang" calls bang(); a line of numbers, or "list"
 * followed by numbers, calls list(Atom[]). What the external throws is printed, as Max prints it
 * in its window, and the host reads on.
 */
import com.cycling74.max.Atom;
import com.cycling74.max.MaxObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;

public class Mxj {
	public static void main(String[] args) throws Exception {
		MaxObject box = box(args[0]);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			if (line.isBlank()) {
				continue;
			}
			try {
				send(box, line);
			} catch (Exception e) {
				(e instanceof InvocationTargetException ? e.getCause() : e).printStackTrace(System.out);
			}
		}
	}

	// the external in a new [mxj ClassName] box
	public static MaxObject box(String className) throws Exception {
		return (MaxObject) Class.forName(className).getDeclaredConstructor().newInstance();
	}

	public static void send(MaxObject box, String message) throws Exception {
		String[] words = message.trim().split("\\s+");
		if (words[0].equals("bang")) {
			box.getClass().getMethod("bang").invoke(box);
			return;
		}
		int first = words[0].equals("list") ? 1 : 0;
		Atom[] args = new Atom[words.length - first];
		for (int i = 0; i < args.length; i++) {
			args[i] = Atom.newAtom(Float.parseFloat(words[first + i]));
		}
		box.getClass().getMethod("list", Atom[].class).invoke(box, (Object) args);
	}
}
