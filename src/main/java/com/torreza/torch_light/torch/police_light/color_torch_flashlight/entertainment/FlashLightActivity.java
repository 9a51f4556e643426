/*
 * Turns the camera flash into a torch that one button toggles, with a wake lock keeping the screen
 * on. onCreate acquires the lock and attaches a click listener, but only when the device reports a
 * flash. Each click plays a click sound and swaps the background drawable. It then either opens
 * the camera in torch flash mode and starts preview, or stops preview and releases the camera.
 * torchOn records which branch the next click takes.
 */
package com.torreza.torch_light.torch.police_light.color_torch_flashlight.entertainment;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import unnamed.AdHelper;

public class FlashLightActivity extends Activity {
	  
	/**
	 * Releasing in onStop lets other apps open the camera while this screen is not visible, and
	 * lets the screen sleep; onRestart takes the wake lock again.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		if (wakeLock.isHeld()) {
			wakeLock.release();
		}
		if (camera != null) {
			camera.release();
			// the released camera can't be reused, so the torch is off from now on
			camera = null;
			torchOn = false;
		}	}private Camera camera;
	  private TextView flashButton;
	  private LinearLayout flashBackground;
	  /**
	   * True only while this activity holds an open camera set to torch mode; it selects the
	   * branch of the next click.
	   */
	  private boolean torchOn=false;
	  
	  MediaPlayer clickSound;
	  
	  Camera.Parameters cameraParams;
	  PowerManager.WakeLock wakeLock;
	  
	  AdHelper adHelper = new AdHelper(); 
	    @Override
	  public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    adHelper.init(this);
	    setContentView(R.layout.flash);
	    flashButton=(TextView)findViewById(R.id.buttonFlashlight);
	    flashBackground=(LinearLayout)findViewById(R.id.FlashLight11);
	    
	    PowerManager powerManager = (PowerManager)this.getSystemService(POWER_SERVICE);
	    // SCREEN_DIM_WAKE_LOCK keeps the screen from turning off while held. It is acquired in
	    // onCreate and onRestart and released in onStop or onBackPressed.
	    wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
	    wakeLock.acquire();                       
	        
	    
	        // Without a flash, the button never gets a listener, so taps do nothing and only the
	        // toast explains why.
	        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
	            Toast.makeText(getApplicationContext(), "Oops ...Device has No Flash Light!", Toast.LENGTH_LONG).show();
	        }
	    else {
	    	flashButton.setOnClickListener(new View.OnClickListener() {
	    		@Override
	    		public void onClick(View v) {
	    			
	    			if(torchOn){
	    				clickSound = MediaPlayer.create(getApplicationContext(), R.raw.button);
						// Each click creates its own MediaPlayer and releases it when playback
						// completes, so rapid clicks each play a separate instance.
						clickSound.setOnCompletionListener(MediaPlayer::release);
						clickSound.start();
	    			   flashBackground.setBackgroundResource(R.drawable.light_flash1);
	    			   // Preview is stopped before the release. A released Camera cannot be used
	    			   // again, so the next "on" click opens a fresh one.
	    			   camera.stopPreview();
	    			  camera.release();
	    			 
	    			  
	    			   torchOn=false;
	    			}
	    			else{
	    				clickSound = MediaPlayer.create(getApplicationContext(), R.raw.button);
						clickSound.setOnCompletionListener(MediaPlayer::release);
						clickSound.start();
	    			   flashBackground.setBackgroundResource(R.drawable.light_flash2);
	    			  Log.i("info", "torch is turned on!");
	    			   // Camera.open opens the first back-facing camera. Torch mode is written
	    			   // into its parameters, applied, and then preview is started.
	    			   camera = Camera.open();
	    			  cameraParams = camera.getParameters();
	    			   cameraParams.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
	    			   camera.setParameters(cameraParams);
	    			   camera.startPreview();
	    			  
	    			   torchOn=true;
	    			}
	    			
	    		}
	    	});    
	      }                 
	  }   
	    @Override
	    public void onBackPressed() {
	    	super.onBackPressed();
			// super.onBackPressed finishes the activity, so onStop follows; its isHeld check keeps
			// this lock from being released a second time.
			wakeLock.release();
    }
	    @Override
	    protected void onRestart() {
	    	super.onRestart();
			// onCreate does not run again when a stopped activity comes back, so the lock released
			// in onStop is taken here instead.
			wakeLock.acquire();
	    }
	    }
