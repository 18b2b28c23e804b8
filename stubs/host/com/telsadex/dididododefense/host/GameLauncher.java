package com.telsadex.dididododefense.host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the real game for -Dframes frames (default 600), printing each screen it
 * reaches, and plays -Dtaps, a ';'-separated list of "x,y" taps in stage coordinates (800x480,
 * y up), "back", "wait:N" (N frames) and "drag:x1,y1,x2,y2".
 * Run with: mvn -q test -Dtest=GameLauncher -Dtaps="wait:300;400,240"
 */
@RunWith(RobolectricTestRunner.class)
public class GameLauncher {

	@Test
	public void play() {
		int frames = Integer.getInteger("frames", 600);
		GameHost host = GameHost.start();
		String taps = System.getProperty("taps", "");
		for (String step : taps.isEmpty() ? new String[0] : taps.split(";")) {
			String[] v = step.replaceAll("^\\w+:", "").split(",");
			System.out.println("play: " + step);
			if (step.equals("back"))
				host.back();
			else if (step.startsWith("wait:"))
				host.frames(Integer.parseInt(v[0]));
			else if (step.startsWith("drag:"))
				host.drag(f(v[0]), f(v[1]), f(v[2]), f(v[3]), 10);
			else
				host.tap(f(v[0]), f(v[1]));
		}
		host.frames(frames);
	}

	private static float f(String s) {
		return Float.parseFloat(s.trim());
	}
}
