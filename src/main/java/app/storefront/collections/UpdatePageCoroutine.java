/*
 * Coroutine body that switches a CollectionEditorViewModel to a site id and reloads its
 * collections when needed. When the state's site id differs from the captured one, or no
 * collections are held, it writes a copy of CollectionsUiState with the new id and true in the
 * next slot, then hands a LoadCollectionsJob for that id to H_2.v; otherwise it leaves the state
 * alone.
 */
package app.storefront.collections;

import B7.E_2;
import B7.H_2;

import E7.c0_2;

import J5.W3_2;

import androidx.lifecycle.S_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UpdatePageCoroutine extends SuspendLambda implements Function2 {
    /**
     * The site whose collections this instance loads; create passes it on to each copy.
     */
    public final int $siteId;
    public final CollectionEditorViewModel this$0;

    public UpdatePageCoroutine(CollectionEditorViewModel collectionEditorViewModel, int siteId, Continuation continuation) {
        super(2, continuation);
        this.this$0 = collectionEditorViewModel;
        this.$siteId = siteId;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new UpdatePageCoroutine(this.this$0, this.$siteId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdatePageCoroutine updatePageCoroutine = (UpdatePageCoroutine) create((E_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updatePageCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        W3_2.b(obj);
        CollectionEditorViewModel collectionEditorViewModel = this.this$0;
        c0_2 mutableStateFlow = collectionEditorViewModel.state;
        // Reloads only when the site changed or nothing has been loaded yet.
        if (((CollectionsUiState) mutableStateFlow.getValue()).siteId != this.$siteId || ((CollectionsUiState) mutableStateFlow.getValue()).collections.isEmpty()) {
            int i = this.$siteId;
            mutableStateFlow.f(null, CollectionsUiState.copy$default((CollectionsUiState) mutableStateFlow.getValue(), i, true, null, null, null, false, null, null, null, null, false, null, null, false, false, false, null, null, false, 0, false, null, 4194292));
            H_2.v(S_2.i(collectionEditorViewModel), null, null, new LoadCollectionsJob(collectionEditorViewModel, i, null), 3);
        }
        return Unit.INSTANCE;
    }
}
