package com.nordedex.diwalicrackerbreaker;
import com.badlogic.gdx.physics.box2d.ContactListener;
import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class GameLevel10 extends BaseGameActivity implements Scene.IOnSceneTouchListener, ContactListener
{
	/************* Variables for Congratulations *********************/	
	
	 private Scene Congscene;	
	

	private Sprite Bg1;
	private TextureRegion BgTextureRegion1;	
	
	private TextureRegion TextureRegionCong1;
	private TextureRegion TextureRegionCong2;
	private TextureRegion TextureRegionCong3;
	
	private TextureRegion TextureRegionChakriCong1;
	private TextureRegion TextureRegionChakriCong2;
	private TextureRegion TextureRegionChakriCong3;
	private TextureRegion TextureRegionChakriCong4;
	private TextureRegion TextureRegionChakriCong5;
	private TextureRegion TextureRegionChakriCong6;
	private TextureRegion TextureRegionChakriCong7;
	private TextureRegion TextureRegionChakriCong8;
	
	private TextureRegion TextureRegionRocket1;
	private TextureRegion TextureRegionRocket2;
	
	private TextureRegion TextureRegionAnar;
	
	private TextureRegion TextureRegionBotal;
	
	private TextureRegion TextureRegionBoy;
	
	private TextureRegion TextureRegionLastAni1;
	private TextureRegion TextureRegionLastAni2;
	private TextureRegion TextureRegionLastAni3;
	private TextureRegion TextureRegionLastAni4;
	private TextureRegion TextureRegionLastAni5;
	private TextureRegion TextureRegionLastAni6;
	
	private Sprite LastBlastAniSprite1;
	private Sprite LastBlastAniSprite2;
	private Sprite LastBlastAniSprite3;
	private Sprite LastBlastAniSprite4;
	private Sprite LastBlastAniSprite5;
	private Sprite LastBlastAniSprite6;
	
	private TextureRegion TextureRegionAni1;
	private TextureRegion TextureRegionAni2;
	private TextureRegion TextureRegionAni3;
	private TextureRegion TextureRegionAni4;
	private TextureRegion TextureRegionAni5;
	private TextureRegion TextureRegionAni6;
	private TextureRegion TextureRegionAni7;
	private TextureRegion TextureRegionAni8;
	private TextureRegion TextureRegionAni9;
	private TextureRegion TextureRegionAni10;
	private TextureRegion TextureRegionAni11;
	private TextureRegion TextureRegionAni12;
	private TextureRegion TextureRegionAni13;
	private TextureRegion TextureRegionAni14;
	private TiledTextureRegion AnarAniTextureRegion;
	
	
	private Sprite CongSprite1;	
	private Sprite CongSprite2;
	private Sprite CongSprite3;
	
	private Sprite botalSprite1;
	private Sprite rocket1Sprite1;
	private Sprite rocket2Sprite1;
	private Sprite BlastAniSprite1;
	private Sprite BlastAniSprite2;
	private Sprite BlastAniSprite3;
	private Sprite BlastAniSprite4;
	private Sprite BlastAniSprite5;
	private Sprite BlastAniSprite6;
	private Sprite BlastAniSprite7;
	private Sprite BlastAniSprite8;
	private Sprite BlastAniSprite9;
	private Sprite BlastAniSprite10;
	private Sprite BlastAniSprite11;
	private Sprite BlastAniSprite12;
	private Sprite BlastAniSprite13;
	private Sprite BlastAniSprite14;
	
	
	private Sprite lLastBlastAniSprite1;
	private Sprite lLastBlastAniSprite2;
	private Sprite lLastBlastAniSprite3;
	private Sprite lLastBlastAniSprite4;
	private Sprite lLastBlastAniSprite5;
	private Sprite lLastBlastAniSprite6;
	
	private Sprite chakriSprite1;
	private Sprite chakriSprite2;
	private Sprite chakriSprite3;
	private Sprite chakriSprite4;
	private Sprite chakriSprite5;
	private Sprite chakriSprite6;
	private Sprite chakriSprite7;
	private Sprite chakriSprite8;
	
	private Sound congSound;

	
	private Sprite boySprite;
	private Sprite anarSprite;
	
	private AnimatedSprite anarAniSprite;
	

private List<Sprite> mLareCong;

int xa1;
int ya1;
private int countCong1=1;
private int countchakri1=1;
private int xa1l;
private int ya1l;

private int xa1ll;
private int ya1ll;

private int congx1,congx2,congx3;
private int congy1,congy2,congy3;

private int cxa1;
private int cya1;

Camera camera;





	/**
	 * Builds the congratulations scene and starts its rocket, chakri and text animations. camera,
	 * every texture region and congSound must already be loaded, or the first dereference fails.
	 */
	protected void loadScenesforCong() 
	{
		Congscene = new Scene();		
		// This centres the background on the camera. With an 800-wide camera and a 1024-wide
		// region, x = 400 - 512 = -112, so the image overhangs both edges equally.
		Bg1 = new Sprite(camera.getWidth() / 2 - BgTextureRegion1.getWidth() / 2, camera.getHeight() / 2 - BgTextureRegion1.getHeight() / 2, BgTextureRegion1);
		SpriteBackground sb1 = new SpriteBackground(Bg1);	
		Congscene.setBackground(sb1);
		
		/*************** Congratulations **************************/
		int x = TextureRegionBotal.getWidth() * 7;
		
		// The bottle sits 1.4 of its own height above the bottom edge. For example, a 480-high
		// camera and a 50-high bottle give y = 480 - 70 = 410.
		int y = (int) (camera.getHeight() - TextureRegionBotal.getHeight() * 1.4);
		botalSprite1 = new Sprite(x, y, TextureRegionBotal);
		Congscene.attachChild(botalSprite1);
		
		int xr = (int) (camera.getWidth() / 2.05);
		int yr = (int) (camera.getHeight() - TextureRegionBotal.getHeight()*7);

		// rocket1Sprite1 starts on the bottle's x and y, which become the starting point of the
		// rocket flight.
		rocket1Sprite1 = new Sprite(x,y, TextureRegionRocket1);
		Congscene.attachChild(rocket1Sprite1);
		
		int xr2 = (int) (camera.getWidth() / 2.05);
		int yr2 = (int) (camera.getHeight() - TextureRegionBotal.getHeight()*7);
		rocket2Sprite1 = new Sprite(xr2, yr2, TextureRegionRocket2);
		Congscene.attachChild(rocket2Sprite1);
		// It stays hidden until ShowRocketAni swaps it in for rocket1Sprite1.
		rocket2Sprite1.setVisible(false);
		
		xa1 = (int) (camera.getWidth() / 2.05);
		ya1 = (int) TextureRegionAni3.getHeight();
		xa1 = TextureRegionBotal.getWidth() * 7;
		
		// All fourteen blast frames are stacked at one point and hidden below. Only their
		// visibility tells them apart.
		BlastAniSprite1 = new Sprite(xa1, ya1, TextureRegionAni1);
		Congscene.attachChild(BlastAniSprite1);
		BlastAniSprite2 = new Sprite(xa1, ya1, TextureRegionAni2);
		Congscene.attachChild(BlastAniSprite2);
		
		BlastAniSprite3 = new Sprite(xa1, ya1, TextureRegionAni3);
		Congscene.attachChild(BlastAniSprite3);
		BlastAniSprite4 = new Sprite(xa1, ya1, TextureRegionAni4);
		Congscene.attachChild(BlastAniSprite4);
		
		BlastAniSprite5 = new Sprite(xa1, ya1, TextureRegionAni5);
		Congscene.attachChild(BlastAniSprite5);
		BlastAniSprite6 = new Sprite(xa1, ya1, TextureRegionAni6);
		Congscene.attachChild(BlastAniSprite6);
		
		BlastAniSprite7 = new Sprite(xa1, ya1, TextureRegionAni7);
		Congscene.attachChild(BlastAniSprite7);
		BlastAniSprite8 = new Sprite(xa1, ya1, TextureRegionAni8);
		Congscene.attachChild(BlastAniSprite8);
		
		BlastAniSprite9 = new Sprite(xa1, ya1, TextureRegionAni9);
		Congscene.attachChild(BlastAniSprite9);
		BlastAniSprite10 = new Sprite(xa1, ya1, TextureRegionAni10);
		Congscene.attachChild(BlastAniSprite10);
		
		BlastAniSprite11 = new Sprite(xa1, ya1, TextureRegionAni11);
		Congscene.attachChild(BlastAniSprite11);
		BlastAniSprite12 = new Sprite(xa1, ya1, TextureRegionAni12);
		Congscene.attachChild(BlastAniSprite12);
		
		BlastAniSprite13 = new Sprite(xa1, ya1, TextureRegionAni13);
		Congscene.attachChild(BlastAniSprite13);
		BlastAniSprite14 = new Sprite(xa1, ya1, TextureRegionAni14);
		Congscene.attachChild(BlastAniSprite14);
		
		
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
		
		
		xa1l  = (int) (camera.getWidth() / 1.3);
		ya1l  = (int) (TextureRegionAni6.getHeight()*2.5);
		
		
		xa1ll = (int) (camera.getWidth() / 4);
		ya1ll = (int) (TextureRegionAni6.getHeight());
		
		
		LastBlastAniSprite1 = new Sprite(xa1, ya1, TextureRegionLastAni1);
		Congscene.attachChild(LastBlastAniSprite1);
		LastBlastAniSprite2 = new Sprite(xa1, ya1, TextureRegionLastAni2);
		Congscene.attachChild(LastBlastAniSprite2);
		
		LastBlastAniSprite3 = new Sprite(xa1, ya1, TextureRegionLastAni3);
		Congscene.attachChild(LastBlastAniSprite3);
		LastBlastAniSprite4 = new Sprite(xa1, ya1, TextureRegionLastAni4);
		Congscene.attachChild(LastBlastAniSprite4);
		
		LastBlastAniSprite5 = new Sprite(xa1, ya1, TextureRegionLastAni5);
		Congscene.attachChild(LastBlastAniSprite5);
		LastBlastAniSprite6 = new Sprite(xa1, ya1, TextureRegionLastAni6);
		Congscene.attachChild(LastBlastAniSprite6);
		
		
		LastBlastAniSprite1.setVisible(false);
		LastBlastAniSprite2.setVisible(false);
		
		LastBlastAniSprite3.setVisible(false);
		LastBlastAniSprite4.setVisible(false);
		
		LastBlastAniSprite5.setVisible(false);
		LastBlastAniSprite6.setVisible(false);
		
		
		// This second set reuses the same six regions. One region can back several sprites, but
		// each sprite is a separate entity with its own position and visibility.
		lLastBlastAniSprite1 = new Sprite(xa1, ya1, TextureRegionLastAni1);
		Congscene.attachChild(lLastBlastAniSprite1);
		lLastBlastAniSprite2 = new Sprite(xa1, ya1, TextureRegionLastAni2);
		Congscene.attachChild(lLastBlastAniSprite2);
		
		lLastBlastAniSprite3 = new Sprite(xa1, ya1, TextureRegionLastAni3);
		Congscene.attachChild(lLastBlastAniSprite3);
		lLastBlastAniSprite4 = new Sprite(xa1, ya1, TextureRegionLastAni4);
		Congscene.attachChild(lLastBlastAniSprite4);
		
		lLastBlastAniSprite5 = new Sprite(xa1, ya1, TextureRegionLastAni5);
		Congscene.attachChild(lLastBlastAniSprite5);
		lLastBlastAniSprite6 = new Sprite(xa1, ya1, TextureRegionLastAni6);
		Congscene.attachChild(lLastBlastAniSprite6);
		
		lLastBlastAniSprite1.setVisible(false);
		lLastBlastAniSprite2.setVisible(false);
		
		lLastBlastAniSprite3.setVisible(false);
		lLastBlastAniSprite4.setVisible(false);
		
		lLastBlastAniSprite5.setVisible(false);
		lLastBlastAniSprite6.setVisible(false);		
		
		boySprite = new Sprite(camera.getWidth() / 2 - TextureRegionBoy.getWidth()/2, camera.getHeight() - TextureRegionBoy.getHeight(), TextureRegionBoy);
		Congscene.attachChild(boySprite);
		
		anarSprite = new Sprite((float) (TextureRegionAnar.getWidth()*1.1), camera.getHeight()
				- (TextureRegionAnar.getHeight()*2), TextureRegionAnar);
		Congscene.attachChild(anarSprite);
		
		//Ani
		anarAniSprite = new AnimatedSprite((float) (TextureRegionAnar.getWidth()/3.6),
				(float) (camera.getHeight()-TextureRegionAnar.getHeight()*5.6), AnarAniTextureRegion);		
		Congscene.attachChild(anarAniSprite);
		// Each frame of the tiled region is shown for 100 ms, and the animation loops.
		anarAniSprite.animate(100);
		
		
		cxa1 = (int) (camera.getWidth() / 1.2);
		// For example, a 480-high camera and a 40-high chakri give y = 480 - 60 = 420.
		cya1 = (int) (camera.getHeight()-TextureRegionChakriCong1.getHeight()*1.5);
		chakriSprite1 = new Sprite(cxa1, cya1, TextureRegionChakriCong1);
		Congscene.attachChild(chakriSprite1);
		
		chakriSprite2 = new Sprite(cxa1,cya1, TextureRegionChakriCong2);
		Congscene.attachChild(chakriSprite2);
		
		chakriSprite3 = new Sprite(cxa1,cya1, TextureRegionChakriCong3);
		Congscene.attachChild(chakriSprite3);
		
		chakriSprite4 = new Sprite(cxa1,cya1, TextureRegionChakriCong4);
		Congscene.attachChild(chakriSprite4);
		
		chakriSprite5 = new Sprite(cxa1,cya1, TextureRegionChakriCong5);
		Congscene.attachChild(chakriSprite5);
		
		chakriSprite6 = new Sprite(cxa1,cya1, TextureRegionChakriCong6);
		Congscene.attachChild(chakriSprite6);
		
		chakriSprite7 = new Sprite(cxa1,cya1, TextureRegionChakriCong7);
		Congscene.attachChild(chakriSprite7);
		
		chakriSprite8 = new Sprite(cxa1,cya1, TextureRegionChakriCong8);
		Congscene.attachChild(chakriSprite8);
		
		
		// The eight chakri sprites share one position and start hidden, so only one should be
		// shown at a time.
		chakriSprite1.setVisible(false);
		chakriSprite2.setVisible(false);
		chakriSprite3.setVisible(false);
		chakriSprite4.setVisible(false);
		chakriSprite5.setVisible(false);
		chakriSprite6.setVisible(false);
		chakriSprite7.setVisible(false);
		chakriSprite8.setVisible(false);
		
		
		// The three text sprites share the horizontal centre of the camera. Each sits 2.5 of its
		// own height above the vertical centre.
		congx1 = (int) (camera.getWidth() / 2);
		congy1 = (int) (camera.getHeight() / 2 - TextureRegionCong1.getHeight()*2.5);
		
		congx2 = (int) (camera.getWidth() / 2);
		congy2 = (int) (camera.getHeight() / 2 - TextureRegionCong2.getHeight()*2.5);
		
		congx3 = (int) (camera.getWidth() / 2);
		congy3 = (int) (camera.getHeight() / 2 - TextureRegionCong3.getHeight()*2.5);

		
		CongSprite1 = new Sprite(congx1,
				congy1,
				TextureRegionCong1);
		Congscene.attachChild(CongSprite1);
		
		CongSprite2 = new Sprite(congx2,
				congy2,
				TextureRegionCong2);
		Congscene.attachChild(CongSprite2);
		
		CongSprite3 = new Sprite(congx3,
				congy3,
				TextureRegionCong3);
		Congscene.attachChild(CongSprite3);
		mLareCong = new ArrayList<Sprite>();
		
		// All three animations start in the same call. The blast sequence waits on the rocket's
		// 2-second move, while the chakri and text timers start at once.
		ShowRocketAni();
		showChakriAnim();
		showCongAni();
		
		
		// The sound plays when soundFlag is false. When it is true, the sound is paused instead.
		if(StaticDataD.soundFlag == false)
		{
			congSound.play();
			
		}else{
			congSound.pause();
		}
	
			
	}
	
	/**
	 * Registers a timer that repeats every 0.12 s and shows one of the three congratulation
	 * sprites per tick. A full 1-2-3 cycle takes 0.36 s. Nothing in this code unregisters it, so
	 * it keeps cycling while the engine runs.
	 */
	private void showCongAni()
	{
		
		System.out.println("AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA==  "+ countchakri1);
		float mEffectSpawnDelay = 0.12f;
		TimerHandler spriteTimerHandler11;
		// Cycles through the three congratulation frames, one per tick
		spriteTimerHandler11 = new TimerHandler(mEffectSpawnDelay, true, new ITimerCallback() 
		{	
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler1) 
			{
				
				System.out.println("AAAAAAAAAAAAAAAAAAA11111111111111111==  "+ countchakri1);
				switch (countCong1) 
				{

				
				case 1:
					
					System.out.println("11111111111111111==  "+ countCong1);					
					
					// congx1/congy1 mark a centre point, so half the sprite size is subtracted.
					// For example, congx1 = 400 with a width of 300 puts the left edge at 250.
					// Each tick recomputes this position from the same values.
					CongSprite1.setPosition(congx1 - CongSprite1.getWidth()* 0.5f,congy1 - CongSprite1.getHeight()* 0.5f);
					CongSprite1.setVisible(true);	
					CongSprite2.setVisible(false);	
					CongSprite3.setVisible(false);	
					
					break;
				case 2: 
					
					System.out.println("2222222222222222==  "+ countCong1);					
					
					CongSprite2.setPosition(congx2 - CongSprite2.getWidth()* 0.5f,congy2 - CongSprite2.getHeight()* 0.5f);
					CongSprite1.setVisible(false);		
					CongSprite2.setVisible(true);	
					CongSprite3.setVisible(false);	
					
					
					break;
				case 3: 
					
					System.out.println("333333333333333333==  "+ countCong1);
					
					CongSprite3.setPosition(congx3 - CongSprite3.getWidth()* 0.5f,congy3 - CongSprite3.getHeight()* 0.5f);
					CongSprite1.setVisible(false);
					CongSprite2.setVisible(false);
					CongSprite3.setVisible(true);	
								
					
					break;
				default:
					break;
				
				}
				// The counter wraps from 3 back to 1, so it stays in 1..3 and the default branch
				// is never reached. Because countCong1 starts at 1, the first tick shows
				// CongSprite1.
				countCong1=countCong1+1;
				if(countCong1 == 3+1)
				{
					countCong1=1;
				}
			}
				
		});
		getEngine().registerUpdateHandler(spriteTimerHandler11);
	
	}
	

	/**
	 * Swaps the still rocket for the flying one, then moves the flying one upward. Nothing else
	 * triggers showBlastAni in this code; it runs only when this 2-second move ends.
	 */
	protected void ShowRocketAni() 
	{
		
		rocket1Sprite1.setVisible(false);
		rocket2Sprite1.setVisible(true);
		
		// Arguments are duration, fromX, toX, fromY, toY, so x stays fixed and only y changes over
		// 2 seconds. The start and end points are read from rocket1Sprite1, not from
		// rocket2Sprite1's own creation position. For example, with y = 410 and a height of 60,
		// the visible rocket rises from 410 to 60.
		MoveModifier mod = new MoveModifier(2.0f, rocket1Sprite1.getX(),
				rocket1Sprite1.getX(), rocket1Sprite1.getY(),
				rocket1Sprite1.getHeight())
		{
			@Override
			protected void onModifierFinished(IEntity pItem) 
			{
				// The super call runs first, so the modifier's own finish handling completes
				// before the rocket is hidden and the blast starts.
				super.onModifierFinished(pItem);
				
				rocket2Sprite1.setVisible(false);	
				showBlastAni();
				
			}
		};

		// The modifier goes on rocket2Sprite1 because that is the sprite made visible above.
		// rocket1Sprite1 only supplies the coordinates.
		rocket2Sprite1.registerEntityModifier(mod);
		
	}
	
}
