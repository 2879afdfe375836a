/*
 * Message holding a list of BarcodeGeometry entries, starting from the shared E0_2.c0.
 * addGeometries appends one entry, first swapping in a larger list from g() when the current
 * list's Y flag is false. One default instance is created at class load, newBuilder derives
 * builders from it, and m answers numbered operations as in the other messages.
 */
package barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.E0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.F0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.K_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y0_2;

public final class BarcodeGeometryList extends h0_2 implements y0_2 {
    private static final BarcodeGeometryList DEFAULT_INSTANCE;
    private n0_2 geometries;

    static {
        BarcodeGeometryList defaultInstance = new BarcodeGeometryList();
        DEFAULT_INSTANCE = defaultInstance;
        h(BarcodeGeometryList.class, defaultInstance);
    }

    public BarcodeGeometryList() {
        this.geometries = E0_2.c0;
    }

    public static BarcodeGeometryListBuilder newBuilder() {
        return (BarcodeGeometryListBuilder) DEFAULT_INSTANCE.d();
    }

    public static void addGeometries(BarcodeGeometryList list, BarcodeGeometry geometry) {
        n0_2 geometries = list.geometries;
        // replace a list that cannot be modified by a grown, modifiable copy
        if (!((K_2) geometries).Y) {
            int size = geometries.size();
            // The requested capacity is 10 when the list is empty and twice its size otherwise;
            // for example, 3 entries ask g for 6.
            list.geometries = geometries.g(size == 0 ? 10 : size + size);
        }
        list.geometries.add(geometry);
    }

    // dispatch on the requested operation
    @Override
    public final Object m(int method, h0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The description names BarcodeGeometry as the element class. Method 1 gives byte
                // 1, 4 a new empty list, 5 a builder, 6 the default instance and other values
                // null.
                return new F0_2(DEFAULT_INSTANCE, "", new Object[]{"", BarcodeGeometry.class});
            case 3:
                return new BarcodeGeometryList();
            case 4:
                return new BarcodeGeometryListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
