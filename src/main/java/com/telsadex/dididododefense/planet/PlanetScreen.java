/*
 * Renders a planet scene the player can spin and zoom. show() builds a world stage with the planet
 * image centred on the origin, then clouds, scenery and one figure for each nonzero entry in
 * GameStatusData.achievements; it also builds a fixed 800x480 UI stage holding a back button that
 * fades in. Each render() clears the screen, moves the background toward bgColor, turns the stage
 * root from pointer drags with decaying inertia, then draws the world stage below the UI stage.
 * Pinch zoom arrives through the GestureListener zoom() callback. initInputProcess() and hide()
 * use stage and stageUI, which show() creates.
 */
package com.telsadex.dididododefense.planet;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Disposable;
import com.telsadex.dididododefense.ActorUtils;
import com.telsadex.dididododefense.AnimationDrawable;
import com.telsadex.dididododefense.AssetB;
import com.telsadex.dididododefense.AssetE;
import com.telsadex.dididododefense.BabyDefenceGame;
import com.telsadex.dididododefense.GameStatusData;
import com.telsadex.dididododefense.planet.special.OneDirectionSkeletonDiDo;
import com.telsadex.dididododefense.planet.special.SkeletonDiDo;
import com.telsadex.dididododefense.planet.special.StaticSkeletonObject;
import com.telsadex.dididododefense.planet.special.TouchableTree;
import com.telsadex.dididododefense.screen.GameLoadingScreen;
import com.telsadex.dididododefense.screen.MyScreen;

public class PlanetScreen implements Screen, MyScreen, GestureDetector.GestureListener, Constants {
	
/**
 * Read once, when the class loads, from the screen width: wider than 1000 px gives 0.5, wider than
 * 900 gives 0.65, otherwise 0.8. A smaller zoom value shows the planet closer, so Gdx.graphics
 * must exist before this class loads.
 */
private static final float MAX_ZOOM_IN = 	Gdx.graphics.getWidth() > 1000 ? 0.5f : (Gdx.graphics.getWidth() > 900 ? 0.65f : 0.8f);
	
	/**
	 * Uses the same width bands. handleInput() also divides drag deltas by this value to get
	 * degrees, so a 30 px drag at 3 turns the planet 10 degrees.
	 */
	private static final float MAX_ZOOM_OUT =  Gdx.graphics.getWidth() > 1000 ? 2f : (Gdx.graphics.getWidth() > 900 ? 2.5f : 3f);
	
	/**
	 * Subtracted from maxCameraY in the camera-height formula, so a negative value raises the
	 * camera's highest position on wider screens.
	 */
	private static final float OFFSET_CAMERA_Y = 	Gdx.graphics.getWidth() > 1000 ? -50 : (Gdx.graphics.getWidth() > 900 ? -25 : 0);
	
	TextureAtlas atlas;
	TextureAtlas treeAtlas;
	/**
	 * Half the planet image width, set in show(); used to centre the image on the origin and to
	 * derive maxCameraY.
	 */
	float earthRadius;
	public float radius;
	/**
	 * Camera Y before the offset at zoom 1. There the interpolation factor is 1; at MAX_ZOOM_OUT
	 * the factor is 0 and the camera sits at Y 0.
	 */
	private float maxCameraY;
	private OrthographicCamera camera;
	/**
	 * Ratio of planet image width to screen width. handleInput() uses the simple horizontal-drag
	 * rotation only while camera.zoom is below this value.
	 */
	float cameraZoom;
	public Image image; 
	public Image sea;
	
	public Stage stage;
	private Stage stageUI;
	public AnimationDrawable seaanimation;
	StaticSkeletonObject diDo;

	/**
	 * Target for the background fade; bgR, bgG and bgB start at 0 and climb toward it only while
	 * tranformColor is true.
	 */
	Color bgColor = new Color(0.031f, 0.235f, 0.365f, 1);
	float bgR = 0;
	float bgG = 0;
	float bgB = 0;
	public boolean tranformColor = false;

