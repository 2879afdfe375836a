/*
 * Single-instance context element whose s() always returns 0. fold applies the function once with
 * this element, while get, minusKey and plus hand off to WmsDashboardComposablesKt helpers,
 * passing this as the element.
 */
package app.lanrevan;

import app.albetro.ui4.WmsDashboardComposablesKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import O0.r_2;

public final class NoOpContextElement implements r_2 {
    public static final NoOpContextElement INSTANCE = new NoOpContextElement();

    @Override
    public final Object fold(Object initial, Function2 function2) {
        // The accumulated value comes first and this element second, as for a context holding one
        // element.
        return function2.invoke(initial, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return WmsDashboardComposablesKt.findElement(this, key);
    }

    @Override
    public final float s() {
        return 0.0f;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return WmsDashboardComposablesKt.findContextElement(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return WmsDashboardComposablesKt.plusContext(this, context);
    }
}
