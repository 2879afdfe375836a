/*
 * Each launch calls a() once on the G4.g_2 it holds and finishes without suspending. create hands
 * the same reference to a fresh instance for each run.
 */
package app.email.ui;

import J5.W3_2;

public final class EmailRefreshCoroutine extends k7.i_2 implements r7.e_2 {
    /**
     * The same object is shared by every instance that create derives from this one.
     */
    public final G4.g_2 refresher;

    public EmailRefreshCoroutine(G4.g_2 pullToRefreshController, i7.d_2 continuation) {
        super(2, continuation);
        this.refresher = pullToRefreshController;
    }

    @Override
    public final i7.d_2 create(Object obj, i7.d_2 continuation) {
        return new EmailRefreshCoroutine(this.refresher, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmailRefreshCoroutine) create((B7.E_2) obj, (i7.d_2) obj2)).invokeSuspend(d7.B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        W3_2.b(obj);
        this.refresher.a();
        return d7.B_2.a;
    }
}