	int i = 0;
	public float statetime = 0;
	InputMultiplexer input = new InputMultiplexer();
	public SkeletonDiDo dido;
	/**
	 * Degrees per frame from the last drag. When dragging stops, handleInput() keeps turning the
	 * root by this amount while bringing it 2 closer to zero each frame.
	 */
	private float velocity;
	private BabyDefenceGame game;
	public PlanetScreen(BabyDefenceGame game) {
		this.game = game;
	}

	/**
	 * All three motion values are zero here, whereas createMovableObject passes its own count, run
	 * index and speed through to the ImageDiDo.
	 */
	private ImageDiDo createStaticObject(String regionName, float degree, float distance) {
		ImageDiDo diDo = new ImageDiDo (atlas.findRegion(regionName), degree, distance, 0, 0, 0);
		stage.addActor(diDo);
		return diDo;
	}
	
	private ImageDiDo createMovableObject(String regionName, float degree, float distance, float count, int runIndex, float speed) {
		ImageDiDo diDo = new ImageDiDo (atlas.findRegion(regionName), degree, distance, count, runIndex, speed);
		stage.addActor(diDo);
		return diDo;
	}
	
	private AnimationDiDo createAnimationObject(String regionsName, float duration, float degree, float distance) {
		AnimationDrawable animation = new AnimationDrawable(new Animation(duration, atlas.findRegions(regionsName)), true);
		AnimationDiDo dido = new AnimationDiDo(animation, degree, distance, 0, 0, 0);
		System.out.println(dido.getRotation());
		stage.addActor(dido);
		return dido;
	}
	
	
	/**
	 * The region name doubles as the id. A name that fails to parse leaves id 0, and then the
	 * actor is returned without being added to the stage, so it never appears. A nonzero id needs
	 * an "<id>_popup" region for PopupMessage.
	 */
	private AnimationDiDo createAnimationObject(String regionsName, boolean hasEffect, float duration, float degree, float distance) {
		AnimationDrawable animation = new AnimationDrawable(new Animation(duration, atlas.findRegions(regionsName)), true);
		AnimationDiDo dido = new AnimationDiDo(animation, degree, distance, 0, 0, 0);
		try {
			dido.setId(Integer.parseInt(regionsName));
		} catch (Exception e) {
			dido.setId(0);
		}
		if (dido.getId()!=0) {
			dido.message = new PopupMessage(dido);
			if (hasEffect) dido.effect = new Effect(dido);
			stage.addActor(dido);
		}
		return dido;
	}
	
	/**
	 * Frames come from treeAtlas, which show() loads and hide() disposes, so this only works
	 * between those two calls.
	 */
	private TouchableTree createTouchableTree(String regionsName, float duration, float degree, float distance) {
		AnimationDrawable animation = new AnimationDrawable(new Animation(duration, treeAtlas.findRegions(regionsName)), false);
		TouchableTree dido = new TouchableTree(animation, degree, distance);
		stage.addActor(dido);
		return dido;
	}
	
	/**
	 * The popup and the optional effect are attached before the actor joins the stage, so both
	 * exist from its first act().
	 */
	private SkeletonDiDo createTwoDirectionDido(int id, boolean hasEffect, float degree, float distance, float count, int runIndex, float speed) {
		SkeletonDiDo dido = new SkeletonDiDo(id, degree, distance, count, runIndex, speed);
		
		System.out.println(dido.getX()+ "   " + dido.getY() + "   " + dido.getRotation());
		
		dido.message = new PopupMessage(dido);
		if (hasEffect) dido.effect = new Effect(dido);
		
		stage.addActor(dido);
		
		return dido;
	}
	
	private OneDirectionSkeletonDiDo createOneDirectionDido(int id, boolean hasEffect, float degree, float distance, float count, int runIndex, float speed) {
		OneDirectionSkeletonDiDo dido = new OneDirectionSkeletonDiDo( id, degree, distance, count, runIndex, speed);
		
		dido.message = new PopupMessage(dido);
		if (hasEffect) dido.effect = new Effect(dido);
		
		stage.addActor(dido);
		
		return dido;
	}
	
