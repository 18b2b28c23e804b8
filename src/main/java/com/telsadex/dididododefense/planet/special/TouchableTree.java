/*
 * Presents a tree placed on a circle around the origin and rotated so that it stands outward from
 * it. Touching the tree plays its frame animation for one second and releases three birds. Each
 * bird loads its own atlas, drifts outward, fades, and then removes itself and disposes that
 * atlas. The birds have no parent, so this actor acts and draws them itself. DiDoAction can sway
 * the tree back and forth along the circle, but only when RunIndex is 1 or 2.
 */
package com.telsadex.dididododefense.planet.special;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.telsadex.dididododefense.AnimationDrawable;
import com.telsadex.dididododefense.planet.BaseDiDo;

public class TouchableTree extends BaseDiDo implements Disposable {
	public AnimationDrawable animation;
	public float stateTime;
	Array<Image> birds = new Array<Image>();
	Array<TextureAtlas> birdAtlases = new Array<TextureAtlas>();
	public boolean isPlaying = false;

	public float count;

	public int RunIndex;

	public boolean status;

	public TouchableTree(AnimationDrawable image,  float degree, float distance) {
		super(image);
		setOriginX(image.getMinWidth() / 2f);
		setOriginY(image.getMinHeight() / 2f);
		
		// At degree 90, the top of the circle, the rotation is 0 and the tree stands upright.
		setRotation(degree  - 90);
		
		// Polar to Cartesian conversion: with degree 90 and distance 100, y = 100 and x ≈ 0.
		setY((float) (distance * Math.sin(degree / 180 * Math.PI)));
		setX((float) (distance * Math.cos(degree / 180 * Math.PI)));
		
		count = 0; 
		radius = distance; // 半径
		RunIndex = 0;
		speed = 0f; // 速度
		// RunIndex was set to 0 just above, so no motion starts here; a caller has to set RunIndex
		// and count and then call DiDoAction.
		if (RunIndex != 0) {
			DiDoAction();
		}
		
		status=true;
	}

	public void createBird() {
		// Each bird gets its own atlas, so finishing one bird can dispose that atlas without
		// affecting the others.
		final TextureAtlas treeAtlas = new TextureAtlas(Gdx.files.internal("test/tree.pack"));
		birdAtlases.add(treeAtlas);
		int distance = 2;
		int rotateDif = MathUtils.random(-45, 45);
		// Each act call moves the bird by minus (dx, dy). For a tree with rotation 0 and rotateDif
		// 0, the angle is -90, so dx = 0 and dy = -2, and the bird rises 2 units per call, away
		// from the centre. The step does not scale with delta.
		final float dy = (float) (distance * Math.sin((getRotation() - 90 + rotateDif) / 180 * Math.PI));
		final float dx = (float) (distance * Math.cos((getRotation() - 90 + rotateDif) / 180 * Math.PI));
		Image bird;
		// A positive tilt draws a mirrored bird, so it faces the side it flies toward.
		if (rotateDif > 0) {
			bird = new Image(new AnimationDrawable(new Animation(0.15f, treeAtlas.findRegions("bird")), true)) {
				@Override
				public void act(float delta) {
					setX(getX() - dx);
					setY(getY() - dy);
					super.act(delta);
				}

				/**
				 * Draws the current animation frame mirrored horizontally.
				 */
				@Override
				public void draw(SpriteBatch batch, float parentAlpha) {
					Color color = getColor();
					batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
					float x = getX();
					float y = getY();
					float scaleX = getScaleX();
					float scaleY = getScaleY();
					((AnimationDrawable) getDrawable()).act();
					TextureRegion keyFrame = ((AnimationDrawable) getDrawable()).getRegion();

					// Checking the flag first means a frame is flipped only once and stays
					// mirrored on every later draw.
					if (!keyFrame.isFlipX()) {
						keyFrame.flip(true, false);
					}

					batch.draw(keyFrame, x, y, 0, 0, getWidth(), getHeight(), scaleX, scaleY, getRotation());
				}

			};
		} else {
			bird = new Image(new AnimationDrawable(new Animation(0.15f, treeAtlas.findRegions("bird")), true)) {
				@Override
				public void act(float delta) {
					setX(getX() - dx);
					setY(getY() - dy);
					super.act(delta);
				}
			};
		}
		// The origin is set to the centre before rotating, so the plain Image draw turns the bird
		// about its middle.
		bird.setOrigin(bird.getWidth() / 2, bird.getHeight() / 2);
		bird.setX(getX());
		bird.setY(getY());
		bird.setRotation(getRotation() + rotateDif);
		// The bird is visible for 1 second, then fades over the next second. It has no parent, so
		// it is then taken out of birds here, and its atlas released.
		bird.addAction(Actions.sequence(Actions.delay(1f, Actions.fadeOut(1f)), Actions.removeActor(), new Action() {
			@Override
			public boolean act(float delta) {
				birds.removeValue((Image) actor, true);
				birdAtlases.removeValue(treeAtlas, true);
				treeAtlas.dispose();
				return true;
			}
		}));
		birds.add(bird);
	}

