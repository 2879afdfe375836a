// ML Kit barcode scanning is a device-side library (not on Maven Central): this is a plain stand-in that
// lets the code run. It stands for the protobuf-lite runtime that ML Kit bundles: Internal.ProtobufList; g(capacity) is mutableCopyWithCapacity.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.List;

public interface n0_2 extends List {
    n0_2 g(int capacity);
}
