/*
 * Each instance draws one dialog button for a ComprasViewModel. invoke takes the composer and a
 * changed-flags integer, and either skips or builds a callback bound to the view-model method that
 * variant selects. It caches that callback in the composer and passes it to f1_2.m with a label
 * from ComprasDialogContents. The three branches differ only in the key given to W, the bound
 * method and the label.
 */
package compras;

import common.BoundFunctionReference;

import app.ui.f1_2;

/**
 * Dialog button content. Variant 0 binds dismissSyncStarted, 1 binds clearMessage (which clears
 * avisoDaConferencia), and any other value binds dismissError.
 */
public final class DismissDialogLambda implements r7.e_2 {

    /**
     * Set once at construction and read on every invoke, so an instance always draws the same
     * button.
     */
    public final int variant;
    /**
     * View model the callback is bound to; it is also passed to composer.i to decide whether the
     * cached callback must be rebuilt.
     */
    public final ComprasViewModel this$0;

    public DismissDialogLambda(ComprasViewModel viewModel, int variant) {
        this.variant = variant;
        this.this$0 = viewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.variant) {
            case 0: {
                C0.p_2 composer = (C0.p_2) o;
                // Skip when nothing changed and the composer allows skipping.
                if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Each branch passes its own key to W; W here and q(false) below bracket the
                    // caching steps.
                    composer.W(-1088062595);
                    ComprasViewModel viewModel = this.this$0;
                    boolean changed = composer.i(viewModel);
                    Object remembered = composer.M();
                    // A new reference is built only when composer.i reports the view model as
                    // changed or the cached slot holds the C0.l_2.a sentinel; otherwise the
                    // earlier reference is reused, so the callback object stays the same across
                    // calls.
                    if (changed || remembered == C0.l_2.a) {
                        // Zero-argument reference to dismissSyncStarted on this view model; g0
                        // stores it so that the next M() call can return it.
                        BoundFunctionReference reference = new BoundFunctionReference(0, viewModel, ComprasViewModel.class, "dismissSyncStarted", "dismissSyncStarted()V", 0, 5);
                        composer.g0(reference);
                        remembered = reference;
                    }
                    kotlin.reflect.KFunction onDismiss = (kotlin.reflect.KFunction) remembered;
                    composer.q(false);
                    // Only the callback, the label, the composer and two integer flag words carry
                    // values here; every other argument is null or false.
                    f1_2.m((r7.a_2) onDismiss, null, false, null, null, null, null, null, null, ComprasDialogContents.syncStartedButtonLabel, composer, 805306368, 510);
                }
                // The same d7.B_2.a singleton is returned on both the skip path and the draw path.
                return d7.B_2.a;
            }
            case 1: {
                C0.p_2 composer = (C0.p_2) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Same steps as branch 0, with its own W key, bound to clearMessage and
                    // labelled with avisoButtonLabel.
                    composer.W(1251164131);
                    ComprasViewModel viewModel = this.this$0;
                    boolean changed = composer.i(viewModel);
                    Object remembered = composer.M();
                    if (changed || remembered == C0.l_2.a) {
                        BoundFunctionReference reference = new BoundFunctionReference(0, viewModel, ComprasViewModel.class, "clearMessage",
                                "clearMessage()V", 0, 7);
                        composer.g0(reference);
                        remembered = reference;
                    }
                    kotlin.reflect.KFunction onDismiss = (kotlin.reflect.KFunction) remembered;
                    composer.q(false);
                    f1_2.m((r7.a_2) onDismiss, null, false, null, null, null, null, null, null, ComprasDialogContents.avisoButtonLabel, composer, 805306368, 510);
                }
                return d7.B_2.a;
            }
            default: {
                C0.p_2 composer = (C0.p_2) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Same steps again, bound to dismissError and labelled with errorButtonLabel.
                    composer.W(1251172246);
                    ComprasViewModel viewModel = this.this$0;
                    boolean changed = composer.i(viewModel);
                    Object remembered = composer.M();
                    if (changed || remembered == C0.l_2.a) {
                        BoundFunctionReference reference = new BoundFunctionReference(0, viewModel, ComprasViewModel.class, "dismissError", "dismissError()V", 0, 9);
                        composer.g0(reference);
                        remembered = reference;
                    }
                    kotlin.reflect.KFunction onDismiss = (kotlin.reflect.KFunction) remembered;
                    composer.q(false);
                    f1_2.m((r7.a_2) onDismiss, null, false, null, null, null, null, null, null, ComprasDialogContents.errorButtonLabel, composer, 805306368, 510);
                }
                return d7.B_2.a;
            }
        }
    }
}
