package com.telsadex.dididododefense;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

/**
 * The game's sounds and music: sounds play while isSound is on, music while isMusic is on.
 */
public class SoundEffect {
	public static final SoundEffect soundEffect = new SoundEffect();
	public static boolean isSound = true;
	public static boolean isMusic = true;

	Music mainMusic, gameMusic;
	Sound button, blood, tower, lose, dead, nobuild, touchTower, sell, target, upgrade, finalTime, owl, bird;
	// the level's music should play (set on load and on restart, cleared when stopped)
	public boolean gameMusicOn;

	public static SoundEffect getSoundEffectInstance() {
		return soundEffect;
	}

	/**
	 * The name becomes the path sound/<name>.wav, so "touchtower" reads sound/touchtower.wav.
	 */
	static Sound sound(String name) {
		return Gdx.audio.newSound(Gdx.files.internal("sound/" + name + ".wav"));
	}

	static Music music(String name) {
		Music m = Gdx.audio.newMusic(Gdx.files.internal("sound/" + name + ".wav"));
		// Looping means one play keeps the track going until stop is called.
		m.setLooping(true);
		return m;
	}

	static void play(Sound s) {
		if (isSound)
			s.play();
	}

	public void loadMainMusic() {
		mainMusic = music("main");
	}

	public void playMainMusic() {
		if (isMusic)
			mainMusic.play();
	}

	/**
	 * Stops all music: the menu's and the level's.
	 */
	public void stopMainMusic() {
		// mainMusic is null before loadMainMusic and after disposeMusic, so stopping is allowed at
		// either point.
		if (mainMusic != null)
			mainMusic.stop();
		stopNormalGameScreenSound();
	}

	public void disposeMusic() {
		mainMusic.dispose();
		mainMusic = null;
	}

	public void loadMainMenuSound() {
		button = sound("button");
	}

	public void disposeButtonSound() {
		button.dispose();
	}

	public void playButtonSound() {
		play(button);
	}

	public void loadNormalGameScreenSound() {
		blood = sound("blood");
		tower = sound("tower");
		lose = sound("lose");
		dead = sound("dead");
		nobuild = sound("nobuild");
		touchTower = sound("touchtower");
		sell = sound("sell");
		target = sound("target");
		upgrade = sound("upgrade");
		gameMusic = music("game");
		gameMusicOn = true;
	}

	public void laodFinalTimeSound() {
		finalTime = sound("finaltime");
	}

	/**
	 * Called each frame of a level: keeps the level's music playing while it should.
	 */
	public void render() {
		// Because this check runs every frame, turning isMusic back on resumes the level music on
		// the next frame with no other call.
		if (gameMusicOn && isMusic)
			gameMusic.play();
	}

	public void stopNormalGameScreenSound() {
		// The flag is cleared first so that render does not start the music again on the next
		// frame.
		gameMusicOn = false;
		if (gameMusic != null)
			gameMusic.stop();
	}

	public void disposeGameScreenSound() {
		// The level music is stopped and its flag cleared before release, so render no longer
		// tries to play the disposed track.
		stopNormalGameScreenSound();
		for (Sound s : new Sound[] { blood, tower, lose, dead, nobuild, touchTower, sell, target, upgrade, finalTime })
			s.dispose();
		gameMusic.dispose();
		gameMusic = null;
	}

	public void playBabyBloodSound() {
		play(blood);
	}

	public void playTower(int type) {
		play(tower);
	}

	public void playLoseSound() {
		play(lose);
	}

	public void playMonsterDeadSound(int index) {
		play(dead);
	}

	public void playNobuildSound() {
		play(nobuild);
	}

	public void playTouchTowerSound() {
		play(touchTower);
	}

	public void playSellTowerSound() {
		play(sell);
	}

	public void playtouchTargetSound() {
		play(target);
	}

	public void playTowerUpgradeSound() {
		play(upgrade);
	}

	public void playFinalTimeSound() {
		play(finalTime);
	}

	public void loadMode3Sound() {
		owl = sound("owl");
		bird = sound("bird");
	}

	public void playOwl() {
		play(owl);
	}

	public void playBirdsay() {
		play(bird);
	}

	public void disposeMode3() {
		owl.dispose();
		bird.dispose();
	}
}
