/*
 * Runs the same three checks on each of eight rule externals, each built fresh in a box by Mxj and
 * driven with typed messages. send captures what the external posts or sends out by redirecting
 * System.out for one message. field reads its private rule table and stops array by reflection, so
 * the checks see the state that message left. The third test sends counts twice to one box and
 * needs the first table to outlive a failed second list.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cycling74.max.MaxObject;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameter;
import org.junit.runners.Parameterized.Parameters;

/**
 * Each external in a box of the stand-in host, sent `list` and `bang` as typed messages.
 */
@RunWith(Parameterized.class)
public class RuleExternalsTest {
	/**
	 * Each row is a class name and the counts sent as a list; the name labels the test.
	 */
	@Parameters(name = "{0}")
	public static Object[][] externals() {
		return new Object[][] {
			{"AccRuleM", "2 2 6 2"}, {"BalRuleM", "2 2 6 2"}, {"ExcRuleM", "2 2 6 2"}, {"RhhRuleM", "2 2 6 2"},
			{"RhiRuleM", "2 2 6 2"}, {"SamRuleM", "2 2 6 2"}, {"STabRuleM", "2 4 2"}, {"TabRuleM", "2 4 2"}};
	}

	@Parameter(0)
	public String name;
	@Parameter(1)
	public String counts;

	/** Sends one message to the box and returns the lines it posted or sent out. */
	static List<String> send(MaxObject box, String message) throws Exception {
		// The console is put back in finally, so an external that throws does not leave later
		// output captured.
		PrintStream console = System.out;
		ByteArrayOutputStream window = new ByteArrayOutputStream();
		System.setOut(new PrintStream(window, true));
		try {
			Mxj.send(box, message);
		} finally {
			System.setOut(console);
		}
		// Splitting on newline drops the trailing empty string, so n printed lines give a list of
		// n.
		return Arrays.asList(window.toString().split("\n"));
	}

	/**
	 * Looks the field up on the external's own class only, so an inherited field is not found.
	 */
	static Object field(MaxObject box, String name) throws Exception {
		java.lang.reflect.Field field = box.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(box);
	}

	/**
	 * No row repeats one of its own block, the last block holds only start rows, and every
	 * continue and start row leads to a symbol that an earlier row expands.
	 */
	static void assertWellFormed(String[][] rule, int[] stops) {
		// The last column is the symbol a row leads to; every row is taken to have row 0's length.
		int next = rule[0].length - 1;
		// from is the first row of the current block and stops[block] is one past its last; after
		// each block, from moves to that block's stop.
		for (int block = 0, from = 0; block < stops.length; from = stops[block++]) {
			for (int i = from; i < stops[block]; i++) {
				// Rows are compared only within their block, so the same row may appear in two
				// blocks.
				for (int j = from; j < i; j++) {
					assertFalse("row " + i + " repeats row " + j, Arrays.equals(rule[i], rule[j]));
				}
				if (block == stops.length - 1) {
					assertEquals("row " + i, "start", rule[i][0]);
				}
				// Only rows of the last two blocks are checked for links; a row links if any
				// earlier row, in any block, begins with this row's last column.
				if (block >= stops.length - 2) {
					boolean linked = false;
					for (int k = 0; k < i; k++) {
						linked |= rule[k][0].equals(rule[i][next]);
					}
					assertTrue("row " + i + " leads to nothing earlier", linked);
				}
			}
		}
	}

	@Test
	public void listBuildsRuleTableByItsCounts() throws Exception {
		MaxObject box = Mxj.box(name);
		List<String> posted = send(box, counts);
		String[][] rule = (String[][]) field(box, "rule");
		int[] stops = (int[]) field(box, "stops");

		// The stops are running sums of the counts: "2 4 2" gives 2, 6 and 8, and the last sum is
		// the row count.
		int end = 0;
		String[] count = counts.split(" ");
		for (int i = 0; i < count.length; i++) {
			end += Integer.parseInt(count[i]);
			assertEquals(end, stops[i]);
		}
		assertEquals(end, rule.length);
		assertEquals("Creating new rule set!", posted.get(0));
		// One header line plus one line per row, each beginning "Rule<i>: <head> -> ".
		assertEquals(rule.length + 1, posted.size());
		for (int i = 0; i < rule.length; i++) {
			assertTrue(posted.get(i + 1), posted.get(i + 1).startsWith("Rule" + i + ": " + rule[i][0] + " -> "));
		}
		assertWellFormed(rule, stops);
	}

	@Test
	public void bangSendsPathOutOfOutlet0() throws Exception {
		MaxObject box = Mxj.box(name);
		send(box, "list " + counts);
		List<String> posted = send(box, "bang");

		// bang posts "Path:", then each element, then each element again as an outlet line, so 1 +
		// 2n lines give n = (size - 1) / 2.
		int length = (posted.size() - 1) / 2;
		assertEquals("Path:", posted.get(0));
		assertEquals(1 + 2 * length, posted.size());
		for (int i = 0; i < length; i++) {
			String element = posted.get(1 + i);
			assertEquals("outlet 0: " + element, posted.get(1 + length + i));
			// The last element is a single space; all others are upper-case letters and
			// underscores.
			assertTrue(element, i == length - 1 ? element.equals(" ") : element.matches("[A-Z_]+"));
		}
	}

	/** No table without end rows passes: the list fails, and bang walks the last table. */
	@Test
	public void listThatRunsOutOfDrawsKeepsLastTable() throws Exception {
		MaxObject box = Mxj.box(name);
		send(box, counts);
		Object table = field(box, "rule");
		try {
			// Zeroing the first counts ("2 2 6 2" becomes "0 0 6 2") leaves the early blocks
			// empty; a throw must arrive as an IllegalStateException wrapped by reflection.
			send(box, counts.replace("2 2 6", "0 0 6").replace("2 4", "0 4"));
		} catch (InvocationTargetException e) {
			assertTrue(e.getCause() instanceof IllegalStateException);
		}
		// The same array object, not just equal content, must remain.
		assertSame(table, field(box, "rule"));
		List<String> posted = send(box, "bang");
		// The last line is the outlet line for the single-space end element.
		assertEquals("outlet 0:  ", posted.get(posted.size() - 1));
	}
}
