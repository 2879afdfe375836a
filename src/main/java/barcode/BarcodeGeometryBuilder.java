package barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y0_2;

public final class BarcodeGeometryBuilder extends d0_2 implements y0_2 {
    public BarcodeGeometryBuilder(h0_2 defaultInstance) {
        super(defaultInstance);
    }
}
