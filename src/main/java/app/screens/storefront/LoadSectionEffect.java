/*
 * A two-argument suspend lambda that tells its TemplateEditorViewModel to select the site at a
 * stored index. invoke builds a fresh copy through create and runs the body straight away. The
 * body never suspends, so selectSite has already run when invoke returns Unit.
 */
package app.screens.storefront;

import app.pelverix.ui.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadSectionEffect extends SuspendLambda implements Function2 {
    public final TemplateEditorViewModel viewModel;
    /**
     * Passed unchanged to selectSite; each create copies it, so every run selects the same index.
     */
    public final int index;

    public LoadSectionEffect(TemplateEditorViewModel viewModel, int index, Continuation continuation) {
        super(2, continuation);

        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        // The scope argument is ignored; only the view model, the index and the new continuation
        // are carried over.
        return new LoadSectionEffect(this.viewModel, this.index, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        ((LoadSectionEffect) create(coroutineScope, continuation)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        this.viewModel.selectSite(this.index);
        return Unit.INSTANCE;
    }
}
