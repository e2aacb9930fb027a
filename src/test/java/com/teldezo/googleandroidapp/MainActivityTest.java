/*
 * Robolectric tests drive MainActivity through its launcher intent and check the intents, options
 * menu and toast it produces. Each test builds a fresh activity with open(), and click results are
 * read from the shadow's queue of started activities, where each getNextStartedActivity call
 * consumes one intent. The package manager holds none of the target apps unless a test registers
 * one, so buttons fall back to the store search.
 */
package com.teldezo.googleandroidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.Menu;
import android.view.Window;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Prefix of the expected store search URI; tests append the query unescaped and compare whole
	 * strings, so the activity's URI must keep spaces as typed.
	 */
	private static final String STORE = "http://play.google.com/store/search?q=";

	/** Starts the activity that the manifest declares as the launcher. */
	private MainActivity open() {
		// Resolving the launch intent also proves the manifest maps this package's launcher to
		// MainActivity; a null result would fail on the next line.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.teldezo.googleandroidapp");
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		// setup() drives the activity through create, start and resume so its views and menus
		// exist before the test touches them.
		return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
	}

	@Test
	public void eachButtonOpensItsStoreSearchWhenItsAppIsMissing() {
		MainActivity activity = open();
		// The three arrays are parallel by index; queries differ from labels for two entries, so
		// the store query is not simply the button text.
		int[] ids = { R.id.btn_agenda, R.id.btn_calendar, R.id.btn_chrome, R.id.btn_drive,
				R.id.btn_earth, R.id.btn_gmail, R.id.btn_gplus, R.id.btn_hangout, R.id.btn_map,
				R.id.btn_music, R.id.btn_translate, R.id.btn_youtube };
		String[] labels = { "Google Agenda", "Google Calendar", "Google Chrome", "Google Drive",
				"Google Earth", "Gmail", "Google Plus", "Google Hangout", "Google Maps",
				"Google Play Music", "Google Translate", "Google Youtube" };
		String[] queries = { "Google Agenda", "Google Calendar", "Google Chrome", "Google Drive",
				"Google Earth", "gmail", "google plus", "Google Hangout", "Google Maps",
				"Google Play Music", "Google Translate", "Google Youtube" };
		for (int i = 0; i < ids.length; i++) {
			Button button = (Button) activity.findViewById(ids[i]);
			assertEquals(labels[i], button.getText().toString());
			// performClick returns true only when a click listener is attached, so this asserts
			// each button is wired.
			assertTrue(button.performClick());
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, started.getAction());
			assertEquals(STORE + queries[i], started.getData().toString());
			assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		}
		// An empty queue after the loop shows no click started a second activity.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void buttonLaunchesItsAppWhenInstalled() {
		MainActivity activity = open();
		// A component with a MAIN/LAUNCHER filter lets the package manager resolve a launch intent
		// for that package, so the click should open the app instead of the store.
		ComponentName youtube = new ComponentName("com.google.android.youtube", "com.google.android.youtube.Home");
		ShadowPackageManager packages = shadowOf(activity.getPackageManager());
		packages.addActivityIfNotPresent(youtube);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		packages.addIntentFilterForActivity(youtube, filter);

		activity.findViewById(R.id.btn_youtube).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(youtube, started.getComponent());
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Test
	public void optionsMenuHoldsTheAboutItem() {
		MainActivity activity = open();
		// The PopupMenu only supplies an empty Menu for the activity to fill.
		Menu menu = new PopupMenu(activity, activity.findViewById(R.id.btn_agenda)).getMenu();
		assertTrue(activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu));
		assertEquals(1, menu.size());
		assertEquals("À propos", menu.findItem(R.id.a_propos).getTitle().toString());
	}

	@Test
	public void aboutItemShowsTheAuthorToast() {
		MainActivity activity = open();
		// clickMenuItem returns what the activity's item handler returns; false means the toast is
		// shown while the item is reported unhandled.
		assertFalse(shadowOf(activity).clickMenuItem(R.id.a_propos));
		assertEquals("Par Jean DUPONT\n Membre du GDG Bingerville\n E-mail:contact@author.example",
				ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
	}
}
