package com.nordedex.diwalicrackerbreaker;
import android.graphics.Color;
import android.graphics.Typeface;
import com.badlogic.gdx.physics.box2d.ContactListener;

import java.io.IOException;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;

/**
 * Activity for level 10; it also serves as the scene touch listener and the Box2D contact
 * listener. Each drawable gets its own atlas, and every atlas must appear in the loadTextures call
 * at the end of onLoadResources.
 */
public class GameLevel10 extends BaseGameActivity implements Scene.IOnSceneTouchListener, ContactListener{
	//---------------------------------------------
	// SOUNDS
	//---------------------------------------------

	private Sound collect;
	/**
	 * Each sound stays null if an asset before it, or the sound itself, fails to load, because one
	 * try block covers all four.
	 */
	private Sound gameOver;
	private Sound gameSound;
	private Sound hit;

	//---------------------------------------------
	// TEXTURES & TEXTURE REGIONS
	//---------------------------------------------

	private BitmapTextureAtlas mBuildableTexturemYuppi;
	private TextureRegion YuppiTextureRegion;
	private BitmapTextureAtlas mBuildableTexturemFuss;
	private TextureRegion FussTextureRegion;
	private BitmapTextureAtlas mBuildableTexturemSpecialCr;
	private TiledTextureRegion SpecialCrTextureRegion;
	/**
	 * Filled from the same crackers.png as SpecialCrTextureRegion, so both tiled regions have the
	 * same 16 frames but separate atlases.
	 */
	private BitmapTextureAtlas mBuildableTexturemSpecialCrRassiBom;  
	private TiledTextureRegion SpecialCrRassiBomTextureRegion;
	private BitmapTextureAtlas mBuildableTexturemChakri;
	private TiledTextureRegion ChakriTextureRegion;
	private BitmapTextureAtlas mBuildableTexturemSingleChakri;
	private TextureRegion SingleChakriTextureRegion;
	private BitmapTextureAtlas mBuildableTexturemSingleBoySmall;
	private TextureRegion BoySmallTextureRegion;
	private BitmapTextureAtlas mBuildableTexturemSingleBoyBig;
	private TextureRegion BoyBigTextureRegion;
	private BitmapTextureAtlas mBuildableTexturemBomBlast;
	private TiledTextureRegion BomBlastTextureRegion;
	private BitmapTextureAtlas mBuildableTexturemBlast11;
	private TiledTextureRegion Blast11TextureRegion;
	private BitmapTextureAtlas mBuildableTexturemBlast22;
	private TiledTextureRegion Blast22TextureRegion;
	private BitmapTextureAtlas mBuildableTexturemBlast44;
	private TiledTextureRegion Blast44TextureRegion;
	private BitmapTextureAtlas mBuildableTexturemBlast55;
	private TiledTextureRegion Blast55TextureRegion;
	private BitmapTextureAtlas mBuildableTexturemBlast66;
	private TiledTextureRegion Blast66TextureRegion;
	private BitmapTextureAtlas mBuildableTexturemBlast77;
	private TiledTextureRegion Blast77TextureRegion;
	private BitmapTextureAtlas mBuildableTexturemBlast88;
	private TiledTextureRegion Blast88TextureRegion;
	private BitmapTextureAtlas mBuildableTexturemYellowLare;
	private TextureRegion YellowLareLareTextureRegion;
	private BitmapTextureAtlas mBuildableTexturemTimeLare;
	private TextureRegion TimeLareTextureRegion;
	private BitmapTextureAtlas mFontTextureLevel;
	private Font mFontLevel;
	private BitmapTextureAtlas mBuildableTexturemLare;
	private TiledTextureRegion LareTextureRegion;
	private BitmapTextureAtlas mBuildableTexturemScorePanal;
	private TextureRegion ScorePanalTextureRegion;
	private BitmapTextureAtlas mBuildableTexturemTimer;
	private TextureRegion TimerTextureRegion;
	private BitmapTextureAtlas mBuildableTexturemTimeUp;
	private TextureRegion TimeUpTextureRegion;
	private BitmapTextureAtlas mBuildableTexturemLost;
	private TextureRegion LostTextureRegion;
	private BitmapTextureAtlas mBuildableTexturemGreat;
	private TextureRegion GreatTextureRegion;
	private TextureRegion ExpandTextureRegion;
	private BitmapTextureAtlas mBuildableTexturemExpand;
	private BitmapTextureAtlas mBuildableTexturePaddle;
	private TextureRegion mPaddleTextureRegion;
	private BitmapTextureAtlas mBuildableTextureLife;
	private TextureRegion LifeTextureRegion;
	private TextureRegion mParticleTextureRegion;
	private BitmapTextureAtlas mBuildableTexturemParticle;
	private BitmapTextureAtlas mFontTexture;
	private Font mFont;
	private BitmapTextureAtlas mBuildableTexture2;
	private BitmapTextureAtlas mBuildableTexture3;
	private BitmapTextureAtlas mBuildableTexture4;
	private BitmapTextureAtlas mBuildableTexture5;
	private BitmapTextureAtlas mBuildableTexture6;
	private BitmapTextureAtlas mBuildableTexture7;
	private BitmapTextureAtlas mBuildableTexture8;
	/**
	 * Block regions match file names only for blocks 1 and 2. Block 3 reads 4.png, and so on up to
	 * block 8 reading 9.png.
	 */
	private TextureRegion mBlock1TextureRegion;
	private TextureRegion mBlock2TextureRegion;
	private TextureRegion mBlock3TextureRegion;
	private TextureRegion mBlock4TextureRegion;
	private TextureRegion mBlock5TextureRegion;
	private TextureRegion mBlock6TextureRegion;
	private TextureRegion mBlock7TextureRegion;
	private TextureRegion mBlock8TextureRegion;
	private BitmapTextureAtlas mBuildableTexture;
	private BitmapTextureAtlas mBuildableTextureBall;
	private TextureRegion mBallTextureRegion;
	private TextureRegion mBGTextureRegion;
	private BitmapTextureAtlas mBuildableTextureBG;

