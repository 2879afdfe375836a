/*
 * Defers a call of callback with a captured Long until invoke runs, then returns d7.B_2.a. Both
 * variant branches make the same call, so variant does not change behaviour.
 */
package app.tordavel.ui;

public final class LongCallbackInvoker implements r7.a_2 {

    public final r7.c_2 callback;
    public final Long value;
    public final int variant;

    public LongCallbackInvoker(r7.c_2 callback, Long param, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.value = param;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                callback.invoke(value);
                break;
            default:
                callback.invoke(value);
                break;
        }
        return d7.B_2.a;
    }
}
