package app.cursor;

import android.database.DataSetObserver;

import widgets.PontoFetchFlow;
import widgets.ProductViewModel;

/**
 * Forwards DataSetObserver events to one of two targets, chosen by kind.
 */
public final class AdapterDataObserver extends DataSetObserver {
    public final Object adapter;
    public final int kind;

    public AdapterDataObserver(int i, Object obj) {
        this.kind = i;
        this.adapter = obj;
    }

    @Override // android.database.DataSetObserver
    public void onChanged() {
        // Kind 0 treats the target as a ProductViewModel. It marks the data valid before
        // notifying, so listeners see the new state. Any other kind treats the target as a
        // PontoFetchFlow and shows it again, but only if its popup is already showing, so a hidden
        // popup stays hidden.
        if (kind == 0) {
            ProductViewModel cursorAdapter = (ProductViewModel) this.adapter;
            cursorAdapter.dataValid = true;
            cursorAdapter.notifyDataSetChanged();
        } else {
            PontoFetchFlow ontoFetchFlow = (PontoFetchFlow) this.adapter;
            if (ontoFetchFlow.popup.isShowing()) {
                ontoFetchFlow.show();
            }
        }
    }

    @Override // android.database.DataSetObserver
    public void onInvalidated() {


        // On invalidation, kind 0 marks the data invalid and notifies listeners. Any other kind
        // dismisses the PontoFetchFlow.
        if (kind == 0) {
            ProductViewModel cursorAdapter = (ProductViewModel) this.adapter;
            cursorAdapter.dataValid = false;
            cursorAdapter.notifyDataSetInvalidated();
        } else {
            ((PontoFetchFlow) this.adapter).dismiss();
        }

    }
}
