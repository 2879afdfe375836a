/*
 * Runs ReadReceiptJob as a suspending lambda that keeps the CoroutineScope it was created with, so
 * the job works in the launching coroutine's scope. A label moves from 0 to 1 around the single
 * call, and a resumed pass returns Unit without calling again.
 */
package app.chat.media;

import app.pelverix.ui.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine that UpdateTimeoutEffect launches as the view model's historyJob: runs ReadReceiptJob
 * in its scope.
 */
public final class TimeoutUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * Holds the scope handed to create; invokeSuspend casts it back to CoroutineScope for
     * ReadReceiptJob.
     */
    public Object L$0;
    public final ChatViewModel viewModel;

    public TimeoutUpdateJob(ChatViewModel chatViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TimeoutUpdateJob job = new TimeoutUpdateJob(this.viewModel, continuation);
        job.L$0 = obj;
        return job;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TimeoutUpdateJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        if (this.label == 0) {
            this.label = 1;
            // A suspended ReadReceiptJob returns the marker, which goes up unchanged. The label is
            // already 1 when the resume comes.
            if (ReadReceiptJobKt.ReadReceiptJob((CoroutineScope) this.L$0, this.viewModel, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
