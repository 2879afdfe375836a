/*
 * Click action for a ProductDetailViewModel that clears its error and then sets a captured Boolean
 * state to true or false, depending on kind.
 */
package app.albetro.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFlagAction implements Function0 {
    public final int kind;
    public final ProductDetailViewModel owner;
    public final C0.e0_2 state;

    public SetFlagAction(ProductDetailViewModel productDetailViewModel, C0.e0_2 mutableState, int i) {
        this.kind = i;
        this.owner = productDetailViewModel;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 2 and every kind from 5 up, negatives included, set TRUE. Kinds 1, 3 and 4
        // set FALSE. clearError always runs first, so the error is cleared before the new flag
        // value is written.
        switch (this.kind) {
            case 0:
                this.owner.clearError();
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.owner.clearError();
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.owner.clearError();
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                this.owner.clearError();
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.owner.clearError();
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.owner.clearError();
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
