/*
 * Tests each light screen: the flashlight with and without a camera flash, the white screen light,
 * the touch colour screen, the police siren and animation, and the signal lights. Private fields
 * are read with ReflectionHelpers, and wake locks are checked through the latest one
 * ShadowPowerManager recorded.
 */
package com.torreza.torch_light.torch.police_light.color_torch_flashlight.entertainment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.os.Looper;
import android.os.PowerManager;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class LightsTest extends Screens {

	@Test
	public void flashTurnsTorchOnAndOffAndReleasesCamera() {
		// Without this feature the flashlight screen only toasts and wires no button, as the next
		// test shows.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
		ActivityController<FlashLightActivity> controller = Robolectric.buildActivity(FlashLightActivity.class).setup();
		FlashLightActivity activity = controller.get();
		// The wake lock taken during setup stays held while the screen is resumed.
		PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
		assertTrue(wakeLock.isHeld());
		View button = activity.findViewById(R.id.buttonFlashlight);
		View light = activity.findViewById(R.id.FlashLight11);

		button.performClick();
		// Read after the click, because the camera in the field is the one that click opened; it
		// must be read again after each new torch-on click.
		Camera camera = ReflectionHelpers.getField(activity, "camera");
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
		assertTrue(shadowOf(camera).isPreviewing());
		assertEquals(R.drawable.light_flash2, background(light));
		// A second click releases the camera and restores the off image.
		button.performClick();
		assertTrue(shadowOf(camera).isReleased());
		assertEquals(R.drawable.light_flash1, background(light));

		button.performClick();
		camera = ReflectionHelpers.getField(activity, "camera");
		// With the torch on, stopping the screen releases the camera and the wake lock. Restarting
		// takes the lock again, and back releases it.
		controller.pause().stop();
		assertTrue(shadowOf(camera).isReleased());
		assertFalse(wakeLock.isHeld());
		controller.restart().resume();
		assertTrue(wakeLock.isHeld());
		activity.onBackPressed();
		assertFalse(wakeLock.isHeld());
	}

	@Test
	public void flashWithoutFlashOnlyToasts() {
		FlashLightActivity activity = Robolectric.buildActivity(FlashLightActivity.class).setup().get();
		assertEquals("Oops ...Device has No Flash Light!", ShadowToast.getTextOfLatestToast());
		// No click listener is set when the device lacks a flash.
		assertFalse(activity.findViewById(R.id.buttonFlashlight).hasOnClickListeners());
	}

	@Test
	public void screenLightTurnsWhiteThenBlack() {
		ActivityController<ScreenLightActivity> controller = Robolectric.buildActivity(ScreenLightActivity.class).setup();
		ScreenLightActivity activity = controller.get();
		View button = activity.findViewById(R.id.buttonScreenlight);
		View screen = activity.findViewById(R.id.LinearLayout1);
		button.performClick();
		assertEquals(Color.WHITE, ((ColorDrawable) screen.getBackground()).getColor());
		assertEquals(R.drawable.power_btn1, background(button));
		button.performClick();
		assertEquals(Color.BLACK, ((ColorDrawable) screen.getBackground()).getColor());
		assertEquals(R.drawable.power_btn2, background(button));
		// The click sound lasts 100 ms as set in Screens, so after 100 ms of looper time the
		// player has finished and reached END, its released state.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.clickSound).getState());
		controller.pause().stop();
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
	}

	@Test
	public void colourScreenTouchSetsPaletteColourAndBackOpensMenu() {
		ColorScreenActivity activity = Robolectric.buildActivity(ColorScreenActivity.class).setup().get();
		assertEquals("Touch To Change Screen Color..", ShadowToast.getTextOfLatestToast());
		View screen = activity.findViewById(R.id.LayoutTouch);
		touch(screen, MotionEvent.ACTION_DOWN);
		// The colour is picked from colorPalette, so the test checks only that it is one of the
		// entries, not which one.
		int[] palette = ReflectionHelpers.getField(activity, "colorPalette");
		int color = ((ColorDrawable) screen.getBackground()).getColor();
		assertTrue(Arrays.stream(palette).anyMatch(c -> c == color));
		activity.onBackPressed();
		assertStarted(activity, MainActivity.class);
	}

	@Test
	public void policeLightLoopsSirenAndAnimatesUntilBack() {
		ActivityController<PoliceLightActivity> controller = Robolectric.buildActivity(PoliceLightActivity.class).setup();
		PoliceLightActivity activity = controller.get();
		// The siren starts looping as soon as the screen is set up, over a running
		// AnimationDrawable background; back stops the siren.
		assertTrue(activity.siren.isLooping());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(activity.siren).getState());
		View screen = activity.findViewById(R.id.policescreen);
		assertEquals(R.drawable.images, background(screen));
		assertTrue(((AnimationDrawable) screen.getBackground()).isRunning());
		activity.onBackPressed();
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(activity.siren).getState());
		controller.pause().stop();
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
	}

	@Test
	public void signalLightsDownAndUpSetImages() {
		SignalLights activity = Robolectric.buildActivity(SignalLights.class).setup().get();
		// The three arrays share one index per light, and each pass presses one light and checks
		// all three.
		int[] lights = {R.id.redlight, R.id.orangelight, R.id.greenlight};
		int[] on = {R.drawable.red_on, R.drawable.orange_on, R.drawable.green_on};
		int[] off = {R.drawable.red_off, R.drawable.orange_off, R.drawable.green_off};
		for (int i = 0; i < lights.length; i++) {
			touch(activity.findViewById(lights[i]), MotionEvent.ACTION_DOWN);
			for (int j = 0; j < lights.length; j++) {
				// While light i is held down, it shows its off image and the other two show their
				// on images.
				assertEquals(i == j ? off[j] : on[j], background(activity.findViewById(lights[j])));
			}
			// Release plays the click, which ends after its 100 ms, and leaves every light off
			// before the next pass.
			touch(activity.findViewById(lights[i]), MotionEvent.ACTION_UP);
			assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(activity.clickSound).getState());
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.clickSound).getState());
			for (int j = 0; j < lights.length; j++) {
				assertEquals(off[j], background(activity.findViewById(lights[j])));
			}
		}
		activity.onBackPressed();
		assertStarted(activity, MainActivity.class);
	}
}
