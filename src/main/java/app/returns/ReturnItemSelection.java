/*
 * Turns a requested return id into an opened return once the returns list has finished loading.
 * The coroutine reads the id from one state and looks it up in the ReturnsUiState held by a
 * second. On a match it writes the item into a third state; otherwise it keeps the id as pending
 * in a fourth. It then clears ReturnsSharedState.sharedState, except when the item is missing and
 * the load reported an error.
 */
package app.returns;

import C0.c1_2;
import C0.e0_2;

import L5.C4_2;

import app.albetro.feature.returns.ReturnItem;

import java.util.Iterator;
import java.util.List;

public final class ReturnItemSelection extends m7.SuspendLambda implements t7.Function2 {
    /**
     * Holds the requested id as a Long, or null when no id is requested.
     */
    public final e0_2 selectedIdFlow;
    public final e0_2 returnsStateFlow;
    public final e0_2 selectedItemState;
    public final e0_2 selectedIdState;

    public ReturnItemSelection(e0_2 mutableState, e0_2 mutableState2, e0_2 mutableState3, e0_2 mutableState4, k7.Continuation continuation) {
        super(2, continuation);
        this.selectedIdFlow = mutableState;
        this.returnsStateFlow = mutableState2;
        this.selectedItemState = mutableState3;
        this.selectedIdState = mutableState4;
    }

    @Override
    public final k7.Continuation create(Object value, k7.Continuation continuation) {
        return new ReturnItemSelection(this.selectedIdFlow, this.returnsStateFlow, this.selectedItemState, this.selectedIdState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ReturnItemSelection returnItemSelection = (ReturnItemSelection) create((kotlinx.coroutines.CoroutineScope) scope, (k7.Continuation) continuation);
        f7.Unit unit = f7.Unit.INSTANCE;
        returnItemSelection.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object candidate;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        C4_2.c(result);
        List list = SyncActions.a;
        Long selectedId = (Long) this.selectedIdFlow.getValue();
        f7.Unit unit = f7.Unit.INSTANCE;
        if (selectedId == null) {
            return unit;
        }
        long selectedIdValue = selectedId.longValue();
        c1_2 stateFlowHolder = this.returnsStateFlow;
        // Once the list is loaded, open the requested return or remember its id while it is missing.
        if (((ReturnsUiState) stateFlowHolder.getValue()).loaded && !((ReturnsUiState) stateFlowHolder.getValue()).isLoading) {
            // Linear search by id: the first matching item wins, and candidate stays null when
            // nothing matches.
            Iterator it = ((ReturnsUiState) stateFlowHolder.getValue()).returns.iterator();
            while (true) {
                if (!it.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = it.next();
                if (((ReturnItem) candidate).getId() == selectedIdValue) {
                    break;
                }
            }
            ReturnItem returnItem = (ReturnItem) candidate;
            e0_2 mutableState = this.selectedIdState;
            // Example with id 42: if the list holds 42, it is opened and the pending id is
            // cleared. If it is missing and there is no error, 42 becomes pending. If it is
            // missing and there is an error, nothing changes.
            if (returnItem != null) {
                this.selectedItemState.setValue(returnItem);
                mutableState.setValue(null);
            } else if (((ReturnsUiState) stateFlowHolder.getValue()).error == null) {
                mutableState.setValue(new Long(selectedIdValue));
            }
            if (returnItem == null && ((ReturnsUiState) stateFlowHolder.getValue()).error != null) {
                return unit;
            }
            ReturnsSharedState.sharedState.setValue(null);
            return unit;
        }
        // While the list is not loaded or is still loading, nothing is written, so the shared
        // state keeps its value for a later run.
        return unit;
    }
}
