/*
 * Runs as a coroutine body that starts the first template fetch for an EvreZaViewModel. It reads
 * the view model's shared uiState flow and hands the real work to loadTemplates, which launches
 * its own coroutine. Because of that, this body never suspends and always completes with Unit.
 */
package evreza;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import J5.W3_2;

import d7.Unit;

import i7.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import k7.SuspendLambda;

// Loads the templates once if none are present and no load is running.
public final class EvreZaInitialLoad extends SuspendLambda implements r7.Function2 {
    public final EvreZaViewModel viewModel;

    public EvreZaInitialLoad(EvreZaViewModel evreZaViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = evreZaViewModel;
    }

    /**
     * create builds a new instance bound to the given continuation, and invoke uses it so each run
     * starts from fresh state.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EvreZaInitialLoad(this.viewModel, continuation);
    }

    @Override // r7.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((EvreZaInitialLoad) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        W3_2.b(obj);
        EvreZaViewModel evreZaViewModel = this.viewModel;
        MutableStateFlow<WhatsAppTemplatesUiState> mutableStateFlow = evreZaViewModel.uiState;
        // The current value is read twice here; if templates are already present or a load is
        // marked as running, nothing starts.
        if (mutableStateFlow.getValue().getTemplates().isEmpty() && !mutableStateFlow.getValue().isLoading()) {
            evreZaViewModel.loadTemplates();
        }
        return Unit.INSTANCE;
    }
}
