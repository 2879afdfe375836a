/*
 * Wraps a packed 64-bit color and offers static helpers that unpack it. The low six bits pick a
 * ColorSpace2 from d_2.u. Each channel getter branches on whether that id is 0: if so it reads an
 * 8-bit field scaled by 255, otherwise a half-float field widened to float. convert reuses or
 * builds a connector for the source and destination spaces, and copyWithAlpha rebuilds the value
 * from the unpacked channels. asString, equals and hashCode work on the raw long, so two Color2
 * objects are equal only when their packed bits match.
 */
package app.ui.graphics;

import V0.K_2;
import V0.y_2;

import W0.d_2;
import W0.g_2;
import W0.h_2;
import W0.j_2;

import androidx.collection.MutableIntObjectMap;

import app.pelverix.ui.LockIcon;

import app.color.space.ColorSpace2;

import app.albetro.strings.StringBuilderHelper;

/**
 * Packed color value. The low 6 bits hold the color space id; id 0 stores
 * 8-bit channels, other ids store 16-bit half floats and a 10-bit alpha.
 */
public final class Color2 {
    public static final int NONE;
    public static final long BLACK;
    public static final long GRAY;
    public static final long WHITE;
    public static final long RED;
    public static final long BLUE;
    public static final long TRANSPARENT;
    public static final long UNSPECIFIED;

    /**
     * Bit layout for id 0: alpha, red, green and blue sit in bits 56–63, 48–55, 40–47 and 32–39.
     * For other ids, red, green and blue sit in bits 48–63, 32–47 and 16–31, and alpha in bits
     * 6–15.
     */
    public final long value;

    static {
        NONE = 0;
        BLACK = K_2.d(4278190080L);
        K_2.d(4282664004L);
        GRAY = K_2.d(4287137928L);
        K_2.d(4291611852L);
        WHITE = K_2.d(4294967295L);
        RED = K_2.d(4294901760L);
        K_2.d(4278255360L);
        BLUE = K_2.d(4278190335L);
        K_2.d(4294967040L);
        K_2.d(4278255615L);
        K_2.d(4294902015L);
        TRANSPARENT = K_2.c(0);
        UNSPECIFIED = K_2.b(0.0F, 0.0F, 0.0F, 0.0F, d_2.s);
    }

    public Color2(long value) {
        this.value = value;
    }

    /**
     * Makes a new object on every call; nothing is cached.
     */
    public static final Color2 box(long value) {
        return new Color2(value);
    }

    public static final long convert(long value, ColorSpace2 destination) {
        ColorSpace2 source = getColorSpace(value);
        int sourceId = source.id;
        int destinationId = destination.id;
        g_2 connector;
        // If either id is negative the OR is negative, so such pairs skip the cache and get a
        // fresh connector from j_2.e on each call.
        if ((sourceId | destinationId) < 0) {
            connector = j_2.e(source, destination, 0);
        } else {
            // connectors are cached by the pair of color space ids
            MutableIntObjectMap cache = h_2.a;
            // The shift binds tighter than the OR, so the destination id lands above the six
            // source bits. For example, source 1 and destination 2 give key 1 | 128 = 129, and
            // each pair of ids in 0–63 gets its own key.
            int key = sourceId | destinationId << 6;
            Object cached = cache.get(key);
            // On a miss the new connector is stored, so later calls for the same pair reuse it.
            if (cached == null) {
                cached = j_2.e(source, destination, 0);
                cache.set(key, cached);
            }
            connector = (g_2) cached;
        }
        return connector.a(value);
    }

    public static long copyWithAlpha(float alpha, long value) {
        // Keeps red, green, blue and the color space and replaces only alpha; the channels pass
        // through floats into K_2.b.
        return K_2.b(getRed(value), getGreen(value), getBlue(value), alpha, getColorSpace(value));
    }

    public static final boolean valueEquals(long first, long second) {
        // Compares raw bits, so the same color in two spaces counts as different, and so do
        // channels that differ only as +0 and -0 half floats.
        return first == second;
    }

    public static final float getAlpha(long value) {
        float raw;
        float max;
        // Id 0 means 8-bit alpha in the top byte: 255 gives 1.0 and 128 gives about 0.502.
        // Otherwise the 10-bit field is divided by 1023: 1023 gives 1.0 and 512 gives about
        // 0.5005.
        if ((0x3fL & value) == 0L) {
            raw = (float) LockIcon.toDoubleFromLong(value >>> 56 & 0xffL);
            max = 255.0F;
        } else {
            raw = (float) LockIcon.toDoubleFromLong(value >>> 6 & 0x3ffL);
            max = 1023.0F;
        }
        return raw / max;
    }

