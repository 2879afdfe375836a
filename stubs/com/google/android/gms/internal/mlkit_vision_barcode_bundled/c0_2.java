// ML Kit barcode scanning is a device-side library (not on Maven Central): this is a plain stand-in that
// lets the code run. It stands for the protobuf-lite runtime that ML Kit bundles: FloatArrayList: Z holds the values, b0 the
// count; l(value) is addFloat; c0 is the shared empty, immutable list.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.Arrays;

public final class c0_2 extends K_2 implements l0_2 {
    public static final c0_2 c0 = new c0_2(new float[0], 0, false);
    public float[] Z;
    public int b0;

    public c0_2(float[] values, int size, boolean mutable) {
        Z = values;
        b0 = size;
        Y = mutable;
    }

    public void l(float value) {
        ensureMutable();
        if (b0 == Z.length) {
            Z = Arrays.copyOf(Z, Math.max(10, b0 * 2));
        }
        Z[b0++] = value;
    }

    @Override
    public l0_2 g(int capacity) {
        return new c0_2(Arrays.copyOf(Z, Math.max(capacity, b0)), b0, true);
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= b0) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
        return Z[index];
    }

    @Override
    public int size() {
        return b0;
    }
}
