/*
 * Wraps a warehouse and a MutableState as a no-argument callback that stores the warehouse's id in
 * that state, where Compose readers of the state then see it.
 */
package app.fenvalin.ui;

import app.albetro.feature.fenvalin.WmsWarehouse;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class WarehouseIdSetter implements Function0 {
    public final int index;
    public final WmsWarehouse warehouse;
    public final MutableState idState;

    public WarehouseIdSetter(WmsWarehouse wmsWarehouse, MutableState mutableState, int index) {
        this.index = index;
        this.warehouse = wmsWarehouse;
        this.idState = mutableState;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing, so index never changes the result. For example, a
        // warehouse with id 3 sets the state to 3 for any index.
        switch (this.index) {
            case 0:
                this.idState.setValue(this.warehouse.getId());
                return Unit.INSTANCE;
            default:
                this.idState.setValue(this.warehouse.getId());
                return Unit.INSTANCE;
        }
    }
}