    public static final float getBlue(long value) {
        float blue;
        if ((0x3fL & value) == 0L) {
            // For id 0 the blue byte is scaled to 0–1, so 255 gives 1.0.
            blue = (float) LockIcon.toDoubleFromLong(value >>> 32 & 0xffL) / 255.0F;
        } else {
            // half-precision float to float
            short half = (short) (int) (value >>> 16 & 0xffffL);
            int sign = 0x8000 & half;
            int exponent = (0xffff & half) >>> 10 & 0x1f;
            int mantissa = half & 0x3ff;
            int bits;
            // Exponent 0 with a nonzero mantissa is a subnormal half: it is computed from the
            // mantissa with a fixed float offset and negated when the sign bit is set. Exponent 0
            // with mantissa 0 falls through and yields a signed zero.
            if (exponent == 0) {
                if (mantissa != 0) {
                    blue = Float.intBitsToFloat(mantissa + 1056964608) - y_2.a;
                    if (sign == 0) {
                        return blue;
                    }
                    return -blue;
                }
                exponent = 0;
                bits = 0;
            } else {
                // The 10-bit mantissa moves to the top of the 23-bit float mantissa. Exponent 31,
                // which is infinity or NaN, becomes 255, and a NaN gets the quiet bit 0x400000.
                // Other exponents are rebiased by 112, the gap between float bias 127 and half
                // bias 15. For example, half 0x3C00 has exponent 15 and mantissa 0, which becomes
                // float exponent 127, giving 1.0.
                bits = mantissa << 13;
                if (exponent == 31) {
                    exponent = 255;
                    if (bits != 0) {
                        bits |= 0x400000;
                    }
                } else {
                    exponent += 112;
                }
            }
            // sign << 16 moves the half's bit 15 up to float bit 31.
            blue = Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
        }
        return blue;
    }

    public static final ColorSpace2 getColorSpace(long value) {
        // Indexes d_2.u with the six id bits, so ids run from 0 to 63.
        return d_2.u[(int) (value & 0x3fL)];
    }

    public static final float getGreen(long value) {
        float green;
        if ((0x3fL & value) == 0L) {
            green = (float) LockIcon.toDoubleFromLong(value >>> 40 & 0xffL) / 255.0F;
        } else {
            // half-precision float to float
            short half = (short) (int) (value >>> 32 & 0xffffL);
            int sign = 0x8000 & half;
            int exponent = (0xffff & half) >>> 10 & 0x1f;
            int mantissa = half & 0x3ff;
            int bits;
            if (exponent == 0) {
                if (mantissa != 0) {
                    green = Float.intBitsToFloat(mantissa + 1056964608) - y_2.a;
                    if (sign == 0) {
                        return green;
                    }
                    return -green;
                }
                exponent = 0;
                bits = 0;
            } else {
                bits = mantissa << 13;
                if (exponent == 31) {
                    exponent = 255;
                    if (bits != 0) {
                        bits |= 0x400000;
                    }
                } else {
                    exponent += 112;
                }
            }
            green = Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
        }
        return green;
    }

    public static final float getRed(long value) {
        float red;
        if ((0x3fL & value) == 0L) {
            red = (float) LockIcon.toDoubleFromLong(value >>> 48 & 0xffL) / 255.0F;
        } else {
            // half-precision float to float
            short half = (short) (int) (value >>> 48 & 0xffffL);
            int sign = 0x8000 & half;
            int exponent = (0xffff & half) >>> 10 & 0x1f;
            int mantissa = half & 0x3ff;
            int bits;
            if (exponent == 0) {
                if (mantissa != 0) {
                    red = Float.intBitsToFloat(mantissa + 1056964608) - y_2.a;
                    if (sign == 0) {
                        return red;
                    }
                    return -red;
                }
                exponent = 0;
                bits = 0;
            } else {
                bits = mantissa << 13;
                if (exponent == 31) {
                    exponent = 255;
                    if (bits != 0) {
                        bits |= 0x400000;
                    }
                } else {
                    exponent += 112;
                }
            }
            red = Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
        }
        return red;
    }

    public static String asString(long value) {
        // The builder holds "Color(r, g, b, a, " and finish receives the space's name and the
        // closing parenthesis.
        return StringBuilderHelper.finish(new StringBuilder("Color(").append(getRed(value)).append(", ").append(getGreen(value))
                .append(", ").append(getBlue(value)).append(", ").append(getAlpha(value)).append(", "),
                getColorSpace(value).name, ')');
    }

    @Override
    public final boolean equals(Object other) {
        // Anything that is not a Color2, including null, is unequal; otherwise only the packed
        // longs are compared, which matches hashCode.
        boolean isColor = other instanceof Color2;
        boolean result = false;
        if (isColor) {
            long otherValue = ((Color2) other).value;
            if (this.value == otherValue) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Hashes the same long that equals compares, so equal colors give equal hashes.
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return asString(this.value);
    }
}
