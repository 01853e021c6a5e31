/*
 * Lists the chapters of the law in Util.bookNum, read straight from that law's agenda file, with a
 * voice icon on each chapter that has a sound. The language buttons reload the main titles, which
 * supply the law's name, and then the list. A pick stores a 1-based chapter number and opens
 * DetailList.
 */
package com.quavotor.lawapp;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * The agenda of the law in Util.bookNum: its chapters, with the voice mark on those that have a
 * recording. Picking one sets Util.chapterNum.
 */
public class InnerTitleList extends ListActivity {

	private void setList() {
		// Folder names have two digits: book 3 reads "/03/03.xml" and book 12 reads "/12/12.xml".
		String bNum = (Util.bookNum < 10 ? "0" : "") + Util.bookNum;
		xmlManager xml = new xmlManager(Util.readAsset("/" + bNum + "/" + bNum + ".xml"));
		String[] titles = xml.parseAgenda();
		final String[] sounds = xml.getSoundList();
		// A missing or unreadable agenda gives the no-content toast and an empty list, so getView
		// and the sounds array are never reached.
		if (titles == null) {
			Util.makeToast();
			titles = new String[0];
		}
		((TextView) findViewById(R.id.tvInnerListTitle)).setText(Util.getInstance().getTitleName(
				Util.bookNum));
		((TextView) findViewById(R.id.tvInnerListSubTitle))
				.setText(Util.nationNum == Util.ENG ? R.string.agenda_en : R.string.agenda_kr);
		setListAdapter(new ArrayAdapter<String>(this, R.layout.lv_play_row, R.id.toptext, titles) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View row = super.getView(position, convertView, parent);
				row.findViewById(R.id.voiceimg).setVisibility(
						sounds[position] != null ? View.VISIBLE : View.INVISIBLE);
				return row;
			}
		});
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// Chapters count from 1, so the first row opens chapter 1.
		Util.chapterNum = position + 1;
		startActivity(new Intent(this, DetailList.class));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_innertitlelist);
		Util.initNavButtons(this, R.id.btnInnerListBack, R.id.btnInnerListHome,
				R.id.btnInnerListEng, R.id.btnInnerListKor, new Runnable() {
					public void run() {
						// the law's name comes from the main list, read again in this language
						Util.getInstance().initMainTitle();
						setList();
					}
				});
		setList();
	}
}
