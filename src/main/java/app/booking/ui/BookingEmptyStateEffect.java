/*
 * Coroutine body that triggers a schedule load only when the current BookingUiState holds neither
 * services nor staff. invoke builds a fresh copy through create with the same view model and runs
 * invokeSuspend once with Unit. The body never suspends, so it finishes in that single call.
 */
package app.booking.ui;

import app.pelverix.ui.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Loads the schedule when both the service and the staff lists are empty. */
public final class BookingEmptyStateEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BookingViewModel viewModel;

    public BookingEmptyStateEffect(BookingViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    public final Continuation create(Object value, Continuation completion) {
        return new BookingEmptyStateEffect(viewModel, completion);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((BookingEmptyStateEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        BookingViewModel vm = viewModel;
        BookingUiState state = vm.getUiState().getValue();
        // Both lists must be empty: with no services but one staff entry, loadSchedule is not
        // called.
        if (state.getServices().isEmpty() && state.getStaff().isEmpty()) {
            vm.loadSchedule();
        }
        return Unit.INSTANCE;
    }
}
