// Stands for kotlinx.coroutines.CoroutineDispatcher: wraps a real dispatcher and is one itself.
package B7;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class A_2 extends CoroutineDispatcher {
    public final CoroutineDispatcher real;

    public A_2(CoroutineDispatcher real) {
        this.real = real;
    }

    public static A_2 of(CoroutineDispatcher d) {
        return d instanceof A_2 ? (A_2) d : new A_2(d);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return real.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        real.dispatch(context, block);
    }
}
