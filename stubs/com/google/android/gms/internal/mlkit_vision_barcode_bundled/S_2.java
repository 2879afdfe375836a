// ML Kit barcode scanning is a device-side library (not on Maven Central): this is a plain stand-in that
// lets the code run. It stands for the protobuf-lite runtime that ML Kit bundles: ByteString's LiteralByteString, which holds its bytes.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public class S_2 extends T_2 {
    protected final byte[] bytes;

    public S_2(byte[] bytes) {
        this.bytes = bytes;
    }
}
