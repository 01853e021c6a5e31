/*
 * Prints the start screen for a reader who has no device. It prints the activity's title, then the
 * resource name and content description of each visible control, found by walking the view tree
 * depth first from the content view.
 */
package com.quavotor.lawapp;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric (there is no device here) and prints the start screen's
 * controls: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	private static void print(View view) {
		// Groups are walked whatever their visibility; only leaf views are checked for being
		// visible.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
		} else if (view.getVisibility() == View.VISIBLE) {
			System.out.println(view.getResources().getResourceEntryName(view.getId()) + ": "
					+ view.getContentDescription());
		}
	}

	@Test
	public void start() {
		WorklawActivity activity = Robolectric.setupActivity(WorklawActivity.class);
		System.out.println(activity.getTitle());
		print(activity.findViewById(android.R.id.content));
	}
}
