/*
 * Start screen: shows the view_title layout and wires six buttons, two opening the law list
 * (MainList) and two the case list (CaseList) in English or Korean, one opening a website in a
 * browser and one placing a phone call after a confirmation dialog. Each list button stores the
 * context in Util and sets Util.nationNum before starting the next screen, which reads that state.
 * onCreate also gives SoundMgr this activity as its context for later playback. The Home button
 * wired by Util.initNavButtons comes back here with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.quavotor.lawapp;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public class WorklawActivity extends Activity {

	private void call() {
		// ACTION_CALL dials at once without the dialer screen, which requires the CALL_PHONE
		// permission. That is why the button asks for confirmation first. Without the permission
		// granted at run time, it is asked for, and the call goes out once it is granted.
		if (checkCallingOrSelfPermission(Manifest.permission.CALL_PHONE)
				!= PackageManager.PERMISSION_GRANTED) {
			// The answer arrives in onRequestPermissionsResult, which calls call() again once the
			// permission is granted.
			requestPermissions(new String[] { Manifest.permission.CALL_PHONE }, 0);
			return;
		}
		Intent i = new Intent(Intent.ACTION_CALL, Uri.parse("tel:0200000000"));
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(i);
	}

	private void initCallUs() {

		ImageButton btn1 = findViewById(R.id.btnToCall);
		btn1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				AlertDialog.Builder alert_confirm = new AlertDialog.Builder(
						WorklawActivity.this);
				// Not cancelable, so the back key does not dismiss it; the user has to pick one of
				// the two buttons.
				alert_confirm
						.setMessage("통화하시겠습니까?")
						.setCancelable(false)
						.setPositiveButton("예",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog, int which) {
										call();
									}
								})
						.setNegativeButton("아니오",
								new DialogInterface.OnClickListener() {
									// Does nothing; the dialog closes itself after the button is
									// pressed.
									public void onClick(
											DialogInterface dialog, int which) {
									}
								});
				AlertDialog alert = alert_confirm.create();
				alert.show();
			}
		});
	}

	private void initCaseEngButton() {
		ImageButton btn1 = findViewById(R.id.btnShowCasebookToEng);
		btn1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startLawCase(Util.ENG);
			}
		});
	}

	private void initCaseKorButton() {
		ImageButton btn1 = findViewById(R.id.btnShowCasebookToKor);
		btn1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startLawCase(Util.KOR);
			}
		});
	}

	private void initEngButton() {
		ImageButton btn1 = findViewById(R.id.btnShowToEng);
		btn1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startLaw(Util.ENG);
			}
		});
	}

	private void initKorButton() {
		ImageButton btn1 = findViewById(R.id.btnShowToKor);
		btn1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startLaw(Util.KOR);
			}
		});
	}

	private void initWeb() {

		ImageButton btn1 = findViewById(R.id.btnToWeb);
		btn1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Uri uri = Uri.parse("http://www.firm.example");
				Intent it = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(it);
			}
		});
	}

	// view set
	private void setScreenValue() {
		setContentView(R.layout.view_title);
	}

	private void startLaw(int leng) {
		// The application context is stored rather than this activity, so the static field points
		// at an object that lives as long as the app.
		Util.initUtil(getApplicationContext());
		Util.nationNum = leng;
		Intent intent = new Intent(this, MainList.class);
		startActivity(intent);
	}

	private void startLawCase(int leng) {
		Util.initUtil(getApplicationContext());
		Util.nationNum = leng;
		Intent intent = new Intent(this, CaseList.class);
		startActivity(intent);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
			int[] grantResults) {
		// grantResults is empty when the request was interrupted, and then no call is made.
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
			call();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setScreenValue();
		// SoundMgr keeps this activity as the context it creates players from.
		SoundMgr.getInstance().setContext(this);
		initEngButton();
		initKorButton();
		initCaseEngButton();
		initCaseKorButton();
		initWeb();
		initCallUs();
	}
}
