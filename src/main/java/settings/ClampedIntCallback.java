/*
 * On each invoke, computes one boxed Integer from the three ints and hands it to callback.
 */
package settings;

/**
 * Passes base + step, capped at max, to the callback.
 */
public final class ClampedIntCallback implements t7.a_2 {
    public final t7.c_2 callback;
    public final int base;
    public final int step;
    public final int max;

    public ClampedIntCallback(int base, int step, int max, t7.c_2 callback) {
        this.callback = callback;
        this.base = base;
        this.step = step;
        this.max = max;
    }

    @Override
    public final Object invoke() {
        // With base 8, step 5 and max 10, callback gets 10; with base 3 it gets 8. There is no
        // lower bound, and the int sum wraps past Integer.MAX_VALUE before the cap is applied.
        int sum = base + step;
        Integer i = sum > this.max ? this.max : sum;
        callback.invoke(i);
        return f7.B_2.a;
    }
}
