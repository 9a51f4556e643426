/*
 * Tests the app-wall screen and the exit screen against the HTML files in stubs/appwall, together
 * with their store links, rating dialog and navigation. Before each test the page base points at
 * that directory and AsyncTasks run inline, so a page read starts and finishes inside the
 * activity's setup.
 */
package com.torreza.torch_light.torch.police_light.color_torch_flashlight.entertainment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import unnamed.AppWall;

public class AppWallTest extends Screens {

	@Before
	public void pointAtStubServer() {
		// toURI of an existing directory ends in a slash, so getPage("x") gives that directory's
		// x.html.
		AppWall.serverUrl = new File("stubs/appwall").toURI().toString();
		// Runs each AsyncTask's background work directly on the calling thread instead of on a
		// pool thread.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	static void assertShowsPage(Activity activity, String page) throws Exception {
		WebView webView = activity.findViewById(R.id.webView);
		// The whole file must equal the HTML the WebView last received, since PageLoader reads the
		// stream in one piece.
		assertEquals(Files.readString(new File("stubs/appwall", page + ".html").toPath()),
				shadowOf(webView).getLastLoadDataWithBaseURL().data);
	}

	static void assertOpensStore(Activity activity, View button, String page) {
		button.performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://play.google.com/store/apps/" + page, intent.getDataString());
	}

	@Test
	public void appWallShowsPageAndLeadsOn() throws Exception {
		DynamicAppWall activity = Robolectric.buildActivity(DynamicAppWall.class).setup().get();
		assertShowsPage(activity, "htmlstartappwall");
		assertOpensStore(activity, activity.findViewById(R.id.action_bar_rateme), "details?id=" + activity.getPackageName());
		assertOpensStore(activity, activity.findViewById(R.id.action_bar_moreapps), "developer?id=ExampleDeveloper");
		// The interstitial's load, posted during creation, has already completed here. Enter then
		// shows it, writing one "Ads" log line, and starts the menu.
		assertTrue(activity.adHelper.interstitialAd.isLoaded());
		activity.findViewById(R.id.Enter_button).performClick();
		assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
		assertStarted(activity, MainActivity.class);
		// Back both finishes the wall and starts the exit screen.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		assertStarted(activity, Exit.class);
	}

	@Test
	public void appWallOfflineHidesPage() {
		Context context = RuntimeEnvironment.getApplication();
		// With no active network, ConnectionDetector reports no connection, and the wall hides
		// both views instead of loading a page.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		DynamicAppWall activity = Robolectric.buildActivity(DynamicAppWall.class).setup().get();
		assertEquals(View.GONE, activity.findViewById(R.id.webView).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.linearLayout1).getVisibility());
	}

	@Test
	public void appWallPageThatCantBeReadLeavesViewEmpty() {
		// Overrides the base set in pointAtStubServer, and must come before the activity is built.
		// Opening a page there fails, so doInBackground returns null, onPostExecute loads nothing
		// and no data ever reaches the WebView.
		AppWall.serverUrl = new File("stubs/none").toURI().toString();
		DynamicAppWall activity = Robolectric.buildActivity(DynamicAppWall.class).setup().get();
		assertNull(shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadDataWithBaseURL());
	}

	@Test
	public void exitAsksForRatingUntilYes() {
		// The rating dialog shows while RATEME still reads true, and NO only dismisses it, so the
		// next exit screen shows a fresh dialog. YES opens the store, stores RATEME as false and
		// finishes, and a third exit screen then opens no dialog, leaving the latest one
		// unchanged.
		Exit first = Robolectric.buildActivity(Exit.class).setup().get();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.NO_button).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(first.isFinishing());

		Exit second = Robolectric.buildActivity(Exit.class).setup().get();
		assertNotSame(dialog, ShadowDialog.getLatestDialog());
		dialog = ShadowDialog.getLatestDialog();
		assertOpensStore(second, dialog.findViewById(R.id.YES_button), "details?id=" + second.getPackageName());
		assertFalse(PreferenceManager.getDefaultSharedPreferences(second).getBoolean("RATEME", true));
		assertTrue(second.isFinishing());
		assertFalse(dialog.isShowing());

		Robolectric.buildActivity(Exit.class).setup();
		assertSame(dialog, ShadowDialog.getLatestDialog());
	}

	@Test
	public void exitShowsPageAndLeadsOn() throws Exception {
		Exit activity = Robolectric.buildActivity(Exit.class).setup().get();
		assertShowsPage(activity, "htmlexitappwall");
		assertOpensStore(activity, activity.findViewById(R.id.rateme), "details?id=" + activity.getPackageName());
		assertTrue(activity.isFinishing());

		activity = Robolectric.buildActivity(Exit.class).setup().get();
		activity.findViewById(R.id.exit).performClick();
		assertTrue(activity.isFinishing());

		activity = Robolectric.buildActivity(Exit.class).setup().get();
		activity.onBackPressed();
		assertStarted(activity, DynamicAppWall.class);
	}
}
