/*
 * Each launch calls a() once on the G4.g_2 it holds and returns without suspending. create copies
 * that reference into a new instance for each run.
 */
package app.email.ui;

import J5.W3_2;

public final class EmailSyncCoroutine extends k7.i_2 implements r7.e_2 {
    public final G4.g_2 syncer;

    public EmailSyncCoroutine(G4.g_2 messageNotifier, i7.d_2 continuation) {
        super(2, continuation);
        this.syncer = messageNotifier;
    }

    @Override
    public final i7.d_2 create(Object obj, i7.d_2 continuation) {
        return new EmailSyncCoroutine(this.syncer, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmailSyncCoroutine) create((B7.E_2) obj, (i7.d_2) obj2)).invokeSuspend(d7.B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        W3_2.b(obj);
        // Runs on every launch, with no check of state first.
        this.syncer.a();
        return d7.B_2.a;
    }
}
