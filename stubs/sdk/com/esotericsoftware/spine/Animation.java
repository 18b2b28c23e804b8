// Stand-in for the Spine runtime: a named animation of a skeleton.
package com.esotericsoftware.spine;

import com.badlogic.gdx.utils.Array;

public class Animation {
	final String name;

	Animation (String name) {
		this.name = name;
	}

	/** The shipped animations have no timelines, so no bone changes and no event fires. */
	public void apply (Skeleton skeleton, float lastTime, float time, boolean loop, Array<Event> events) {
	}
}
