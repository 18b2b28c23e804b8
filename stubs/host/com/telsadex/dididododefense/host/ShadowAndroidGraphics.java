package com.telsadex.dididododefense.host;

import java.lang.reflect.Field;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import com.badlogic.gdx.backends.android.AndroidGraphics;

/**
 * Stand-in for the device's GL side of libGDX's AndroidGraphics: GL 2.0 is there, and a pause or
 * destroy is handed to the render loop at once (one frame on the calling thread) instead of waiting
 * for a GL thread that does not run here.
 */
@Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics", isInAndroidSdk = false)
public class ShadowAndroidGraphics {
	@RealObject
	private Object real;

	@Implementation
	protected boolean checkGL20() {
		return true;
	}

	@Implementation
	protected void pause() {
		if ((Boolean) field("running", null))
			frameWith("pause");
	}

	@Implementation
	protected void destroy() {
		frameWith("destroy");
	}

	private void frameWith(String flag) {
		field("running", false);
		field(flag, true);
		((AndroidGraphics) real).onDrawFrame(GlStandIn.GL_10);
	}

	private Object field(String name, Object value) {
		try {
			Field f = AndroidGraphics.class.getDeclaredField(name);
			f.setAccessible(true);
			if (value != null)
				f.set(real, value);
			return f.get(real);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
