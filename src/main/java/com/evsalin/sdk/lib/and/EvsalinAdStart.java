/*
 * Shows a full-screen ad view before launching the game's splash activity, and again when the game
 * hands control back here, then closes. onCreate fills llMain through vLoadViews, and the ad SDK
 * reports back through the EvsalinViewCallback methods. Those callbacks post message codes to
 * UIHandler, which on the main thread either starts the game (nStart), finishes the activity, or
 * shows a dialog and then finishes. iCurrPos is the shared state that decides whether a finished
 * or failed ad leads to the game or to exit. The static ctx lets game code bring this activity
 * forward through vRetFE, which arrives in onNewIntent.
 */
package com.evsalin.sdk.lib.and;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.lang.ref.WeakReference;

/**
 * Entry activity that shows an Evsalin ad before the game starts and again when the game comes back
 * here. iCurrPos marks the slot: 0 is the start ad, 1 is the end ad.
 */
public class EvsalinAdStart extends Activity implements EvsalinViewCallback
{
	
	/**
	 * The ad view now on screen; it is set to null whenever llMain is emptied and is rebuilt on
	 * each vLoadViews call.
	 */
	EvsalinView mEvsalinView=null;
	private String mAppID="YOUR_EVSALIN_APP_ID";
	private String sPartnerID="";
	/**
	 * Set in onCreate from the package label with a leading space and used as dialog title and
	 * message prefix; a label of "Crackers" gives the message " Crackers requires a valid internet
	 * connection".
	 */
	public static String GLO_APP_NAME=""; 	
	private int iTimeOut=16;
	LinearLayout llMain=null;
	private Handler uiHandler = null;	
	/**
	 * These three flags are private and only read in this class, so their initial values fix the
	 * flow: start ad on, end ad on, and a missing network on the start ad is fatal.
	 */
	private boolean bShowAtStart=true; 
	private boolean bShowAtEnd=true; 
	private boolean bAdMandatory=true;
	private int iCurrPos = 0;
	
	
	/**
	 * Holds the latest created instance; vRetFE starts its intent from it and does nothing while
	 * it is still null.
	 */
	private static Context ctx=null;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
		ctx = this;
		// Created on the main thread in onCreate, so every posted message is handled on the UI
		// thread even when an SDK callback arrives on another thread.
		this.uiHandler = new UIHandler(this);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		iCurrPos = 0;
		llMain=new LinearLayout(this);	
		
