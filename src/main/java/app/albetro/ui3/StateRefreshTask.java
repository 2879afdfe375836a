/*
 * Coroutine body that asks a CreativeViewModel to load its drafts when its state shows nothing
 * loaded and no load running. invoke builds a fresh copy through create and runs it.
 */
package app.albetro.ui3;

public final class StateRefreshTask extends k7.i_2 implements r7.e_2 {

    public final CreativeViewModel viewModel;

    /**
     * Keeps only the view model and hands the continuation to the superclass.
     */
    public StateRefreshTask(CreativeViewModel creativeViewModel, i7.d_2 continuation) {
        super(2, continuation);
        this.viewModel = creativeViewModel;
    }

    @Override
    public final i7.d_2 create(Object obj, i7.d_2 continuation) {
        return new StateRefreshTask(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateRefreshTask) create((B7.E_2) obj, (i7.d_2) obj2)).invokeSuspend(d7.B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        J5.W3_2.b(obj);
        CreativeViewModel creativeViewModel = this.viewModel;
        kotlinx.coroutines.flow.MutableStateFlow<CreativeDraftsUiState> stateFlow = creativeViewModel.state;
        // Loads only when nothing is loaded and no load is running.
        if (stateFlow.getValue().getDrafts() == null && !stateFlow.getValue().getLoading()) {
            // If drafts is null but loading is true, this call is skipped, and it is also skipped
            // whenever drafts is not null.
            creativeViewModel.loadCreative();
        }
        return d7.B_2.a;
    }
}
