package com.telsadex.dididododefense.host;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import com.badlogic.gdx.graphics.GL20;

/**
 * Stand-in for the GPU (a device): every GL call is accepted and draws nothing. Objects are
 * created with handle 1, queries written into an IntBuffer answer 1 (so shaders report compiled
 * and linked), and frame buffers are complete.
 */
public final class GlStandIn {
	private static final InvocationHandler HANDLER = (proxy, method, args) -> {
		if (method.getDeclaringClass() == Object.class)
			return method.getName().equals("equals") ? proxy == args[0]
					: method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "GlStandIn";
		if (args != null)
			for (Object a : args)
				if (a instanceof IntBuffer)
					for (int i = ((IntBuffer) a).position(); i < ((IntBuffer) a).limit(); i++)
						((IntBuffer) a).put(i, 1);
		Class<?> type = method.getReturnType();
		String name = method.getName();
		if (type == int.class)
			return name.startsWith("glCreate") ? 1
					: name.equals("glCheckFramebufferStatus") ? GL20.GL_FRAMEBUFFER_COMPLETE : 0;
		if (type == String.class)
			return "";
		if (type == boolean.class)
			return false;
		if (type == float.class)
			return 0f;
		return null;
	};

	public static final GL20 GL_20 = make(GL20.class);
	public static final javax.microedition.khronos.opengles.GL10 GL_10 = make(
			javax.microedition.khronos.opengles.GL10.class);

	private GlStandIn() {
	}

	@SuppressWarnings("unchecked")
	private static <T> T make(Class<T> type) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, HANDLER);
	}
}
