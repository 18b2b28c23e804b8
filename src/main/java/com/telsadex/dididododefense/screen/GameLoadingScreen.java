/*
 * Shows the start-up logo or a loading image while the shared asset manager loads what the target
 * screen needs, then switches to that screen. show() builds the stage and picks the image, then
 * loadScreen() queues the assets for toWhere. Each render() draws the stage and calls checkToGo(),
 * which advances loading. Once nothing is left to load, checkToGo() frees this screen's own
 * textures and hands over to the screen matching toWhere. For SHOW_LOGO the logo is shown first,
 * then toWhere becomes MAINMENU so the same loop goes on to the main menu.
 */
package com.telsadex.dididododefense.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.telsadex.dididododefense.AnimationDrawable;
import com.telsadex.dididododefense.AssetB;
import com.telsadex.dididododefense.Assets;
import com.telsadex.dididododefense.BabyDefenceGame;
import com.telsadex.dididododefense.DirectedGame;
import com.telsadex.dididododefense.planet.PlanetScreen;
import com.telsadex.dididododefense.screen.transition.ScreenTransition;
import com.telsadex.dididododefense.screen.transition.ScreenTransitionFade;
import com.telsadex.dididododefense.screen.transition.ScreenTransitionSlice;
import com.telsadex.dididododefense.screen.transition.ScreenTransitionSlide;

public class GameLoadingScreen implements Screen {
	/**
	 * The BOSS_* values fall to the default branches of loadScreen() and checkToGo(), so nothing
	 * is queued for them and no screen change follows.
	 */
	public static enum Place {
		BOSS_GAME, BOSS_LEVEL_SELECT, BOSS_SELECT, MAINMENU, NORMAL_GAME,
		NORMAL_LEVEL_SELECT, PET, SEASON_SELECT, SHOW_LOGO
	}

	public static enum Status {
		SHOW_LOGO, NORMAL
	}
	public static boolean isFor5;
	float stateTime = 0f;
	Image logo;
	Image load;
	BabyDefenceGame game;
	Animation animation;	
	TextureAtlas loadAtlas;
	Texture tipOnLoadGamePlay;
	Stage stage;
	long time ;
	/**
	 * Read on every frame by render() and checkToGo(); the logo's fade-out action rewrites it to
	 * MAINMENU.
	 */
	public Place toWhere;
	
