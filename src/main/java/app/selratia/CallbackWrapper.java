/*
 * Wraps a no-argument callback so it can be passed where a Function0 is expected, tagged with a
 * kind number. Each kind, 0 through 11 and any other value, runs the wrapped action once and
 * returns Unit, discarding the action's own result, so the kind never changes what happens.
 */
package app.selratia;

import app.albetro.feature.internalcalls.IncomingCallActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class CallbackWrapper implements Function0 {
    public final Function0 action;
    public final int kind;

    public CallbackWrapper(Function0 function0, int kind) {
        this.kind = kind;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return unit;
            case 1:
                this.action.invoke();
                return unit;
            case 2:
                this.action.invoke();
                return unit;
            case 3:
                int i = IncomingCallActivity.$stable;
                this.action.invoke();
                return unit;
            case 4:
                this.action.invoke();
                return unit;
            case 5:
                this.action.invoke();
                return unit;
            case 6:
                this.action.invoke();
                return unit;
            case 7:
                this.action.invoke();
                return unit;
            case 8:
                this.action.invoke();
                return unit;
            case 9:
                this.action.invoke();
                return unit;
            case 10:
                this.action.invoke();
                return unit;
            case 11:
                this.action.invoke();
                return unit;
            default:
                this.action.invoke();
                return unit;
        }
    }
}
