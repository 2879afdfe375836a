/*
 * A coroutine body that calls loadPreferences only when no preferences are loaded and the state is
 * not loading, so running it again after a load has filled prefs does nothing. It does not
 * suspend: invoke creates a fresh instance and runs invokeSuspend to the end before returning
 * Unit.
 */
package app.albetro.ui9;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NotificationPreferencesLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationPreferencesViewModel viewModel;

    public NotificationPreferencesLoadJob(NotificationPreferencesViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is not used; each instance only carries the view model and its
        // completion.
        return new NotificationPreferencesLoadJob(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NotificationPreferencesLoadJob job = (NotificationPreferencesLoadJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Stops with the failure if the coroutine was resumed with one, before the state is read.
        ResultKt.throwOnFailure(result);
        NotificationPreferencesViewModel viewModel = this.viewModel;
        kotlinx.coroutines.flow.MutableStateFlow<NotificationsUiState> flow = viewModel._state;
        // Load only when nothing is loaded yet and no load is running
        if (flow.getValue().getPrefs() == null && !flow.getValue().isLoading()) {
            viewModel.loadPreferences();
        }
        return Unit.INSTANCE;
    }
}
