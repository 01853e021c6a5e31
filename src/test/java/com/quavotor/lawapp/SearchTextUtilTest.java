/*
 * Checks SearchTextUtil's matching rules on a plain row list: Latin letters match in any case,
 * Korean matches as written, and the keyword is matched as literal text.
 */
package com.quavotor.lawapp;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchTextUtilTest {

	@Test
	public void matchesLatinIgnoringCaseKoreanAsWrittenAndKeywordsLiterally() throws Exception {
		List<String> rows = new ArrayList<String>(asList("Wage and WAGE", "임금 지급", "a.c", "abc"));
		DetailList.TitleRowAdapter adapter = new DetailList.TitleRowAdapter(
				RuntimeEnvironment.getApplication(), rows, asList(1, 1, 1, 1));
		SearchTextUtil search = new SearchTextUtil(rows);

		assertEquals(0, search.searchAndHighlight(adapter, "wage"));
		// Every match is wrapped in red font markup and replaced by the keyword as typed, so
		// "WAGE" is written back as "wage".
		assertEquals("<font color='red'>wage</font> and <font color='red'>wage</font>",
				rows.get(0));

		assertEquals(1, search.searchAndHighlight(adapter, "임금"));
		// A new keyword also restores row 0 to its plain text.
		assertEquals(asList("Wage and WAGE", "<font color='red'>임금</font> 지급", "a.c", "abc"),
				rows);

		assertEquals(2, search.searchAndHighlight(adapter, "a.c"));
		// "a.c" matches row 2 only and "abc" stays as it is, so the dot is not a wildcard.
		assertEquals("abc", rows.get(3));
	}
}
