/*
 * Shared base of the screen tests: it runs them under Robolectric, prepares media before each
 * test, and offers touch, background and started-activity helpers.
 */
package com.torreza.torch_light.torch.police_light.color_torch_flashlight.entertainment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** What the screens' tests share: the host is told the sounds exist. */
@RunWith(RobolectricTestRunner.class)
public abstract class Screens {

	@Before
	public void mediaExist() {
		// Every source gets a 100 ms duration and no preparation delay, so idling 100 ms lets a
		// clip play to its end.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
	}

	static void touch(View view, int action) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
	}

	static int background(View view) {
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	static void assertStarted(Activity activity, Class<?> screen) {
		// Consumes the next started intent, so successive calls check successive starts.
		assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
