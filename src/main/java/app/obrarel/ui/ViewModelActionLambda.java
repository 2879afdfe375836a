/*
 * Callback that runs one view model action picked by kind. Kinds 1 and 2 reload data, while kind 0
 * and any other kind clear the current error.
 */
package app.obrarel.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelActionLambda implements Function0 {
    public final int kind;
    public final ObraRelViewModel target;

    /**
     * The view model is fixed at construction, so every invocation acts on this same instance.
     */
    public ViewModelActionLambda(ObraRelViewModel obraRelViewModel, int kind) {
        this.kind = kind;
        this.target = obraRelViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.target.clearError();
                break;
            case 1:
                this.target.loadData();
                break;
            case 2:
                this.target.loadData();
                break;
            default:
                this.target.clearError();
                break;
        }
        return Unit.INSTANCE;
    }
}
