// Stand-in for the Spine runtime: an event an animation fires (the shipped skeletons fire none).
package com.esotericsoftware.spine;

public class Event {
}
