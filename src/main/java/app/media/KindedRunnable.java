/*
 * Wraps a Function0 as a Runnable tagged with an int kind. run invokes the action exactly once for
 * every kind, because cases 0, 1 and default make the same call. The constructor takes action
 * before kind.
 */
package app.media;

import kotlin.jvm.functions.Function0;

public final class KindedRunnable implements Runnable {

    public final int kind;

    public final Function0 action;

    public KindedRunnable(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                this.action.invoke();
                break;
            case 1:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
    }

}
