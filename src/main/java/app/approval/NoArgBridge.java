/*
 * Wraps a no-argument callback so it can be passed wherever a Function0 is expected, carrying an
 * integer kind alongside it.
 */
package app.approval;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Every kind runs the wrapped action and returns Unit.
public final class NoArgBridge implements Function0<Unit> {
    /**
     * Read only by the switch in invoke, where every branch behaves the same, so any int value,
     * negatives included, gives the same result.
     */
    public final int kind;
    /**
     * A null action makes invoke throw NullPointerException, since no branch checks it before
     * calling.
     */
    public final Function0<Unit> action;
    /**
     * Arguments come action first, kind second, the reverse of the field order.
     */
    public NoArgBridge(Function0<Unit> action, int kind) {
        this.kind = kind;
        this.action = action;
    }
    @Override
    public Unit invoke() {
        // The action runs synchronously on the caller's thread, and any exception it throws leaves
        // invoke unchanged; Unit is returned only when it completes normally.
        switch (kind) {
            case 0: action.invoke(); return Unit.INSTANCE;
            case 1: action.invoke(); return Unit.INSTANCE;
            case 2: action.invoke(); return Unit.INSTANCE;
            case 3: action.invoke(); return Unit.INSTANCE;
            case 4: action.invoke(); return Unit.INSTANCE;
            case 5: action.invoke(); return Unit.INSTANCE;
            case 6: action.invoke(); return Unit.INSTANCE;
            case 7: action.invoke(); return Unit.INSTANCE;
            case 8: action.invoke(); return Unit.INSTANCE;
            case 9: action.invoke(); return Unit.INSTANCE;
            case 10: action.invoke(); return Unit.INSTANCE;
            case 11: action.invoke(); return Unit.INSTANCE;
            case 12: action.invoke(); return Unit.INSTANCE;
            case 13: action.invoke(); return Unit.INSTANCE;
            case 14: action.invoke(); return Unit.INSTANCE;
            case 15: action.invoke(); return Unit.INSTANCE;
            case 16: action.invoke(); return Unit.INSTANCE;
            case 17: action.invoke(); return Unit.INSTANCE;
            case 18: action.invoke(); return Unit.INSTANCE;
            case 19: action.invoke(); return Unit.INSTANCE;
            case 20: action.invoke(); return Unit.INSTANCE;
            case 21: action.invoke(); return Unit.INSTANCE;
            case 22: action.invoke(); return Unit.INSTANCE;
            case 23: action.invoke(); return Unit.INSTANCE;
            case 24: action.invoke(); return Unit.INSTANCE;
            case 25: action.invoke(); return Unit.INSTANCE;
            case 26: action.invoke(); return Unit.INSTANCE;
            case 27: action.invoke(); return Unit.INSTANCE;
            case 28: action.invoke(); return Unit.INSTANCE;
            default: action.invoke(); return Unit.INSTANCE;
        }
    }
}
