/*
 * Suspend block that asks the view model to create default stages when its UI state holds no items
 * and is not loading. It reads the view model's state flow directly and finishes without
 * suspending, so one run checks the condition once and returns d7.Unit.INSTANCE.
 */
package app.recruitment;

import kotlinx.coroutines.CoroutineScope;

import app.pelverix.ui.ResultUtils;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class RefreshIfEmptyCoroutine extends k7.SuspendLambda implements r7.Function2 {
    public final RecruitmentViewModel viewModel;

    public RefreshIfEmptyCoroutine(RecruitmentViewModel recruitmentViewModel, i7.Continuation continuation) {
        super(2, continuation);
        this.viewModel = recruitmentViewModel;
    }

    @Override
    public final i7.Continuation create(Object obj, i7.Continuation continuation) {
        return new RefreshIfEmptyCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs a fresh copy from create, so repeated calls do not share progress.
        RefreshIfEmptyCoroutine refreshIfEmptyCoroutine = (RefreshIfEmptyCoroutine) create((CoroutineScope) obj, (i7.Continuation) obj2);
        d7.Unit unit = d7.Unit.INSTANCE;
        refreshIfEmptyCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        RecruitmentViewModel recruitmentViewModel = this.viewModel;
        MutableStateFlow flow = recruitmentViewModel.state;
        // Both conditions are needed: with an empty list but loading true, nothing is created,
        // which keeps this from competing with a load in progress; state is read twice, once per
        // condition.
        if (((RecruitmentUiState) flow.getValue()).items.isEmpty() && !((RecruitmentUiState) flow.getValue()).loading) {
            recruitmentViewModel.createDefaultStages();
        }
        return d7.Unit.INSTANCE;
    }
}
