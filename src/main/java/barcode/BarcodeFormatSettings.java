/*
 * Holds four int sizes, each paired with a bit in bitField, and two float lists, on h0_2 with a
 * default instance registered when the class loads. The static setters write one int and set one
 * bit. adicionarPontoA and adicionarPontoB append a float to their own c0_2 list. Before
 * appending, each replaces the field with a larger copy whenever the list's Y flag is false. Both
 * float lists begin as the same c0_2.c0 object, so each add method must replace its own field
 * before calling l.
 */
package barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.F0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.K_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y0_2;

import java.util.Arrays;

final public class BarcodeFormatSettings extends h0_2 implements y0_2 {
    private static final BarcodeFormatSettings DEFAULT_INSTANCE;
    /**
     * setLarguraMinima sets bit 1 and setAlturaMinima sets bit 2; a value of 0 written by a setter
     * still sets its bit.
     */
    private int bitField;
    private l0_2 pontosB;
    private int larguraMinima;
    private int larguraMaxima;
    private int alturaMinima;
    private int alturaMaxima;
    private l0_2 pontosA;

    public static BarcodeFormatSettingsBuilder newBuilder() {
        return (BarcodeFormatSettingsBuilder) DEFAULT_INSTANCE.d();
    }

    @Override
    public final Object m(int i, h0_2 arg) {
        // Same shifted selector as the other types here: i=1 gives byte 1, i=3 the descriptor, i=4
        // a new instance, i=5 a builder and i=6 the default; all other values give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] infoObjects = {"", "", "", "", "", "", ""};
                BarcodeFormatSettings settings = DEFAULT_INSTANCE;
                Object[] removedParams = infoObjects;
                String structInfo = "";
                return new F0_2(settings, structInfo, removedParams);
            case 3:
                return new BarcodeFormatSettings();
            case 4:
                return new BarcodeFormatSettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static void setAlturaMinima(BarcodeFormatSettings settings, int i) {
        settings.bitField |= 2;
        settings.alturaMinima = i;
    }

    public static void adicionarPontoA(BarcodeFormatSettings settings, float f) {
        l0_2 pontosA;
        pontosA = settings.pontosA;
        // Lista imutável: copia com o dobro da capacidade antes de adicionar
        if (!((K_2) pontosA).Y) {
            c0_2 atual = (c0_2) pontosA;
            // Arrays.copyOf pads atual.Z with zeros up to the new length, while atual.b0 is passed
            // through unchanged with true as the third argument.
            int tamanho = atual.b0;
            int size;
            // A b0 of 0 gives a length of 10, and a b0 of 7 gives 14.
            if (tamanho == 0) {
                size = 10;
            } else {
                size = tamanho + tamanho;
            }
            // Doubling past Integer.MAX_VALUE wraps negative; for example 1,500,000,000 doubled
            // becomes -1,294,967,296, which is smaller and throws before any copy is made.
            if (size < tamanho) {
                throw new IllegalArgumentException();
            }
            settings.pontosA = new c0_2(Arrays.copyOf(atual.Z, size), atual.b0, true);
        }
        ((c0_2) settings.pontosA).l(f);
    }

    public static void adicionarPontoB(BarcodeFormatSettings settings, float f) {
        l0_2 pontosB;
        pontosB = settings.pontosB;
        // Lista imutável: copia com o dobro da capacidade antes de adicionar
        if (!((K_2) pontosB).Y) {
            c0_2 atual = (c0_2) pontosB;
            int tamanho = atual.b0;
            int size;
            if (tamanho == 0) {
                size = 10;
            } else {
                size = tamanho + tamanho;
            }
            if (size < tamanho) {
                throw new IllegalArgumentException();
            }
            // This is the same growth as adicionarPontoA but writes pontosB, so the two lists grow
            // independently even though both start as one object.
            settings.pontosB = new c0_2(Arrays.copyOf(atual.Z, size), atual.b0, true);
        }
        ((c0_2) settings.pontosB).l(f);
    }

    public static void setLarguraMinima(BarcodeFormatSettings settings, int i) {
        settings.bitField |= 1;
        settings.larguraMinima = i;
    }

    static {
        BarcodeFormatSettings defaultInstance = new BarcodeFormatSettings();
        DEFAULT_INSTANCE = defaultInstance;
        h0_2.h(BarcodeFormatSettings.class, DEFAULT_INSTANCE);
    }

    public BarcodeFormatSettings() {
        // pontosB points at the same object as pontosA, so any change made in place while they are
        // shared would show in both; the add methods replace the field whenever Y is false.
        this.pontosA = c0_2.c0;
        this.pontosB = this.pontosA;
    }
}
