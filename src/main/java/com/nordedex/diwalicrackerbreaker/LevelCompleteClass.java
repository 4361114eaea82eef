/*
 * Interstitial screen shown before a level: plays a sound, shows the level number and its target,
 * and after four seconds opens that level's game activity and closes itself. StaticDataD.menuFlag
 * chooses the level. When set, it shows StaticDataD.level and clears the flag; otherwise it shows
 * the level after StaticDataD.level, with the score and two images. A background thread handles
 * the delay, and onDestroy interrupts it.
 */
package com.nordedex.diwalicrackerbreaker;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class LevelCompleteClass extends Activity {
private int height;
private int width;
private Intent nextIntent;
TextView target;
TextView levl;
TextView scor;
ImageView happyImage;
ImageView gratitudeImage;
/**
 * Static counters live for the whole process. Each onCreate sets both to the level it shows, so
 * the target and the level started follow StaticDataD.level, not the visits to this screen.
 */
static int count=1;
static int countT=1;
private RelativeLayout.LayoutParams scoreParams;
private RelativeLayout.LayoutParams levlP;
private RelativeLayout.LayoutParams targetP;
private RelativeLayout.LayoutParams imageParams;
private Thread countdownThread;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		Display myDisplay = getWindowManager().getDefaultDisplay();
		 width = myDisplay.getWidth();
		 height = myDisplay.getHeight();
		 setContentView(R.layout.levelpage);
		 MediaPlayer mp =MediaPlayer.create(this, R.raw.level);
		 mp.start();
		 levl=(TextView) findViewById(R.id.lev);
		 target=(TextView) findViewById(R.id.tar);	
		 scor=(TextView) findViewById(R.id.scrr);
		 happyImage=(ImageView) findViewById(R.id.hap);
		 gratitudeImage=(ImageView) findViewById(R.id.grt);
		 // setTextSize takes scaled pixels, so the size follows screen height; an 800-pixel
		 // display gives 53 for the level text.
		 levl.setTextSize(height/15);
		 target.setTextSize(height/15);
		 target.setTextSize(height / 14);
		 // Clearing the flag means a later visit that does not come from a place that sets it
		 // again shows the level after StaticDataD.level.
		 if(StaticDataD.menuFlag==true)
		 {
		 levl.setText("Level : "+StaticDataD.level);
		 count=countT=StaticDataD.level;
		 StaticDataD.menuFlag=false;
		 happyImage.setVisibility(View.INVISIBLE);
		 gratitudeImage.setVisibility(View.INVISIBLE);
		 }
		 else
		 {
			 happyImage.setVisibility(View.VISIBLE);
			 gratitudeImage.setVisibility(View.VISIBLE);
		 // Trace: StaticDataD.level 3 just finished shows "Level : 4", target 100, and opens
		 // GameLevel4.
		 int l=StaticDataD.level+1;
		 levl.setText("Level : "+l);
		 count=countT=l;
		 scor.setText("\n Score : "+StaticDataD.scr);
		 }
		 scoreParams = (RelativeLayout.LayoutParams) scor.getLayoutParams();
    	 // Reserves a sixth of the screen height for the score text, 160 pixels on an 960-pixel
    	 // display; the image margin below is 200 pixels on that display.
    	 scoreParams.height = height/6;
    		imageParams = (RelativeLayout.LayoutParams) gratitudeImage.getLayoutParams();
	    	imageParams.topMargin = (int) ((height/4.8));
		 // The target is 25 times the level for levels 1 to 10; any other value leaves the text as
		 // the layout defines it.
		 switch(countT)
		 {
		 case 1:target.setText("Target : 25");
		 break;
		 
		 case 2:
			 target.setText("Target : 50");
			 break;
		 case 3:
			 target.setText("Target : 75");
			 break;
		 case 4:
			 target.setText("Target : 100");
			 break;
		 case 5:
			 target.setText("Target : 125");
			 break;
		 case 6:
			 target.setText("Target : 150");
			 break;
		 case 7:
			 target.setText("Target : 175");
			 break;
		 case 8:
			 target.setText("Target : 200");
			 break;
		 case 9:
			 target.setText("Target : 225");
			 break;
		 case 10:
			 target.setText("Target : 250");
			 break;
		 }
		 countT++;
		 // Maps the level to its activity class: level 1 opens Game and levels 2 to 10 open
		 // GameLevel2 to GameLevel10.
		 switch(count)
		 {
		 case 1:nextIntent=new Intent(this,Game.class);
		 break;
		 case 2:nextIntent=new Intent(this,GameLevel2.class);
		 break;
		 case 3:nextIntent=new Intent(this,GameLevel3.class);
		 break;
		 case 4:nextIntent=new Intent(this,GameLevel4.class);
		 break;
		 case 5:nextIntent=new Intent(this,GameLevel5.class);
		 break;
		 case 6:nextIntent=new Intent(this,GameLevel6.class);
		 break;
		 case 7:nextIntent=new Intent(this,GameLevel7.class);
		 break;
		 case 8:nextIntent=new Intent(this,GameLevel8.class);
		 break;
		 case 9:nextIntent=new Intent(this,GameLevel9.class);
		 break;
		 case 10:nextIntent=new Intent(this,GameLevel10.class);
		 break;
		 }
		 count++;
		 // Sleeps off the UI thread so the screen stays drawn and responsive; startActivity and
		 // finish may be called from this thread.
		 countdownThread =new Thread()
		 {
			@Override
			public void run(){
				try{
					sleep(4000);
					startActivity(nextIntent);
					finish();
				}
				catch(InterruptedException e)
				{
					e.printStackTrace();
				}
			}};
			countdownThread.start();
	}

	@Override
	protected void onDestroy() {
		// Leaving this screen early stops the wait, so the level does not open after the user left.
		countdownThread.interrupt();
		super.onDestroy();
	}
	
}
