/*
 * Drives the case book screens under Robolectric, starting from the start screen's English case
 * button: the groups, a group's cases and one case's text. It checks titles, row order, the
 * no-content path, language switches on each screen, and the back and home buttons. Each screen is
 * opened from the intent the previous one started, so the shared Util numbers are set as they are
 * in the app.
 */
package com.quavotor.lawapp;

import static com.quavotor.lawapp.Screens.assertBackAndHome;
import static com.quavotor.lawapp.Screens.click;
import static com.quavotor.lawapp.Screens.open;
import static com.quavotor.lawapp.Screens.pick;
import static com.quavotor.lawapp.Screens.rows;
import static com.quavotor.lawapp.Screens.start;
import static com.quavotor.lawapp.Screens.text;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CaseBookTest {

	private static CaseList groups() {
		return open(CaseList.class, click(start(), R.id.btnShowCasebookToEng));
	}

	private static String caseText(CaseBook book) {
		// Reads the HTML last handed to the web view through its Robolectric shadow.
		return shadowOf((WebView) book.findViewById(R.id.webapp)).getLastLoadDataWithBaseURL().data;
	}

	@Test
	public void caseListOpensTheCasesOfAGroup() {
		CaseList groups = groups();
		assertEquals("Case Book", text(groups, R.id.tvCaseListTitle));
		assertEquals(asList("Unfair Dismissal", "Unpaid Wages"), rows(groups));
		CaseSubList cases = open(CaseSubList.class, pick(groups, 0));
		assertEquals("Unfair Dismissal Cases", text(cases, R.id.tvCaseSubListTitle));
		assertEquals(asList("Unfair Dismissal Cases", "Case 1: Dismissal without notice",
				"Case 2: Dismissal during sick leave"), rows(cases));

		// The second group has no cases, so its list is empty and the toast shows.
		assertEquals(0, rows(open(CaseSubList.class, pick(groups, 1))).size());
		assertEquals("No Content.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void caseShowsItsTitleAndTextAndTheSutRowOpensNothing() {
		CaseSubList cases = open(CaseSubList.class, pick(groups(), 0));
		// Row 0 is a sut row, so picking it starts nothing.
		assertNull(pick(cases, 0));
		CaseBook book = open(CaseBook.class, pick(cases, 2));
		assertEquals("Case 2: Dismissal during sick leave", text(book, R.id.tvCaseBookTitle));
		assertTrue(caseText(book).contains("The dismissal was void."));
	}

	@Test
	public void languageButtonsReloadEachScreen() {
		CaseList groups = groups();
		// Switching on the list screen changes both its fixed title and its rows.
		groups.findViewById(R.id.btnCaseListKor).performClick();
		assertEquals("사례집", text(groups, R.id.tvCaseListTitle));
		assertEquals(asList("부당해고", "임금체불"), rows(groups));
		CaseSubList cases = open(CaseSubList.class, pick(groups, 0));
		assertEquals("부당해고 사례", text(cases, R.id.tvCaseSubListTitle));
		// The sub list opens in Korean and is then switched back, so its title and rows follow the
		// button rather than the language the screen opened in.
		cases.findViewById(R.id.btnCaseSubListEng).performClick();
		assertEquals("Unfair Dismissal Cases", text(cases, R.id.tvCaseSubListTitle));
		assertEquals("Case 1: Dismissal without notice", rows(cases).get(1));
		CaseBook book = open(CaseBook.class, pick(cases, 1));
		// Both the case's title and its HTML text change language.
		book.findViewById(R.id.btnCaseBookToKor).performClick();
		assertEquals("사례 1: 예고 없는 해고", text(book, R.id.tvCaseBookTitle));
		assertTrue(caseText(book).contains("예고 없이 해고되었다"));
	}

	@Test
	public void backClosesAScreenAndHomeGoesToTheStart() {
		CaseSubList cases = open(CaseSubList.class, pick(groups(), 0));
		assertBackAndHome(open(CaseBook.class, pick(cases, 1)), R.id.btnCaseBookBack,
				R.id.btnCaseBookHome);
	}
}
