/*
 * Coroutine body that calls reload on the view model only when its state has an empty job list and
 * isLoading is false. create builds a new instance for each run, invoke runs it once with Unit,
 * and the body itself never suspends.
 */
package recruitment;

import L5.C4_2;

import kotlinx.coroutines.CoroutineScope;

import k7.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import m7.SuspendLambda;

import f7.Unit;

import t7.Function2;

public final class ViewModelEmptyCheckSuspend extends SuspendLambda implements Function2 {
    public final RecruitmentViewModel this$0;

    public ViewModelEmptyCheckSuspend(RecruitmentViewModel recruitmentViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = recruitmentViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ViewModelEmptyCheckSuspend(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ViewModelEmptyCheckSuspend coroutine = (ViewModelEmptyCheckSuspend) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // The body's return value is discarded, and invoke returns Unit in all cases.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    // Loads the jobs once when none are present and no load is running.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        C4_2.c(obj);
        RecruitmentViewModel recruitmentViewModel = this.this$0;
        kotlinx.coroutines.flow.MutableStateFlow<RecruitmentUiState> mutableStateFlow = recruitmentViewModel.getState();
        // Example: an empty job list with isLoading false triggers reload. An empty list while
        // loading, or any job present, returns at once.
        if (mutableStateFlow.getValue().getJobs().isEmpty() && !mutableStateFlow.getValue().isLoading()) {
            recruitmentViewModel.reload();
        }
        return Unit.INSTANCE;
    }
}
