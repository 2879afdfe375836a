/*
 * Wraps a callback holder as a no-argument action. invoke uses the id fixed at construction to
 * pick a field: id 5 calls the r7.a_2 stored in the holder's b0 field, and every other id,
 * including negatives and ids above 5, calls the one in Z. Each branch returns d7.B_2.a.
 */
package app.brivotra.ui;

public final class ActionRunner
        implements r7.a_2 {
    public final q0.s_2 callback;
    public final int id;

    public ActionRunner(int n, q0.s_2 callback) {
        this.id = n;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                ((r7.a_2) this.callback.Z).invoke();
                return d7.B_2.a;
            }
            case 1: {
                ((r7.a_2) this.callback.Z).invoke();
                return d7.B_2.a;
            }
            case 2: {
                ((r7.a_2) this.callback.Z).invoke();
                return d7.B_2.a;
            }
            case 3: {
                ((r7.a_2) this.callback.Z).invoke();
                return d7.B_2.a;
            }
            case 4: {
                ((r7.a_2) this.callback.Z).invoke();
                return d7.B_2.a;
            }
            case 5: {
                ((r7.a_2) this.callback.b0).invoke();
                return d7.B_2.a;
            }
            default: {
                ((r7.a_2) this.callback.Z).invoke();
                return d7.B_2.a;
            }
        }
    }
}
