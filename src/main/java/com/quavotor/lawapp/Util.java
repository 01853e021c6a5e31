/*
 * Holds app-wide state in static fields, namely the language in nationNum and the current book,
 * chapter and case selections, plus helpers that read language-specific XML assets into xmlManager
 * parsers, show toasts and wire navigation buttons. initUtil must run before any asset read, toast
 * or download, since they all use the stored context, and WorklawActivity calls it before starting
 * a list screen. The shared instance keeps the parsed xmlManager objects for main titles,
 * chapters, the case list and case sublists, each replaced by its init method and returned by its
 * getter.
 */
package com.quavotor.lawapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Util {

	public static final int ENG = 0;
	public static final int KOR = 1;
	public static int bookNum;
	public static int nationNum;
	public static int chapterNum;
	public static int casebookNum;
	public static int casebookSubNum;
	public static int odrinanceNum;
	public static String mainNum;
	public static String detailTitle;
	public static int detailNum;
	/**
	 * Set to 1 by SoundMgr while a clip plays and to 0 after pause or stop.
	 */
	public static int isPlay = 0;

	private static Util myInstance = null;
	private static Context m_context;
	private xmlManager pXml;
	private xmlManager pXmlTitle;
	private xmlManager pXmlCase;
	private xmlManager pXmlCaseSub;

	/**
	 * Copies the response body into an app-private file named fileDest and returns false on any
	 * exception raised along the way.
	 */
	public static boolean HttpDown(String fileSrc, String fileDest) {
		try {

			// Http
			URL fileurl = new URL(fileSrc);

			// connecting
			HttpURLConnection conn = (HttpURLConnection) fileurl
					.openConnection();
			conn.connect();

			// download
			int len = conn.getContentLength();
			byte[] buffer = new byte[len];
			InputStream is = conn.getInputStream();
			FileOutputStream fos = m_context.openFileOutput(fileDest,
					Context.MODE_PRIVATE);

			// The buffer is reused for each chunk, and the loop ends when read gives -1 at end of
			// stream.
			while (true) {
				int read = is.read(buffer);
				if (read <= 0) {
					break;
				}
				fos.write(buffer, 0, read);
			}
			is.close();
			fos.close();

			return true;
		} catch (Exception e) {
			return false;
		}

	}

	public static Context getContext() {
		return m_context;
	}

	public static Util getInstance() {
		if (myInstance == null)
			myInstance = new Util();

		return myInstance;
	}

	public static void initUtil(Context cxt) {
		m_context = cxt;
	}

	/**
	 * Wires a screen's top bar: Back finishes it, Home goes back to the start screen, and ENG/KOR
	 * set nationNum before reload shows the screen again in that language.
	 */
	public static void initNavButtons(final Activity act, int back, int home, int eng, int kor,
			final Runnable reload) {
		act.findViewById(back).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				act.finish();
			}
		});
		act.findViewById(home).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(act, WorklawActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				act.startActivity(intent);
			}
		});
		act.findViewById(eng).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				nationNum = ENG;
				reload.run();
			}
		});
		act.findViewById(kor).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				nationNum = KOR;
				reload.run();
			}
		});
	}

	/**
	 * Picks the message language from nationNum at the time of the call.
	 */
	public static void makeToast() {
		if (nationNum == ENG)
			makeToast("No Content.");
		else
			makeToast("내용이 없습니다.");
	}

	/**
	 * Any exception while building or showing the toast is dropped, so a failure shows nothing.
	 */
	public static void makeToast(String msg) {
		try {
			Toast toast = Toast.makeText(m_context, msg, Toast.LENGTH_SHORT);
			toast.show();
		} catch (Exception e) {

		}
	}

	/**
	 * The path is prefixed by language, so with KOR "/main.xml" reads "kr/main.xml". The buffer is
	 * sized from available(), and null is returned when the asset can't be opened.
	 */
	public static byte[] readAsset(String fname) {
		byte[] retArray = null;
		String filename;
		if (nationNum == ENG) {
			filename = "en" + fname;
		} else {
			filename = "kr" + fname;
		}
		AssetManager assetManager = m_context.getAssets();

		try {
			InputStream inputStream = assetManager.open(filename);
			int size = inputStream.available();
			retArray = new byte[size];
			// One read may return fewer bytes than available() gave, so read until the buffer is full.
			int read = 0, n;
			while (read < size && (n = inputStream.read(retArray, read, size - read)) > 0)
				read += n;
			inputStream.close();
		} catch (Exception e) {
			Log.e("ERROR", "File Load Exception  : " + e.toString());
		}

		return retArray;
	}

	/**
	 * Same as readAsset but under "sa/". For example, ENG with "/sub3.xml" reads
	 * "sa/en/sub3.xml".
	 */
	public static byte[] readCaseAsset(String fname) {
		byte[] retArray = null;
		String filename;
		if (nationNum == ENG) {
			filename = "sa/en" + fname;
		} else {
			filename = "sa/kr" + fname;
		}
		AssetManager assetManager = m_context.getAssets();

		try {
			Log.d("FileLoad", "파일 있다........");
			InputStream inputStream = assetManager.open(filename);
			int size = inputStream.available();
			retArray = new byte[size];
			// One read may return fewer bytes than available() gave, so read until the buffer is full.
			int read = 0, n;
			while (read < size && (n = inputStream.read(retArray, read, size - read)) > 0)
				read += n;
			inputStream.close();
		} catch (Exception e) {
			Log.e("ERROR", "File Load Exception  : " + e.toString());
		}

		return retArray;
	}

	public xmlManager getCaseXml() {
		return pXmlCase;
	}

	public xmlManager getSubCaseXml() {
		return pXmlCaseSub;
	}

	/**
	 * num counts from 1 while getMainTitle counts from 0, so num 1 gives the first title; it
	 * returns null until initMainTitle has run.
	 */
	public String getTitleName(int num) {
		if (pXmlTitle != null)
			return pXmlTitle.getMainTitle(num - 1);
		else
			return null;
	}

	public xmlManager getXml() {
		return pXml;
	}

	/**
	 * bookNum is padded to two digits: bookNum 3 and num 2 give "/03/03_2.xml", which is
	 * "en/03/03_2.xml" under ENG, while bookNum 12 gives "/12/12_2.xml".
	 */
	public void initAgenda(int num) {
		String fileName = null;
		String bNum = null;
		if (bookNum < 10)
			bNum = "0" + bookNum;
		else
			bNum = "" + bookNum;

		fileName = "/" + bNum + "/" + bNum + "_" + num + ".xml";

		pXml = new xmlManager(readAsset(fileName));
		pXml.parseChapter();
	}

	/**
	 * The parsed result is also kept, so getSubCaseXml returns it until the next call.
	 */
	public xmlManager initCaseSubTitle(int num) {
		pXmlCaseSub = new xmlManager(readCaseAsset("/sub" + num + ".xml"));
		pXmlCaseSub.parseCaseSubList();
		return pXmlCaseSub;
	}

	public xmlManager initCaseTitle() {
		pXmlCase = new xmlManager(readCaseAsset("/main.xml"));
		pXmlCase.parseCaseList();
		return pXmlCase;
	}

	/**
	 * Has to run before getTitleName can return titles.
	 */
	public xmlManager initMainTitle() {
		pXmlTitle = new xmlManager(readAsset("/main.xml"));
		pXmlTitle.parseMainList();
		return pXmlTitle;
	}
}
