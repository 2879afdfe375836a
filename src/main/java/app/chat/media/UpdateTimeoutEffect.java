/*
 * Coroutine body that, while an enabled flag is true, adopts a longer poll interval from a timeout
 * state and restarts the view model's history job with it. create rebinds the captured states and
 * view model to a new continuation, and invoke runs the body at once with Unit. Nothing in the
 * body suspends.
 */
package app.chat.media;

import app.albetro.bridge.CoroutineLauncher;

import app.pelverix.ui.ResultUtils;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class UpdateTimeoutEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatViewModel $controller;
    public final MutableState<Boolean> $enabledState;
    public final State<Long> $timeoutState;

    public UpdateTimeoutEffect(MutableState<Boolean> mutableState, State<Long> state, ChatViewModel chatViewModel, Continuation continuation) {
        super(2, continuation);
        this.$controller = chatViewModel;
        this.$enabledState = mutableState;
        this.$timeoutState = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateTimeoutEffect(this.$enabledState, this.$timeoutState, this.$controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateTimeoutEffect create = (UpdateTimeoutEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        List list = ChatDefaults.items;
        if (this.$enabledState.getValue().booleanValue()) {
            Long value = this.$timeoutState.getValue();
            ChatViewModel chatViewModel = this.$controller;
            // The floor a new timeout must exceed is the larger of the last sync time and the
            // current poll interval.
            long max = Math.max(chatViewModel.getLastSyncMillis(), chatViewModel.getPollIntervalMillis());
            // A timeout is kept only if it is non-null, positive and above the floor. With last
            // sync 5000, interval 10000 and timeout 15000, the floor is 10000, so 15000 is kept; a
            // timeout of 8000 becomes null and nothing changes. Because a kept value becomes the
            // interval, the same timeout cannot trigger again.
            Long l = (value == null || value.longValue() <= 0 || value.longValue() <= max) ? null : value;
            if (l != null) {
                ChatViewModel chatViewModel2 = this.$controller;
                chatViewModel2.setPollIntervalMillis(l.longValue());
                Job job2 = chatViewModel2.getHistoryJob();
                // The previous job is cancelled before the new TimeoutUpdateJob is launched in
                // viewModelScope and stored, so the old one is not left running beside it. With no
                // previous job, only the launch happens.
                if (job2 != null) {
                    job2.cancel(null);
                }
                chatViewModel2.setHistoryJob(CoroutineLauncher.launch(ViewModelKt.getViewModelScope(chatViewModel2), null, null, new TimeoutUpdateJob(chatViewModel2, null), 3));
            }
        }
        return Unit.INSTANCE;
    }
}
