/*
 * Pixmaps live in a static map under counter ids, and nativeData[0] carries one of these ids where
 * gdx2d keeps a memory pointer; get and put convert between each pixmap's format and RGBA8888.
 */
package com.telsadex.dididododefense.host;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for libGDX's native gdx2d pixmaps: PNG decoding through javax.imageio and pixel work in
 * plain Java. Pixels are kept in the pixmap's own format; colours cross the API as RGBA8888 ints.
 */
@Implements(className = "com.badlogic.gdx.graphics.g2d.Gdx2DPixmap", isInAndroidSdk = false)
public class ShadowGdx2DPixmap {
	private static final int[] BYTES = { 0, 1, 2, 3, 4, 2, 2 };
	private static final Map<Long, Object[]> PIXMAPS = new HashMap<Long, Object[]>();
	private static long nextPtr = 1;
	private static int blend = 1;
	private static String failure = "";

	/**
	 * The format argument is ignored and every decoded image becomes an RGBA8888 pixmap (format
	 * 4), whereas gdx2d converts to the requested format.
	 */
	@Implementation
	public static ByteBuffer load(long[] nativeData, byte[] buffer, int offset, int len, int format) {
		try {
			BufferedImage img = ImageIO.read(new ByteArrayInputStream(buffer, offset, len));
			if (img == null) {
				failure = "unknown image format";
				return null;
			}
			ByteBuffer pixels = newPixmap(nativeData, img.getWidth(), img.getHeight(), 4);
			for (int y = 0; y < img.getHeight(); y++)
				for (int x = 0; x < img.getWidth(); x++) {
					int argb = img.getRGB(x, y);
					setPixel(nativeData[0], x, y, (argb << 8) | (argb >>> 24));
				}
			return pixels;
		} catch (Exception e) {
			failure = e.getMessage();
			return null;
		}
	}

	@Implementation
	public static ByteBuffer newPixmap(long[] nativeData, int width, int height, int format) {
		ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * BYTES[format]).order(ByteOrder.nativeOrder());
		long ptr = nextPtr++;
		PIXMAPS.put(ptr, new Object[] { pixels, width, height, format });
		nativeData[0] = ptr;
		nativeData[1] = width;
		nativeData[2] = height;
		nativeData[3] = format;
		return pixels;
	}

	@Implementation
	public static void free(long ptr) {
		PIXMAPS.remove(ptr);
	}

	@Implementation
	public static void clear(long ptr, int color) {
		Object[] p = PIXMAPS.get(ptr);
		for (int y = 0; y < (Integer) p[2]; y++)
			for (int x = 0; x < (Integer) p[1]; x++)
				put(p, x, y, color);
	}

	@Implementation
	public static void setPixel(long ptr, int x, int y, int color) {
		Object[] p = PIXMAPS.get(ptr);
		if (inside(p, x, y))
			put(p, x, y, blend == 1 ? over(color, get(p, x, y)) : color);
	}

	@Implementation
	public static int getPixel(long ptr, int x, int y) {
		Object[] p = PIXMAPS.get(ptr);
		return inside(p, x, y) ? get(p, x, y) : 0;
	}

	@Implementation
	public static void fillRect(long ptr, int x, int y, int width, int height, int color) {
		for (int j = y; j < y + height; j++)
			for (int i = x; i < x + width; i++)
				setPixel(ptr, i, j, color);
	}

	@Implementation
	public static void drawPixmap(long src, long dst, int srcX, int srcY, int srcWidth, int srcHeight,
			int dstX, int dstY, int dstWidth, int dstHeight) {
		Object[] s = PIXMAPS.get(src);
		for (int j = 0; j < dstHeight; j++)
			for (int i = 0; i < dstWidth; i++) {
				int sx = srcX + i * srcWidth / dstWidth, sy = srcY + j * srcHeight / dstHeight;
				if (inside(s, sx, sy))
					setPixel(dst, dstX + i, dstY + j, get(s, sx, sy));
			}
	}

	@Implementation
	public static void setBlend(int value) {
		blend = value;
	}

	/**
	 * Ignored: drawPixmap here always samples the nearest source pixel, while gdx2d can be
	 * switched to bilinear scaling.
	 */
	@Implementation
	public static void setScale(int value) {
	}

	@Implementation
	public static String getFailureReason() {
		return failure;
	}

	private static boolean inside(Object[] p, int x, int y) {
		return x >= 0 && y >= 0 && x < (Integer) p[1] && y < (Integer) p[2];
	}

	/** Source-over blending of two RGBA8888 colours. */
	private static int over(int src, int dst) {
		int sa = src & 0xff, da = dst & 0xff;
		if (sa == 255 || da == 0)
			return src;
		int a = sa + da * (255 - sa) / 255;
		if (a == 0)
			return 0;
		int c = a;
		for (int shift = 8; shift < 32; shift += 8) {
			int sc = (src >>> shift) & 0xff, dc = (dst >>> shift) & 0xff;
			c |= ((sc * sa + dc * da * (255 - sa) / 255) / a) << shift;
		}
		return c;
	}

	private static int get(Object[] p, int x, int y) {
		ByteBuffer b = (ByteBuffer) p[0];
		int f = (Integer) p[3], i = (y * (Integer) p[1] + x) * BYTES[f];
		switch (f) {
		case 1:
			return 0xffffff00 | (b.get(i) & 0xff);
		case 2:
			int l = b.get(i) & 0xff;
			return l << 24 | l << 16 | l << 8 | (b.get(i + 1) & 0xff);
		case 3:
			return (b.get(i) & 0xff) << 24 | (b.get(i + 1) & 0xff) << 16 | (b.get(i + 2) & 0xff) << 8 | 0xff;
		case 4:
			return (b.get(i) & 0xff) << 24 | (b.get(i + 1) & 0xff) << 16 | (b.get(i + 2) & 0xff) << 8 | (b.get(i + 3) & 0xff);
		case 5:
			int v = b.getShort(i) & 0xffff;
			return ((v >> 11) * 255 / 31) << 24 | (((v >> 5) & 63) * 255 / 63) << 16 | ((v & 31) * 255 / 31) << 8 | 0xff;
		default:
			int w = b.getShort(i) & 0xffff;
			return ((w >> 12) * 17) << 24 | (((w >> 8) & 15) * 17) << 16 | (((w >> 4) & 15) * 17) << 8 | (w & 15) * 17;
		}
	}

	private static void put(Object[] p, int x, int y, int c) {
		ByteBuffer b = (ByteBuffer) p[0];
		int f = (Integer) p[3], i = (y * (Integer) p[1] + x) * BYTES[f];
		int r = c >>> 24, g = (c >> 16) & 0xff, bl = (c >> 8) & 0xff, a = c & 0xff;
		switch (f) {
		case 1:
			b.put(i, (byte) a);
			break;
		case 2:
			b.put(i, (byte) ((r + g + bl) / 3)).put(i + 1, (byte) a);
			break;
		case 3:
			b.put(i, (byte) r).put(i + 1, (byte) g).put(i + 2, (byte) bl);
			break;
		case 4:
			b.put(i, (byte) r).put(i + 1, (byte) g).put(i + 2, (byte) bl).put(i + 3, (byte) a);
			break;
		case 5:
			b.putShort(i, (short) ((r >> 3) << 11 | (g >> 2) << 5 | (bl >> 3)));
			break;
		default:
			b.putShort(i, (short) ((r >> 4) << 12 | (g >> 4) << 8 | (bl >> 4) << 4 | (a >> 4)));
		}
	}
}
