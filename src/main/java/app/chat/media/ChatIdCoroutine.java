/*
 * Coroutine body that makes a FilterViewModel handle approval permission for a chat at most once
 * per chat change. It compares the chat id with the view model's loaded field. Only on a
 * difference does it store the new id and pass a LoadApprovalPermission to the view model's scope.
 * invoke builds a fresh instance and runs the body at once, returning Unit.
 */
package app.chat.media;

import androidx.lifecycle.ViewModelKt;
import app.pelverix.ui.ResultUtils;
import app.brivovex.FilterViewModel;
import app.brivovex.LoadApprovalPermission;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChatIdCoroutine extends SuspendLambda implements Function2 {
    public final FilterViewModel repository;
    public final int chatId;

    public ChatIdCoroutine(FilterViewModel repository, int chatId, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.chatId = chatId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets its own instance carrying the same repository and chatId.
        return new ChatIdCoroutine(this.repository, this.chatId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ChatIdCoroutine coroutine = (ChatIdCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption value is rethrown before any state is touched.
        ResultUtils.throwOnFailure(result);
        long id = this.chatId;
        final FilterViewModel filterViewModel = this.repository;
        // The int id is widened to long for the comparison. A repeat call with the same id
        // therefore passes nothing new to the scope.
        if (filterViewModel.loaded != id) {
            filterViewModel.loaded = id;
            B7.H_2.v(ViewModelKt.getViewModelScope(filterViewModel), null, null, new LoadApprovalPermission(filterViewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
