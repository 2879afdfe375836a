/*
 * A two-argument suspend block that loads the detail of one freight table through
 * loadFreightTableDetail with its view model and tableId, then completes with Unit. Each create
 * copies both values onto a new continuation, so every run targets the same table. invoke creates
 * and starts one, and invokeSuspend keeps label to tell a first run (0) from a resumption (1).
 */
package freight;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * The coroutine that openTable launches: runs loadFreightTableDetail for one table.
 */
public final class LoadFreightTableDetailAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final AlraVioViewModel viewModel;
    /**
     * Fixed at construction and copied by create; the table whose detail this run loads.
     */
    public final int tableId;

    public LoadFreightTableDetailAction(AlraVioViewModel alraVioViewModel, int tableId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = alraVioViewModel;
        this.tableId = tableId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadFreightTableDetailAction(this.viewModel, this.tableId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadFreightTableDetailAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If a resumption carries a failure, it is thrown here, so the block ends with that
        // exception.
        ResultKt.throwOnFailure(obj);
        // The call happens only on the first pass; a resumption skips to returning Unit.
        if (this.label == 0) {
            this.label = 1;
            // A suspended load returns the suspension marker so the caller waits; a load that
            // finishes at once falls through to Unit.
            if (LoadFreightTableDetailActionKt.loadFreightTableDetail(this.viewModel, this.tableId, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
