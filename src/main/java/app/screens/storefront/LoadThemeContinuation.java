/*
 * Holds the suspension state of TemplateEditorViewModel.fetchSite, which is a label, the last
 * resume value and a saved view model. On resume it calls fetchSite again with itself.
 */
package app.screens.storefront;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadThemeContinuation extends ContinuationImpl {
    public final TemplateEditorViewModel viewModel;
    public int label;
    public Object result;
    public TemplateEditorViewModel savedViewModel;

    public LoadThemeContinuation(TemplateEditorViewModel templateEditorViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = templateEditorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entry, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return TemplateEditorViewModel.fetchSite(this.viewModel, this);
    }
}
