/*
 * Checks that SoundEffect's static isSound and isMusic switches gate the button sound and the game
 * music, and that music stops when focus is lost or the activity pauses. Played sounds are counted
 * from the list that Robolectric's SoundPool shadow keeps, fetched by reflection from Gdx.audio.
 */
package com.telsadex.dididododefense;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import com.badlogic.gdx.Gdx;
import com.telsadex.dididododefense.host.GameHost;

@RunWith(RobolectricTestRunner.class)
public class SoundEffectTest {
	SoundEffect s = SoundEffect.soundEffect;

	@Test
	public void soundAndMusicObeyTheirSwitches() {
		GameHost.start();
		List<?> played = ReflectionHelpers.getField(Shadow.extract(ReflectionHelpers.getField(Gdx.audio, "soundPool")), "playedSounds");
		SoundEffect.isSound = false;
		s.playButtonSound();
		assertEquals(0, played.size());
		SoundEffect.isSound = true;
		s.playButtonSound();
		assertEquals(1, played.size());
		s.loadNormalGameScreenSound();
		SoundEffect.isMusic = false;
		// gameMusic is read only after loadNormalGameScreenSound, and the music switch reaches it
		// through render().
		s.render();
		assertFalse(s.gameMusic.isPlaying());
		SoundEffect.isMusic = true;
		s.render();
		assertTrue(s.gameMusic.isPlaying());
	}

	@Test
	public void musicStopsWhenTheGameLosesFocusOrPauses() {
		GameHost host = GameHost.start();
		s.playMainMusic();
		s.loadNormalGameScreenSound();
		s.render();
		// Focus loss, and then a pause, must each leave the music stopped.
		host.activity.onWindowFocusChanged(false);
		s.render();
		assertFalse(s.mainMusic.isPlaying());
		assertFalse(s.gameMusic.isPlaying());
		s.playMainMusic();
		host.controller.pause();
		assertFalse(s.mainMusic.isPlaying());
	}
}
