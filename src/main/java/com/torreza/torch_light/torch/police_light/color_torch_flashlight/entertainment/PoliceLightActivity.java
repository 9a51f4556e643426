/*
 * Police-light screen that plays a looping siren and runs a frame animation on a full-screen view,
 * with a banner ad and a wake lock. The lock is taken in onCreate and onRestart and given back in
 * onStop. The siren stops on back, and its player is released in onDestroy.
 */
package com.torreza.torch_light.torch.police_light.color_torch_flashlight.entertainment;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.PowerManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.AdHelper;

public class PoliceLightActivity extends Activity {
	LinearLayout adContainer , adBanner;
	AdHelper adHelper = new AdHelper();

	
	TextView policeScreen;
	MediaPlayer siren;
	
	PowerManager.WakeLock wakeLock;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lightpol);
		adContainer = (LinearLayout) findViewById(R.id.AdMobAd);
		adBanner = adHelper.createBannerLayout(this);
		adContainer.addView(adBanner);
		adHelper.loadAds(this);
		PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
		wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
		// Taken once here; onStop gives it back, and onRestart takes it again when the screen
		// returns.
		wakeLock.acquire();
		// The siren loops until stopped in onBackPressed or released in onDestroy.
		siren =MediaPlayer.create(getApplicationContext(), R.raw.police);
		siren.setLooping(true);
		siren.start();
		
		policeScreen = (TextView) findViewById(R.id.policescreen);
		policeScreen.setBackgroundResource(R.drawable.images);
		// The resource must be an animation-list for this cast to succeed; start then cycles
		// through its frames.
		AnimationDrawable anim = (AnimationDrawable) policeScreen.getBackground();
		anim.start();
	}
	
	@Override
	public void onBackPressed() {
		// Stopping before super.onBackPressed silences the siren at once. The player itself is
		// freed later, in onDestroy.
		siren.stop();
		super.onBackPressed();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		// Each onStop follows exactly one acquire, from either onCreate or onRestart, so this
		// release is always paired.
		wakeLock.release();
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		wakeLock.acquire();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		siren.release();
	}
}
