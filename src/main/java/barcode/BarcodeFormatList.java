/*
 * Wraps a growable n0_2 list of BarcodeFormatSettings entries on h0_2, with a shared default
 * instance registered when the class loads. Entries are added only through adicionarFormato, which
 * replaces the list with a larger copy whenever its Y flag is false and then appends. The m
 * dispatcher follows the same shifted selector as the other types in this package, and its F0_2
 * descriptor carries BarcodeFormatSettings.class.
 */
package barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.E0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.F0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.K_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y0_2;

public final class BarcodeFormatList extends h0_2 implements y0_2 {
    private static final BarcodeFormatList DEFAULT_INSTANCE;
    private n0_2 formatos;

    public static BarcodeFormatListBuilder newBuilder() {
        return (BarcodeFormatListBuilder) DEFAULT_INSTANCE.d();
    }

    @Override
    public final Object m(int i, h0_2 arg) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] infoObjects = {"", BarcodeFormatSettings.class};
                BarcodeFormatList list = DEFAULT_INSTANCE;
                Object[] removedParams = infoObjects;
                String structInfo = "";
                return new F0_2(list, structInfo, removedParams);
            case 3:
                return new BarcodeFormatList();
            case 4:
                return new BarcodeFormatListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static void adicionarFormato(BarcodeFormatList list, BarcodeFormatSettings value) {
        n0_2 formatos;
        formatos = list.formatos;
        // Lista imutável: copia com o dobro da capacidade antes de adicionar
        if (!((K_2) formatos).Y) {
            int size = formatos.size();
            // Capacity doubles, starting from 10 for an empty list: size 0 gives 10, size 6 gives
            // 12.
            if (size == 0) {
                size = 10;
            } else {
                size = size + size;
            }
            // The copy returned by g is stored back in the field, so the add below goes to the new
            // list and never to the old reference.
            formatos = list.formatos.g(size);
            list.formatos = formatos;
        }
        list.formatos.add(value);
    }

    static {
        BarcodeFormatList defaultInstance = new BarcodeFormatList();
        DEFAULT_INSTANCE = defaultInstance;
        h0_2.h(BarcodeFormatList.class, DEFAULT_INSTANCE);
    }

    public BarcodeFormatList() {
        // New instances share E0_2.c0 until adicionarFormato finds its Y flag false and swaps in a
        // copy owned by that instance.
        this.formatos = E0_2.c0;
    }
}
