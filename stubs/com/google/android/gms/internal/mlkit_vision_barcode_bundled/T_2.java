// ML Kit barcode scanning is a device-side library (not on Maven Central): this is a plain stand-in that
// lets the code run. It stands for the protobuf-lite runtime that ML Kit bundles: ByteString; Z is the empty one.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public abstract class T_2 {
    public static final T_2 Z = new S_2(new byte[0]);
}