	/**
	 * Birds are not on a stage, so they are advanced here; their fade and removal actions depend
	 * on this.
	 */
	public void act(float delta) {
		super.act(delta);
		for (Image image : birds) {
			image.act(delta);
		}
	}

	@Override
	protected void initListener() {
		addListener(new ClickListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				System.out.println("sssss");
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				System.out.println("sssss");
				isPlaying = true;
				createBird();
				createBird();
				createBird();
				// One second later isPlaying is cleared, which stops stateTime in draw. Each touch
				// queues its own delay, so the earliest pending one clears the flag.
				addAction(Actions.delay(1f, new Action() {
					@Override
					public boolean act(float delta) {
						isPlaying = false;
						return true;
					}
				}));
				return true;
			}
		});
	}

	/**
	 * Queues an endless sway: count single-frame steps one way, then count steps back. RunIndex 1
	 * starts by going right and 2 starts by going left; any other value adds nothing.
	 */
	public void DiDoAction() {

		Action RunRight = new Action() {
			public boolean act(float delta) {
				// The coordinate with the larger magnitude is recomputed from x² + y² = radius²,
				// and the other one moves by speed. For example, at (0, 100) with radius 100 and
				// speed 2, the tree moves to (2, ≈99.98). Math.abs keeps sqrt defined if a step
				// overshoots the radius.
				if (Math.abs(actor.getY()) >= Math.abs(actor.getX())) {
					if (actor.getY() >= 0) {
						actor.setPosition(actor.getX() + speed, (float) Math.sqrt(Math.abs(radius * radius - actor.getX() * actor.getX())));
					} else {
						actor.setPosition(actor.getX() - speed, -(float) Math.sqrt(Math.abs(radius * radius - actor.getX() * actor.getX())));
					}
				} else {
					if (actor.getX() >= 0) {
						actor.setPosition((float) Math.sqrt(Math.abs(radius * radius - actor.getY() * actor.getY())), actor.getY() - speed);
					} else {
						actor.setPosition(-(float) Math.sqrt(Math.abs(radius * radius - actor.getY() * actor.getY())), actor.getY() + speed);
					}
				}
				// Returning true ends each action after one act, so each repeat iteration takes
				// exactly one frame.
				return true;
			}
		};
		Action RunLeft = new Action() {
			public boolean act(float delta) {
				if (Math.abs(actor.getY()) >= Math.abs(actor.getX())) {
					if (actor.getY() >= 0) {
						actor.setPosition(actor.getX() - speed, (float) Math.sqrt(Math.abs(radius * radius - actor.getX() * actor.getX())));
					} else {
						actor.setPosition(actor.getX() + speed, -(float) Math.sqrt(Math.abs(radius * radius - actor.getX() * actor.getX())));
					}
				} else {
					if (actor.getX() >= 0) {
						actor.setPosition((float) Math.sqrt(Math.abs(radius * radius - actor.getY() * actor.getY())), actor.getY() + speed);
					} else {
						actor.setPosition(-(float) Math.sqrt(Math.abs(radius * radius - actor.getY() * actor.getY())), actor.getY() - speed);
					}
				}
				return true;
			}
		};

		if (RunIndex == 1) {
			addAction(

			Actions.forever(

			Actions.sequence(Actions.repeat((int) count, RunRight),

			(Actions.repeat((int) count, RunLeft))

			)
			)

			);
		}
		if (RunIndex == 2) {
			addAction(

			Actions.forever(

			Actions.sequence(Actions.repeat((int) count, RunLeft),

			(Actions.repeat((int) count, RunRight))

			)
			)

			);
		}

	}

	public void draw(SpriteBatch sp, float parentAlpha) {
		if (effect != null) {
			effect.draw(sp, parentAlpha);
		}
		if (isPlaying) {
			// The frame only advances while isPlaying is set, so the tree holds its current frame
			// at rest.
			stateTime += Gdx.graphics.getDeltaTime();
		}
		TextureRegion currentFrame = ((AnimationDrawable)getDrawable()).getAnimation().getKeyFrame(stateTime, true);
		float degree=getRotation();
		// When status is false, only the tree is hidden; its birds and message are still drawn.
		if (status) {
			sp.draw(currentFrame, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), degree);
			
		}

		for (Image image : birds) {
			image.draw(sp, parentAlpha);
		}

		if (message != null) {
			message.draw(sp, parentAlpha);
		}

	}

	@Override
	public void dispose() {
		// Finished birds have already disposed their atlases and removed them from this list, so
		// only atlases of birds still in flight are released here.
		for (TextureAtlas atlas : birdAtlases) {
			atlas.dispose();
		}
	}

}
