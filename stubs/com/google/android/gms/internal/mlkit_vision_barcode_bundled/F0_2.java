// ML Kit barcode scanning is a device-side library (not on Maven Central): this is a plain stand-in that
// lets the code run. It stands for the protobuf-lite runtime that ML Kit bundles: RawMessageInfo (a message's schema).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class F0_2 {
    public final h0_2 defaultInstance;
    public final String info;
    public final Object[] objects;

    public F0_2(h0_2 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
