/*
 * One-shot startup body for QueueViewModel, which invoke runs synchronously. It launches
 * TarefaEmExecucao and then QueueStartupCoroutine, has restartPolling start the refresh job, and
 * finally launches ChatApi, each on T_2.i of the view model through G_2.w.
 */
package app.ui.queue;

import D7.G_2;

import L5.C4_2;

import androidx.lifecycle.T_2;

public final class InitQueueCoroutine extends m7.i_2 implements t7.e_2 {
    public final QueueViewModel viewModel;

    public InitQueueCoroutine(QueueViewModel queueViewModel, k7.d_2 continuation) {
        super(2, continuation);
        this.viewModel = queueViewModel;
    }

    @Override
    public final k7.d_2 create(Object obj, k7.d_2 continuation) {
        return new InitQueueCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InitQueueCoroutine coroutine = (InitQueueCoroutine) create(obj, (k7.d_2) obj2);
        f7.B_2 unit = f7.B_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    // Starts the queue's background jobs only on the first run.
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        C4_2.c(obj);
        QueueViewModel queueViewModel = this.viewModel;
        if (!queueViewModel.started) {
            // The flag is set before anything is launched, and nothing in QueueViewModel resets
            // it, so later runs of this body do nothing.
            queueViewModel.started = true;
            G_2.w(T_2.i(queueViewModel), null, null, new TarefaEmExecucao(queueViewModel, null), 3);
            G_2.w(T_2.i(queueViewModel), null, null, new QueueStartupCoroutine(queueViewModel, null), 3);
            // restartPolling also records the job in refreshJob, which lets later restarts cancel
            // it.
            queueViewModel.restartPolling();
            G_2.w(T_2.i(queueViewModel), null, null, new ChatApi(queueViewModel, null), 3);
        }
        return f7.B_2.a;
    }
}
