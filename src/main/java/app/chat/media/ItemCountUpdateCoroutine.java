/*
 * Records the newest item count on the chat window view model, and reloads its latest page when
 * the count has grown since the last report. The count is kept in selectedId, which every run
 * overwrites after saving the old value for the comparison.
 */
package app.chat.media;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ItemCountUpdateCoroutine extends SuspendLambda implements Function2 {
    public final int $items;
    public final ChatWindowViewModel $pager;



    public ItemCountUpdateCoroutine(ChatWindowViewModel chatWindowViewModel, int i, Continuation continuation) {
        super(2, continuation);
        this.$pager = chatWindowViewModel;
        this.$items = i;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ItemCountUpdateCoroutine(this.$pager, this.$items, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ItemCountUpdateCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Integer count = this.$pager.selectedId;
        this.$pager.selectedId = Integer.valueOf(this.$items);
        // A first report (no previous count) or a shrinking count never reloads. A count of 10
        // then 12 reloads if the pager is initialized, while 12 then 10 does not.
        if (count != null && this.$items > count.intValue() && this.$pager.initialized) {
            this.$pager.reloadLatest();
        }
        return Unit.INSTANCE;
    }
}
