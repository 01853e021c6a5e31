/*
 * Checks the start screen's buttons: the law and case buttons each open their list and set
 * Util.nationNum to their language, and the web button opens the site. The call button asks for
 * confirmation, then asks for the phone permission, and dials only once the permission is granted.
 */
package com.quavotor.lawapp;

import static com.quavotor.lawapp.Screens.click;
import static com.quavotor.lawapp.Screens.start;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WorklawActivityTest {

	/**
	 * JUnit makes a new instance for each test, so each test starts from a fresh start screen.
	 */
	private final WorklawActivity activity = start();

	private void assertOpens(int button, Class<?> screen, int nation) {
		assertEquals(screen.getName(), click(activity, button).getComponent().getClassName());
		// The language is read from the shared Util.nationNum, which the click sets before the
		// next screen starts.
		assertEquals(nation, Util.nationNum);
	}

	@Test
	public void lawButtonsOpenTheLawListInTheirLanguage() {
		assertOpens(R.id.btnShowToKor, MainList.class, Util.KOR);
		assertOpens(R.id.btnShowToEng, MainList.class, Util.ENG);
	}

	@Test
	public void caseButtonsOpenTheCaseListInTheirLanguage() {
		assertOpens(R.id.btnShowCasebookToKor, CaseList.class, Util.KOR);
		assertOpens(R.id.btnShowCasebookToEng, CaseList.class, Util.ENG);
	}

	@Test
	public void webOpensTheFirmSite() {
		Intent intent = click(activity, R.id.btnToWeb);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://www.firm.example", intent.getDataString());
	}

	@Test
	public void callAsksFirstAndDialsOnlyOnYesOnceItMay() {
		// The first press starts nothing; it only shows the confirmation dialog.
		assertNull(click(activity, R.id.btnToCall));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("통화하시겠습니까?", ((ShadowAlertDialog) Shadow.extract(dialog)).getMessage()
				.toString());
		// Answering no dials nothing.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(activity).getNextStartedActivity());

		click(activity, R.id.btnToCall);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)
				.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Robolectric records the permission request as a started activity, so answering yes leads
		// to a request for CALL_PHONE rather than to a call.
		assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity)
				.getNextStartedActivity().getAction());
		String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
		assertArrayEquals(new String[] { Manifest.permission.CALL_PHONE }, asked);
		// A denied result dials nothing.
		activity.onRequestPermissionsResult(0, asked, new int[] { PackageManager.PERMISSION_DENIED });
		assertNull(shadowOf(activity).getNextStartedActivity());

		// The permission is granted in the application before the result arrives, and only then
		// does the call to the tel: number start.
		shadowOf(activity.getApplication()).grantPermissions(asked);
		activity.onRequestPermissionsResult(0, asked, new int[] { PackageManager.PERMISSION_GRANTED });
		Intent call = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:0200000000", call.getDataString());
	}
}
