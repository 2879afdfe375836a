/*
 * Message type built on the bundled ML Kit barcode classes. A single default instance is created
 * when the class loads, and newBuilder derives builders from it. The static setters write a field
 * and set its presence bit in bitField0: 0x1 for settings, 0x2 for layout. m answers requests
 * chosen by an operation number.
 */
package barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.F0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y0_2;

public final class BarcodeDetectorOptions extends h0_2 implements y0_2 {
    private static final BarcodeDetectorOptions DEFAULT_INSTANCE;
    private int bitField0;
    private BarcodeLayout layout;
    private CameraOpenEvent metadata;
    private AiSettingsState settings;

    static {
        BarcodeDetectorOptions defaultInstance = new BarcodeDetectorOptions();
        DEFAULT_INSTANCE = defaultInstance;
        // DEFAULT_INSTANCE is assigned before h is called, so newBuilder and every branch of m
        // that returns it can use it from then on.
        h(BarcodeDetectorOptions.class, defaultInstance);
    }

    public static BarcodeDetectorOptionsBuilder newBuilder() {
        // The result of d() is cast to BarcodeDetectorOptionsBuilder, the type that case 4 of m
        // creates.
        return (BarcodeDetectorOptionsBuilder) DEFAULT_INSTANCE.d();
    }

    public static void setSettings(BarcodeDetectorOptions options, AiSettingsState settings) {
        options.settings = settings;
        // Presence is kept apart from the value: the bit stays set even if settings is null,
        // because no null check is made here.
        options.bitField0 |= 0x1;
    }

    public static void setLayout(BarcodeDetectorOptions options, BarcodeLayout layout) {
        options.layout = layout;
        options.bitField0 |= 0x2;
    }

    // dispatch on the requested operation
    @Override
    public final Object m(int method, h0_2 arg) {
        // The operation number is shifted down by one. Method 1 returns byte 1, 3 an F0_2 built on
        // the default instance, 4 a new empty instance, 5 a builder and 6 the default instance.
        // Method 2, and any other value, returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new F0_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new BarcodeDetectorOptions();
            case 4:
                return new BarcodeDetectorOptionsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
