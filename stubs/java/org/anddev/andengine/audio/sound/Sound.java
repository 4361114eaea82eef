/* Stand-in for AndEngine, written from this game's calls: not the engine, and it draws nothing. */
package org.anddev.andengine.audio.sound;

/** A sound loaded in the SoundPool; play starts a stream that pause acts on. */
public class Sound {
	private final SoundManager mSoundManager;
	private final int mSoundID;
	private int mStreamID;
	private int mLoopCount;

	Sound(final SoundManager pSoundManager, final int pSoundID) {
		this.mSoundManager = pSoundManager;
		this.mSoundID = pSoundID;
	}

	public void play() {
		this.mStreamID = this.mSoundManager.getSoundPool().play(this.mSoundID, 1, 1, 1, this.mLoopCount, 1);
	}

	public void pause() {
		if (this.mStreamID != 0) {
			this.mSoundManager.getSoundPool().pause(this.mStreamID);
		}
	}

	public void setLooping(final boolean pLooping) {
		this.mLoopCount = pLooping ? -1 : 0;
	}
}