	/**
	 * Achievements are loaded first because both loops below read GameStatusData.achievements.
	 * Actors are added in call order, and children draw in that order, so later actors appear on
	 * top of earlier ones.
	 */
	public void LoadAnimation() {
		GameStatusData.loadAchievements();
		createMovableObject ("cloud1", 0, 450, 750, 1, 0.2f);
		createMovableObject ("cloud2", 30, 450, 600, 2,0.2f);
		createMovableObject ("cloud1", 180, 450, 1150,1,0.2f);
		createMovableObject ("cloud1", 120, 450, 800,1,0.2f);
		createMovableObject ("cloud2", 225, 450, 650, 2,0.2f);
		createMovableObject ("cloud1", 280, 450, 950,2,0.2f);
	    createMovableObject ("cloud1", 330, 450, 600,1,0.2f);
		createStaticObject("rock1", 240, 320);
		createStaticObject("rock2", 267, 320);
		createStaticObject("tree", 140, 320);
		createStaticObject("tree3", 53, 360 - 67);
		createStaticObject("tree1", 210, 320);
		// The ocean skeleton is kept in the diDo field so achievement 18 can later remove and
		// replace it.
		createStaticObject("house2", 0, 269);		createStaticObject("tree3", 330, 280);		createStaticObject("house1", 40, 290);		diDo = new StaticSkeletonObject("ocean", 360 - 376 , 360 - 87);
		stage.addActor(diDo);
				
		// The first pass handles indices 17 to 24; any other nonzero entry matches no case here. A
		// value of 2 turns the effect on, and any other nonzero value shows the figure without
		// one.
		for (int i = 0; i < GameStatusData.achievements.length; i ++) { 
			if (GameStatusData.achievements[i]!=0) {
				boolean hasEffect; 
				if (GameStatusData.achievements[i]==2) {
					hasEffect = true;
				} else {
					hasEffect = false;
				}
				switch (i) {
					case 17 :{
						// This overload assigns no id, so figure 17 never gets a popup or an
						// effect.
						createAnimationObject("17", 0.2f, 360-175, 430);
						break;
					}
					case 18 : {
						// The old ocean is removed and disposed. The new one, held only in a local
						// of the same name, always gets an effect, whatever hasEffect says.
						diDo.remove();
						diDo.dispose();
						BaseDiDo diDo = new StaticSkeletonObject("ocean_NTTD", 360 - 376, 270 + 3);
						diDo.effect = new Effect(diDo);
						stage.addActor(diDo);
						break;
					}
					case 19 :{
						createAnimationObject("19", hasEffect, 0.2f, 360-110, 370);
						break;
					}
					case 20:{ 
						createAnimationObject("20", hasEffect, 0.2f, 360-390, 360-70);
						break;
					}
					case 21: {
						createAnimationObject("21", hasEffect, 0.2f, 360-145, 400);
						break;
					}
					case 22: {
						createAnimationObject("22", hasEffect, 0.2f, 360-430, 360 - 40);
						break;
					}
					case 23: {
						createAnimationObject("23", hasEffect, 0.2f, 360-307, 360 - 15);
						break;
					}
					case 24 :{
						createAnimationObject("24", hasEffect, 0.2f, 360 -225, 390);
						break;
					}
				}
			}
		}
		
		
		// The second pass handles indices 0 to 16 and runs after the first, so these figures draw
		// over the ones from indices 17 to 24.
		for (int i = 0; i < GameStatusData.achievements.length; i ++) { 
			if (GameStatusData.achievements[i]!=0) {
				boolean hasEffect; 
				if (GameStatusData.achievements[i]==2) {
					hasEffect = true;
				} else {
					hasEffect = false;
				}
				switch (i) {
					case 0 :{
						createTwoDirectionDido(0, hasEffect, 200, 360, 50, 1, 1);
						break;
					}
					case 1 :{
						createTwoDirectionDido(1, hasEffect, 180, 320, 50, 2, 1);
						break;
					}
					case 2 :{
						createTwoDirectionDido(2, hasEffect, 155, 320, 50, 1, 1f);
						break;
					}
					case 3 :{
						createTwoDirectionDido(3, hasEffect, 40, 360 - 50, 50, 2, 1f);
						break;
					}
					case 4 : {
						createOneDirectionDido(4, hasEffect, -128 - 12, 300, 248 - 248, 1, 0f);
						break;
					}
					case 5 :{
						createTwoDirectionDido(5, hasEffect, -100, 360 - 10, 50, 2, 1);
						break;
					}
					case 6 : {
						createTwoDirectionDido(6, hasEffect, -70, 360 - 15, 50, 1, 1);
						break;
					}
					case 7 : {
						createTwoDirectionDido(7, hasEffect, -530 + 410, 330, 50, 2, 1);
						break;
					}
					case 8 : {
						createTwoDirectionDido(8, hasEffect, 140, 360, 50, 1, 1);
						break;
					}
					case 9 : {
						createOneDirectionDido(9, hasEffect, -250 + 140, 360 - 10, 248 - 248, 2, 0f);
						break;
					}
					case 10 : {
						createOneDirectionDido(10, hasEffect, -300 + 360, 350, 420 - 350, 1, 1f);
						break;
					}
					case 11 : {
						createTwoDirectionDido(11, hasEffect, -40, 360 - 40, 50, 2, 1);
						break;
					}
					case 12 : {
						createOneDirectionDido(12, hasEffect, -340 + 360, 360 - 10, 450 - 350, 1, 1f);
						break;
					}
					case 13: {
						// Index 13 is a plain static image, with no popup and no effect, whatever
						// hasEffect says.
						createStaticObject("13", 9, 360-101);
						break;
					}
					case 14: {
						createTwoDirectionDido(14, hasEffect, -420 + 390, 360 - 20, 100, 2, 1f);
						break;
					}
					case 15 : {
						createOneDirectionDido(15, hasEffect, 0, 500, 460 - 360, 1, 1f); 
						break;
					}
					case 16 : {
						createTwoDirectionDido(16, hasEffect, 200, 360, 100, 1, 1);
						break;
					}
				}
			}
		}
	}
	
