/*
 * Coroutine body that points a NovoProdutoViewModel's StockSheetUiState at a new product and stock
 * amount. It starts a status coroutine at most once per view model, then asks the view model to
 * load the selection.
 */
package app.albetro.ui6;

import androidx.lifecycle.ViewModelKt;
import app.pelverix.ui.ResultUtils;
import app.inventory.AdjustDoor;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StateUpdateAction extends SuspendLambda implements Function2 {
    public final NovoProdutoViewModel viewModel;
    /**
     * Compared with, and stored as, the state's productId.
     */
    public final int pageIndex;
    public final Double amount;

    public StateUpdateAction(NovoProdutoViewModel viewModel, int pageIndex, Double amount, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.pageIndex = pageIndex;
        this.amount = amount;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int pageIndex = this.pageIndex;
        Double amount = this.amount;
        return new StateUpdateAction(viewModel, pageIndex, amount, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        StateUpdateAction action = (StateUpdateAction) create((CoroutineScope) value, (Continuation) value1);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(value);
        NovoProdutoViewModel vm = viewModel;
        E7.c0_2 state = vm.uiState;
        Integer currentId = ((StockSheetUiState) state.getValue()).productId;
        // The reset runs when no product is set, a different one is set, or loading has not
        // finished. With productId 7, loaded true and pageIndex 7 nothing happens, while pageIndex
        // 9 rebuilds the state.
        if (currentId == null || currentId.intValue() != pageIndex || !((StockSheetUiState) state.getValue()).loaded) {
            Integer productId = pageIndex;
            AdjustDoor adjustDoor = ((StockSheetUiState) state.getValue()).adjustDoor;
            Double stockOnSheet = amount;
            // The new state keeps only the current adjustDoor, with amount as the stock on sheet.
            state.f(null, new StockSheetUiState(productId, stockOnSheet, adjustDoor, 65532));
            // busy is set before the launch and not cleared here, so later calls on the same view
            // model skip starting another StatusUpdateCoroutine.
            if (!vm.busy) {
                vm.busy = true;
                B7.H_2.v(ViewModelKt.getViewModelScope(vm), null, null, new StatusUpdateCoroutine(vm, null), 3);
            }
            vm.loadSelected();
        }
        return Unit.INSTANCE;
    }
}
