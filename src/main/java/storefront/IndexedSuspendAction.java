/*
 * Coroutine step for one SEO health load. create copies owner and index into a new instance tied
 * to the given continuation. invoke builds that copy and runs its body at once, so each launch
 * gets its own instance while all share the same view model.
 */
package storefront;

import J5.W3_2;

/**
 * Coroutine body that asks the owning view model to load the SEO health for {@link #index}.
 */
public final class IndexedSuspendAction extends k7.i_2 implements r7.e_2 {

    public final SeoHealthViewModel owner;
    public final int index;

    public IndexedSuspendAction(SeoHealthViewModel seoHealthViewModel, int index, i7.d_2 continuation) {
        super(2, continuation);
        this.index = index;
        this.owner = seoHealthViewModel;
    }

    @Override
    public final i7.d_2 create(Object value, i7.d_2 continuation) {
        return new IndexedSuspendAction(this.owner, this.index, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        IndexedSuspendAction indexedSuspendAction = (IndexedSuspendAction) create((B7.E_2) scope, (i7.d_2) continuation);
        d7.B_2 unit = d7.B_2.a;
        // The value invokeSuspend returns is not used. The unit value is returned instead, and
        // invokeSuspend itself returns that same value whenever it ends without throwing.
        indexedSuspendAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        W3_2.b(result);
        this.owner.loadSeoHealth(this.index);
        return d7.B_2.a;
    }
}
