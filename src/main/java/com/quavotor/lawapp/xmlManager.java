/*
 * Loads a byte array of XML into a pull parser and collects list data from its start tags: agenda
 * names and sounds, main and case lists with folder numbers, chapter articles, and title strings.
 * Call setData, or the byte-array constructor, first. Each parse method then moves the one shared
 * parser from its current event to the end of the document and fills its own fields, which the
 * getters return. The parser is left at END_DOCUMENT, so a second parse method finds no events
 * unless setData is called again. Any exception is printed and ends that parse, keeping whatever
 * was gathered so far.
 */
package com.quavotor.lawapp;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class xmlManager {

	/**
	 * Created anew on every setData call and used only to build the parser.
	 */
	private XmlPullParserFactory factory = null;
	/**
	 * Read position shared by all parse methods. It is null until setData sets it, so a parse
	 * before that throws NullPointerException inside its try and leaves a null or empty result.
	 */
	private XmlPullParser parser = null;
	// agenda
	private String[] soundList; // sound list for agenda items

	// 사례 대분류
	private ArrayList<String> mainTitleList;
	/**
	 * Folder number of each main-list article, index-aligned with mainTitleList and sized by the
	 * count tag.
	 */
	private int[] mainFolderList;
	
	// 사례 소분류
	private ArrayList<String> caseTitleList;
	private int[] caseFolderList;
	// 사례 소분류
	private ArrayList<String> caseSubTitleList;
	/**
	 * Holds -1 for entries that came from a sut tag rather than an article.
	 */
	private int[] caseSubFolderList;

	private String chapterTitle;
	// 안쪽 리스트 제목들
	private ArrayList<String> innerChapterTitle;
	private ArrayList<String> innerChapterText;
	private ArrayList<String> innerChapterBox;
	/**
	 * Every article attribute value in document order, while innerDataAllType holds the kind for
	 * the three recognized names.
	 */
	private ArrayList<String> innerDataAll;
	// aname:0, description:1, box:2
	private List<Integer> innerDataAllType;

	public xmlManager() {
	}

	public xmlManager(byte[] pData) {
		setData(pData);
	}

	/**
	 * Counts aname attributes only, so it is valid after parseChapter and throws
	 * NullPointerException before it.
	 */
	public int ChapterLength() {
		return innerChapterTitle.size();
	}

	public int[] getCaseFolderList() {
		return caseFolderList;
	}

	public int[] getCaseSubFolderList() {
		return caseSubFolderList;
	}

	/**
	 * Returns the title at the first index whose folder number equals num, or null if none. For
	 * example, folders [3, -1, 7] with num 7 give the third title, and num -1 gives the first sut
	 * title.
	 */
	public String getCaseSubTitle(int num) {
		String retval = null;

		for (int i = 0; i < caseSubFolderList.length; i++) {
			if (caseSubFolderList[i] == num) {
				retval = caseSubTitleList.get(i);
				break;
			}
		}

		return (retval);
	}

	public ArrayList<String> getCaseSubTitleList() {
		return caseSubTitleList;
	}

	public String getCaseTitle(int num) {
		return caseTitleList.get(num);
	}

	public ArrayList<String> getCaseTitleList() {
		return caseTitleList;
	}

	public String getChapterTitle() {
		return chapterTitle;
	}

	public ArrayList<String> getDetailText() {
		return innerDataAll;
	}

	public List<Integer> getDetailTextType() {
		return innerDataAllType;
	}

	public String getMainTitle(int num) {
		return mainTitleList.get(num);
	}

	public ArrayList<String> getMainTitleList() {
		return mainTitleList;
	}

	public String getNext(String tagName) {
		boolean endThread = false;
		String retval = null;

		try {
			int eventType = parser.getEventType();

			while ((eventType != XmlPullParser.END_DOCUMENT) && (!endThread)) {
				switch (eventType) {
				case XmlPullParser.START_TAG:
					int attrCount = parser.getAttributeCount();

					for (int i = 0; i < attrCount; i++) {
					} // End For Statement
					break;
				}

				eventType = parser.next();
			}
		} catch (Exception e) {
			System.out.println("Parse Exception" + e.toString());
		}

		return retval;
	}

	// Voice 목록 전달
	public String[] getSoundList() {
		return (soundList);
	}

	public int[] getTitleFolderList() {
		return (mainFolderList);
	}

	public String innerChapterText(int num) {
		return innerChapterText.get(num);
	}

	public String innerChapterTitle(int num) {
		return innerChapterTitle.get(num);
	}

	public ArrayList<String> innerChapterTitleArrayList() {
		return innerChapterTitle;
	}

	public String[] innerChapterTitleString() {

		return innerChapterTitle.toArray(new String[innerChapterTitle.size()]);
	}

	// for Agenda file ---------------------------------------------------
	public String[] parseAgenda() {
		boolean endThread = false;
		String[] retval = null;

		int offset = 0;

		try {
			int eventType = parser.getEventType();

			while ((eventType != XmlPullParser.END_DOCUMENT) && (!endThread)) {
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					String tagName = parser.getName();
					if (tagName.equals("agenda")) {
						// The agenda tag's first attribute is taken as the item count and sizes
						// both arrays. More cname entries than this throw
						// ArrayIndexOutOfBoundsException, which ends the parse with the slots
						// filled so far.
						int totalIndex = Integer.parseInt(parser.getAttributeValue(0));
						retval = new String[totalIndex];
						soundList = new String[totalIndex];
					} else if (tagName.equals("idx")) {
						if (parser.getAttributeCount() > 0) {
							for (int i = 0; i < parser.getAttributeCount(); i++) {
								String tempStr = parser.getAttributeName(i);
								if (tempStr.equals("cname")) {
									// If no agenda tag came first, retval is still null and this
									// throws, so the method returns null.
									retval[offset] = parser.getAttributeValue(i);
									// Advancing here lets a following sound attribute land in the
									// same slot. A sound seen before any cname indexes -1 and ends
									// the parse.
									offset++;
								} else if (tempStr.equals("sound")) {
									// sound belongs to the most recent cname entry
									soundList[offset - 1] = parser.getAttributeValue(i);
								}
							}
						}
					}
					break;
				}
				eventType = parser.next();
			}
		} catch (Exception e) {
			System.out.println("Parse Exception" + e.toString());
		}

		return retval;
	}

	// for case list -----------------------------------------------------------
	public void parseCaseList() {
		boolean endThread = false;

		// Only the title list is reset here. caseFolderList is replaced only when a count tag is
		// seen, so a file without one keeps the previous array.
		caseTitleList = new ArrayList<String>();
		int offset = 0;

		try {
			int eventType = parser.getEventType();
			while ((eventType != XmlPullParser.END_DOCUMENT) && (!endThread)) {
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					String tagName = parser.getName();
					if (tagName.equals("count")) {
						// Attributes are read by position, not by name: the count tag's first
						// value sizes the array, and each article's first value is its folder
						// number and its second is its title.
						int totalIndex = Integer.parseInt(parser.getAttributeValue(0));
						caseFolderList = new int[totalIndex];
						break;
					}else if (tagName.equals("article")) {
						// Articles before the count tag, or beyond its value, throw and stop the
						// parse with a partial list.
						caseFolderList[offset] = Integer.parseInt(parser.getAttributeValue(0));
						caseTitleList.add(parser.getAttributeValue(1));
						offset++;
					}
					break;
				}
				eventType = parser.next();
			}
		} catch (Exception e) {
			System.out.println("Parse Exception" + e.toString());
		}
	}
	
	// for case sub list -----------------------------------------------------------
	public void parseCaseSubList() {
		boolean endThread = false;

		caseSubTitleList = new ArrayList<String>();
		int offset = 0;

		try {
			int eventType = parser.getEventType();
			while ((eventType != XmlPullParser.END_DOCUMENT) && (!endThread)) {
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					String tagName = parser.getName();
					if (tagName.equals("count")) {
						int totalIndex = Integer.parseInt(parser.getAttributeValue(0));
						caseSubFolderList = new int[totalIndex];
						break;
					}else if (tagName.equals("article")) {
						caseSubFolderList[offset] = Integer.parseInt(parser.getAttributeValue(0));
						caseSubTitleList.add(parser.getAttributeValue(1));
						offset++;
					}else if( tagName.equals("sut")) {
						// A sut entry has no folder number, so -1 keeps both lists index-aligned.
						caseSubFolderList[offset] = -1;
						caseSubTitleList.add(parser.getAttributeValue(0));
						offset++;
					}
					break;
				}
				eventType = parser.next();
			}
		} catch (Exception e) {
			System.out.println("Parse Exception" + e.toString());
		}
	}

	public void parseChapter() {
		boolean endThread = false;

		// All five lists are replaced on each call, so results from a previous chapter are
		// discarded.
		innerChapterTitle = new ArrayList<String>();
		innerChapterText = new ArrayList<String>();
		innerChapterBox = new ArrayList<String>();
		innerDataAll = new ArrayList<String>();
		innerDataAllType = new ArrayList<>();

		try {
			int eventType = parser.getEventType();

			while ((eventType != XmlPullParser.END_DOCUMENT) && (!endThread)) {
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					String tagName = parser.getName();

					if (tagName.equals("chapter")) {
						// The chapter title is the tag's first attribute, whatever its name, and a
						// later chapter tag overwrites it.
						chapterTitle = parser.getAttributeValue(0);
						System.out.println("챕터 타이틀 제목 = " + chapterTitle);
					} else if (tagName.equals("article")) {
						if (parser.getAttributeCount() > 0) {
							for (int i = 0; i < parser.getAttributeCount(); i++) {
								String tempStr = parser.getAttributeName(i);
								if (tempStr.equals("aname")) {
									innerChapterTitle.add(parser.getAttributeValue(i));
									innerDataAllType.add(0);
								} else if (tempStr.equals("description")) {
									innerChapterText.add(parser.getAttributeValue(i));
									innerDataAllType.add(1);

								} else if (tempStr.equals("box")) {
									innerChapterBox.add(parser.getAttributeValue(i));
									innerDataAllType.add(2);
								}
								// Added for every attribute, including names not matched above.
								// The values and types therefore line up only when articles carry
								// just aname, description and box. For example, aname="A"
								// description="B" yields values [A, B] and types [0, 1].
								innerDataAll.add(parser.getAttributeValue(i));
							}
						}
					}
					break;
				}
				eventType = parser.next();
			}
		} catch (Exception e) {
			System.out.println("Parse Exception" + e.toString());
		}

	}

	public void parseMainList() {
		boolean endThread = false;

		mainTitleList = new ArrayList<String>();
		int offset = 0;

		try {
			int eventType = parser.getEventType();
			while ((eventType != XmlPullParser.END_DOCUMENT) && (!endThread)) {
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					String tagName = parser.getName();
					// Uses the same positional layout as parseCaseList, filling mainFolderList and
					// mainTitleList.
					if (tagName.equals("count")) {
						int totalIndex = Integer.parseInt(parser.getAttributeValue(0));
						mainFolderList = new int[totalIndex];
						break;
					}else if (tagName.equals("article")) {
						mainFolderList[offset] = Integer.parseInt(parser.getAttributeValue(0));
						mainTitleList.add(parser.getAttributeValue(1));
						offset++;
					}
					break;
				}
				eventType = parser.next();
			}
		} catch (Exception e) {
			System.out.println("Parse Exception" + e.toString());
		}
	}

	public String[] parseTitle() {
		boolean endThread = false;
		ArrayList<String> array = new ArrayList<String>();

		try {
			int eventType = parser.getEventType();

			while ((eventType != XmlPullParser.END_DOCUMENT) && (!endThread)) {
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					String tagName = parser.getName();
					// Collects the first attribute of each t or update tag in document order and
					// ignores every other tag.
					if (tagName.equals("t") || tagName.equals("update")) {
						array.add(parser.getAttributeValue(0));
					}
					break;
				}
				eventType = parser.next();
			}
		} catch (Exception e) {
			System.out.println("Parse Exception" + e.toString());
		}
		return array.toArray(new String[array.size()]);
	}

	public void setData(byte[] data) {
		try {
			factory = XmlPullParserFactory.newInstance();
			parser = factory.newPullParser();
			// The bytes are decoded with the platform default charset before parsing, and any
			// exception during setup is dropped.
			parser.setInput(new StringReader(new String(data)));
		} catch (Exception e) {
		}
	}

}
