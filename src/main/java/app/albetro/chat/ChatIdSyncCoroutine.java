/*
 * A one-step coroutine body. It compares the given chat id with DataViewModel.lastUpdated. Only
 * when they differ does it store the new id and pass a CarregarPermissoes job to D7.G_2.w in the
 * view model's scope. A second run with the same id therefore does nothing.
 */
package app.albetro.chat;

import kotlinx.coroutines.CoroutineScope;
import f7.Unit;
import app.albetro.finance.CarregarPermissoes;
import app.albetro.finance.DataViewModel;
import k7.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import m7.SuspendLambda;
import t7.Function2;

public final class ChatIdSyncCoroutine extends SuspendLambda implements Function2 {
    public final DataViewModel viewModel;
    public final long chatId;

    public ChatIdSyncCoroutine(DataViewModel viewModel, long chatId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.chatId = chatId;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChatIdSyncCoroutine(this.viewModel, this.chatId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChatIdSyncCoroutine chatIdSyncCoroutine = (ChatIdSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        chatIdSyncCoroutine.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        L5.C4_2.c(obj);
        DataViewModel dataViewModel = this.viewModel;
        long lastUpdated = dataViewModel.lastUpdated;
        long id = this.chatId;
        // lastUpdated holds a chat id here. With 10 stored, a run for 10 skips the job, while a
        // run for 12 stores 12 and queues CarregarPermissoes once.
        if (lastUpdated != id) {
            // Assigned before the job is queued, so another run for the same id that arrives
            // meanwhile sees a match and skips.
            dataViewModel.lastUpdated = id;
            D7.G_2.w(androidx.lifecycle.T_2.i(dataViewModel), null, null, new CarregarPermissoes(dataViewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
