/*
 * Runs one of two ProductsViewModel actions for a single BoomProduct when invoked with no
 * arguments. switchIndex picks the action: 0 and 2 call toggleSelection, while 1 and 3 call
 * selectChannel, each with the product id.
 */
package app.albetro.ui6;

import app.albetro.feature.products.BoomProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Dispatch of a single list item callback. */
public final class ProductActionCallback implements Function0 {

    public final int switchIndex;
    public final ProductsViewModel viewModel;
    public final BoomProduct product;

    public ProductActionCallback(final ProductsViewModel viewModel, final BoomProduct product, int switchIndex) {
        this.switchIndex=switchIndex;
        this.viewModel=viewModel;
        this.product=product;
    }

    /**
     * The id is read from the product at call time, not when the callback is built. Any index
     * other than 0 to 3 falls through default into case 3 and selects the channel.
     */
    @Override public final Object invoke() {
        switch(switchIndex) {
            case 0: {
                int id = this.product.getId();
                this.viewModel.toggleSelection(id);
                return Unit.INSTANCE;
            }
            case 1: {
                int id = this.product.getId();
                this.viewModel.selectChannel(id);
                return Unit.INSTANCE;
            }
            case 2: {
                int id = this.product.getId();
                this.viewModel.toggleSelection(id);
                return Unit.INSTANCE;
            }
            default:
            case 3: {
                int id = this.product.getId();
                this.viewModel.selectChannel(id);
                return Unit.INSTANCE;
            }
        }
    }
}
