/*
 * Counts interstitial shows on the main menu through the "Ads" log lines that each show writes.
 */
package com.torreza.torch_light.torch.police_light.color_torch_flashlight.entertainment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

public class AdsTest extends Screens {

	static int adsShown() {
		return ShadowLog.getLogsForTag("Ads").size();
	}

	static void tap(View button) {
		touch(button, MotionEvent.ACTION_DOWN);
		touch(button, MotionEvent.ACTION_UP);
	}

	@Test
	public void menuShowsInterstitialOnceLoadedAndFullscreenAdThenReloadsIt() {
		// A police-light tap shows nothing until the main looper runs the pending load, and then
		// shows one ad. The first signals tap shows the full-screen ad, a second tap finds none
		// loaded, and only after the looper runs the reload does a third tap show another.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		tap(activity.findViewById(R.id.policeLight));
		assertEquals(0, adsShown());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, adsShown());

		View signals = activity.findViewById(R.id.traficLight);
		tap(signals);
		assertEquals(2, adsShown());
		tap(signals);
		assertEquals(2, adsShown());
		shadowOf(Looper.getMainLooper()).idle();
		tap(signals);
		assertEquals(3, adsShown());
	}
}
