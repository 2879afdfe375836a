/*
 * Runs a coroutine body that sets itemActions.foreground and then calls typeBox, or does nothing
 * if the flag is already set. Each call to invoke builds a fresh instance through create.
 */
package app.albetro.ui2;

public final class StartOnceCoroutine extends k7.i_2 implements r7.e_2 {
    public final ItemActions itemActions;

    public StartOnceCoroutine(ItemActions itemActions, i7.d_2 continuation) {
        super(2, continuation);
        this.itemActions = itemActions;
    }

    @Override
    public final i7.d_2 create(Object obj, i7.d_2 continuation) {
        return new StartOnceCoroutine(this.itemActions, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartOnceCoroutine) create((B7.E_2) obj, (i7.d_2) obj2)).invokeSuspend(d7.B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        J5.W3_2.b(obj);
        ItemActions itemActions = this.itemActions;
        if (itemActions.foreground) {
            return d7.B_2.a;
        }
        // The flag is set before typeBox runs, so it stays true even if typeBox throws, and later
        // runs return early.
        itemActions.foreground = true;
        itemActions.typeBox();
        return d7.B_2.a;
    }
}
