/*
 * Calls the wrapped r7.a_2 once and returns B_2.a, whatever kind holds.
 */
package app.blog.ui;

import d7.B_2;

public final class RunnableDelegate implements r7.a_2 {
    public final int kind;
    public final r7.a_2 delegate;

    public RunnableDelegate(r7.a_2 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        // Both groups end in the same delegate.invoke(), so every kind gives the same result,
        // listed or not, and moving a kind between the lists changes nothing.
        switch (kind) {
            case 28:
            case 29:
            case 27:
            case 26:
            case 22:
            case 21:
            case 20:
            case 18:
            case 17:
            case 16:
            case 15:
            case 14:
            case 13:
            case 12:
            case 11:
            case 10:
            case 9:
            case 8:
            case 7:
            case 6:
            case 5:
            case 3:
            case 2:
            case 0:
                delegate.invoke();
                return B_2.a;
            case 25:
            case 24:
            case 23:
            case 19:
            case 4:
            case 1:
            default:
                delegate.invoke();
                return B_2.a;
        }
    }
}
