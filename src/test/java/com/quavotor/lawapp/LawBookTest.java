/*
 * Drives the law screens under Robolectric, starting from the start screen's English law button.
 * It covers the law list, an agenda with its voice icons, a chapter's typed rows, stepping search,
 * the play button, and the language and navigation buttons. In the content the tests read, law 3
 * has two chapters with recordings, law 2 yields no agenda, and law 1's first chapter has no
 * recording.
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LawBookTest {

	private static MainList laws() {
		return open(MainList.class, click(start(), R.id.btnShowToEng));
	}

	/**
	 * Takes the law's 1-based number, so agenda(3) picks row 2.
	 */
	private static InnerTitleList agenda(int law) {
		return open(InnerTitleList.class, pick(laws(), law - 1));
	}

	private static View row(ListView list, int position) {
		// Builds a fresh row from the adapter with no view to reuse, so it shows the adapter's
		// current data whatever is on screen.
		return list.getAdapter().getView(position, null, list);
	}

	private static int search(DetailList chapter, String keyword) {
		((EditText) chapter.findViewById(R.id.searchbox_edittext)).setText(keyword);
		chapter.findViewById(R.id.search_button).performClick();
		// Returns the selection the search left, or the earlier selection when the search changed
		// nothing.
		return chapter.getListView().getSelectedItemPosition();
	}

	private static boolean isRed(TextView row) {
		ForegroundColorSpan[] spans = ((Spanned) row.getText()).getSpans(0, row.length(),
				ForegroundColorSpan.class);
		// Only the first foreground span is checked, against opaque red.
		return spans.length > 0 && spans[0].getForegroundColor() == 0xFFFF0000;
	}

	@Test
	public void lawListOpensTheAgendaOfALaw() {
		MainList laws = laws();
		assertEquals(asList("Labor Standards Act", "Minimum Wage Act", "Equal Employment Act"),
				rows(laws));
		InnerTitleList agenda = open(InnerTitleList.class, pick(laws, 2));
		assertEquals("Equal Employment Act", text(agenda, R.id.tvInnerListTitle));
		assertEquals(asList("Chapter 1 General Provisions", "Chapter 2 Equal Pay"), rows(agenda));
		// Both chapters of law 3 have a sound, so both icons show.
		for (int p = 0; p < 2; p++)
			assertEquals(View.VISIBLE, row(agenda.getListView(), p).findViewById(R.id.voiceimg)
					.getVisibility());
		assertEquals(View.INVISIBLE, row(agenda(1).getListView(), 0).findViewById(R.id.voiceimg)
				.getVisibility());

		// Law 2 yields no agenda, so the list is empty and the no-content toast shows.
		assertEquals(0, rows(open(InnerTitleList.class, pick(laws, 1))).size());
		assertEquals("No Content.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void chapterShowsItsRowsInTheirLayouts() {
		DetailList chapter = open(DetailList.class, pick(agenda(3), 0));
		assertEquals("Equal Employment Act", text(chapter, R.id.tvDetailListTitle));
		assertEquals("Chapter 1 General Provisions", text(chapter, R.id.tvDetailListSubTitle));
		ListView list = chapter.getListView();
		assertEquals(6, list.getCount());
		// Rows 0, 1 and 4 are an aname, a description and a box row, told apart by their layouts'
		// backgrounds; the description layout has none.
		TextView title = (TextView) row(list, 0);
		assertEquals("Article 1 (Purpose)", title.getText().toString());
		assertEquals(0xFF1A4B8C, ((ColorDrawable) title.getBackground()).getColor());
		assertNull(row(list, 1).getBackground());
		assertEquals(0xFFFFF3C4, ((ColorDrawable) row(list, 4).getBackground()).getColor());
		assertEquals("Wages include every payment made for work.", ((TextView) row(list, 4))
				.getText().toString());
	}

	@Test
	public void searchStepsThroughTheMatchesOfAWord() {
		DetailList chapter = open(DetailList.class, pick(agenda(3), 0));
		View area = chapter.findViewById(R.id.search_area_linearlayout);
		assertEquals(View.GONE, area.getVisibility());
		chapter.findViewById(R.id.search_imagebutton).performClick();
		assertEquals(View.VISIBLE, area.getVisibility());

		// "wage" matches rows 2, 4 and 5: each repeat steps to the next match, and the fourth
		// search wraps back to row 2.
		assertEquals(2, search(chapter, "wage"));
		assertTrue(isRed((TextView) row(chapter.getListView(), 2)));
		assertEquals(4, search(chapter, "wage"));
		assertEquals(5, search(chapter, "wage"));
		assertEquals(2, search(chapter, "wage"));

		// A word with no match reports so on the first search and again on a repeat.
		search(chapter, "pension");
		assertEquals("No result.", text(chapter, R.id.search_result_textview));
		search(chapter, "pension");
		assertEquals("No result.", text(chapter, R.id.search_result_textview));
		// An empty keyword is ignored, so the selection stays on row 2 and the old message stays.
		assertEquals(2, search(chapter, ""));
		assertEquals("No result.", text(chapter, R.id.search_result_textview));
	}

	@Test
	public void shownRowsFollowEachNewWordsHighlights() {
		DetailList chapter = open(DetailList.class, pick(agenda(3), 0));
		ListView list = chapter.getListView();
		search(chapter, "wage");
		// Runs the posted layout so that the list's on-screen children exist and show the new
		// data.
		shadowOf(Looper.getMainLooper()).idle();
		// getChildAt counts from the first visible row, so this finds row 2 on screen however far
		// the list has scrolled.
		assertTrue(isRed((TextView) list.getChildAt(2 - list.getFirstVisiblePosition())));
		search(chapter, "pension");
		shadowOf(Looper.getMainLooper()).idle();
		// A word with no match leaves row 2 without a highlight on screen as well, so the earlier
		// markup does not linger.
		assertFalse(isRed((TextView) list.getChildAt(2 - list.getFirstVisiblePosition())));
	}

	@Test
	public void aNewWordStepsFromItsOwnFirstMatch() {
		DetailList chapter = open(DetailList.class, pick(agenda(3), 0));
		// Three searches leave the selection on row 5, the last match of "wage".
		for (int i = 0; i < 3; i++)
			search(chapter, "wage");
		// "work" starts at its own first match, row 1, not after row 5.
		assertEquals(1, search(chapter, "work"));
		assertEquals(2, search(chapter, "work"));
	}

	@Test
	public void voicePlaysAndPausesAndStopsWhenTheChapterCloses() {
		// Gives every media source a 200 ms duration with no preparation delay, so the player
		// behind the voice can prepare under Robolectric.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
		// Built through a controller so that the test can destroy the activity later. Row 1 of law
		// 3 is its second chapter, which has a recording.
		ActivityController<DetailList> chapter = Robolectric.buildActivity(DetailList.class,
				pick(agenda(3), 1)).setup();
		ImageButton play = chapter.get().findViewById(R.id.btnDetailListPlay);
		assertEquals(View.VISIBLE, play.getVisibility());
		play.performClick();
		assertEquals(1, Util.isPlay);
		assertEquals(R.drawable.pause, shadowOf(play.getDrawable()).getCreatedFromResId());
		play.performClick();
		assertEquals(0, Util.isPlay);
		assertEquals(R.drawable.play, shadowOf(play.getDrawable()).getCreatedFromResId());
		// Plays again so that destroying the screen has something to stop.
		play.performClick();
		chapter.destroy();
		assertEquals(0, Util.isPlay);

		// Law 1's first chapter has no recording, so its play button is gone.
		assertEquals(View.GONE, open(DetailList.class, pick(agenda(1), 0)).findViewById(
				R.id.btnDetailListPlay).getVisibility());
	}

	@Test
	public void languageButtonsReloadEachScreen() {
		MainList laws = laws();
		laws.findViewById(R.id.btnMainListKor).performClick();
		// Row 2 turns into the Korean name of the third law.
		assertEquals("남녀고용평등법", rows(laws).get(2));
		laws.findViewById(R.id.btnMainListEng).performClick();
		InnerTitleList agenda = open(InnerTitleList.class, pick(laws, 2));
		// The agenda opens in English and is switched to Korean, which also changes the law name
		// and the subtitle.
		agenda.findViewById(R.id.btnInnerListKor).performClick();
		assertEquals("남녀고용평등법", text(agenda, R.id.tvInnerListTitle));
		assertEquals("목차", text(agenda, R.id.tvInnerListSubTitle));
		assertEquals("제1장 총칙", rows(agenda).get(0));
		DetailList chapter = open(DetailList.class, pick(agenda, 1));
		assertEquals("제8조(동일 임금)", rows(chapter).get(0));
		// Switching the chapter back reloads its title, subtitle, rows and the search button's
		// label.
		chapter.findViewById(R.id.btnDetailListToEng).performClick();
		assertEquals("Equal Employment Act", text(chapter, R.id.tvDetailListTitle));
		assertEquals("Chapter 2 Equal Pay", text(chapter, R.id.tvDetailListSubTitle));
		assertEquals("Article 8 (Equal Pay)", rows(chapter).get(0));
		assertEquals("Search", text(chapter, R.id.search_button));
	}

	@Test
	public void backClosesAScreenAndHomeGoesToTheStart() {
		assertBackAndHome(open(DetailList.class, pick(agenda(3), 0)), R.id.btnDetailListBack,
				R.id.btnDetailListHome);
	}
}
