/*
 * Lists the case book's groups, and reloads them through Util whenever a language button is
 * pressed. A pick stores the group's folder number in the shared Util.casebookNum and opens
 * CaseSubList, which reads it.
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
 * The case book's groups in the chosen language. Picking one sets Util.casebookNum.
 */
public class CaseList extends ListActivity {

	/**
	 * Kept from the last setList so that a click maps its row to the folder list loaded together
	 * with the same titles.
	 */
	private xmlManager xml;

	private void setList() {
		((TextView) findViewById(R.id.tvCaseListTitle))
				.setText(Util.nationNum == Util.ENG ? "Case Book" : "사례집");
		xml = Util.getInstance().initCaseTitle();
		if (xml.getCaseTitleList().isEmpty())
			Util.makeToast();
		setListAdapter(new ArrayAdapter<String>(this, R.layout.lv_basic_row, R.id.toptext,
				xml.getCaseTitleList()));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// The folder, not the position, names the group: with folders {7, 4}, picking row 1 stores
		// 4.
		Util.casebookNum = xml.getCaseFolderList()[position];
		startActivity(new Intent(this, CaseSubList.class));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_caselist);
		Util.initNavButtons(this, R.id.btnCaseListBack, R.id.btnCaseListHome, R.id.btnCaseListEng,
				R.id.btnCaseListKor, new Runnable() {
					public void run() {
						setList();
					}
				});
		setList();
	}
}
