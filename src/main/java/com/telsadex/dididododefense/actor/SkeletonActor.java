package com.telsadex.dididododefense.actor;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.Event;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.telsadex.dididododefense.Assets;

public class SkeletonActor extends Actor {
	float lastTime;
	float time;
	protected Animation animation;
	protected Array<Event> events = new Array<Event>();
	public Skeleton skeleton;
	public SkeletonRenderer renderer;
	
	/**
	 * type indexes Assets.skeletonData. The setup pose and world transform are applied at once so
	 * bone positions are valid before the first animation step.
	 */
	public SkeletonActor(int type){
		renderer = new SkeletonRenderer();
		animation = Assets.skeletonData[type].findAnimation(Assets.animationName);
		skeleton = new Skeleton(Assets.skeletonData[type]);
        skeleton.setToSetupPose();
        skeleton.updateWorldTransform();
        setOrigin(30,30);
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
		// lastTime trails time by exactly one frame. Spine's Animation.apply uses that pair to
		// collect events fired in between.
		lastTime = time;
		time += delta;
	}

}
