// ML Kit barcode scanning is a device-side library (not on Maven Central): this is a plain stand-in that
// lets the code run. It stands for the protobuf-lite runtime that ML Kit bundles: GeneratedMessageLite.
// m(method, arg) is dynamicMethod (1-based: 4 new instance, 5 new builder, 6 default instance);
// h registers a message class's default instance; d() is newBuilderForType().
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class h0_2 implements y0_2 {
    private static final Map<Class<?>, h0_2> DEFAULTS = new ConcurrentHashMap<>();

    public abstract Object m(int method, h0_2 arg);

    public final d0_2 d() {
        return (d0_2) m(5, null);
    }

    public static void h(Class<?> type, h0_2 defaultInstance) {
        DEFAULTS.put(type, defaultInstance);
    }
}
