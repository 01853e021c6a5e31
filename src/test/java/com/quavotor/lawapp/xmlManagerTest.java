/*
 * Parses small hand-written XML strings to pin down xmlManager's parsers: agenda titles with their
 * sound keys, chapter rows with their types, and the case lists with their folder numbers.
 */
package com.quavotor.lawapp;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The parsers on the shapes of the content files. */
@RunWith(RobolectricTestRunner.class)
public class xmlManagerTest {

	private static xmlManager parse(String xml) {
		return new xmlManager(xml.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void agendaGivesEachSoundToTheChapterBeforeIt() {
		xmlManager xml = parse("<agenda count=\"3\"><idx cname=\"A\" sound=\"3_1\"/>"
				+ "<idx cname=\"B\"/><idx cname=\"C\" sound=\"3_3\"/></agenda>");
		assertArrayEquals(new String[] { "A", "B", "C" }, xml.parseAgenda());
		// Sounds run parallel to the titles, with null where an idx has no sound.
		assertArrayEquals(new String[] { "3_1", null, "3_3" }, xml.getSoundList());
	}

	@Test
	public void chapterKeepsRowsInDocumentOrderWithTheirTypes() {
		xmlManager xml = parse("<chapter title=\"T\"><article aname=\"A\" description=\"D\"/>"
				+ "<article box=\"B\"/><article aname=\"A2\"/></chapter>");
		xml.parseChapter();
		assertEquals("T", xml.getChapterTitle());
		assertEquals(asList("A", "D", "B", "A2"), xml.getDetailText());
		// Each attribute of an article becomes its own row, in document order, typed aname 0,
		// description 1 and box 2.
		assertEquals(asList(0, 1, 2, 0), xml.getDetailTextType());
	}

	@Test
	public void caseListsKeepFoldersByPositionAndSutRowsAsMinusOne() {
		xmlManager groups = parse("<main><count n=\"2\"/><article folder=\"7\" title=\"G7\"/>"
				+ "<article folder=\"4\" title=\"G4\"/></main>");
		groups.parseCaseList();
		// Folder numbers keep the file's order and are not sorted.
		assertArrayEquals(new int[] { 7, 4 }, groups.getCaseFolderList());
		assertEquals(asList("G7", "G4"), groups.getCaseTitleList());

		xmlManager cases = parse("<main><count n=\"4\"/><sut title=\"S1\"/>"
				+ "<article folder=\"1\" title=\"C1\"/><sut title=\"S2\"/>"
				+ "<article folder=\"2\" title=\"C2\"/></main>");
		cases.parseCaseSubList();
		// Sut rows take -1 in the folder list; case rows take their folder number.
		assertArrayEquals(new int[] { -1, 1, -1, 2 }, cases.getCaseSubFolderList());
		// An argument of -1 gives the first sut's title. Any other argument is looked up as a
		// folder number, not a position: 2 gives C2 although position 2 is S2, and an unknown
		// folder gives null.
		assertEquals("S1", cases.getCaseSubTitle(-1));
		assertEquals("C2", cases.getCaseSubTitle(2));
		assertNull(cases.getCaseSubTitle(9));
	}
}