	public GameLoadingScreen(BabyDefenceGame game,Place toWhere){
		this.game = game;
		this.toWhere = toWhere; 
		if(isFor5){
			time = System.currentTimeMillis();
		}
	}
	Actor longdingActor ;
	@Override
	public void render(float delta) {		
		if (toWhere == Place.SHOW_LOGO) {
			// White behind the logo, black behind the loading image.
			Gdx.gl.glClearColor(1, 1, 1, 1);
		} else {
			Gdx.gl.glClearColor(0, 0, 0, 1);
		}
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		if(AssetB.manager.isLoaded("logo/logo.pack")){
			TextureAtlas logoAtlas = AssetB.manager.get("logo/logo.pack",TextureAtlas.class);
			// Built once, on the first frame after the logo atlas is loaded: a single frame
			// lasting 2 seconds, which sets how long the logo stays before fading.
			if(animation==null){
				Array<TextureRegion> region = new Array<TextureRegion>();
				region.add(new TextureRegion(logoAtlas.findRegion("9fury ngang")));
			
				animation = new Animation(2f, region);
				logo = new Image(new AnimationDrawable(animation, false));
				stage.addActor(logo);
			}else{
				// stateTime only starts counting on the frame after the logo is created.
				stateTime += delta;
				AnimationDrawable ad = (AnimationDrawable)logo.getDrawable();
				if(ad.isAnimationFinished(stateTime)){
					// fade the logo out, then switch to loading the main menu
					logo.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(1f)),new Action() {
						@Override
						public boolean act(float delta) {
							// Runs after the 1-second fade; switching toWhere and queuing the
							// main-menu assets makes the next checkToGo() finish loading and open
							// the main menu instead of idling on SHOW_LOGO.
							toWhere = Place.MAINMENU;
							Assets.loadMainmenu();
							GameLoadingScreen.this.stage.clear();
							loadAtlas = new TextureAtlas("load/loadpack.pack");
							load = new Image(new TextureRegion(loadAtlas.findRegion("loading")));
							load.setPosition(549, 39);
							stage.addActor(load);
							return true;
						}
					}));
				}
			}
		}		
		stage.act();
		stage.draw();
		checkToGo();
	}

	// once all queued assets are loaded, move on to the target screen
	public void checkToGo() {
		// update() loads a slice of the queue and returns true only when nothing is left, so this
		// block runs on every frame after loading completes until the screen is replaced.
		if (AssetB.manager.update()) {
			dispose();
			switch (toWhere) {
			case SHOW_LOGO:
				
				break;
			case MAINMENU:
				// Checking nextScreen keeps later frames from creating a second target screen
				// while the transition to the first is still pending.
				if((DirectedGame.nextScreen instanceof MainMenuScreen)==false){
					game.setScreen(new MainMenuScreen(game));
				}
				break;
			case NORMAL_LEVEL_SELECT:
				if ((DirectedGame.nextScreen instanceof LevelSelectScreen) == false) {
					ScreenTransition transition = ScreenTransitionSlide.init(
							1, ScreenTransitionSlide.DOWN, false, Interpolation.bounceOut);
					game.setScreen(new LevelSelectScreen(game), transition);
				}
				break;
			case NORMAL_GAME:
				if ((DirectedGame.nextScreen instanceof GameScreenForNormal) == false) {
					ScreenTransition transition = ScreenTransitionFade
							.init(1);
					GameScreenForNormal gsfn = new GameScreenForNormal(game);
					gsfn.init();
					game.setScreen(gsfn, transition);
				}
				break;
			case PET:				
				if ((DirectedGame.nextScreen instanceof PlanetScreen) == false) {
					ScreenTransition transition = ScreenTransitionSlice.init(1, ScreenTransitionSlide.UP, 400,Interpolation.sine);
					game.setScreen(new PlanetScreen(game), transition);
				}
				break;
			case SEASON_SELECT:
				if ((DirectedGame.nextScreen instanceof SeasonSelectScreen) == false) {
					ScreenTransition t = ScreenTransitionFade
							.init(1);
					game.setScreen(new SeasonSelectScreen(game), t);
				}
				break;
			default:
				break;
			}
			if(loadAtlas!=null) loadAtlas.dispose();
		}
	}

	@Override
	public void dispose() {
		// Frees only what this screen created itself; assets in AssetB.manager stay loaded for the
		// target screen.
		if(loadAtlas!=null) loadAtlas.dispose();
		if(tipOnLoadGamePlay!=null) tipOnLoadGamePlay.dispose();
		
	}

	@Override
	public void hide() {

	}

	void loadScreen() {
		switch (toWhere) {
		case MAINMENU:
			Assets.loadMainmenu();
			break;
		case NORMAL_LEVEL_SELECT:
			Assets.loadLevelSelect();
			break;
		case NORMAL_GAME:
			Assets.loadNormalGameAtalas();
			break;
		case PET:
			Assets.loadMode3();
			break;
		case SHOW_LOGO:
			AssetB.manager.load("logo/logo.pack",TextureAtlas.class);
			break;
		case SEASON_SELECT:
			Assets.loadSeasonSelectScreen();
			break;
		default:
			break;
		}
	}

	@Override
	public void pause() {

	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void resume() {

	}

	@Override
	public void show() {
		if (stage == null) {
			stage = new Stage(Assets.VIEWPORT_WIDTH,
					Assets.VIEWPORT_HEIGHT, true);
		} else {
			stage.clear();
		}
		if(toWhere==Place.NORMAL_GAME && loadAtlas==null){
			// show one of the random gameplay tip images while loading
			int num = MathUtils.random(1, 3);			
			// MathUtils.random(1, 3) includes both ends, so one of loading/1.png to loading/3.png
			// is used.
			tipOnLoadGamePlay = new Texture(Gdx.files.internal("loading/"+num+".png"));
			load = new Image(tipOnLoadGamePlay);
			stage.addActor(load);
			loadAtlas = null;
		}else{
			// No loading image for SHOW_LOGO; render() adds the logo once its atlas has loaded.
			if(toWhere!=Place.SHOW_LOGO){
				loadAtlas = new TextureAtlas("load/loadpack.pack");
				load = new Image(new TextureRegion(loadAtlas.findRegion("loading")));
				load.setPosition(549, 39);
				stage.addActor(load);
			}
		}
		
		// Queued only after the stage exists, because the first render() starts consuming the
		// queue and drawing the stage.
		loadScreen();
	}
	/**
	 * Draws the stage on black without advancing asset loading or the logo.
	 */
	public void render(){
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act();
		stage.draw();
	}
}
