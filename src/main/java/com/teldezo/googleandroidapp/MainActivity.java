/*
 * Shows twelve buttons. Each one opens an installed Android app by its package name. When that app
 * can't be launched, the button opens a store search page for it instead. onCreate inflates the
 * layout, looks up each button and registers this activity as their shared click listener. onClick
 * then branches on the clicked view's id, and every branch repeats the same steps: ask the
 * PackageManager for a launch intent, start it if one exists, otherwise start an ACTION_VIEW
 * intent on a search URL. The ActionBarSherlock options menu adds one item that shows a credits
 * toast.
 */
package com.teldezo.googleandroidapp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

public class MainActivity extends SherlockActivity implements
		View.OnClickListener {
	/**
	 * These references are used only in onCreate to attach the listener. onClick identifies the
	 * button by v.getId(), not by comparing against these fields.
	 */
	Button btn_agenda, btn_calendar, btn_chrome, btn_drive, btn_earth,
			btn_gmail, btn_gplus, btn_hangout, btn_map, btn_music,
			btn_traduction, btn_youtube;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls. Otherwise each lookup returns null
		// and the first setOnClickListener call throws a NullPointerException.
		setContentView(R.layout.activity_main);
		btn_agenda = (Button) findViewById(R.id.btn_agenda);
		btn_calendar = (Button) findViewById(R.id.btn_calendar);
		btn_chrome = (Button) findViewById(R.id.btn_chrome);
		btn_drive = (Button) findViewById(R.id.btn_drive);
		btn_earth = (Button) findViewById(R.id.btn_earth);
		btn_gmail = (Button) findViewById(R.id.btn_gmail);
		btn_gplus = (Button) findViewById(R.id.btn_gplus);
		btn_hangout = (Button) findViewById(R.id.btn_hangout);
		btn_map = (Button) findViewById(R.id.btn_map);
		btn_music = (Button) findViewById(R.id.btn_music);
		// The field name and the view id differ: btn_traduction is bound to R.id.btn_translate,
		// and that id is what onClick matches for this button.
		btn_traduction = (Button) findViewById(R.id.btn_translate);
		btn_youtube = (Button) findViewById(R.id.btn_youtube);

		// All twelve buttons share this one listener, so a button whose id has no case in onClick
		// does nothing when tapped.
		btn_agenda.setOnClickListener(this);
		btn_calendar.setOnClickListener(this);
		btn_chrome.setOnClickListener(this);
		btn_drive.setOnClickListener(this);
		btn_earth.setOnClickListener(this);
		btn_gmail.setOnClickListener(this);
		btn_gplus.setOnClickListener(this);
		btn_hangout.setOnClickListener(this);
		btn_map.setOnClickListener(this);
		btn_music.setOnClickListener(this);
		btn_traduction.setOnClickListener(this);
		btn_youtube.setOnClickListener(this);
		
	}

	/**
	 * Each case picks a package name and a search query. Example: tapping btn_map asks for the
	 * launch intent of com.google.android.apps.maps. If that package is not installed, or has no
	 * launcher activity, getLaunchIntentForPackage returns null and the else branch opens the
	 * store search for Google Maps.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_agenda:
			// A launch intent built by the PackageManager targets the package's main launcher
			// activity, so it starts the app just as its home-screen icon would.
			Intent intentAgenda = getPackageManager()
					.getLaunchIntentForPackage("com.google.android.calendar");
			if (intentAgenda != null) {
				// FLAG_ACTIVITY_NEW_TASK starts the target in its own task rather than stacking it
				// onto this activity's task.
				intentAgenda.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intentAgenda);
			} else {
				// The fallback is a generic view intent. The system resolves the http URL to
				// whatever app handles it, such as a browser or the store app.
				intentAgenda = new Intent(Intent.ACTION_VIEW);
				intentAgenda.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intentAgenda.setData(Uri
						.parse("http://play.google.com/store/search?q=Google Agenda"));
				startActivity(intentAgenda);
			}
			break;

		case R.id.btn_calendar:
			Intent intentCalendar = getPackageManager()
					.getLaunchIntentForPackage("com.google.calendar");
			if (intentCalendar != null) {
				intentCalendar.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intentCalendar);
			} else {
				intentCalendar = new Intent(Intent.ACTION_VIEW);
				intentCalendar.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intentCalendar
						.setData(Uri
								.parse("http://play.google.com/store/search?q=Google Calendar"));
				startActivity(intentCalendar);
			}

			break;

		case R.id.btn_chrome:
			Intent intentChrome = getPackageManager()
					.getLaunchIntentForPackage("com.android.chrome");
			if (intentChrome != null) {
				intentChrome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intentChrome);
			} else {
				intentChrome = new Intent(Intent.ACTION_VIEW);
				intentChrome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intentChrome
						.setData(Uri
								.parse("http://play.google.com/store/search?q=Google Chrome"));
				startActivity(intentChrome);
			}

			break;

		case R.id.btn_drive:
			Intent intentDrive = getPackageManager()
					.getLaunchIntentForPackage("com.google.android.apps.docs");
			if (intentDrive != null) {
				intentDrive.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intentDrive);
			} else {
				intentDrive = new Intent(Intent.ACTION_VIEW);
				intentDrive.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intentDrive
						.setData(Uri
								.parse("http://play.google.com/store/search?q=Google Drive"));
				startActivity(intentDrive);
			}

			break;

		case R.id.btn_earth:
			Intent intentEarth = getPackageManager()
					.getLaunchIntentForPackage("com.google.earth");
			if (intentEarth != null) {
				intentEarth.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intentEarth);
			} else {
				intentEarth = new Intent(Intent.ACTION_VIEW);
				intentEarth.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intentEarth
						.setData(Uri
								.parse("http://play.google.com/store/search?q=Google Earth"));
				startActivity(intentEarth);
			}

			break;

		case R.id.btn_gmail:
			Intent intentGmail = getPackageManager()
					.getLaunchIntentForPackage("com.google.android.gm");
			if (intentGmail != null) {
				intentGmail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intentGmail);
			} else {
				intentGmail = new Intent(Intent.ACTION_VIEW);
				intentGmail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intentGmail
						.setData(Uri
								.parse("http://play.google.com/store/search?q=gmail"));
				startActivity(intentGmail);
			}

			break;

		case R.id.btn_gplus:
			Intent intentGooglePlus = getPackageManager()
					.getLaunchIntentForPackage("com.google.android.apps.plus");
			if (intentGooglePlus != null) {
				intentGooglePlus.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intentGooglePlus);
			} else {
				intentGooglePlus = new Intent(Intent.ACTION_VIEW);
				intentGooglePlus.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intentGooglePlus
						.setData(Uri
								.parse("http://play.google.com/store/search?q=google plus"));
				startActivity(intentGooglePlus);
			}

			break;

		case R.id.btn_hangout:
			Intent intentHangout = getPackageManager()
					.getLaunchIntentForPackage("com.google.android.talk");
			if (intentHangout != null) {
				intentHangout.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intentHangout);
			} else {
				intentHangout = new Intent(Intent.ACTION_VIEW);
				intentHangout.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// The two string parts are concatenated into a single query before parsing, giving
				// the same URL as a one-piece literal.
				intentHangout.setData(Uri
						.parse("http://play.google.com/store/search?q=Google "
								+ "Hangout"));
				startActivity(intentHangout);
			}

			break;
			
		case R.id.btn_map:
			Intent intentMap = getPackageManager()
					.getLaunchIntentForPackage("com.google.android.apps.maps");
			if (intentMap != null) {
				intentMap.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intentMap);
			} else {
				intentMap = new Intent(Intent.ACTION_VIEW);
				intentMap.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intentMap.setData(Uri
						.parse("http://play.google.com/store/search?q=Google Maps"));
				startActivity(intentMap);
			}
			break;
		case R.id.btn_music:
			Intent intentMusic = getPackageManager()
					.getLaunchIntentForPackage("com.google.android.music");
			if (intentMusic != null) {
				intentMusic.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intentMusic);
			} else {
				intentMusic = new Intent(Intent.ACTION_VIEW);
				intentMusic.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intentMusic.setData(Uri
						.parse("http://play.google.com/store/search?q=Google Play Music"));
				startActivity(intentMusic);
			}
			break;
		case R.id.btn_translate:
			Intent intentTranslate = getPackageManager()
					.getLaunchIntentForPackage("com.google.android.apps.translate");
			if (intentTranslate != null) {
				intentTranslate.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intentTranslate);
			} else {
				intentTranslate = new Intent(Intent.ACTION_VIEW);
				intentTranslate.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intentTranslate.setData(Uri
						.parse("http://play.google.com/store/search?q=Google Translate"));
				startActivity(intentTranslate);
			}
			break;
			
		case R.id.btn_youtube:
			Intent intentYoutube = getPackageManager()
					.getLaunchIntentForPackage("com.google.android.youtube");
			if (intentYoutube != null) {
				intentYoutube.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intentYoutube);
			} else {
				intentYoutube = new Intent(Intent.ACTION_VIEW);
				intentYoutube.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intentYoutube.setData(Uri
						.parse("http://play.google.com/store/search?q=Google Youtube"));
				startActivity(intentYoutube);
			}
			break;

		// Ids with no matching case are ignored.
		default:
			break;
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	      // ActionBarSherlock's getSupportMenuInflater fills its own Menu type. Returning true
	      // tells the framework to display the menu.
	      getSupportMenuInflater().inflate(R.menu.main, menu);
	  return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the a_propos item has handling. Any other item id reaches the default branch and
		// does nothing.
		switch (item.getItemId()) {

		case R.id.a_propos:
			// The toast uses the application context, and LENGTH_LONG keeps the multi-line credits
			// visible longer than the short duration would.
			Toast.makeText(getApplicationContext(),
					"Par Jean DUPONT\n Membre du GDG Bingerville\n" +
							" E-mail:contact@author.example", Toast.LENGTH_LONG).show();
			break;

		default:
			break;
		}

		// False is returned for every item, whether or not one of the cases above handled it.
		return false;
	}
}
