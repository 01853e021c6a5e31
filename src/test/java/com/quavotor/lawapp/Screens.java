/*
 * Helpers that move tests between screens the way a user does. Every screen is built from the
 * intent the previous one started, so the shared Util fields are set by the app's own click
 * handlers and not by the test.
 */
package com.quavotor.lawapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** Walks the app's screens the way a reader does, from the start screen on. */
class Screens {

	static WorklawActivity start() {
		return Robolectric.setupActivity(WorklawActivity.class);
	}

	/** Clicks a control and returns what it started, or null. */
	static Intent click(Activity from, int id) {
		from.findViewById(id).performClick();
		// Pops the oldest entry from Robolectric's record of started activities.
		return shadowOf(from).getNextStartedActivity();
	}

	/** Picks a row and returns what it started, or null. */
	static Intent pick(ListActivity from, int position) {
		// A null view, with the position passed as the id, is enough to reach onListItemClick.
		from.getListView().performItemClick(null, position, position);
		return shadowOf(from).getNextStartedActivity();
	}

	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		// Fails early when the intent targets another screen.
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		// Lets posted work, such as list layout and toasts, run before the test reads the screen.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	static void assertBackAndHome(Activity screen, int back, int home) {
		Intent intent = click(screen, home);
		assertEquals(WorklawActivity.class.getName(), intent.getComponent().getClassName());
		// Home has to clear the back stack above the start screen.
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		screen.findViewById(back).performClick();
		assertTrue(screen.isFinishing());
	}

	static List<String> rows(ListActivity list) {
		ListAdapter adapter = list.getListAdapter();
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++)
			rows.add(adapter.getItem(i).toString());
		return rows;
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}
}
