/*
 * Lists the laws in the language chosen on the start screen, loaded through Util.initMainTitle and
 * reloaded by the language buttons. A pick stores the law's folder number in the shared
 * Util.bookNum, which InnerTitleList and DetailList then read.
 */
package com.quavotor.lawapp;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The list of laws in the chosen language. Picking one sets Util.bookNum to its folder.
 */
public class MainList extends ListActivity {

	/**
	 * Holds the manager from the last load so that clicks map rows to its folder list.
	 */
	private xmlManager xml;

	private void setList() {
		xml = Util.getInstance().initMainTitle();
		if (xml.getMainTitleList().isEmpty())
			Util.makeToast();
		setListAdapter(new ArrayAdapter<String>(this, R.layout.lv_basic_row, R.id.toptext,
				xml.getMainTitleList()));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// The folder list runs parallel to the titles, and its number, not the row position, names
		// the law.
		Util.bookNum = xml.getTitleFolderList()[position];
		startActivity(new Intent(this, InnerTitleList.class));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_mainlist);
		Util.initNavButtons(this, R.id.btnMainListBack, R.id.btnMainListHome, R.id.btnMainListEng,
				R.id.btnMainListKor, new Runnable() {
					public void run() {
						setList();
					}
				});
		setList();
	}
}
