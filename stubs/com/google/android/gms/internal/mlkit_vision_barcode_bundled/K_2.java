// ML Kit barcode scanning is a device-side library (not on Maven Central): this is a plain stand-in that
// lets the code run. It stands for the protobuf-lite runtime that ML Kit bundles: AbstractProtobufList; Y is isMutable.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.AbstractList;

public abstract class K_2 extends AbstractList implements n0_2 {
    public boolean Y;

    protected final void ensureMutable() {
        if (!Y) {
            throw new UnsupportedOperationException();
        }
    }
}
