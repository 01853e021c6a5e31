/*
 * Shows one case of the case book: its title, taken from the sub list's titles, and its HTML text,
 * read from the case assets. Both are keyed by the shared Util.casebookNum and
 * Util.casebookSubNum, which the two list screens set before this one starts. The language buttons
 * re-read the titles and then call setView again.
 */
package com.quavotor.lawapp;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;

/**
 * The text of case Util.casebookSubNum in group Util.casebookNum, an HTML file shown in a web
 * view.
 */
public class CaseBook extends Activity {

	private void setView() {
		((TextView) findViewById(R.id.tvCaseBookTitle)).setText(Util.getInstance()
				.getSubCaseXml().getCaseSubTitle(Util.casebookSubNum));
		// With group 7 and case 2 the asset path is "/7/2.html".
		byte[] text = Util.readCaseAsset("/" + Util.casebookNum + "/" + Util.casebookSubNum
				+ ".html");
		// A file that cannot be read gives the no-content toast and an empty page.
		if (text == null) {
			Util.makeToast();
			text = new byte[0];
		}
		((WebView) findViewById(R.id.webapp)).loadDataWithBaseURL(null, new String(text,
				StandardCharsets.UTF_8), "text/html", "utf-8", null);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_casebook);
		Util.initNavButtons(this, R.id.btnCaseBookBack, R.id.btnCaseBookHome,
				R.id.btnCaseBookToEng, R.id.btnCaseBookToKor, new Runnable() {
					public void run() {
						// the title comes from the sub list, read again in this language
						Util.getInstance().initCaseSubTitle(Util.casebookNum);
						setView();
					}
				});
		setView();
	}
}
