/*
 * Clears the owner's error and then writes a Boolean into a Compose MutableState, with the kind
 * choosing which Boolean.
 */
package app.albetro.ui6;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFlagAction implements Function0 {
    public final int kind;
    /**
     * Must be non-null, since each branch calls clearError on it.
     */
    public final ProductDetailViewModel owner;
    /**
     * Its value is overwritten on every call, even when it already holds the same Boolean.
     */
    public final MutableState stateHolder;

    public SetFlagAction(ProductDetailViewModel owner, MutableState stateHolder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 2 and any value above 4 write TRUE; kinds 1, 3 and 4 write FALSE. Every branch
        // calls clearError first, so the error is gone before the flag changes.
        switch (kind) {
            case 0:
                {
                    owner.clearError();
                    Boolean value = Boolean.TRUE;
                    stateHolder.setValue(value);
                    return Unit.INSTANCE;
                }
            case 1:
                owner.clearError();
                stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                {
                    owner.clearError();
                    Boolean value = Boolean.TRUE;
                    stateHolder.setValue(value);
                    return Unit.INSTANCE;
                }
            case 3:
                owner.clearError();
                stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                owner.clearError();
                stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                {
                    owner.clearError();
                    Boolean value = Boolean.TRUE;
                    stateHolder.setValue(value);
                    return Unit.INSTANCE;
                }
        }
    }
}
