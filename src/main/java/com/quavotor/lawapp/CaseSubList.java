/*
 * Lists the cases of the group in Util.casebookNum and reloads them through Util on each language
 * switch. The folder list runs parallel to the titles and holds -1 for sut rows. Because of that,
 * only case rows store Util.casebookSubNum and open CaseBook.
 */
package com.quavotor.lawapp;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * The cases of group Util.casebookNum, titled with its first sut. Picking a case sets
 * Util.casebookSubNum; a sut row only heads the cases below it.
 */
public class CaseSubList extends ListActivity {

	private xmlManager xml;

	private void setList() {
		xml = Util.getInstance().initCaseSubTitle(Util.casebookNum);
		TextView title = findViewById(R.id.tvCaseSubListTitle);
		// An empty list gets the no-content toast and a blank title, since there is no sut row to
		// take the title from.
		if (xml.getCaseSubTitleList().isEmpty()) {
			Util.makeToast();
			title.setText("");
		} else {
			// The argument -1 yields the first sut row's title.
			title.setText(xml.getCaseSubTitle(-1));
		}
		setListAdapter(new ArrayAdapter<String>(this, R.layout.lv_basic_row, R.id.toptext,
				xml.getCaseSubTitleList()));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		int folder = xml.getCaseSubFolderList()[position];
		// Sut rows hold -1 and start nothing, so picking one leaves the screen as it is.
		if (folder != -1) {
			Util.casebookSubNum = folder;
			startActivity(new Intent(this, CaseBook.class));
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_casesublist);
		Util.initNavButtons(this, R.id.btnCaseSubListBack, R.id.btnCaseSubListHome,
				R.id.btnCaseSubListEng, R.id.btnCaseSubListKor, new Runnable() {
					public void run() {
						setList();
					}
				});
		setList();
	}
}