	@Override
	public void render(float delta) {
		// The clear uses whatever clear color was set before it, so the bgR, bgG and bgB set just
		// after take effect from the next frame.
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		Gdx.gl.glClearColor(bgR,bgG,bgB,1);
				// Advanced by the graphics delta, not by the delta parameter.
				statetime += Gdx.graphics.getDeltaTime();

		transformBackgroundColor(delta);
		handleInput();
		
		// The world stage is drawn first so that stageUI, with its own unzoomed camera, stays on
		// top.
		stage.act();
		stage.draw();
		
		stageUI.act();
		stageUI.draw();
	}
	
	/**
	 * Polls raw pointer deltas each frame rather than using gesture callbacks. When zoomed closer
	 * than cameraZoom, only horizontal drag counts: a 20 px drag to the right turns the root -5
	 * degrees.
	 */
	private void handleInput() {
		if (camera.zoom < cameraZoom) {
			if (Gdx.input.getDeltaX()!=0) {
				velocity = -Gdx.input.getDeltaX()/4f;
				stage.getRoot().rotate(- Gdx.input.getDeltaX()/4f);
			}
		} else {
			
			if (Gdx.input.getDeltaX()!=0 || Gdx.input.getDeltaY()!=0) {
				
				Vector2 v =  new Vector2(Gdx.input.getDeltaX( ), Gdx.input.getDeltaY());
				Vector2 p =  new Vector2(Gdx.input.getX(), Gdx.input.getY());
			
				// The larger axis decides. Screen y grows downward, so p.y greater than half the
				// height is the lower half. There a rightward drag turns the root positively; in
				// the upper half it turns it negatively. Vertical drags likewise flip sign on the
				// right and left halves.
				if (Math.abs(v.x) > Math.abs(v.y)){
					float amountInDegrees = Gdx.input.getDeltaX() / MAX_ZOOM_OUT;
					if (p.y > Gdx.graphics.getHeight()/2f) {
						stage.getRoot().rotate(amountInDegrees);
						velocity = amountInDegrees;
					} else {
						stage.getRoot().rotate(- amountInDegrees);
						velocity = -amountInDegrees;
					}
											
				} else {
					
					float amountInDegrees = Gdx.input.getDeltaY() / MAX_ZOOM_OUT;
					if (p.x > Gdx.graphics.getWidth()/ 2f) {
						velocity = -amountInDegrees;
						stage.getRoot().rotate(- amountInDegrees);
					} else {
						velocity = amountInDegrees;
						stage.getRoot().rotate(amountInDegrees);
					}
				}
			}
		}
		
		// Keys A and D jump straight to the zoom limits and reuse the camera-height formula from
		// zoom().
		if (Gdx.input.isKeyPressed(Keys.A)) {
			camera.zoom = MAX_ZOOM_IN;
			 float cameraY = Interpolation.linear.apply(0f, maxCameraY - OFFSET_CAMERA_Y,
						 1 - (camera.zoom - 1)
		                    / ( MAX_ZOOM_OUT - 1));
			camera.position.y = cameraY;
			
			camera.update();

		}
		
		if (Gdx.input.isKeyPressed(Keys.D)) {
			camera.zoom = MAX_ZOOM_OUT;
			 float cameraY = Interpolation.linear.apply(0f, maxCameraY - OFFSET_CAMERA_Y,
						 1 - (camera.zoom - 1)
		                    / ( MAX_ZOOM_OUT - 1));
			camera.position.y = cameraY;

			camera.update();
		}
	    
	   
	    
	    // Inertia only runs in frames with no drag. For example, a velocity of 5 becomes 3, then
	    // 1, then is clamped at 0, turning the root 3 degrees and then 1 degree.
	    if (Gdx.input.getDeltaX()==0 && Gdx.input.getDeltaY()==0 && velocity!=0) {
	    	float accel = 2;
	    	if (velocity > 0)
	    		{ velocity -= accel;
	    		if (velocity <=0) velocity = 0;}	 else {velocity += accel; if (velocity >= 0) velocity = 0;};
	    		
	    		stage.getRoot().rotate(velocity);
	    }
	}
	
