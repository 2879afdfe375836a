// ML Kit barcode scanning is a device-side library (not on Maven Central): this is a plain stand-in that
// lets the code run. It stands for the protobuf-lite runtime that ML Kit bundles: GeneratedMessageLite.Builder,
// which works on a new instance of its message.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public abstract class d0_2 implements y0_2 {
    protected final h0_2 defaultInstance;
    protected h0_2 instance;

    protected d0_2(h0_2 defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (h0_2) defaultInstance.m(4, null);
    }
}
