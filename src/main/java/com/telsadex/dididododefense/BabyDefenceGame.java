/*
 * Game entry class: on create it shows the loading screen at its logo stage, then loads the main
 * music and menu sound through the shared sound-effect instance; on dispose it releases those
 * sounds after the base class cleanup.
 */
package com.telsadex.dididododefense;

import com.telsadex.dididododefense.screen.GameLoadingScreen;

public class BabyDefenceGame extends DirectedGame {
	public static final String ITEM1500 = "com.telsadex.dididododefense.item1500";
	public static final String ITEM4000 = "com.telsadex.dididododefense.item4000";
	public static final String ITEM9000 = "com.telsadex.dididododefense.item9000";
	public static final String ITEM24000 = "com.telsadex.dididododefense.item24000";
	public static final String ITEM50000 = "com.telsadex.dididododefense.item50000";
	public static final String ITEM100000 = "com.telsadex.dididododefense.item100000";
	
	/**
	 * Used to start and close the soundEffect.
	 */
	public SoundEffect soundEffect;
	boolean firstTiemCreate = true;
	@Override
	public void create() {
		super.create();
		// The static flag is set before the loading screen is constructed, so the new screen
		// already sees it as true.
		GameLoadingScreen.isFor5 = true;
		this.setScreen(new GameLoadingScreen(this,
				GameLoadingScreen.Place.SHOW_LOGO ));
		// The sound field is assigned only after setScreen, so it is still unset while the loading
		// screen is being built.
		soundEffect = SoundEffect.getSoundEffectInstance();
		
		
			
		soundEffect.loadMainMusic();
		
		soundEffect.loadMainMenuSound();
		
	}
	@Override
	public void dispose() {
		super.dispose();
		
		soundEffect.disposeButtonSound();
		// The main music is stopped before it is disposed.
		soundEffect.stopMainMusic();
		soundEffect.disposeMusic();
		
	}
	@Override
	public void render() {
		super.render();
		
	}
	
}
