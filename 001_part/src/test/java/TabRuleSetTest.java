import static org.junit.Assert.assertEquals;

import com.cycling74.max.MaxObject;

import org.junit.Test;

public class TabRuleSetTest {
	// A start row with no link used to be replaced by a continuation row; the fault is random.
	@Test
	public void smallTablesKeepStartBlockAndUniqueRows() throws Exception {
		MaxObject box = Mxj.box("TabRuleM");
		for (int n = 0; n < 300; n++) {
			RuleExternalsTest.send(box, "1 1 2");
			String[][] rule = (String[][]) RuleExternalsTest.field(box, "rule");
			assertEquals(4, rule.length);
			RuleExternalsTest.assertWellFormed(rule, (int[]) RuleExternalsTest.field(box, "stops"));
		}
	}
}
