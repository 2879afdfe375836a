/*
 * ViewModel that owns an M_2 store and checks that store in onCleared.
 */
package app.store;

import X.M_2;

import app.albetro.strings.StringBuilderHelper;

import androidx.lifecycle.ViewModel;

import port.AdjustmentPort;

public class ArrayStoreViewModel extends ViewModel {
    public static final AdjustmentPort NO_OP = new AdjustmentPort(1);
    public final M_2 store = new M_2(0);

    @Override
    public final void onCleared() {
        M_2 catalogType = this.store;
        int size = catalogType.b0;
        // A non-empty store throws the exception built from its first item; an empty store has its
        // count set back to 0.
        if (size > 0) {
            throw StringBuilderHelper.exceptionFor(catalogType.Z[0]);
        }
        Object[] items = catalogType.Z;
        for (int i = 0; i < size; i++) {
            items[i] = null;
        }
        catalogType.b0 = 0;
    }
}
