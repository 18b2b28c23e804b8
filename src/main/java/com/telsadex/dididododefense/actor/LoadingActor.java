/*
 * Declares an actor that adds nothing to scene2d's Actor.
 */
package com.telsadex.dididododefense.actor;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class LoadingActor extends Actor {
}
