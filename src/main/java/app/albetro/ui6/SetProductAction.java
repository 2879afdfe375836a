/*
 * Writes a captured BoomProduct into a Compose MutableState and returns Unit; all five kinds do
 * exactly this.
 */
package app.albetro.ui6;

import androidx.compose.runtime.MutableState;
import app.albetro.feature.products.BoomProduct;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetProductAction implements Function0 {
    public final int kind;
    /**
     * Fixed at construction, so each call stores the same product reference and repeated calls
     * only reassign it.
     */
    public final BoomProduct product;
    public final MutableState stateHolder;

    public SetProductAction(BoomProduct product, MutableState stateHolder, int kind) {
        this.kind = kind;
        this.product = product;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        // Kind only picks among identical branches; a new kind value falls to default and behaves
        // the same.
        switch (kind) {
            case 0:
                stateHolder.setValue(product);
                return Unit.INSTANCE;
            case 1:
                stateHolder.setValue(product);
                return Unit.INSTANCE;
            case 2:
                stateHolder.setValue(product);
                return Unit.INSTANCE;
            case 3:
                stateHolder.setValue(product);
                return Unit.INSTANCE;
            default:
                stateHolder.setValue(product);
                return Unit.INSTANCE;
        }
    }
}
