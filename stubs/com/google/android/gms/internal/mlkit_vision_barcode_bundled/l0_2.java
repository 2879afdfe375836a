// ML Kit barcode scanning is a device-side library (not on Maven Central): this is a plain stand-in that
// lets the code run. It stands for the protobuf-lite runtime that ML Kit bundles: Internal.FloatList.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public interface l0_2 extends n0_2 {
}
