/*
 * Holds a set of detection settings on h0_2: two T_2 lists, four floats, an int count and two
 * strings, plus one shared DEFAULT_INSTANCE registered when the class loads. The m method is a
 * numbered dispatcher that hands out a byte, an F0_2 descriptor, a fresh instance, a builder or
 * the shared default. newBuilder goes through DEFAULT_INSTANCE.d(), and the two static setters
 * change a given instance directly while recording a bit in bitField.
 */
package barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.F0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.S_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y0_2;

public final class BarcodeDetectionParams extends h0_2 implements y0_2 {
    private static final BarcodeDetectionParams DEFAULT_INSTANCE;
    private String texto;
    /**
     * Presence bits for the T_2 fields: setMargem sets bit 2 and setLimite sets bit 8, and nothing
     * else in this class writes it.
     */
    private int bitField;
    private T_2 limite;
    private float limiarMaximo;
    private float confianca;
    private float escala;
    private T_2 margem;
    private int tentativas;
    private float limiarMinimo;

    private String rotulo;

    public static BarcodeDetectionParamsBuilder newBuilder() {
        return (BarcodeDetectionParamsBuilder) DEFAULT_INSTANCE.d();
    }

    @Override
    public final Object m(int i, h0_2 arg) {
        // The selector is shifted by one, so i=1 returns the byte 1, i=3 the F0_2 descriptor, i=4
        // a new empty instance, i=5 a new builder and i=6 the shared default; i=2 and any other
        // value give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] infoObjects = {"", "", "", "", "", "", "", "", "", ""};
                BarcodeDetectionParams params = DEFAULT_INSTANCE;
                Object[] removedParams = infoObjects;
                String structInfo = "";
                return new F0_2(params, structInfo, removedParams);
            case 3:
                return new BarcodeDetectionParams();
            case 4:
                return new BarcodeDetectionParamsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static void setMargem(BarcodeDetectionParams params, T_2 t2) {
        // getClass() fails fast with NullPointerException on a null list before any field changes,
        // so a null argument leaves both bitField and margem untouched.
        t2.getClass();
        params.bitField |= 2;
        params.margem = t2;
    }

    public static void setLimite(BarcodeDetectionParams params, T_2 t2) {
        t2.getClass();
        params.bitField |= 8;
        params.limite = t2;
    }

    static {
        // DEFAULT_INSTANCE is assigned before h0_2.h receives it, and newBuilder and m hand out
        // this same object afterwards.
        BarcodeDetectionParams defaultInstance = new BarcodeDetectionParams();
        DEFAULT_INSTANCE = defaultInstance;
        h0_2.h(BarcodeDetectionParams.class, DEFAULT_INSTANCE);
    }

    public BarcodeDetectionParams() {
        // Both list fields start as the same T_2.Z object, and these defaults apply to every new
        // instance, DEFAULT_INSTANCE included.
        S_2 t2 = (S_2) T_2.Z;
        this.margem = t2;
        this.rotulo = "";
        this.limite = t2;

        this.limiarMinimo = 0.25F;
        this.limiarMaximo = 0.25F;
        this.escala = 0.5F;
        this.confianca = 0.85F;

        this.tentativas = 1;

        this.texto = "";
    }
}
