/*
 * No-argument callback that forwards to a wrapped callback. Every branch makes the same single
 * call, so caseIndex never changes behaviour, and any value, including one out of range, forwards
 * the same way. The wrapped callback's own result is dropped, and B_2.a is returned instead.
 */
package instagram;

import f7.B_2;
import t7.a_2;

public final class InstagramDelegateAction implements a_2 {
    public final int caseIndex;
    /**
     * Invoked exactly once per invoke call. It must be non-null, because every branch dereferences
     * it.
     */
    public final a_2 action;

    public InstagramDelegateAction(a_2 clickHandler, int caseIndex) {
        this.caseIndex = caseIndex;
        this.action = clickHandler;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.action.invoke();
                return B_2.a;
            case 1:
                this.action.invoke();
                return B_2.a;
            case 2:
                this.action.invoke();
                return B_2.a;
            case 3:
                this.action.invoke();
                return B_2.a;
            case 4:
                this.action.invoke();
                return B_2.a;
            case 5:
                this.action.invoke();
                return B_2.a;
            case 6:
                this.action.invoke();
                return B_2.a;
            case 7:
                this.action.invoke();
                return B_2.a;
            case 8:
                this.action.invoke();
                return B_2.a;
            case 9:
                this.action.invoke();
                return B_2.a;
            default:
                this.action.invoke();
                return B_2.a;
        }
    }
}