		try
		{
		
			// Any exception here leaves GLO_APP_NAME at its previous value, which starts as "".
			ApplicationInfo ai = getApplicationInfo();
			PackageManager pm = getPackageManager();
			CharSequence c = pm.getApplicationLabel(ai);			
			if(c!=null)GLO_APP_NAME =  " " + c.toString();
			else GLO_APP_NAME="Game";
		
		}catch(Exception e){}
		
		
		LinearLayout.LayoutParams llMainPM=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.FILL_PARENT);
		llMain.setLayoutParams(llMainPM);								
		// With bShowAtStart true the start ad loads here; otherwise nStart launches the game at
		// once and moves to the end slot.
		if(bShowAtStart)vLoadViews();
		else nStart();
		setContentView(llMain);
	}
	
	
	/**
	 * Switches to the end slot before the game starts, so a later return through onRestart or
	 * onNewIntent loads the end ad. With CLEAR_TOP, a splash activity already in the task is
	 * brought forward and the activities above it are closed.
	 */
	protected void nStart()
	{		
		llMain.removeAllViews();
		mEvsalinView=null;	
		iCurrPos = 1;
		
		Intent mainActivityIntent = new Intent(this, com.nordedex.diwalicrackerbreaker.SplashCrakerBreaker.class);
		mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(mainActivityIntent);
	}
	
	/**
	 * Replaces whatever llMain holds with a fresh ad view; it does not touch iCurrPos, so callers
	 * set the slot first.
	 */
	private void vLoadViews()
	{	
		LinearLayout.LayoutParams llMainP=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.FILL_PARENT);
		
		llMain.removeAllViews();
		mEvsalinView=null;		
		// These static setters configure the next EvsalinView, so they must run before the
		// constructor. Callbacks come back to this activity.
		EvsalinView.setAppID(mAppID);
		EvsalinView.setAdType(2);
		EvsalinView.setTimeout(iTimeOut);
		EvsalinView.setEvsalinViewCallbackListener(this);
		EvsalinView.vSetParID(sPartnerID);
		
		mEvsalinView = new EvsalinView(this);
		
		mEvsalinView.setLayoutParams(llMainP);
		
		llMain.addView(mEvsalinView);
	}
	
	/**
	 * sText becomes msg.obj; handler cases call toString on it, so callers pass "" rather than
	 * null when there is no text.
	 */
	private void sendUIMessage(String sText, int iID) 
	{
		Message msg = Message.obtain(uiHandler, iID);
		msg.obj = sText;
		uiHandler.sendMessage(msg);	
	}	
	
	/**
	 * Runs when the activity comes back after being stopped. In the end slot it shows the end ad
	 * or finishes; in the start slot, for example after leaving during the start ad, it skips the
	 * rest of that ad and starts the game.
	 */
	@Override
	public void onRestart()
	{
		super.onRestart();
		if(iCurrPos == 1)
		{
			if(bShowAtEnd)
			{
				vLoadViews();
			}else finish();
		}else
		nStart();
	}
	
	@Override
	protected void onStart() {
	super.onStart();
	}
	@Override
	protected void onResume() {
	   super.onResume();
	}	
	@Override 
	protected void onDestroy() {
	   super.onDestroy();
	} 	
	@Override
	protected void onStop() {
	   super.onStop();
	} 	
	
	/**
	 * An intent whose boolean "exit" extra is true closes the activity with no end ad; a missing
	 * extra counts as false and leads to the end ad.
	 */
	@Override
	public void onNewIntent(Intent intent) {
		
        super.onNewIntent(intent);
        boolean bExit = intent.getBooleanExtra("exit", false);//Check if exit was triggered via key press

        if(bExit) finish();
        else
        {
        	super.onNewIntent(intent);
        	iCurrPos = 1;
        	if(bShowAtEnd)
			{
				vLoadViews();
			}else finish();
        }
    }
	 
	/**
	 * Routing goes through the handler rather than calling nStart or finish directly, so the next
	 * step runs on the main thread after this callback returns.
	 */
	@Override
	public void onAdmCompleted() {
		Log.d("EvsalinAdStart","onAdmCompleted");
		
		llMain.removeAllViews();
		if(iCurrPos == 0)sendUIMessage("", UIHandler.UI_START_MAIN_GM);
		else sendUIMessage("", UIHandler.UI_EXIT);
	}

	/**
	 * Only logs; the outcome is handled by the completion and error callbacks.
	 */
	@Override
	public void onAdmAdLoaded(boolean succeed,EvsalinView madView)
	{
		if (succeed) {
			Log.d("EvsalinAdStart","Ad successfully loaded");}
		else
		{
			Log.d("EvsalinAdStart","Ad could not be loaded");
		}
	}

	/**
	 * Callback for when an exception is thrown
	 */
	@Override
	public void onAdmException(Exception exception)
	{
		Log.d("EvsalinAdStart","onAdmException");		
	}

	/** 
	 * Callback for when a network call responds with a HTTP status code which is invalid
	 */
	@Override
	public void onAdmIllegalHttpStatusCode(int statusCode, String message) {
		Log.d("EvsalinAdStart","onAdmIllegalHttpStatusCode");
		if(iCurrPos == 0)sendUIMessage("", UIHandler.UI_START_MAIN_GM);
		else sendUIMessage("", UIHandler.UI_EXIT);
	}

	/**
	 * Called when an Ad has been clicked
	 */
	@Override
	public void onAdmAdClicked()
	{
		Log.d("EvsalinAdStart","Ad clicked");
	}

	/**
	 * Callback for when application is in background
	 */
	@Override
	public void onAdmApplicationPause() {
		Log.d("EvsalinAdStart","onAdmApplicationPause");
		EvsalinAdStart.this.onPause();		
	}

	/**
	 * Callback for when application returns to front
	 */
	@Override
	public void onAdmApplicationResume() {
		Log.d("EvsalinAdStart","onAdmApplicationResume");
		EvsalinAdStart.this.onResume();
	}

	/**
	 * Three outcomes: in the start slot with bAdMandatory set, a blocking dialog appears and Ok
	 * closes the app; in the start slot otherwise, the game starts; in the end slot, the activity
	 * finishes.
	 */
	@Override
	public void onAdmErrorNoNetwork() {
		Log.d("EvsalinAdStart","onAdmErrorNoNetwork");
		if(bAdMandatory && iCurrPos == 0)sendUIMessage(GLO_APP_NAME +" requires a valid internet connection", UIHandler.UI_DIALOG_ERR_AND_EXIT);
		else if(iCurrPos == 0) sendUIMessage("", UIHandler.UI_START_MAIN_GM);
		else sendUIMessage("", UIHandler.UI_EXIT);
	}	
	
	public static  boolean vRetFE(boolean finish) {
        // CLEAR_TOP brings an existing instance forward through onNewIntent. Returns false, starting
        // nothing, when no instance was made in this process yet; the argument is ignored.
        if (ctx == null) {
            return false;
        }
        Intent myIntent = new Intent(ctx, EvsalinAdStart.class);
        myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ctx.startActivity(myIntent);        
        return true;
    }
	
	/**
	 * Delegates to the boolean form and drops its result; the int is not read.
	 */
	public static void vRetFE(int dummy) {
		vRetFE(true);
    }
	
    /**
     * runOnUiThread lets this be called from any thread, because toasts must be shown on the UI
     * thread.
     */
    private void showResultToast(String msg) {
    	runOnUiThread(new Runnable() 
    		{
    		   @Override
    		   public void run() 
    		   {
    		    	Toast toast = Toast.makeText(EvsalinAdStart.this, msg, Toast.LENGTH_LONG);
		    		toast.show();
    		   }
    		});
    }
    
    
   
    /**
     * Static, and holding only a WeakReference, so messages waiting in the queue do not keep the
     * activity from being collected. The private codes here are the msg.what values that
     * sendUIMessage posts.
     */
    static class UIHandler extends Handler
    {
    	private static final int SHOW_DIALOG_TOAST = 1;
    	private static final int UI_START_MAIN_GM = 2;
    	private static final int UI_DIALOG_ALERT = 3;
    	private static final int UI_DIALOG_ERR_AND_EXIT = 4;
    	private static final int UI_EXIT =5;
    	private final WeakReference<EvsalinAdStart> mTarget;
    	UIHandler(EvsalinAdStart target) {
    	mTarget = new WeakReference<EvsalinAdStart>(target);
    	}
	    
    	final void exitApp(){	
	    	EvsalinAdStart target = mTarget.get();
		    target.finish();
    	}
	    
	    @Override
	    public void handleMessage(Message msg) 
	    {
	    	EvsalinAdStart target = mTarget.get();
	        switch (msg.what) 
	        {  
	            case SHOW_DIALOG_TOAST:
	            {            	   
	            	target.showResultToast(msg.obj.toString());
		            break;
	            }
	            case UI_START_MAIN_GM:
	            {	            	
	            	target.nStart();
		            break;
		        }
	            case UI_DIALOG_ALERT:
		        {	            	
	            	target.showAlert(msg.obj.toString());
		            break;
	            }	            
		        case UI_DIALOG_ERR_AND_EXIT:
		        {
		        	//show message, and call exitapp
		        	if(msg.obj.toString()=="")/* An empty message closes without showing a dialog */
					{	
		        		this.exitApp();
					}else
					{
						AlertDialog.Builder builder = new AlertDialog.Builder(target);
						builder.setTitle(GLO_APP_NAME);
						builder.setMessage(msg.obj.toString());
						// Not cancelable, so Back cannot dismiss it; only Ok reaches exitApp.
						builder.setCancelable(false);
						
						builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					           @Override
					           public void onClick(DialogInterface dialog, int id) 
					           {
					        	   exitApp();
					           }
					    });
						builder.show();
					}
	            	break;
		        }		        	
	            case UI_EXIT:
	            {  	            	
	            	this.exitApp();
		            break;
		        }	            
	            default:
	            break;
	        }
	        super.handleMessage(msg);
	    }
    }
    
    /**
     * Reached through UI_DIALOG_ALERT; Ok only dismisses the dialog, and any exception while
     * building or showing it is swallowed, so no alert appears.
     */
    private void showAlert(String msg)
    {
		AlertDialog.Builder builder;
		try
		{
			builder = new AlertDialog.Builder(this);				
			
			builder.setTitle(GLO_APP_NAME);
			builder.setMessage(msg).setCancelable(false).setPositiveButton("Ok",new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int id) 
				{
					
				}
			});
			
			AlertDialog alert = builder.create();
			alert.show();
		}catch(Exception e)
		{
		}
		 
	}	
}
