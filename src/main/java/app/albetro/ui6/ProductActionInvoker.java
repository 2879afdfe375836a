/*
 * Re-invokes ProductImportScreenKt.showImportStep with the import state, view model and cancel and
 * retry callbacks captured at construction, plus the composer passed in. Case 0, case 1 and the
 * default all make the same call.
 */
package app.albetro.ui6;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Lambda de recomposição da etapa de importação de produtos. */
public final class ProductActionInvoker implements Function2 {

    public final int switchIndex;
    public final ProductImportUiState formState;
    public final ImportViewModel viewModel;
    public final Function0 onCancel;
    public final Function0 onRetry;
    /**
     * Change bits of the original call, fixed at construction and reused unchanged on every
     * invoke.
     */
    public final int changedBits;

    public ProductActionInvoker(ProductImportUiState formState, ImportViewModel viewModel, Function0 onCancel, Function0 onRetry, int changedBits, int switchIndex) {
        this.switchIndex=switchIndex;
        this.formState=formState;
        this.viewModel=viewModel;
        this.onCancel=onCancel;
        this.onRetry=onRetry;
        this.changedBits=changedBits;
    }

    @Override public final Object invoke(final Object obj0, final Object obj1) {
        C0.p_2 composer = (C0.p_2) obj0;
        // The second argument must be an Integer, or this cast throws ClassCastException before
        // any branch runs.
        int i = ((Integer)obj1).intValue();
        switch(switchIndex) {
            case 0: {
                    // Sets the lowest bit before passing the value through C0.d_2.c0, so 0 becomes
                    // 1 and 6 becomes 7 while 5 stays 5; the result becomes the last argument.
                    int slotTableChanged = C0.d_2.c0(changedBits | 1);
                    ProductImportScreenKt.showImportStep(formState, viewModel, onCancel, onRetry, composer, slotTableChanged);
                    return Unit.INSTANCE;
                }
            default:
            case 1: {
                    int slotTableChanged = C0.d_2.c0(changedBits | 1);
                    ProductImportScreenKt.showImportStep(formState, viewModel, onCancel, onRetry, composer, slotTableChanged);
                    return Unit.INSTANCE;
                }
        }
    }
}
