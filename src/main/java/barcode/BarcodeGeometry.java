/*
 * Message holding a rows-by-columns grid, startX and startY values, and two growable float lists
 * for x and y values. One default instance is set up at class load, and newBuilder derives
 * builders from it. The static setters record presence bits in bitField0: 0x1 for rows, 0x2 for
 * columns. The add methods first replace a list whose Y flag is false with a larger copy and then
 * append the value. m answers numbered operations the same way as in the other message classes.
 */
package barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.F0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.K_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y0_2;

import java.util.Arrays;

public final class BarcodeGeometry extends h0_2 implements y0_2 {
    private static final BarcodeGeometry DEFAULT_INSTANCE;
    private int bitField0;
    private int rows;
    private int columns;
    private int startX;
    private int startY;
    private l0_2 xValues;
    private l0_2 yValues;

    static {
        BarcodeGeometry defaultInstance = new BarcodeGeometry();
        DEFAULT_INSTANCE = defaultInstance;
        h(BarcodeGeometry.class, defaultInstance);
    }

    public BarcodeGeometry() {
        // Both lists start out sharing c0_2.c0, which is why each add method checks Y before
        // appending instead of writing into the shared list.
        c0_2 emptyArray = c0_2.c0;
        this.yValues = emptyArray;
        this.xValues = emptyArray;
    }

    public static BarcodeGeometryBuilder newBuilder() {
        return (BarcodeGeometryBuilder) DEFAULT_INSTANCE.d();
    }

    public static void setColumns(BarcodeGeometry geometry, int columns) {
        geometry.bitField0 |= 0x2;
        geometry.columns = columns;
    }

    public static void addXValues(BarcodeGeometry geometry, float value) {
        l0_2 list = geometry.xValues;
        // replace a list that cannot be modified by a grown, modifiable copy
        if (!((K_2) list).Y) {
            c0_2 values = (c0_2) list;
            int size = values.b0;
            // Capacity is 10 for an empty list and double the size otherwise, so 4 values grow to
            // room for 8. If doubling overflows int, cap becomes negative and falls below size, so
            // the check throws instead of copying.
            int cap = size == 0 ? 10 : size + size;
            if (cap < size) throw new IllegalArgumentException();
            // Copies backing array Z to the new capacity, keeps the element count b0 and passes
            // true. xValues then refers to the copy, and the old list is left as it was.
            geometry.xValues = new c0_2(Arrays.copyOf(values.Z, cap), size, true);
        }
        ((c0_2) geometry.xValues).l(value);
    }

    public static void addYValues(BarcodeGeometry geometry, float value) {
        l0_2 list = geometry.yValues;
        // Same growth rule as addXValues, applied to yValues: 10 slots when empty, otherwise twice
        // the size, with the same overflow check.
        if (!((K_2) list).Y) {
            c0_2 values = (c0_2) list;
            int size = values.b0;
            int cap = size == 0 ? 10 : size + size;
            if (cap < size) throw new IllegalArgumentException();
            geometry.yValues = new c0_2(Arrays.copyOf(values.Z, cap), size, true);
        }
        ((c0_2) geometry.yValues).l(value);
    }

    public static void setRows(BarcodeGeometry geometry, int rows) {
        // Bit 0x1 marks rows as set; setColumns uses 0x2. startX and startY get no setter or bit
        // here.
        geometry.bitField0 |= 0x1;
        geometry.rows = rows;
    }

    // dispatch on the requested operation
    @Override
    public final Object m(int method, h0_2 arg) {
        // Method 1 gives byte 1, 3 an F0_2 over seven entries, 4 a new empty geometry, 5 a builder
        // and 6 the default instance; anything else gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new F0_2(DEFAULT_INSTANCE, "",
                        new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new BarcodeGeometry();
            case 4:
                return new BarcodeGeometryBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
