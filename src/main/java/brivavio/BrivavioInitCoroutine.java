/*
 * Two-argument t7.e_2 task on m7.i_2 that runs the ViewModel's first data load at most once.
 * create makes a fresh copy bound to the same ViewModel and the new completion. invoke creates one
 * and runs invokeSuspend straight away, returning f7.B_2.a.
 */
package brivavio;

import app.albetro.scheduling.BrivavioViewModel;
import L5.C4_2;

public final class BrivavioInitCoroutine extends m7.i_2 implements t7.e_2 {
    public final BrivavioViewModel brivavio;

    public BrivavioInitCoroutine(BrivavioViewModel brivavio,  k7.d_2 completion) {
        super(2, completion);
        this.brivavio = brivavio;
    }

    @Override
    public final k7.d_2 create(Object o, k7.d_2 completion) {
        return new BrivavioInitCoroutine(this.brivavio, completion);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        BrivavioInitCoroutine coroutine = (BrivavioInitCoroutine) this.create(o, (k7.d_2) o2);
        f7.B_2 unidade = f7.B_2.a;
        coroutine.invokeSuspend(unidade);
        return unidade;
    }

    @Override
    public Object invokeSuspend(Object o) {
        f7.B_2 unidade = f7.B_2.a;

        // C4_2.c is applied to the incoming result before the guard, so it runs even when
        // initialization has already happened.
        C4_2.c(o);

        // The flag is set before loadInitialData, so a later or reentrant run finds it true and
        // does nothing; if loadInitialData throws, the flag stays set.
        if (!this.brivavio.initialized) {
            this.brivavio.initialized = true;

            this.brivavio.loadInitialData();

        }

        return unidade;
    }
}