	/**
	 * Each channel rises by delta/3 per frame, about one third per second, until it reaches or
	 * slightly passes its target. show() resets the channels to black.
	 */
	private void transformBackgroundColor(float delta) {
		if (tranformColor) {
	    	if (bgR < bgColor.r) bgR += delta/3;
	    	if (bgG< bgColor.g) bgG += delta/3;
	    	if (bgB< bgColor.b) bgB += delta/3;
	    }
	}

	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		return false;
	}

	
	/**
	 * Spreading the fingers (distance greater than initialDistance) lowers zoom, which moves
	 * closer. The step scales with frame time: a spread of 200 at 1/60 s gives 200 × 0.0167 × 0.05
	 * ≈ 0.17 per call. The result is clamped to the limits.
	 */
	@Override
	public boolean zoom(float initialDistance, float distance) {
		Gdx.app.log("zoom", "initialDistance: " + initialDistance);
        Gdx.app.log("zoom", "distance: " + distance);
        
        camera.zoom -= (distance-initialDistance)*Gdx.graphics.getDeltaTime() * 0.05f;
        camera.zoom = MathUtils.clamp(camera.zoom, MAX_ZOOM_IN, MAX_ZOOM_OUT);
                
        // The camera height follows zoom linearly. At MAX_ZOOM_OUT the factor is 0, so Y is 0; at
        // zoom 1 the factor is 1, so Y is maxCameraY minus the offset; below 1 the line extends
        // past that.
        float cameraY = Interpolation.linear.apply(0f, maxCameraY - OFFSET_CAMERA_Y,
    			 1 - (camera.zoom - 1)
                    / ( MAX_ZOOM_OUT - 1));
        
        camera.position.y = cameraY;
        
        camera.update();

        return true;
	}

	@Override
	public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2,
			Vector2 pointer1, Vector2 pointer2) {
		return false;
	}

	@Override
	public void dispose() {
		
	}

	@Override
	public void show() {
		AssetE.initMode3();
		treeAtlas = new TextureAtlas(Gdx.files.internal("test/tree.pack"));
		
		// Resets the fade because show() may run again after hide().
		bgR = 0; bgG = 0; bgB = 0;
		tranformColor = false;
		atlas = AssetB.planetAtlas;
		image = new Image(atlas.findRegion("P1"));
		stage = new Stage();
		stage.addActor(image);
		stage.getRoot().setSize(800, 480);
		stage.addListener(new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				Gdx.app.log("Dido", "STAGE touchDown");
				return true;
			}
		});
		
		// The world stage is the only input processor until initInputProcess() replaces it with
		// the multiplexer.
		Gdx.input.setInputProcessor(stage);
		
		camera = (OrthographicCamera) stage.getCamera();
		ActorUtils.align(image);
		earthRadius  = (image.getWidth()/2);
		cameraZoom = image.getWidth()/Gdx.graphics.getWidth();
		
		camera.zoom = 2;
		camera.position.set(Vector3.Zero);
		
		// The image's centre now sits at the origin, and the root's origin is 0,0, so rotating the
		// root spins everything around the planet centre.
		image.setPosition(-earthRadius, -earthRadius);
		
		// The planet radius, minus half the viewport height, minus a fixed 125.
		maxCameraY = (earthRadius - camera.viewportHeight/2 - 125);
		
		// The same formula as zoom(): with the starting zoom of 2 and MAX_ZOOM_OUT 3, t is 1/2, so
		// the camera starts halfway from the center to its top value.
		float cameraY = Interpolation.linear.apply(0f, maxCameraY - OFFSET_CAMERA_Y,
   			 1 - (camera.zoom - 1)
       / ( MAX_ZOOM_OUT - 1));
		camera.position.y = cameraY;
		
		camera.update();

		// Needs the stage, the atlas and the camera set up above before it adds actors.
		LoadAnimation();
		btnBack = new Image (AssetB.planetAtlas.findRegion("back"));
		
		stageUI = new Stage(800,480,true);
		btnBack.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Clicking writes 1 into achievements[0] and saves before switching to the loading
				// screen.
				GameStatusData.achievements[0]= 1;
				GameStatusData.saveAchievements();
				game.setScreen(new GameLoadingScreen(game,GameLoadingScreen.Place.MAINMENU));
			}
		});
		
		btnBack.setOrigin(btnBack.getWidth()/2, btnBack.getHeight()/2);
		btnBack.setPosition(800 - btnBack.getWidth(), 480 - btnBack.getHeight());
		btnBack.setVisible(false);
		// The button stays hidden for 3 s. The inner action then makes it visible and sets its
		// alpha to zero, and the sequence fades it in over 1 s.
		btnBack.addAction(Actions.sequence(
							Actions.delay(3,new Action(){
								@Override
								public boolean act(float delta) {
									btnBack.setVisible(true);
									btnBack.addAction(Actions.fadeOut(0));
									return true;
								}
							}), Actions.fadeIn(1)));
		
		stageUI.addActor(btnBack);
		
		
	}

	@Override
	public void hide() {
		// stage and stageUI are used below without a null check, so hide() expects show() to have
		// run.
		if (treeAtlas != null)
		treeAtlas.dispose();
		// show() builds both stages and every actor again, so what they hold is released here.
		for (Actor a : stage.getActors())
			if (a instanceof Disposable) ((Disposable) a).dispose();
		stage.dispose();
		stageUI.dispose();
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		return false;
	}

	
	@Override
	public boolean tap(float x, float y, int count, int button) {
		
		return false;
	}

	
	@Override
	public boolean longPress(float x, float y) {
		return false;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		return false;
	}

	/**
	 * Events go first to the gesture detector, then to stageUI, then to the world stage. Every
	 * listener callback here except zoom() returns false, so those events continue down the chain.
	 */
	@Override
	public void initInputProcess() {
		input.addProcessor(new GestureDetector(this));
		input.addProcessor(stageUI);
		input.addProcessor(stage);
		Gdx.input.setInputProcessor(input);
		
	}
	
	private Image btnBack;
}
