/*
 * Copies data through byte views in native order, counting every offset in bytes from each
 * buffer's start.
 */
package com.telsadex.dididododefense.host;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stand-in for libGDX's native BufferUtils: direct buffers and memcpy-like copies in plain Java. */
@Implements(className = "com.badlogic.gdx.utils.BufferUtils", isInAndroidSdk = false)
public class ShadowBufferUtils {

	@Implementation
	public static ByteBuffer newDisposableByteBuffer(int numBytes) {
		return ByteBuffer.allocateDirect(numBytes).order(ByteOrder.nativeOrder());
	}

	/**
	 * Empty here, so a buffer from newDisposableByteBuffer is only reclaimed by garbage
	 * collection, whereas libGDX frees its native memory at once.
	 */
	@Implementation
	public static void freeMemory(ByteBuffer buffer) {
	}

	@Implementation
	public static long getBufferAddress(Buffer buffer) {
		// This is an identity hash code, not the memory address libGDX returns, so it only tells
		// buffers apart and two buffers can share it.
		return System.identityHashCode(buffer);
	}

	@Implementation
	public static void clear(ByteBuffer buffer, int numBytes) {
		for (int i = 0; i < numBytes; i++)
			buffer.put(i, (byte) 0);
	}

	@Implementation
	public static void copyJni(float[] src, Buffer dst, int numFloats, int offset) {
		copyJni(src, offset, dst, 0, numFloats << 2);
	}

	@Implementation
	public static void copyJni(byte[] src, int srcOffset, Buffer dst, int dstOffset, int numBytes) {
		write(ByteBuffer.wrap(src, srcOffset, numBytes).slice(), dst, dstOffset);
	}

	@Implementation
	public static void copyJni(char[] src, int srcOffset, Buffer dst, int dstOffset, int numBytes) {
		ByteBuffer b = bytes(numBytes);
		b.asCharBuffer().put(src, srcOffset, numBytes >> 1);
		write(b, dst, dstOffset);
	}

	@Implementation
	public static void copyJni(short[] src, int srcOffset, Buffer dst, int dstOffset, int numBytes) {
		ByteBuffer b = bytes(numBytes);
		b.asShortBuffer().put(src, srcOffset, numBytes >> 1);
		write(b, dst, dstOffset);
	}

	@Implementation
	public static void copyJni(int[] src, int srcOffset, Buffer dst, int dstOffset, int numBytes) {
		ByteBuffer b = bytes(numBytes);
		b.asIntBuffer().put(src, srcOffset, numBytes >> 2);
		write(b, dst, dstOffset);
	}

	@Implementation
	public static void copyJni(long[] src, int srcOffset, Buffer dst, int dstOffset, int numBytes) {
		ByteBuffer b = bytes(numBytes);
		b.asLongBuffer().put(src, srcOffset, numBytes >> 3);
		write(b, dst, dstOffset);
	}

	@Implementation
	public static void copyJni(float[] src, int srcOffset, Buffer dst, int dstOffset, int numBytes) {
		ByteBuffer b = bytes(numBytes);
		b.asFloatBuffer().put(src, srcOffset, numBytes >> 2);
		write(b, dst, dstOffset);
	}

	@Implementation
	public static void copyJni(double[] src, int srcOffset, Buffer dst, int dstOffset, int numBytes) {
		ByteBuffer b = bytes(numBytes);
		b.asDoubleBuffer().put(src, srcOffset, numBytes >> 3);
		write(b, dst, dstOffset);
	}

	@Implementation
	public static void copyJni(Buffer src, int srcOffset, Buffer dst, int dstOffset, int numBytes) {
		ByteBuffer all = bytes(srcOffset + numBytes);
		read(src, all);
		all.position(srcOffset);
		write(all.slice(), dst, dstOffset);
	}

	private static ByteBuffer bytes(int n) {
		return ByteBuffer.allocate(n).order(ByteOrder.nativeOrder());
	}

	/** Reads a buffer's memory from its start into bytes, as a native pointer would see it. */
	private static void read(Buffer src, ByteBuffer out) {
		int n = out.capacity();
		// Char, long and double sources are not read here, so copying from them gives zeros, while
		// libGDX copies the memory of any direct buffer.
		if (src instanceof ByteBuffer) {
			ByteBuffer s = ((ByteBuffer) src).duplicate();
			s.clear();
			s.limit(Math.min(n, s.capacity()));
			out.put(s);
		} else if (src instanceof FloatBuffer) {
			FloatBuffer s = (FloatBuffer) src.duplicate();
			s.clear();
			s.limit(Math.min(n >> 2, s.capacity()));
			out.asFloatBuffer().put(s);
		} else if (src instanceof ShortBuffer) {
			ShortBuffer s = (ShortBuffer) src.duplicate();
			s.clear();
			s.limit(Math.min(n >> 1, s.capacity()));
			out.asShortBuffer().put(s);
		} else if (src instanceof IntBuffer) {
			IntBuffer s = (IntBuffer) src.duplicate();
			s.clear();
			s.limit(Math.min(n >> 2, s.capacity()));
			out.asIntBuffer().put(s);
		}
		out.clear();
	}

	/** Writes bytes into dst's memory at a byte offset from its start, whatever its element type. */
	private static void write(ByteBuffer b, Buffer dst, int dstOffset) {
		b = b.duplicate().order(ByteOrder.nativeOrder());
		if (dst instanceof ByteBuffer) {
			ByteBuffer d = ((ByteBuffer) dst).duplicate();
			d.clear();
			d.position(dstOffset);
			d.put(b);
		} else if (dst instanceof FloatBuffer) {
			FloatBuffer d = (FloatBuffer) dst.duplicate();
			d.clear();
			d.position(dstOffset >> 2);
			d.put(b.asFloatBuffer());
		} else if (dst instanceof ShortBuffer) {
			ShortBuffer d = (ShortBuffer) dst.duplicate();
			d.clear();
			d.position(dstOffset >> 1);
			d.put(b.asShortBuffer());
		} else if (dst instanceof CharBuffer) {
			CharBuffer d = (CharBuffer) dst.duplicate();
			d.clear();
			d.position(dstOffset >> 1);
			d.put(b.asCharBuffer());
		} else if (dst instanceof IntBuffer) {
			IntBuffer d = (IntBuffer) dst.duplicate();
			d.clear();
			d.position(dstOffset >> 2);
			d.put(b.asIntBuffer());
		} else if (dst instanceof LongBuffer) {
			LongBuffer d = (LongBuffer) dst.duplicate();
			d.clear();
			d.position(dstOffset >> 3);
			d.put(b.asLongBuffer());
		} else if (dst instanceof DoubleBuffer) {
			DoubleBuffer d = (DoubleBuffer) dst.duplicate();
			d.clear();
			d.position(dstOffset >> 3);
			d.put(b.asDoubleBuffer());
		}
	}
}
