/*
 * Groups three nested values, ApiConfig, BarcodeDetectionParams and ScannerExtras, into one h0_2
 * type with a default instance registered when the class loads. setCabecalho and setParametros
 * store a reference and mark bit 1 or bit 2 in bitField. Instances come from newBuilder via
 * DEFAULT_INSTANCE.d() or from the shifted selector in m.
 */
package barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.F0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y0_2;

public final class ScannerOptions extends h0_2 implements y0_2 {
    private static final ScannerOptions DEFAULT_INSTANCE;
    private int bitField;
    private ScannerExtras extras;
    private BarcodeDetectionParams parametros;
    private ApiConfig cabecalho;

    public static ScannerOptionsBuilder newBuilder() {
        return (ScannerOptionsBuilder) DEFAULT_INSTANCE.d();
    }

    @Override
    public final Object m(int i, h0_2 arg) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] infoObjects = {"", "", "", ""};
                ScannerOptions options = DEFAULT_INSTANCE;
                Object[] removedParams = infoObjects;
                String structInfo = "";
                return new F0_2(options, structInfo, removedParams);
            case 3:
                return new ScannerOptions();
            case 4:
                return new ScannerOptionsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * Unlike the T_2 setters in BarcodeDetectionParams, this setter makes no null check, so a null
     * apiConfig is stored and bit 1 is still set.
     */
    public static void setCabecalho(ScannerOptions options, ApiConfig apiConfig) {
        options.cabecalho = apiConfig;
        options.bitField |= 1;
    }

    /**
     * Same pattern as setCabecalho: the reference is stored as given and bit 2 is set, even for
     * null.
     */
    public static void setParametros(ScannerOptions options, BarcodeDetectionParams barcodeDetectionParams) {
        options.parametros = barcodeDetectionParams;
        options.bitField |= 2;
    }

    static {
        // There is no explicit constructor, so the default instance keeps all three references
        // null and bitField at zero.
        ScannerOptions defaultInstance = new ScannerOptions();
        DEFAULT_INSTANCE = defaultInstance;
        h0_2.h(ScannerOptions.class, DEFAULT_INSTANCE);
    }
}
