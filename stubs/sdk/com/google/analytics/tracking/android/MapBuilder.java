package com.google.analytics.tracking.android;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Google Analytics v3's MapBuilder: builds an event hit. */
public class MapBuilder {
	private final Map<String, String> map = new HashMap<>();

	public static MapBuilder createEvent(String category, String action, String label, Long value) {
		MapBuilder b = new MapBuilder();
		b.map.put("&t", "event");
		b.map.put("&ec", category);
		b.map.put("&ea", action);
		b.map.put("&el", label);
		if (value != null) b.map.put("&ev", value.toString());
		return b;
	}

	public Map<String, String> build() {
		return new HashMap<>(map);
	}
}
