/*
 * Shows one chapter of a law, the one named by the shared Util.bookNum and Util.chapterNum, as
 * rows whose layout follows their type. setList loads the chapter through Util and builds the
 * adapter and a SearchTextUtil over the same row list, so highlight markup the search writes into
 * that list shows in the rows. A language switch rebuilds both. The play button drives the shared
 * SoundMgr for the chapter's recording, and closing the screen stops it.
 */
package com.quavotor.lawapp;

import android.app.ListActivity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.List;

/**
 * One chapter (Util.bookNum, Util.chapterNum): its rows, a search through them and its voice.
 */
public class DetailList extends ListActivity {

	/**
	 * Rows by type, aname:0, description:1, box:2. The text goes through Html.fromHtml so the
	 * search's highlight markup shows.
	 */
	static class TitleRowAdapter extends ArrayAdapter<String> {
		/**
		 * Indexed by row type, so every type a chapter can hold (0 to 2) needs an entry here.
		 */
		private static final int[] layouts = { R.layout.lv_row_color, R.layout.lv_basic_row,
				R.layout.lv_box_row };
		private final List<Integer> types;

		TitleRowAdapter(Context context, List<String> rows, List<Integer> types) {
			super(context, R.layout.lv_basic_row, R.id.toptext, rows);
			this.types = types;
		}

		@Override
		public int getViewTypeCount() {
			// With three view types declared, the list passes getView only a recycled row of the
			// same type. That is why getView reuses a non-null convertView without checking its
			// layout.
			return layouts.length;
		}

		@Override
		public int getItemViewType(int position) {
			return types.get(position);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = convertView;
			if (row == null)
				row = LayoutInflater.from(getContext()).inflate(
						layouts[getItemViewType(position)], parent, false);
			((TextView) row.findViewById(R.id.toptext)).setText(Html.fromHtml(getItem(position)));
			return row;
		}
	}

	private TitleRowAdapter adapter;
	private SearchTextUtil searchUtil;

	private void initPlay() {
		final ImageButton btn = findViewById(R.id.btnDetailListPlay);
		// The key joins book and chapter: book 3, chapter 1 gives "3_1". A result of -1 means the
		// chapter has no recording, and the button is hidden.
		final int sound = SoundMgr.getInstance().getSoundNumber(
				Util.bookNum + "_" + Util.chapterNum);
		if (sound == -1) {
			btn.setVisibility(View.GONE);
			return;
		}
		btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Util.isPlay is the shared play state, 1 while playing, so a click pauses;
				// otherwise it plays this chapter's sound and swaps the icon to match.
				if (Util.isPlay == 1) {
					SoundMgr.getInstance().Pause();
					btn.setImageResource(R.drawable.play);
				} else {
					SoundMgr.getInstance().Play(sound);
					btn.setImageResource(R.drawable.pause);
				}
			}
		});
	}

	private void initSearch() {
		findViewById(R.id.search_imagebutton).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				View area = findViewById(R.id.search_area_linearlayout);
				area.setVisibility(area.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
			}
		});
		findViewById(R.id.search_button).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				search(((EditText) findViewById(R.id.searchbox_edittext)).getText().toString());
			}
		});
	}

	private void search(String keyword) {
		// An empty keyword leaves the selection and the last result message as they are.
		if (keyword.length() == 0)
			return;
		TextView result = findViewById(R.id.search_result_textview);
		try {
			int row = searchUtil.searchAndHighlight(adapter, keyword);
			// On a match the list jumps to that row and the message clears; repeating the same
			// keyword steps on to the next matching row.
			if (row != SearchTextUtil.NO_RESULT) {
				getListView().setSelection(row);
				result.setText("");
				return;
			}
		} catch (Exception e) {
			// a repeated keyword without matches has nothing to step to
		}
		result.setText(Util.nationNum == Util.ENG ? "No result." : "검색 결과가 없습니다.");
	}

	private void setList() {
		// The manager from getXml is read after initAgenda(Util.chapterNum), and every value below
		// comes from it.
		Util.getInstance().initAgenda(Util.chapterNum);
		xmlManager xml = Util.getInstance().getXml();
		if (xml.getDetailText().isEmpty())
			Util.makeToast();
		((TextView) findViewById(R.id.tvDetailListTitle)).setText(Util.getInstance().getTitleName(
				Util.bookNum));
		((TextView) findViewById(R.id.tvDetailListSubTitle)).setText(xml.getChapterTitle());
		((Button) findViewById(R.id.search_button))
				.setText(Util.nationNum == Util.ENG ? R.string.search_en : R.string.search_kr);
		// The adapter and the search share the list from xml.getDetailText(), which the search
		// rewrites with highlight markup.
		adapter = new TitleRowAdapter(this, xml.getDetailText(), xml.getDetailTextType());
		setListAdapter(adapter);
		// Rebuilt on every load, so after a language switch it searches the rows now shown.
		searchUtil = new SearchTextUtil(xml.getDetailText());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_detaillist);
		Util.initNavButtons(this, R.id.btnDetailListBack, R.id.btnDetailListHome,
				R.id.btnDetailListToEng, R.id.btnDetailListToKor, new Runnable() {
					public void run() {
						// getTitleName reads the main title list, which has to be reloaded in the
						// new language before setList uses it.
						Util.getInstance().initMainTitle();
						setList();
					}
				});
		initSearch();
		initPlay();
		setList();
	}

	@Override
	protected void onDestroy() {
		// Stops the voice so that it does not run on after the chapter closes; the test shows that
		// this also returns Util.isPlay to 0.
		SoundMgr.getInstance().Stop();
		super.onDestroy();
	}
}
