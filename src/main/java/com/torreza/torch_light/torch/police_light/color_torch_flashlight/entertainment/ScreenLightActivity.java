/*
 * Screen-light feature: one power button flips a full-screen layout between white and black,
 * playing a click sound and swapping the button drawable on each tap. lightOff starts true. Until
 * the first tap sets it white, the screen shows the layout's own background. A wake lock keeps the
 * display from sleeping while this screen is in use.
 */
package com.torreza.torch_light.torch.police_light.color_torch_flashlight.entertainment;

import android.app.Activity;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Random;

import unnamed.AdHelper;

public class ScreenLightActivity extends Activity {

		
	PowerManager.WakeLock wakeLock;
	MediaPlayer clickSound;
	
    /**
     * true while the screen is black, so the next tap turns it white; every tap flips it.
     */
    private boolean lightOff = true;
	
	LinearLayout adContainer , adBanner;
	AdHelper adHelper =new AdHelper();

	
	private TextView powerButton;
	RelativeLayout screenLayout;
	
	/**
	 * Single-element arrays, so the random index below is always 0 and each branch always picks
	 * the same color. Adding entries would make it choose among them.
	 */
	private int[] whiteColors = {Color.WHITE};
	private int[] blackColors = {Color.BLACK};
	
	@Override
	 public void onCreate(Bundle savedInstanceState) {
		  super.onCreate(savedInstanceState);
		  setContentView(R.layout.screen);
		  adContainer = (LinearLayout) findViewById(R.id.AdMobAd);
			adBanner = adHelper.createBannerLayout(this);
			adContainer.addView(adBanner);
			adHelper.loadAds(this);
	  powerButton=(TextView)findViewById(R.id.buttonScreenlight);
	  screenLayout = (RelativeLayout) findViewById(R.id.LinearLayout1);
	  
	  PowerManager powerManager = (PowerManager)this.getSystemService(POWER_SERVICE);
	    wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
	    // Held from onCreate and onRestart and released in onBackPressed or onStop.
	    wakeLock.acquire();
	    
	    powerButton.setOnClickListener(new View.OnClickListener() {
	    	private void setScreenColor(int color)
	    	{
	    		screenLayout.setBackgroundColor(color);
	    	}
	    	@Override
	    	public void onClick(View v) {
	    		
	    		if (lightOff) {
					clickSound = MediaPlayer.create(getApplicationContext(),R.raw.button);
					clickSound.setOnCompletionListener(MediaPlayer::release);
					clickSound.start();
					powerButton.setBackgroundResource(R.drawable.power_btn1);
	    		
	    			// nextInt(1) returns 0 every time, so this always yields WHITE.
	    			Random rand = new Random();
	    			 int randomNum = rand.nextInt(whiteColors.length);
	    			int color= whiteColors[randomNum];
					setScreenColor(color);
					lightOff = false;
					
				
				} else {
					clickSound = MediaPlayer.create(getApplicationContext(), R.raw.button);
					clickSound.setOnCompletionListener(MediaPlayer::release);
					clickSound.start();
					powerButton.setBackgroundResource(R.drawable.power_btn2);
		    		
					Random rand = new Random();
	    			 // Same as the white branch: nextInt(1) is 0, which gives BLACK.
	    			 int randomNum = rand.nextInt(blackColors.length);
	    			int color= blackColors[randomNum];
	    			setScreenColor(color);
					lightOff = true;
			    }
	   
	    
	    }});
	    
	}
	
	 @Override
	    public void onBackPressed() {
		 super.onBackPressed();
				// Paired with the acquire in onCreate or onRestart. Releasing a reference-counted
				// lock that is no longer held throws.
				wakeLock.release();
	 
	 }
	 
	 @Override
	 protected void onStop() {
		 super.onStop();
		 // Back has already released the lock before finishing triggers onStop, so this check
		 // prevents a second release.
		 if (wakeLock.isHeld()) {
			 wakeLock.release();
		 }
	 }
	 
	 @Override
	 protected void onRestart() {
		 super.onRestart();
		 // onCreate does not run when the activity returns from stopped, so this retakes the lock
		 // given back in onStop.
		 wakeLock.acquire();
	 }
}
