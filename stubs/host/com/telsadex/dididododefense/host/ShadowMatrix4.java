/*
 * Works in Java on column-major float[16] arrays, where m[col * 4 + row] is one element; mul
 * writes a times b back into a, and det and inv work by cofactor expansion along the first row.
 */
package com.telsadex.dididododefense.host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stand-in for libGDX's native Matrix4 math: the same operations in plain Java (column-major 4x4). */
@Implements(className = "com.badlogic.gdx.math.Matrix4", isInAndroidSdk = false)
public class ShadowMatrix4 {

	@Implementation
	public static void mul(float[] a, float[] b) {
		float[] r = new float[16];
		for (int col = 0; col < 4; col++)
			for (int row = 0; row < 4; row++) {
				float s = 0;
				for (int k = 0; k < 4; k++)
					s += a[k * 4 + row] * b[col * 4 + k];
				r[col * 4 + row] = s;
			}
		System.arraycopy(r, 0, a, 0, 16);
	}

	@Implementation
	public static void mulVec(float[] m, float[] v) {
		mulVec(m, v, 0, 1, 3);
	}

	@Implementation
	public static void mulVec(float[] m, float[] v, int offset, int count, int stride) {
		for (int i = 0; i < count; i++)
			transform(m, v, offset + i * stride, false, true);
	}

	@Implementation
	public static void prj(float[] m, float[] v) {
		prj(m, v, 0, 1, 3);
	}

	@Implementation
	public static void prj(float[] m, float[] v, int offset, int count, int stride) {
		for (int i = 0; i < count; i++)
			transform(m, v, offset + i * stride, true, true);
	}

	@Implementation
	public static void rot(float[] m, float[] v) {
		rot(m, v, 0, 1, 3);
	}

	@Implementation
	public static void rot(float[] m, float[] v, int offset, int count, int stride) {
		for (int i = 0; i < count; i++)
			transform(m, v, offset + i * stride, false, false);
	}

	private static void transform(float[] m, float[] v, int o, boolean divide, boolean translate) {
		float x = v[o], y = v[o + 1], z = v[o + 2], t = translate ? 1 : 0;
		float w = divide ? 1f / (x * m[3] + y * m[7] + z * m[11] + m[15]) : 1;
		v[o] = (x * m[0] + y * m[4] + z * m[8] + t * m[12]) * w;
		v[o + 1] = (x * m[1] + y * m[5] + z * m[9] + t * m[13]) * w;
		v[o + 2] = (x * m[2] + y * m[6] + z * m[10] + t * m[14]) * w;
	}

	@Implementation
	public static float det(float[] m) {
		float d = 0;
		for (int c = 0; c < 4; c++)
			d += m[c * 4] * cofactor(m, 0, c);
		return d;
	}

	@Implementation
	public static boolean inv(float[] m) {
		float d = det(m);
		if (d == 0)
			return false;
		float[] r = new float[16];
		for (int row = 0; row < 4; row++)
			for (int col = 0; col < 4; col++)
				r[row * 4 + col] = cofactor(m, row, col) / d; // adjugate: transpose of cofactors
		System.arraycopy(r, 0, m, 0, 16);
		return true;
	}

	/** Cofactor of element (row, col), with m[col * 4 + row] holding that element. */
	private static float cofactor(float[] m, int row, int col) {
		float[] s = new float[9];
		int n = 0;
		for (int c = 0; c < 4; c++)
			for (int r = 0; r < 4; r++)
				if (r != row && c != col)
					s[n++] = m[c * 4 + r];
		float d = s[0] * (s[4] * s[8] - s[7] * s[5]) - s[3] * (s[1] * s[8] - s[7] * s[2])
				+ s[6] * (s[1] * s[5] - s[4] * s[2]);
		return ((row + col) % 2 == 0) ? d : -d;
	}
}
