package com.nordedex.diwalicrackerbreaker;
import android.content.Intent;
import com.badlogic.gdx.physics.box2d.ContactListener;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

// Blast animation of the level: a timer shows each blast sprite in turn, then
// tears down the congratulation scene and its textures and opens the menu.
public class GameLevel10 extends BaseGameActivity implements Scene.IOnSceneTouchListener, ContactListener {

	// ===========================================================
	// Fields
	// ===========================================================

	private BitmapTextureAtlas mBitmapTextureAtlasBotal;
	private BitmapTextureAtlas mBitmapTextureAtlasRocket1;
	private BitmapTextureAtlas mBitmapTextureAtlasRocket2;
	private BitmapTextureAtlas mBitmapTextureAtlasAni1;
	private BitmapTextureAtlas mBitmapTextureAtlasAni2;
	private BitmapTextureAtlas mBitmapTextureAtlasAni3;
	private BitmapTextureAtlas mBitmapTextureAtlasAni4;
	private BitmapTextureAtlas mBitmapTextureAtlasAni5;
	private BitmapTextureAtlas mBitmapTextureAtlasAni6;
	private BitmapTextureAtlas mBitmapTextureAtlasAni7;
	private BitmapTextureAtlas mBitmapTextureAtlasAni8;
	private BitmapTextureAtlas mBitmapTextureAtlasAni9;
	private BitmapTextureAtlas mBitmapTextureAtlasAni10;
	private BitmapTextureAtlas mBitmapTextureAtlasAni11;
	private BitmapTextureAtlas mBitmapTextureAtlasAni12;
	private BitmapTextureAtlas mBitmapTextureAtlasAni13;
	private BitmapTextureAtlas mBitmapTextureAtlasAni14;
	private BitmapTextureAtlas mBitmapTextureAtlasLastAni1;
	private BitmapTextureAtlas mBitmapTextureAtlasLastAni2;
	private BitmapTextureAtlas mBitmapTextureAtlasLastAni3;
	private BitmapTextureAtlas mBitmapTextureAtlasLastAni4;
	private BitmapTextureAtlas mBitmapTextureAtlasLastAni5;
	private BitmapTextureAtlas mBitmapTextureAtlasLastAni6;
	private Sprite chakriSprite1,chakriSprite2,chakriSprite3,chakriSprite4,chakriSprite5,chakriSprite6,chakriSprite7,chakriSprite8;
	private Sprite CongSprite1,CongSprite2,CongSprite3;
	private BitmapTextureAtlas mBuildableTexturemBg1;
	private Sprite Bg1;
	private Sprite botalSprite1,rocket1Sprite1,rocket2Sprite1;
	private Sprite BlastAniSprite1,BlastAniSprite2,BlastAniSprite3,BlastAniSprite4,BlastAniSprite5,BlastAniSprite6,
					BlastAniSprite7,BlastAniSprite8,BlastAniSprite9,BlastAniSprite10,BlastAniSprite11,BlastAniSprite12,BlastAniSprite13,BlastAniSprite14,
					LastBlastAniSprite1,LastBlastAniSprite2,LastBlastAniSprite3,LastBlastAniSprite4,LastBlastAniSprite5,LastBlastAniSprite6,
					lLastBlastAniSprite1,lLastBlastAniSprite2,lLastBlastAniSprite3,lLastBlastAniSprite4,lLastBlastAniSprite5,lLastBlastAniSprite6;
	private TextureRegion TextureRegionBotal;
	/**
	 * Scene holding every sprite of this sequence. The sequence empties it and detaches it when it
	 * ends.
	 */
	private Scene Congscene;

