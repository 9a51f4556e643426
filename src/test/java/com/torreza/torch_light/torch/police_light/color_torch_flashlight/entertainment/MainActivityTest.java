/*
 * Tests the main menu: the launch intent resolves to MainActivity and its five buttons and banner
 * show. Each button swaps images on press and on release, plays the click and opens its screen,
 * and back opens the app wall.
 */
package com.torreza.torch_light.torch.police_light.color_torch_flashlight.entertainment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

public class MainActivityTest extends Screens {

	@Test
	public void launcherShowsMenuAndBanner() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		for (int id : new int[] {R.id.Flight, R.id.ScreenLight, R.id.police, R.id.policeLight, R.id.traficLight}) {
			assertTrue(activity.findViewById(id).isShown());
		}
		// AdMobAd holds a LinearLayout whose first child is the banner AdView, the shape
		// createBannerLayout returns.
		LinearLayout banner = (LinearLayout) ((LinearLayout) activity.findViewById(R.id.AdMobAd)).getChildAt(0);
		assertTrue(banner.getChildAt(0) instanceof AdView);
	}

	@Test
	public void buttonsPressOpenTheirScreensAndBackOpensAppWall() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Each row holds a button id, its pressed image and its released image, and row i opens
		// screens[i].
		int[][] buttons = {
				{R.id.Flight, R.drawable.flash_light1, R.drawable.flash_light},
				{R.id.ScreenLight, R.drawable.screen_light1, R.drawable.screen_light},
				{R.id.police, R.drawable.multi_light1, R.drawable.multi_light},
				{R.id.policeLight, R.drawable.police_light1, R.drawable.police_light},
				{R.id.traficLight, R.drawable.trafic_light1, R.drawable.trafic_light}};
		Class<?>[] screens = {FlashLightActivity.class, ScreenLightActivity.class, ColorScreenActivity.class,
				PoliceLightActivity.class, SignalLights.class};
		for (int i = 0; i < buttons.length; i++) {
			View button = activity.findViewById(buttons[i][0]);
			touch(button, MotionEvent.ACTION_DOWN);
			assertEquals(buttons[i][1], background(button));
			touch(button, MotionEvent.ACTION_UP);
			assertEquals(buttons[i][2], background(button));
			// The release plays the click sound and starts the screen. assertStarted consumes that
			// start, so each pass checks only its own button.
			assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(activity.clickSound).getState());
			assertStarted(activity, screens[i]);
		}
		// Back finishes the menu and also starts the app wall, rather than just closing.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		assertStarted(activity, DynamicAppWall.class);
	}
}
