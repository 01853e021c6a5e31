/*
 * Searches a list of row strings for a keyword and wraps each match in a red font tag, editing the
 * caller's list in place so the adapter redraws the highlighted rows. The constructor keeps a copy
 * of the rows as their originals, and each new keyword restores the list from that copy, rescans
 * it, records the matching positions and returns the first one or NO_RESULT. Searching the same
 * keyword again skips the scan and steps through the recorded positions, wrapping to the first
 * after the last.
 */
package com.quavotor.lawapp;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class SearchTextUtil {
	public static final int FIRST_INDEX = 0;
	public static final int NO_RESULT = -1;
	private static final String highlightFormat = "<font color='red'>%s</font>";
	private int currentSearchIndex;
	private String keyword;
	private List<String> originalSources;
	/**
	 * The caller's own list, changed in place, while originalSources stays unhighlighted so every
	 * new search starts from clean text.
	 */
	private List<String> sourceList;
	private List<Integer> searchedIndex;
	private CompareMethod compareMethod;

	public SearchTextUtil(List<String> sourceList) {
		originalSources = new ArrayList<String>(sourceList);
		this.sourceList = sourceList;
		this.searchedIndex = new ArrayList<Integer>();
		currentSearchIndex = FIRST_INDEX;
	}

	public int getFirstSearchedPosition() {
		return searchedIndex.get(FIRST_INDEX);
	}

	public int getPostionByIndex(int index) {
		return searchedIndex.get(index);
	}

	/**
	 * False when no search has run yet or the keyword differs, which makes searchAndHighlight
	 * rescan rather than step.
	 */
	public boolean isInprogress(String keyword) {
		return !TextUtils.isEmpty(this.keyword) && this.keyword.equals(keyword);
	}

	public int nextSearchedPositionWithIndex() throws Exception {
		// Wraps around: with three matches and currentSearchIndex at 2, it becomes 3, which is not
		// below the size, so it resets to 0 and the first match is returned again.
		currentSearchIndex += 1;
		currentSearchIndex = currentSearchIndex >= searchedIndex.size() ? FIRST_INDEX
				: currentSearchIndex;
		return searchedIndex.get(currentSearchIndex);

	}

	public int searchAndHighlight(final DetailList.TitleRowAdapter titleRowAdapter,
			String keyword) throws Exception {
		System.out.println("currentIndex : " + currentSearchIndex);
		if (isInprogress(keyword)) {
			return nextSearchedPositionWithIndex();
		} else {
			this.keyword = keyword;
			currentSearchIndex = FIRST_INDEX;
		}

		// Restoring first keeps tags from an earlier keyword out of the text, so they are neither
		// matched nor nested inside new tags.
		initSourceList();
		int length = sourceList.size();
		// Keywords with any OTHER_LETTER character are matched case-sensitively with contains,
		// others ignoring case, and highlight picks its replacement the same way.
		if (isKoreanWord(keyword)) {
			this.compareMethod = new CompareMethod() {
				public boolean compare(String source, String keyword) {
					return source.contains(keyword);
				}
			};
		} else {
			this.compareMethod = new CompareMethod() {
				public boolean compare(String source, String keyword) {
					return StringUtils.containsIgnoreCase(source, keyword);
				}
			};
		}

		for (int index = 0; index < length; index++) {
			String source = sourceList.get(index);
			if (compareMethod.compare(source, keyword)) {
				System.out.println("finded index :" + index);
				searchedIndex.add(index);
				sourceList.set(index, highlight(source, keyword)); // revision
																	// source
				System.out.println(sourceList.get(index));
			}
		}

		System.out.println("searched count : " + searchedIndex.size());
		// no match gives NO_RESULT
		int resultIndex = searchedIndex.size() == 0 ? NO_RESULT : searchedIndex
				.get(FIRST_INDEX);

		// Redraw even without a match, since the rows were restored from their originals.
		titleRowAdapter.notifyDataSetChanged();

		return resultIndex;
	}

	private void initSourceList() {
		this.sourceList.clear();
		this.searchedIndex.clear();
		for (String originalSource : originalSources) {
			sourceList.add(originalSource);
		}
	}

	private boolean isKoreanWord(String word) {
		for (int index = 0; index < word.length(); index++) {
			// OTHER_LETTER covers letters without case, such as Hangul syllables; an empty word
			// has no characters and gives false.
			if (Character.getType(word.charAt(index)) == Character.OTHER_LETTER) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Pattern.quote keeps characters such as '.' literal and quoteReplacement keeps '$' or '\' out
	 * of group references. The tag holds the keyword as typed, so searching "abc" in "ABC" yields
	 * the tag around "abc".
	 */
	private String highlight(String source, String keyword) {
		return isKoreanWord(keyword) ? source.replace(keyword,
				String.format(highlightFormat, keyword)) : source.replaceAll(
				"(?i)" + Pattern.quote(keyword),
				Matcher.quoteReplacement(String.format(highlightFormat, keyword)));
	}

	private interface CompareMethod {
		public boolean compare(String source, String keyword);
	}

}
