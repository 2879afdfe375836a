/*
 * No-argument action that calls arg0 with the stored Integer arg1 and returns d7.B_2.a; both
 * branches do the same, and a null arg1 is passed on as null.
 */
package app.albetro.hashing;

public final class InvokeWithValueAction implements r7.a_2 {
    public final int $$dispatchIndex;
    public final r7.c_2 arg0;
    public final Integer arg1;

    public InvokeWithValueAction(r7.c_2 function1, Integer value, int i) {
        this.$$dispatchIndex = i;
        this.arg0 = function1;
        this.arg1 = value;
    }

    @Override
    public final Object invoke() {
        switch (this.$$dispatchIndex) {
            case 0:
                this.arg0.invoke(this.arg1);
                return d7.B_2.a;
            default:
                this.arg0.invoke(this.arg1);
                return d7.B_2.a;
        }
    }
}
