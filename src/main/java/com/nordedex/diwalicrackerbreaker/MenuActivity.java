/*
 * Builds the game's main menu in AndEngine: four looping bomb sprites with labels for Start, Help,
 * a sound toggle and About Us, each with an invisible touch rectangle over it. AndEngine calls
 * onLoadEngine, onLoadResources and onLoadScene in that order, so the camera, intent, textures and
 * font exist before the scene uses them. A touch-down on a rectangle moves the shared blast sprite
 * beside that bomb and calls showAni. After 0.2 s, showAni plays the blast and the matching bar
 * animation together. When the blast ends, the bar is shown again, StaticDataD.menuFlag is set and
 * the chosen option opens its screen. The sound option does its work at touch time instead, by
 * flipping StaticDataD.soundFlag.
 */
package com.nordedex.diwalicrackerbreaker;

import android.content.Intent;
import android.graphics.Color;
import android.view.Display;

import com.evsalin.sdk.lib.and.EvsalinAdStart;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class MenuActivity extends BaseGameActivity {
	
	private BitmapTextureAtlas mBitmapTextureAtlasBg;
	private BitmapTextureAtlas mBitmapTextureAtlasBom;
	private BitmapTextureAtlas mBitmapTextureAtlasBar;
	private BitmapTextureAtlas mBitmapTextureAtlasBar2;
	private BitmapTextureAtlas mBitmapTextureAtlasBar3;
	private BitmapTextureAtlas mBitmapTextureAtlasBar4;
	private BitmapTextureAtlas mBitmapTextureAtlasBomBlast;
	
	private TextureRegion BgTextureRegion;
	/**
	 * Each bar has its own atlas and tiled region even though all four load menu-bar.png. In this
	 * AndEngine line the tiled region holds the current tile index, so separate regions let one
	 * bar animate while the others stay on tile 0.
	 */
	private TiledTextureRegion TextureRegionBar;
	private TiledTextureRegion TextureRegionBar2;
	private TiledTextureRegion TextureRegionBar3;
	private TiledTextureRegion TextureRegionBar4;
	/**
	 * Shared by all four bomb sprites, which all run the same 100 ms two-frame loop.
	 */
	private TiledTextureRegion TextureRegionBom;
	private TiledTextureRegion TextureRegionBomBlast;
	
	private Sprite BgSprite;
	private AnimatedSprite BarSprite1;
	private AnimatedSprite BarSprite2;
	private AnimatedSprite BarSprite3;
	private AnimatedSprite BarSprite4;
	private AnimatedSprite BomSprite1;
	private AnimatedSprite BomSprite2;
	private AnimatedSprite BomSprite3;
	private AnimatedSprite BomSprite4;
	private AnimatedSprite BlastSprite;
	
	private Font mFontMenu;
	private BitmapTextureAtlas mFontTextureMenu;
	private ChangeableText menuName;
	private ChangeableText menuName2;
	private ChangeableText menuName3;
	private ChangeableText menuName4;
	
	private Scene menuScene;
	private Camera camera = null;
	/**
	 * Built once in onLoadEngine and reused by the Start option in showAni.
	 */
	Intent nextIntent;
	
	/**
	 * Sound toggle state: 0 while the label reads Sound On, 8 while it reads SoundOff. It starts
	 * at 0, and only the third touch area changes it.
	 */
	int soundState;

	/**
	 * Fixed scene size; every position in onLoadScene is derived from these through the camera.
	 */
	private final int CAMERA_WIDTH = 480;
	private final int CAMERA_HEIGHT = 800;
	int counter=0;

	@Override
	public Engine onLoadEngine() {
		
       nextIntent = new Intent(MenuActivity.this, LevelCompleteClass.class); 
		camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// The device's own display size is given as the ratio to keep, so the surface matches the
		// screen's aspect ratio and the 480x800 camera view is scaled onto it.
		Display myDisplay = getWindowManager().getDefaultDisplay();
		int width = myDisplay.getWidth();
		int height = myDisplay.getHeight();
		// The first argument, true, requests full screen; orientation is locked to portrait.
		return new Engine(new EngineOptions(true,
				EngineOptions.ScreenOrientation.PORTRAIT, new RatioResolutionPolicy(width,
						height), camera));

	}

	@Override
	public void onLoadResources() {
		mBitmapTextureAtlasBg = new BitmapTextureAtlas(512,1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Must be set before createFromAsset, so that "bg.jpg" and the other images load from the
		// gfx/ asset folder.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		BgTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBitmapTextureAtlasBg, MenuActivity.this,
						"bg.jpg", 0, 0);
		
		mBitmapTextureAtlasBar = new BitmapTextureAtlas(1024, 512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// 4 columns by 1 row gives bar frames 0 to 3; tile 0 is the resting frame that is restored
		// after each animation.
		TextureRegionBar = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				mBitmapTextureAtlasBar, this, "menu-bar.png", 0, 0, 4, 1);
		
		mBitmapTextureAtlasBar2 = new BitmapTextureAtlas(1024, 512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TextureRegionBar2 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				mBitmapTextureAtlasBar2, this, "menu-bar.png", 0, 0, 4, 1);
		
		mBitmapTextureAtlasBar3 = new BitmapTextureAtlas(1024, 512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TextureRegionBar3 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				mBitmapTextureAtlasBar3, this, "menu-bar.png", 0, 0, 4, 1);
		
		mBitmapTextureAtlasBar4 = new BitmapTextureAtlas(1024, 512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TextureRegionBar4 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				mBitmapTextureAtlasBar4, this, "menu-bar.png", 0, 0, 4, 1);
		
		// Two frames side by side, looped by each bomb sprite.
		mBitmapTextureAtlasBom = new BitmapTextureAtlas(64,32,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TextureRegionBom = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				mBitmapTextureAtlasBom, this, "m-bomb.png", 0, 0, 2, 1);
		
		// Eight frames in a row, played once per selection by showAni.
		mBitmapTextureAtlasBomBlast = new BitmapTextureAtlas(1024,128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TextureRegionBomBlast = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				mBitmapTextureAtlasBomBlast, this, "m-bar-blast.png", 0, 0, 8, 1);
		
		mFontTextureMenu = new BitmapTextureAtlas(256, 256,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		FontFactory.setAssetBasePath("fonts/");
		// Renders the font at size 22, antialiased and white, into its own 256x256 atlas.
		this.mFontMenu = FontFactory.createFromAsset(this.mFontTextureMenu, this, "814yzx.ttf", 22f, true,
				Color.WHITE);
		// The atlases and the font must be handed to the texture and font managers here, before
		// onLoadScene draws sprites and text from them.
		this.mEngine.getTextureManager().loadTextures(mBitmapTextureAtlasBg,mBitmapTextureAtlasBom,mBitmapTextureAtlasBar,mBitmapTextureAtlasBomBlast,mBitmapTextureAtlasBar2,mBitmapTextureAtlasBar3,mBitmapTextureAtlasBar4,this.mFontTextureMenu);
		this.mEngine.getFontManager().loadFonts(this.mFontMenu);

	}

	@Override
	public Scene onLoadScene() {
		this.menuScene = new Scene();
		this.menuScene.setBackground(new ColorBackground(1.0f, 1.0f, 1.0f));
		
		// With the 480x800 camera, x = 240 - width/2 and y = 400 - height/2, truncated to int.
		final int x = (int) ((camera.getWidth() / 2.0f) -BgTextureRegion.getWidth() / 2);//bg center position
		final int y = (int) ((camera.getHeight() / 2.0f) -BgTextureRegion.getHeight() / 2);
		BgSprite = new Sprite(x, y,BgTextureRegion);
		menuScene.attachChild(BgSprite);
		
		// The bomb column sits 3.3 tile widths from the left. The first bomb is 3.7 tile heights
		// above the vertical middle at 400.
		final int xbm = (int) (3.3*TextureRegionBom.getWidth());
		final int ybm = (int) (camera.getHeight() / 2.0f -3.7*TextureRegionBom.getHeight());
		BomSprite1 = new AnimatedSprite(xbm, ybm,TextureRegionBom);
		menuScene.attachChild(BomSprite1);
		BomSprite1.animate(100);
		
		// All bars share x = 480/4.3 = 111. They sit at y = 800/4.5 = 177, 800/3 = 266, 800/2.25 =
		// 355 and 800/1.8 = 444, about 89 apart.
		final int xbr = (int) (camera.getWidth()/4.3);
		final int ybr = (int) (camera.getHeight() /4.5);
		
		BarSprite1=new AnimatedSprite(xbr,ybr,TextureRegionBar){
        };
		menuScene.attachChild(BarSprite1);
		
		final int xbm1 = (int)(3.3*TextureRegionBom.getWidth());
		// The second bomb is 1/1.7 of a tile height above the middle. The third and fourth sit at
		// 800/1.7 = 470 and 800/1.425 = 561.
		final int ybm1 = (int)(camera.getHeight() /2.0f - TextureRegionBom.getHeight()/1.7);
		BomSprite2 = new AnimatedSprite(xbm1, ybm1,TextureRegionBom);
		menuScene.attachChild(BomSprite2);
		BomSprite2.animate(100);
		
		final int xbm2 = (int)(3.3*TextureRegionBom.getWidth());
		final int ybm2 = (int)(camera.getHeight() /1.7);
		BomSprite3 = new AnimatedSprite(xbm2, ybm2,TextureRegionBom);
		menuScene.attachChild(BomSprite3);
		BomSprite3.animate(100);
		
		final int xbm3 = (int)(3.3*TextureRegionBom.getWidth());
		final int ybm3 =  (int)(camera.getHeight() / 1.425);
		BomSprite4 = new AnimatedSprite(xbm3, ybm3,TextureRegionBom);
		menuScene.attachChild(BomSprite4);
		BomSprite4.animate(100);
		
		// One blast sprite serves all four options. It starts hidden beside the first bomb, and
		// each touch moves it 30 left of and 20 above the touched bomb.
		BlastSprite=new AnimatedSprite(xbm-30,ybm-20,TextureRegionBomBlast);
		menuScene.attachChild(BlastSprite);
		BlastSprite.setVisible(false); 
		
		final int xbr2 = (int) (camera.getWidth()/4.3);
		final int ybr2 = (int) (camera.getHeight() /3.0f);
		
		BarSprite2=new AnimatedSprite(xbr2,ybr2,TextureRegionBar2){
        };
		menuScene.attachChild(BarSprite2);
		
		final int xbr3 = (int) (camera.getWidth()/4.3);
		final int ybr3 = (int) (camera.getHeight() /2.25);
		
		BarSprite3=new AnimatedSprite(xbr3,ybr3,TextureRegionBar3){
        };
		menuScene.attachChild(BarSprite3);
		
		final int xbr4 = (int) (camera.getWidth()/4.3);
		final int ybr4 = (int) (camera.getHeight() /1.8);
		
		BarSprite4=new AnimatedSprite(xbr4,ybr4,TextureRegionBar4){
        };
        
		menuScene.attachChild(BarSprite4);
		final int xbr1 = (int) (camera.getWidth() / 2.3);
		final int ybr1 = (int) (camera.getHeight() / 2.7);
		// Text capacity is fixed at creation as 17 characters, the length of the sample string, so
		// later setText values such as SoundOff must fit within it. The Start label sits at
		// 480/2.3 = 208 by 800/2.7 = 296.
		menuName=new ChangeableText(xbr1, ybr1, this.mFontMenu, "Start", "Lives Remaining:X".length()) 
        {
	   };
	   
	   menuScene.attachChild(menuName);
	
	   final int xbrt2 = (int) (camera.getWidth() / 2.3);
	   // The other labels reuse the bomb y values ybm1 to ybm3, so each lines up with its bomb.
	   // Their x values are 480/2.3 = 208, 480/2.6 = 184 and 480/2.5 = 192.
	   menuName2=new ChangeableText(xbrt2, ybm1, this.mFontMenu, "Help", "Lives Remaining:X".length()) 
       {
	   };
	   
	   menuScene.attachChild(menuName2);
	   
	   final int xbrt3 = (int) (camera.getWidth() / 2.6);
	   menuName3=new ChangeableText(xbrt3, ybm2, this.mFontMenu, "Sound On", "Lives Remaining:X".length()) 
       {
	   };
	   
	   menuScene.attachChild(menuName3);
	   
	   
	   final int xbrt4 = (int) (camera.getWidth() / 2.5);
	   menuName4=new ChangeableText(xbrt4, ybm3, this.mFontMenu, "About Us", "Lives Remaining:X".length()) 
       {
	   };
	   
	   menuScene.attachChild(menuName4);
	   
	   
	   // With binding on, once a touch goes down inside a rectangle, its later move and up events
	   // still go to that rectangle even if the finger leaves it.
	   menuScene.setTouchAreaBindingEnabled(true);
	   
	   // A 212x40 hit area starting 3 left of the first bomb, at that bomb's y.
	   final Rectangle coloredRect = new Rectangle (xbm-3, ybm, 212f, 40f) 
	    {
	        // Override onAreaTouched method so we know when it's been touched
	        @Override
	        public boolean onAreaTouched (TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
	        {
	            // Only the down action starts a selection; other actions fall through and are
	            // still consumed by returning true.
	            if(pSceneTouchEvent.isActionDown())
	            {
	            	BlastSprite.setPosition(xbm-30,ybm-20);
	        		showAni(BarSprite1,1);
	            }

	            pSceneTouchEvent.isActionUp();
	            return true;
	        }
	    };    
	    coloredRect.setColor (1f,0f,0f);
	    // Kept invisible; the registerTouchArea call below is what makes it respond to touches.
	    coloredRect.setVisible(false);
	    menuScene.attachChild(coloredRect);    
	    // Attaching puts it in the scene; registering routes touches inside its bounds to
	    // onAreaTouched.
	    menuScene.registerTouchArea(coloredRect);
	    
	    final Rectangle coloredRect1 = new Rectangle (xbm-3, ybm1, 212f, 40f) 
	    {
	        // Override onAreaTouched method so we know when it's been touched
	        @Override
	        public boolean onAreaTouched (TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
	        {
	            if(pSceneTouchEvent.isActionDown())
	            {
	            	System.out.println("eeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee");
             	    // Moves the shared blast beside the second bomb before its animation starts.
             	    BlastSprite.setPosition(xbm-30,ybm1-20);
            		showAni(BarSprite2,2);
                    
	            }

	            pSceneTouchEvent.isActionUp();
	            return true;
	        }
	    };    
	    coloredRect1.setColor (1f,0f,0f);
	    coloredRect1.setVisible(false);
	    menuScene.attachChild(coloredRect1);  
	    menuScene.registerTouchArea(coloredRect1);
	    
	    final Rectangle coloredRect2 = new Rectangle (xbm-3, ybm2, 212f, 40f) 
	    {
	        // Override onAreaTouched method so we know when it's been touched
	        @Override
	        public boolean onAreaTouched (TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
	        {
	            if(pSceneTouchEvent.isActionDown())
	            {
	            	System.out.println("eeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee");
	            	BlastSprite.setPosition(xbm-30,ybm2-20);
            		showAni(BarSprite3,3);
            		
            		// Toggles on each touch-down. State 0 sets soundFlag true and shows SoundOff;
            		// state 8 sets it false and shows Sound On; any other value leaves both
            		// unchanged. Option 3 has no case in showAni, so no screen opens.
            		if(soundState==0)
            		{
            			StaticDataD.soundFlag=true;
		                menuName3.setText("SoundOff");
            			soundState=8;
            		}
            		else if(soundState==8)
            		{
            			StaticDataD.soundFlag=false;
		                menuName3.setText("Sound On");
            			soundState=0;
            		}
            		
                    
	            }

	            pSceneTouchEvent.isActionUp();
	            return true;
	        }
	    };    
	    coloredRect2.setColor (1f,0f,0f);
	    coloredRect2.setVisible(false);
	    menuScene.attachChild(coloredRect2);  
	    menuScene.registerTouchArea(coloredRect2);
	    
	    final Rectangle coloredRect3 = new Rectangle (xbm-3, ybm3, 212f, 40f) 
	    {
	        // Override onAreaTouched method so we know when it's been touched
	        @Override
	        public boolean onAreaTouched (TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
	        {
	            if(pSceneTouchEvent.isActionDown())
	            {
	            	System.out.println("eeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee");
	            	BlastSprite.setPosition(xbm-30,ybm3-20);
            		showAni(BarSprite4,4);
                    
	            }

	            pSceneTouchEvent.isActionUp();
	            return true;
	        }
	    };    
	    coloredRect3.setColor (1f,0f,0f);
	    coloredRect3.setVisible(false);
	    menuScene.attachChild(coloredRect3);
	    menuScene.registerTouchArea(coloredRect3);

		return menuScene;
	}

	/**
	 * Options are 1 Start, 2 Help, 3 sound and 4 About Us. The effect starts after a one-shot 0.2
	 * s timer, and the chosen option is acted on only once the blast animation ends.
	 */
	protected void showAni(final AnimatedSprite barSprite,final int option) {
		float mEffectSpawnDelay=0.2f;
	
		TimerHandler spriteTimerHandler = new TimerHandler(mEffectSpawnDelay, false, new ITimerCallback()                                      
		{
		    @Override
		    public void onTimePassed(final TimerHandler pTimerHandler)
		    {
		    	// Blast: 8 frames of 200 ms with no looping, so it ends after 1.6 s.
		    	BlastSprite.setVisible(true);
		    	long frameDurrationblast[] = {200, 200, 200, 200, 200, 200, 200, 200};
		    	BlastSprite.animate(frameDurrationblast,false,new AnimatedSprite.IAnimationListener()
                {

				@Override
				public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
					BlastSprite.setVisible(false);
					BlastSprite.stopAnimation();
					
					
				// The bar hid itself when its 0.8 s animation ended; it is shown again here, once
				// the blast is over.
				barSprite.setVisible(true);
		    	StaticDataD.menuFlag=true;
		    	
		    	switch(option)
		    	{
		    	case 1:
		    	// Opens the screen prepared in onLoadEngine and finishes the menu, so back does
		    	// not return here.
		    	startActivity(nextIntent);
		    	finish();
		    	break;
		    	
		    	// Help and About Us open on top of the menu, which stays open.
		    	case 2:
		    	startActivity(new Intent(MenuActivity.this,Help.class));
		    	break;
		    	
		    	case 4:
		    		System.out.println("MMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMM");
			    	startActivity(new Intent(MenuActivity.this,AboutUs.class));
		    	break;	
		    	}
			    	
                }});
		    	
	    		// Bar: 4 frames of 200 ms, run once and ending after 0.8 s, halfway through the
	    		// blast.
	    		long frameDurration[] = {200, 200, 200, 200};
	    		
	    		barSprite.animate(frameDurration,false,new AnimatedSprite.IAnimationListener()
                {

				@Override
				public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
					// Resets to the resting tile before hiding, so the bar shows frame 0 when made
					// visible again.
					barSprite.setCurrentTileIndex(0);
					barSprite.stopAnimation();
					barSprite.setVisible(false);
					
                }});
		        
		    }
		});
		
		// The timer only counts down once registered as an update handler, so its callback runs on
		// the engine's update thread.
		getEngine().registerUpdateHandler(spriteTimerHandler);
		
	}

	@Override
	public void onLoadComplete() {

	}
	
	/**
	 * The SDK call runs first, then the activity finishes before the default back handling.
	 */
	@Override
	public void onBackPressed() {
	 EvsalinAdStart.vRetFE(true);
	 finish();
	 super.onBackPressed();
	}
}