	/**
	 * AndEngine calls this after onLoadEngine and before onLoadScene, so mEngine already exists
	 * here and every field set below can be used when the scene is built.
	 */
	@Override
	public void onLoadResources() {

		// SOUNDS
		SoundFactory.setAssetBasePath("mfx/");
		try {
			this.gameSound= SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "background.mid");
			this.hit= SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "bonushit.mid");
			this.collect= SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "collection.mid");
			this.gameOver= SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "over.mid");
			
		}
		catch (final IOException e) {
			Debug.e(e);
		}
		// Set after the sound block so it runs even when a sound fails to load.
		StaticDataD.level=10;

		// TEXTURES & TEXTURE REGIONS
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		// Each atlas here is sized in powers of two. Its image is placed at (0,0), so it must fit
		// within that width and height or region creation fails.
		this.mBuildableTextureBG= new BitmapTextureAtlas(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBGTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTextureBG, this, "bg-5.png", 0,0);

		this.mBuildableTexture = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBlock1TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexture, this, "1.png", 0, 0);
		this.mBuildableTexture2 = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBlock2TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexture2, this, "2.png", 0, 0);
		this.mBuildableTexture3 = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBlock3TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexture3, this, "4.png", 0, 0);
		this.mBuildableTexture4 = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBlock4TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexture4, this, "5.png", 0, 0);
		this.mBuildableTexture5 = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBlock5TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexture5, this, "6.png", 0, 0);
		this.mBuildableTexture6 = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBlock6TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexture6, this, "7.png", 0, 0);
		this.mBuildableTexture7 = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBlock7TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexture7, this, "8.png", 0, 0);
		this.mBuildableTexture8 = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBlock8TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexture8, this, "9.png", 0, 0);

		this.mBuildableTextureLife = new BitmapTextureAtlas(32, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.LifeTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTextureLife, this, "oneup.png", 0, 0);

		this.mBuildableTextureBall = new BitmapTextureAtlas( 32, 32,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBallTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTextureBall, this, "ball.png", 0, 0);
		
		this.mBuildableTexturemSingleBoySmall = new BitmapTextureAtlas( 256, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.BoySmallTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemSingleBoySmall, this, "boy-2.png", 0, 0);
		this.mBuildableTexturemSingleBoyBig = new BitmapTextureAtlas( 256, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.BoyBigTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemSingleBoyBig,  this, "boy-1.png", 0, 0);
		
		this.mBuildableTexturePaddle = new BitmapTextureAtlas( 64, 16,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mPaddleTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturePaddle,this, "paddle.png", 0, 0);
		
		this.mBuildableTexturemParticle = new BitmapTextureAtlas( 32, 32,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mParticleTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemParticle,this, "particle.png", 0, 0);
	
		this.mBuildableTexturemExpand= new BitmapTextureAtlas( 64, 16,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.ExpandTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemExpand,this, "expand.png", 0, 0);
	
		this.mBuildableTexturemFuss= new BitmapTextureAtlas( 128, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.FussTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemFuss,this, "fhuss.png", 0, 0);	
		
		this.mBuildableTexturemSpecialCr= new BitmapTextureAtlas( 512, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// A 512-wide atlas split into 16 columns allows frames up to 32 px wide, because tile
		// width is image width divided by the column count.
		this.SpecialCrTextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemSpecialCr,this, "crackers.png", 0, 0,16,1);	
		
		this.mBuildableTexturemSpecialCrRassiBom= new BitmapTextureAtlas( 512, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Reuses the tile layout of the line above, so the two regions must stay in step if
		// crackers.png changes.
		this.SpecialCrRassiBomTextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemSpecialCrRassiBom,this, "crackers.png", 0, 0,16,1);	
		
		this.mBuildableTexturemYuppi= new BitmapTextureAtlas( 256, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.YuppiTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemYuppi,this, "yuppi.png", 0, 0);	
		
		this.mBuildableTexturemChakri= new BitmapTextureAtlas( 256, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Six columns in a 256-wide atlas allow frames up to 42 px each (256 / 6 = 42.67, and 6 ×
		// 43 would exceed 256).
		this.ChakriTextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemChakri,this, "game-chakri-1.png", 0, 0,6,1);
		
		this.mBuildableTexturemSingleChakri= new BitmapTextureAtlas( 32, 32,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.SingleChakriTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemSingleChakri,this, "chakri1.png", 0, 0);	
		
		this.mBuildableTexturemTimer= new BitmapTextureAtlas( 512, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TimerTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemTimer,this, "timer.png", 0, 0);	
		
		this.mBuildableTexturemScorePanal= new BitmapTextureAtlas( 512, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.ScorePanalTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemScorePanal,this, "scor-penal2.png", 0, 0);	
		
		this.mBuildableTexturemLare= new BitmapTextureAtlas( 128, 32,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Four columns in 128 px allow frames up to 32 px wide.
		this.LareTextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemLare,this, "lar1.png", 0, 0,4,1);	
		
		// Glyphs are rendered into this atlas when text is drawn, so 256×256 must hold every
		// character used at size 10.
		this.mFontTextureLevel = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Size 10, bold, antialiased and white. The colour is baked into the glyphs, so text from
		// this font is white unless tinted.
		this.mFontLevel = new Font(this.mFontTextureLevel,Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 10, true, Color.WHITE);
		
		this.mBuildableTexturemTimeLare= new BitmapTextureAtlas( 512, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TimeLareTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemTimeLare,this, "time-lar.png", 0, 0);	
		
		this.mBuildableTexturemYellowLare= new BitmapTextureAtlas( 32, 32,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.YellowLareLareTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemYellowLare,this, "yellow.png", 0, 0);	
		
		this.mBuildableTexturemBomBlast= new BitmapTextureAtlas( 256, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Four frames in a 256-wide atlas allow up to 64 px per frame.
		this.BomBlastTextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemBomBlast,this, "bomb-blast.png", 0, 0,4,1);		
		
		this.mBuildableTexturemBlast11= new BitmapTextureAtlas( 128, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Each numbered blast strip has two frames side by side, up to 64 px each in a 128-wide
		// atlas. The same layout repeats for 22 through 88.
		this.Blast11TextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemBlast11,this, "11.png", 0, 0,2,1);	
		
		this.mBuildableTexturemBlast22= new BitmapTextureAtlas( 128, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.Blast22TextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemBlast22,this, "22.png", 0, 0,2,1);	
		
		this.mBuildableTexturemBlast44= new BitmapTextureAtlas( 128, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.Blast44TextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemBlast44,this, "44.png", 0, 0,2,1);	
		
		this.mBuildableTexturemBlast55= new BitmapTextureAtlas( 128, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.Blast55TextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemBlast55,this, "55.png", 0, 0,2,1);	
		
		this.mBuildableTexturemBlast66= new BitmapTextureAtlas( 128, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.Blast66TextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemBlast66,this, "66.png", 0, 0,2,1);	
		
		this.mBuildableTexturemBlast77= new BitmapTextureAtlas( 128, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.Blast77TextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemBlast77,this, "77.png", 0, 0,2,1);	
		
		this.mBuildableTexturemBlast88= new BitmapTextureAtlas( 128, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.Blast88TextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemBlast88,this, "88.png", 0, 0,2,1);	
		
		this.mBuildableTexturemTimeUp= new BitmapTextureAtlas( 512, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TimeUpTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemTimeUp,this, "timeup.png", 0, 0);	
		
		this.mBuildableTexturemLost=new BitmapTextureAtlas( 512, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.LostTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemLost,this, "blnt.png", 0, 0);	
		
		this.mBuildableTexturemGreat=new BitmapTextureAtlas( 512, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.GreatTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemGreat,this, "good-going.png", 0, 0);	
		
		this.mFontTexture = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Size 24 needs much more glyph space than the size-10 font, but it shares the same
		// 256×256 atlas size.
		this.mFont = new Font(this.mFontTexture,Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 24, true, Color.WHITE);
				 
		

		// Only atlases listed here are uploaded to the GPU. Sprites using a region from an atlas
		// left out draw nothing, so every new atlas must be added here. Both font atlases are in
		// this list too, because loadFonts does not upload them.
		this.getEngine().getTextureManager().loadTextures(
				this.mBuildableTextureBG,
				this.mBuildableTexture,
				this.mBuildableTextureBall,
				this.mBuildableTexturePaddle,
				this.mBuildableTexturemParticle,
				this.mBuildableTexturemParticle,
				this.mFontTexture, 
				this.mBuildableTexture2,
				this.mBuildableTexture3,
				this.mBuildableTexture4,
				this.mBuildableTexture5,
				this.mBuildableTexture6,
				this.mBuildableTexture7,
				this.mBuildableTexturemExpand,
				this.mBuildableTexturemFuss,
				this.mBuildableTexturemSpecialCr,
				this.mBuildableTexturemYuppi,
				this.mBuildableTexturemSpecialCrRassiBom,
				this.mBuildableTexturemSingleBoySmall,
				this.mBuildableTexture8,
				this.mBuildableTextureLife,
				this.mBuildableTexturemChakri,
				this.mBuildableTexturemSingleBoyBig,
				this.mBuildableTexturemSingleChakri,
				this.mBuildableTexturemScorePanal,
				this.mBuildableTexturemTimer,
				this.mBuildableTexturemLare,
				this.mFontTextureLevel,
				this.mBuildableTexturemTimeLare,
				this.mBuildableTexturemYellowLare,
				this.mBuildableTexturemBomBlast,
				this.mBuildableTexturemBlast11,
				this.mBuildableTexturemBlast22,
				this.mBuildableTexturemBlast44,
				this.mBuildableTexturemBlast55,
				this.mBuildableTexturemBlast66,
				this.mBuildableTexturemBlast77,
				this.mBuildableTexturemBlast88,
				this.mBuildableTexturemTimeUp,
				this.mBuildableTexturemLost,
				this.mBuildableTexturemGreat
			);

		// Registers both fonts so glyph textures are rebuilt when the GL context is recreated.
		// This must follow the loadTextures call that holds their atlases.
		this.mEngine.getFontManager().loadFonts(this.mFont,this.mFontLevel);

	}
}