	/*Animation Blast*/
	private int count1=-1;
	/**
	 * Centre of the first blast set. xa1 is overwritten with seven Botal region widths on every
	 * frame from step -1 to 12; ya1 is only read here.
	 */
	int xa1,ya1;
	/**
	 * Centre of the LastBlastAniSprite frames, read in steps 14 to 19.
	 */
	private int xa1l,ya1l;
	/**
	 * Centre of the lLastBlastAniSprite frames, read in steps 14 to 19 alongside the LastBlast
	 * set.
	 */
	private int xa1ll,ya1ll;
	/**
	 * Plays the blast sequence once on a repeating timer, then tears the level down and opens
	 * MenuActivity. Each tick runs one step keyed by count1. Steps -1 to 12 show one
	 * BlastAniSprite frame, 13 hides them, and 14 to 19 show the two six-frame LastBlast sets
	 * together. Step 20 hides those, 21 to 23 do nothing, and the tick that ends on 24 closes the
	 * level.
	 */
	protected void showBlastAni() {
		// Seconds between steps. A full run is 25 ticks, so teardown comes 25 × 0.12 = 3.0 s after
		// registration, and changing this value stretches every step alike.
		float mEffectSpawnDelay = 0.12f;
		// The true argument makes the handler reset and fire again each interval until it is
		// unregistered at the end of the sequence.
		final TimerHandler spriteTimerHandler1 = new TimerHandler(mEffectSpawnDelay,true, new ITimerCallback() 
		{
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler1) 
			{
				// count1 starts at -1 and is only ever incremented, so each case runs at most once
				// per timer. Values 21 to 23 match no case and give three quiet ticks (0.36 s)
				// with nothing from this method shown.
				switch(count1){
				// Every frame case sets the visibility of all fourteen BlastAniSprite objects and
				// leaves exactly one visible, so what is on screen does not depend on what the
				// previous tick showed.
				case -1:
					
					// xa1 is recomputed as an int from the Botal region width on each frame. For
					// example, a region 40 pixels wide gives 280.
					xa1=TextureRegionBotal.getWidth()*7;
					// setPosition takes the top-left corner, so subtracting half the sprite size
					// centres the frame on (xa1, ya1). For example, a 100 × 80 frame with xa1 =
					// 280 and ya1 = 200 lands at (230, 160).
					BlastAniSprite1.setPosition(xa1 -BlastAniSprite1.getWidth()*0.5f, ya1 -BlastAniSprite1.getHeight()*0.5f);
					BlastAniSprite1.setVisible(false);
					BlastAniSprite2.setVisible(true);
					BlastAniSprite3.setVisible(false);
					BlastAniSprite4.setVisible(false);
					BlastAniSprite5.setVisible(false);
					BlastAniSprite6.setVisible(false);
					BlastAniSprite7.setVisible(false);
					BlastAniSprite8.setVisible(false);
					BlastAniSprite9.setVisible(false);
					BlastAniSprite10.setVisible(false);
					BlastAniSprite11.setVisible(false);
					BlastAniSprite12.setVisible(false);
					BlastAniSprite13.setVisible(false);
					BlastAniSprite14.setVisible(false);
					break;
				case 0:
					xa1=TextureRegionBotal.getWidth()*7;
					BlastAniSprite2.setPosition(xa1 -BlastAniSprite2.getWidth()*0.5f, ya1 -BlastAniSprite2.getHeight()*0.5f);
					BlastAniSprite1.setVisible(true);
					BlastAniSprite2.setVisible(false);
					BlastAniSprite3.setVisible(false);
					BlastAniSprite4.setVisible(false);
					BlastAniSprite5.setVisible(false);
					BlastAniSprite6.setVisible(false);
					BlastAniSprite7.setVisible(false);
					BlastAniSprite8.setVisible(false);
					BlastAniSprite9.setVisible(false);
					BlastAniSprite10.setVisible(false);
					BlastAniSprite11.setVisible(false);
					BlastAniSprite12.setVisible(false);
					BlastAniSprite13.setVisible(false);
					BlastAniSprite14.setVisible(false);
					break;
				case 1:
					xa1=TextureRegionBotal.getWidth()*7;
					BlastAniSprite3.setPosition(xa1 -BlastAniSprite3.getWidth()*0.5f, ya1 -BlastAniSprite3.getHeight()*0.5f);
					BlastAniSprite1.setVisible(false);
					BlastAniSprite2.setVisible(false);
					BlastAniSprite3.setVisible(true);
					BlastAniSprite4.setVisible(false);
					BlastAniSprite5.setVisible(false);
					BlastAniSprite6.setVisible(false);
					BlastAniSprite7.setVisible(false);
					BlastAniSprite8.setVisible(false);
					BlastAniSprite9.setVisible(false);
					BlastAniSprite10.setVisible(false);
					BlastAniSprite11.setVisible(false);
					BlastAniSprite12.setVisible(false);
					BlastAniSprite13.setVisible(false);
					BlastAniSprite14.setVisible(false);
					break;	
				case 2:
					xa1=TextureRegionBotal.getWidth()*7;
					BlastAniSprite4.setPosition(xa1 -BlastAniSprite4.getWidth()*0.5f, ya1 -BlastAniSprite4.getHeight()*0.5f);
					BlastAniSprite1.setVisible(false);
					BlastAniSprite2.setVisible(false);
					BlastAniSprite3.setVisible(false);
					BlastAniSprite4.setVisible(true);
					BlastAniSprite5.setVisible(false);
					BlastAniSprite6.setVisible(false);
					BlastAniSprite7.setVisible(false);
					BlastAniSprite8.setVisible(false);
					BlastAniSprite9.setVisible(false);
					BlastAniSprite10.setVisible(false);
					BlastAniSprite11.setVisible(false);
					BlastAniSprite12.setVisible(false);
					BlastAniSprite13.setVisible(false);
					BlastAniSprite14.setVisible(false);
					break;											
				case 3:
					xa1=TextureRegionBotal.getWidth()*7;
					BlastAniSprite5.setPosition(xa1 -BlastAniSprite5.getWidth()*0.5f, ya1 -BlastAniSprite5.getHeight()*0.5f);
					BlastAniSprite1.setVisible(false);
					BlastAniSprite2.setVisible(false);
					BlastAniSprite3.setVisible(false);
					BlastAniSprite4.setVisible(false);
					BlastAniSprite5.setVisible(true);
					BlastAniSprite6.setVisible(false);
					BlastAniSprite7.setVisible(false);
					BlastAniSprite8.setVisible(false);
					BlastAniSprite9.setVisible(false);
					BlastAniSprite10.setVisible(false);
					BlastAniSprite11.setVisible(false);
					BlastAniSprite12.setVisible(false);
					BlastAniSprite13.setVisible(false);
					BlastAniSprite14.setVisible(false);
					break;		
				case 4:
					xa1=TextureRegionBotal.getWidth()*7;
					BlastAniSprite6.setPosition(xa1 -BlastAniSprite6.getWidth()*0.5f, ya1 -BlastAniSprite6.getHeight()*0.5f);
					BlastAniSprite1.setVisible(false);
					BlastAniSprite2.setVisible(false);
					BlastAniSprite3.setVisible(false);
					BlastAniSprite4.setVisible(false);
					BlastAniSprite5.setVisible(false);
					BlastAniSprite6.setVisible(true);
					BlastAniSprite7.setVisible(false);
					BlastAniSprite8.setVisible(false);
					BlastAniSprite9.setVisible(false);
					BlastAniSprite10.setVisible(false);
					BlastAniSprite11.setVisible(false);
					BlastAniSprite12.setVisible(false);
					BlastAniSprite13.setVisible(false);
					BlastAniSprite14.setVisible(false);
					break;
				case 5:
					xa1=TextureRegionBotal.getWidth()*7;
					BlastAniSprite7.setPosition(xa1 -BlastAniSprite7.getWidth()*0.5f, ya1 -BlastAniSprite7.getHeight()*0.5f);
					BlastAniSprite1.setVisible(false);
					BlastAniSprite2.setVisible(false);
					BlastAniSprite3.setVisible(false);
					BlastAniSprite4.setVisible(false);
					BlastAniSprite5.setVisible(false);
					BlastAniSprite6.setVisible(false);
					BlastAniSprite7.setVisible(true);
					BlastAniSprite8.setVisible(false);
					BlastAniSprite9.setVisible(false);
					BlastAniSprite10.setVisible(false);
					BlastAniSprite11.setVisible(false);
					BlastAniSprite12.setVisible(false);
					BlastAniSprite13.setVisible(false);
					BlastAniSprite14.setVisible(false);
					break;			
				case 6:
					xa1=TextureRegionBotal.getWidth()*7;
					BlastAniSprite8.setPosition(xa1 -BlastAniSprite8.getWidth()*0.5f, ya1 -BlastAniSprite8.getHeight()*0.5f);
					BlastAniSprite1.setVisible(false);
					BlastAniSprite2.setVisible(false);
					BlastAniSprite3.setVisible(false);
					BlastAniSprite4.setVisible(false);
					BlastAniSprite5.setVisible(false);
					BlastAniSprite6.setVisible(false);
					BlastAniSprite7.setVisible(false);
					BlastAniSprite8.setVisible(true);
					BlastAniSprite9.setVisible(false);
					BlastAniSprite10.setVisible(false);
					BlastAniSprite11.setVisible(false);
					BlastAniSprite12.setVisible(false);
					BlastAniSprite13.setVisible(false);
					BlastAniSprite14.setVisible(false);
					break;
				case 7:
					xa1=TextureRegionBotal.getWidth()*7;
					BlastAniSprite9.setPosition(xa1 -BlastAniSprite9.getWidth()*0.5f, ya1 -BlastAniSprite9.getHeight()*0.5f);
					BlastAniSprite1.setVisible(false);
					BlastAniSprite2.setVisible(false);
					BlastAniSprite3.setVisible(false);
					BlastAniSprite4.setVisible(false);
					BlastAniSprite5.setVisible(false);
					BlastAniSprite6.setVisible(false);
					BlastAniSprite7.setVisible(false);
					BlastAniSprite8.setVisible(false);
					BlastAniSprite9.setVisible(true);
					BlastAniSprite10.setVisible(false);
					BlastAniSprite11.setVisible(false);
					BlastAniSprite12.setVisible(false);
					BlastAniSprite13.setVisible(false);
					BlastAniSprite14.setVisible(false);
					break;		
				case 8:
					xa1=TextureRegionBotal.getWidth()*7;
					BlastAniSprite10.setPosition(xa1 -BlastAniSprite10.getWidth()*0.5f, ya1 -BlastAniSprite10.getHeight()*0.5f);
					BlastAniSprite1.setVisible(false);
					BlastAniSprite2.setVisible(false);
					BlastAniSprite3.setVisible(false);
					BlastAniSprite4.setVisible(false);
					BlastAniSprite5.setVisible(false);
					BlastAniSprite6.setVisible(false);
					BlastAniSprite7.setVisible(false);
					BlastAniSprite8.setVisible(false);
					BlastAniSprite9.setVisible(false);
					BlastAniSprite10.setVisible(true);
					BlastAniSprite11.setVisible(false);
					BlastAniSprite12.setVisible(false);
					BlastAniSprite13.setVisible(false);
					BlastAniSprite14.setVisible(false);
					break;
				case 9:
					xa1=TextureRegionBotal.getWidth()*7;
					BlastAniSprite11.setPosition(xa1 -BlastAniSprite11.getWidth()*0.5f, ya1 -BlastAniSprite11.getHeight()*0.5f);
					BlastAniSprite1.setVisible(false);
					BlastAniSprite2.setVisible(false);
					BlastAniSprite3.setVisible(false);
					BlastAniSprite4.setVisible(false);
					BlastAniSprite5.setVisible(false);
					BlastAniSprite6.setVisible(false);
					BlastAniSprite7.setVisible(false);
					BlastAniSprite8.setVisible(false);
					BlastAniSprite9.setVisible(false);
					BlastAniSprite10.setVisible(false);
					BlastAniSprite11.setVisible(true);
					BlastAniSprite12.setVisible(false);
					BlastAniSprite13.setVisible(false);
					BlastAniSprite14.setVisible(false);
					break;
				case 10:
					xa1=TextureRegionBotal.getWidth()*7;
					BlastAniSprite12.setPosition(xa1 -BlastAniSprite12.getWidth()*0.5f, ya1 -BlastAniSprite12.getHeight()*0.5f);
					BlastAniSprite1.setVisible(false);
					BlastAniSprite2.setVisible(false);
					BlastAniSprite3.setVisible(false);
					BlastAniSprite4.setVisible(false);
					BlastAniSprite5.setVisible(false);
					BlastAniSprite6.setVisible(false);
					BlastAniSprite7.setVisible(false);
					BlastAniSprite8.setVisible(false);
					BlastAniSprite9.setVisible(false);
					BlastAniSprite10.setVisible(false);
					BlastAniSprite11.setVisible(false);
					BlastAniSprite12.setVisible(true);
					BlastAniSprite13.setVisible(false);
					BlastAniSprite14.setVisible(false);
					break;
				case 11:
					xa1=TextureRegionBotal.getWidth()*7;
					BlastAniSprite13.setPosition(xa1 -BlastAniSprite13.getWidth()*0.5f, ya1 -BlastAniSprite13.getHeight()*0.5f);
					BlastAniSprite1.setVisible(false);
					BlastAniSprite2.setVisible(false);
					BlastAniSprite3.setVisible(false);
					BlastAniSprite4.setVisible(false);
					BlastAniSprite5.setVisible(false);
					BlastAniSprite6.setVisible(false);
					BlastAniSprite7.setVisible(false);
					BlastAniSprite8.setVisible(false);
					BlastAniSprite9.setVisible(false);
					BlastAniSprite10.setVisible(false);
					BlastAniSprite11.setVisible(false);
					BlastAniSprite12.setVisible(false);
					BlastAniSprite13.setVisible(true);
					BlastAniSprite14.setVisible(false);
					break;	
				case 12:
					xa1=TextureRegionBotal.getWidth()*7;
					BlastAniSprite14.setPosition(xa1 -BlastAniSprite14.getWidth()*0.5f, ya1 -BlastAniSprite14.getHeight()*0.5f);
					BlastAniSprite1.setVisible(false);
					BlastAniSprite2.setVisible(false);
					BlastAniSprite3.setVisible(false);
					BlastAniSprite4.setVisible(false);
					BlastAniSprite5.setVisible(false);
					BlastAniSprite6.setVisible(false);
					BlastAniSprite7.setVisible(false);
					BlastAniSprite8.setVisible(false);
					BlastAniSprite9.setVisible(false);
					BlastAniSprite10.setVisible(false);
					BlastAniSprite11.setVisible(false);
					BlastAniSprite12.setVisible(false);
					BlastAniSprite13.setVisible(false);
					BlastAniSprite14.setVisible(true);
					break;
				// One blank tick between the two blast sets, with all fourteen first-set frames
				// hidden before the LastBlast frames begin.
				case 13:
						BlastAniSprite1.setVisible(false);
						BlastAniSprite2.setVisible(false);
						BlastAniSprite3.setVisible(false);
						BlastAniSprite4.setVisible(false);
						BlastAniSprite5.setVisible(false);
						BlastAniSprite6.setVisible(false);
						BlastAniSprite7.setVisible(false);
						BlastAniSprite8.setVisible(false);
						BlastAniSprite9.setVisible(false);
						BlastAniSprite10.setVisible(false);
						BlastAniSprite11.setVisible(false);
						BlastAniSprite12.setVisible(false);
						BlastAniSprite13.setVisible(false);
						BlastAniSprite14.setVisible(false);
						break;
				// From here both six-frame sets advance in lockstep. One is centred on (xa1l,
				// ya1l) and the other on (xa1ll, ya1ll), and each frame is positioned in the same
				// tick it becomes visible.
				case 14:
					LastBlastAniSprite1.setPosition(xa1l -LastBlastAniSprite1.getWidth()*0.5f, ya1l -LastBlastAniSprite1.getHeight()*0.5f);
					LastBlastAniSprite1.setVisible(true);
					LastBlastAniSprite2.setVisible(false);
					LastBlastAniSprite3.setVisible(false);
					LastBlastAniSprite4.setVisible(false);
					LastBlastAniSprite5.setVisible(false);
					LastBlastAniSprite6.setVisible(false);
					lLastBlastAniSprite1.setPosition(xa1ll -lLastBlastAniSprite1.getWidth()*0.5f, ya1ll -lLastBlastAniSprite1.getHeight()*0.5f);
					lLastBlastAniSprite1.setVisible(true);
					lLastBlastAniSprite2.setVisible(false);
					lLastBlastAniSprite3.setVisible(false);
					lLastBlastAniSprite4.setVisible(false);
					lLastBlastAniSprite5.setVisible(false);
					lLastBlastAniSprite6.setVisible(false);
					break;
				case 15:
					LastBlastAniSprite2.setPosition(xa1l -LastBlastAniSprite2.getWidth()*0.5f, ya1l -LastBlastAniSprite2.getHeight()*0.5f);
					LastBlastAniSprite1.setVisible(false);
					LastBlastAniSprite2.setVisible(true);
					LastBlastAniSprite3.setVisible(false);
					LastBlastAniSprite4.setVisible(false);
					LastBlastAniSprite5.setVisible(false);
					LastBlastAniSprite6.setVisible(false);
					lLastBlastAniSprite2.setPosition(xa1ll -lLastBlastAniSprite2.getWidth()*0.5f, ya1ll -lLastBlastAniSprite2.getHeight()*0.5f);
					lLastBlastAniSprite1.setVisible(false);
					lLastBlastAniSprite2.setVisible(true);
					lLastBlastAniSprite3.setVisible(false);
					lLastBlastAniSprite4.setVisible(false);
					lLastBlastAniSprite5.setVisible(false);
					lLastBlastAniSprite6.setVisible(false);
					break;
				case 16:
					LastBlastAniSprite3.setPosition(xa1l -LastBlastAniSprite3.getWidth()*0.5f, ya1l -LastBlastAniSprite3.getHeight()*0.5f);
					LastBlastAniSprite1.setVisible(false);
					LastBlastAniSprite2.setVisible(false);
					LastBlastAniSprite3.setVisible(true);
					LastBlastAniSprite4.setVisible(false);
					LastBlastAniSprite5.setVisible(false);
					LastBlastAniSprite6.setVisible(false);
					lLastBlastAniSprite3.setPosition(xa1ll -lLastBlastAniSprite3.getWidth()*0.5f, ya1ll -lLastBlastAniSprite3.getHeight()*0.5f);
					lLastBlastAniSprite1.setVisible(false);
					lLastBlastAniSprite2.setVisible(false);
					lLastBlastAniSprite3.setVisible(true);
					lLastBlastAniSprite4.setVisible(false);
					lLastBlastAniSprite5.setVisible(false);
					lLastBlastAniSprite6.setVisible(false);
					break;
				case 17:
					LastBlastAniSprite4.setPosition(xa1l -LastBlastAniSprite4.getWidth()*0.5f, ya1l -LastBlastAniSprite4.getHeight()*0.5f);
					LastBlastAniSprite1.setVisible(false);
					LastBlastAniSprite2.setVisible(false);
					LastBlastAniSprite3.setVisible(false);
					LastBlastAniSprite4.setVisible(true);
					LastBlastAniSprite5.setVisible(false);
					LastBlastAniSprite6.setVisible(false);
					lLastBlastAniSprite4.setPosition(xa1ll -lLastBlastAniSprite4.getWidth()*0.5f, ya1ll -lLastBlastAniSprite4.getHeight()*0.5f);
					lLastBlastAniSprite1.setVisible(false);
					lLastBlastAniSprite2.setVisible(false);
					lLastBlastAniSprite3.setVisible(false);
					lLastBlastAniSprite4.setVisible(true);
					lLastBlastAniSprite5.setVisible(false);
					lLastBlastAniSprite6.setVisible(false);
					break;
				case 18:
					LastBlastAniSprite5.setPosition(xa1l -LastBlastAniSprite5.getWidth()*0.5f, ya1l -LastBlastAniSprite5.getHeight()*0.5f);
					LastBlastAniSprite1.setVisible(false);
					LastBlastAniSprite2.setVisible(false);
					LastBlastAniSprite3.setVisible(false);
					LastBlastAniSprite4.setVisible(false);
					LastBlastAniSprite5.setVisible(true);
					LastBlastAniSprite6.setVisible(false);
					lLastBlastAniSprite5.setPosition(xa1ll -lLastBlastAniSprite5.getWidth()*0.5f, ya1ll -lLastBlastAniSprite5.getHeight()*0.5f);
					lLastBlastAniSprite1.setVisible(false);
					lLastBlastAniSprite2.setVisible(false);
					lLastBlastAniSprite3.setVisible(false);
					lLastBlastAniSprite4.setVisible(false);
					lLastBlastAniSprite5.setVisible(true);
					lLastBlastAniSprite6.setVisible(false);
					break;	
				case 19:
					LastBlastAniSprite6.setPosition(xa1l -LastBlastAniSprite6.getWidth()*0.5f, ya1l -LastBlastAniSprite6.getHeight()*0.5f);
					LastBlastAniSprite1.setVisible(false);
					LastBlastAniSprite2.setVisible(false);
					LastBlastAniSprite3.setVisible(false);
					LastBlastAniSprite4.setVisible(false);
					LastBlastAniSprite5.setVisible(false);
					LastBlastAniSprite6.setVisible(true);
					lLastBlastAniSprite6.setPosition(xa1ll -lLastBlastAniSprite6.getWidth()*0.5f, ya1ll -lLastBlastAniSprite6.getHeight()*0.5f);
					lLastBlastAniSprite1.setVisible(false);
					lLastBlastAniSprite2.setVisible(false);
					lLastBlastAniSprite3.setVisible(false);
					lLastBlastAniSprite4.setVisible(false);
					lLastBlastAniSprite5.setVisible(false);
					lLastBlastAniSprite6.setVisible(true);
					break;
				// Hides both LastBlast sets so none of their frames stays on screen through the
				// closing quiet ticks.
				case 20:
					LastBlastAniSprite1.setVisible(false);
					LastBlastAniSprite2.setVisible(false);
					LastBlastAniSprite3.setVisible(false);
					LastBlastAniSprite4.setVisible(false);
					LastBlastAniSprite5.setVisible(false);
					LastBlastAniSprite6.setVisible(false);
					lLastBlastAniSprite1.setVisible(false);
					lLastBlastAniSprite2.setVisible(false);
					lLastBlastAniSprite3.setVisible(false);
					lLastBlastAniSprite4.setVisible(false);
					lLastBlastAniSprite5.setVisible(false);
					lLastBlastAniSprite6.setVisible(false);
					break;
					
				}
				// Incremented after the switch, so the value tested below is the step the next
				// tick would run.
				count1++;
				// Reaching 24 means step 23 has just run, and teardown happens in this same tick.
				// Because count1 only grows, this branch runs once per timer.
				if(count1==24){
					// The handler is removed first so no further step runs. The engine is then
					// stopped so no update or draw pass touches the scene while it is emptied.
					mEngine.unregisterUpdateHandler(pTimerHandler1);
					mEngine.stop();
					// Every sprite placed for the celebration is detached from Congscene before
					// its field is cleared below.
					Congscene.detachChild(Bg1);
					Congscene.detachChild(botalSprite1);
					Congscene.detachChild(rocket1Sprite1);
					Congscene.detachChild(rocket2Sprite1);
					Congscene.detachChild(BlastAniSprite1);
					Congscene.detachChild(BlastAniSprite2);
					Congscene.detachChild(BlastAniSprite3);
					Congscene.detachChild(BlastAniSprite4);
					Congscene.detachChild(BlastAniSprite5);
					Congscene.detachChild(BlastAniSprite6);
					Congscene.detachChild(BlastAniSprite7);
					Congscene.detachChild(BlastAniSprite8);
					Congscene.detachChild(BlastAniSprite9);
					Congscene.detachChild(BlastAniSprite10);
					Congscene.detachChild(BlastAniSprite11);
					Congscene.detachChild(BlastAniSprite12);
					Congscene.detachChild(BlastAniSprite13);
					Congscene.detachChild(BlastAniSprite14);
					Congscene.detachChild(LastBlastAniSprite1);
					Congscene.detachChild(LastBlastAniSprite2);
					Congscene.detachChild(LastBlastAniSprite3);
					Congscene.detachChild(LastBlastAniSprite4);
					Congscene.detachChild(LastBlastAniSprite5);
					Congscene.detachChild(LastBlastAniSprite6);
					Congscene.detachChild(lLastBlastAniSprite1);
					Congscene.detachChild(lLastBlastAniSprite2);
					Congscene.detachChild(lLastBlastAniSprite3);
					Congscene.detachChild(lLastBlastAniSprite4);
					Congscene.detachChild(lLastBlastAniSprite5);
					Congscene.detachChild(lLastBlastAniSprite6);
					Congscene.detachChild(chakriSprite1);
					Congscene.detachChild(chakriSprite2);
					Congscene.detachChild(chakriSprite3);
					Congscene.detachChild(chakriSprite4);
					Congscene.detachChild(chakriSprite5);
					Congscene.detachChild(chakriSprite6);
					Congscene.detachChild(CongSprite1);
					Congscene.detachChild(CongSprite2);
					Congscene.detachChild(CongSprite3);
					// Clearing the fields lets the sprites be garbage-collected once the scene no
					// longer holds them. Any later use of these fields will throw
					// NullPointerException.
					CongSprite1=null;
					CongSprite2=null;
					CongSprite3=null;
					chakriSprite1=null;
					chakriSprite2=null;
					chakriSprite3=null;
					chakriSprite4=null;
					chakriSprite5=null;
					chakriSprite6=null;
					chakriSprite7=null;
					chakriSprite8=null;
					botalSprite1=null;
					rocket1Sprite1=null;
					rocket2Sprite1=null;
					BlastAniSprite1=null;
					BlastAniSprite2=null;
					BlastAniSprite3=null;
					BlastAniSprite4=null;
					BlastAniSprite5=null;
					BlastAniSprite6=null;
					BlastAniSprite7=null;
					BlastAniSprite8=null;
					BlastAniSprite9=null;
					BlastAniSprite10=null;
					BlastAniSprite11=null;
					BlastAniSprite12=null;
					BlastAniSprite13=null;
					BlastAniSprite14=null;
					LastBlastAniSprite1=null;
					LastBlastAniSprite2=null;
					LastBlastAniSprite3=null;
					LastBlastAniSprite4=null;
					LastBlastAniSprite5=null;
					LastBlastAniSprite6=null;
					lLastBlastAniSprite1=null;
					lLastBlastAniSprite2=null;
					lLastBlastAniSprite3=null;
					lLastBlastAniSprite4=null;
					lLastBlastAniSprite5=null;
					lLastBlastAniSprite6=null;
					// Removes the now-emptied scene from its parent after all its children are
					// gone.
					Congscene.detachSelf();
					// Unloads the Botal, rocket and animation atlases from the texture manager.
					// This comes after the sprites drawing from them have been detached.
					mEngine.getTextureManager().unloadTextures(mBitmapTextureAtlasBotal,mBitmapTextureAtlasRocket1,mBitmapTextureAtlasRocket2,
							mBitmapTextureAtlasAni1,mBitmapTextureAtlasAni2,mBitmapTextureAtlasAni3,mBitmapTextureAtlasAni4,mBitmapTextureAtlasAni5,mBitmapTextureAtlasAni6,
							mBitmapTextureAtlasAni7,mBitmapTextureAtlasAni8,mBitmapTextureAtlasAni9,mBitmapTextureAtlasAni10,mBitmapTextureAtlasAni11,mBitmapTextureAtlasAni12,
							mBitmapTextureAtlasAni13,mBitmapTextureAtlasAni14,mBitmapTextureAtlasLastAni1,mBitmapTextureAtlasLastAni2,mBitmapTextureAtlasLastAni3,
							mBitmapTextureAtlasLastAni4,mBitmapTextureAtlasLastAni5,mBitmapTextureAtlasLastAni6);
					// Atlas references are dropped after unloading. This instance does not read
					// them again, since it finishes just below.
					mBuildableTexturemBg1=null;
					mBitmapTextureAtlasBotal=null;
					mBitmapTextureAtlasRocket1=null;
					mBitmapTextureAtlasRocket2=null;
					mBitmapTextureAtlasAni1=null;
					mBitmapTextureAtlasAni2=null;
					mBitmapTextureAtlasAni3=null;
					mBitmapTextureAtlasAni4=null;
					mBitmapTextureAtlasAni5=null;
					mBitmapTextureAtlasAni6=null;
					mBitmapTextureAtlasAni7=null;
					mBitmapTextureAtlasAni8=null;
					mBitmapTextureAtlasAni9=null;
					mBitmapTextureAtlasAni10=null;
					mBitmapTextureAtlasAni11=null;
					mBitmapTextureAtlasAni12=null;
					mBitmapTextureAtlasAni13=null;
					mBitmapTextureAtlasAni14=null;
					mBitmapTextureAtlasLastAni1=null;
					mBitmapTextureAtlasLastAni2=null;
					mBitmapTextureAtlasLastAni3=null;
					mBitmapTextureAtlasLastAni4=null;
					mBitmapTextureAtlasLastAni5=null;
					mBitmapTextureAtlasLastAni6=null;
					// Opens the menu, then finishes this activity so Back does not return to the
					// ended level.
					startActivity(new Intent(GameLevel10.this,MenuActivity.class));
					finish();
				}
			}
		});
		// Registered on the engine's update loop, so the callback runs on the update thread and
		// the first step fires 0.12 s after this call.
		getEngine().registerUpdateHandler(spriteTimerHandler1);
	}


}
