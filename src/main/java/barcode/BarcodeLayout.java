/*
 * Message describing a layout: an origin and a size of type T_2, a count, a threshold, a width, a
 * height, a ratio and two strings. A new instance starts with count 1, width and height 0.25,
 * threshold 0.5 and ratio 0.85. Its text and hint start empty, and origin and size both start as
 * T_2.Z. The static setters reject null and set presence bits 0x2 for origin and 0x8 for size. m
 * answers numbered operations.
 */
package barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.F0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y0_2;

public final class BarcodeLayout extends h0_2 implements y0_2 {
    private static final BarcodeLayout DEFAULT_INSTANCE;
    private int bitField0;
    private int count;
    private T_2 origin;
    private T_2 size;
    private float threshold;

    private float width;
    private float height;

    private float ratio;
    /**
     * text gets its value from this initializer and hint from the constructor; both start as empty
     * strings.
     */
    private String text = "";
    private String hint;

    static {
        BarcodeLayout defaultInstance = new BarcodeLayout();
        DEFAULT_INSTANCE = defaultInstance;
        h(BarcodeLayout.class, defaultInstance);
    }

    public BarcodeLayout() {
        T_2 defaultOrigin = T_2.Z;
        this.origin = defaultOrigin;
        this.hint = "";
        // origin and size start as the same T_2.Z object. Each setter replaces only its own field,
        // so setting one leaves the other at that default.
        this.size = defaultOrigin;
        this.width = 0.25f;
        this.height = 0.25f;
        this.threshold = 0.5f;
        this.ratio = 0.85f;
        this.count = 1;
    }

    public static BarcodeLayoutBuilder newBuilder() {
        return (BarcodeLayoutBuilder) DEFAULT_INSTANCE.d();
    }

    public static void setOrigin(BarcodeLayout layout, T_2 origin) {
        // getClass throws NullPointerException on null before anything is written, so a failed
        // call leaves bitField0 and origin unchanged.
        origin.getClass();
        layout.bitField0 |= 0x2;
        layout.origin = origin;
    }

    public static void setSize(BarcodeLayout layout, T_2 size) {
        size.getClass();
        layout.bitField0 |= 0x8;
        layout.size = size;
    }

    // dispatch on the requested operation
    @Override
    public final Object m(int method, h0_2 arg) {
        // Method 1 yields byte 1, 3 an F0_2 over ten entries, 4 a new instance with the defaults
        // above, 5 a builder and 6 the default instance. Any other value, including 2, gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new F0_2(DEFAULT_INSTANCE, "",
                        new Object[]{"", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new BarcodeLayout();
            case 4:
                return new BarcodeLayoutBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
