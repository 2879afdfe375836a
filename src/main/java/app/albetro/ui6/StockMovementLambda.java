/*
 * Function2 that calls a stock-movement row composable again for a captured StockMovement, chosen
 * by $r8$classId among three implementations in different UI classes. 0 is
 * InventoryComposables.StockMovementItem, 1 is InventoryComponents.StockMovementItem, and any
 * other value is CategoryLayouts.movementItem. Each call passes the stored $$changed with its
 * lowest bit set through updateChangedFlags.
 */
package app.albetro.ui6;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.albetro.feature.inventory.StockMovement;
import app.albetro.ui4.CategoryLayouts;
import app.albetro.ui4.InventoryComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StockMovementLambda implements Function2 {
    public final StockMovement movement;
    public final int $$changed;
    public final int $r8$classId;

    public StockMovementLambda(StockMovement stockMovement, int changed, int classId) {
        this.$r8$classId = classId;
        this.movement = stockMovement;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int classId = this.$r8$classId;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // changedArg is only cast to Integer, so a wrong type throws, and its value is not used.
        switch (classId) {
            case 0:
                InventoryComposables.StockMovementItem(this.movement, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                InventoryComponents.StockMovementItem(this.movement, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                CategoryLayouts.movementItem(this.movement, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
