/*
 * Callback that acts on one captured state holder, with the action chosen by caseIndex. Most
 * indices store a fixed value (0, true, false or null), while 5 and 6 go through
 * PipelineFlagsKt.setFlag. Indices 15, 20 and 26 rewrite the held value from its current one.
 * Index 19 is the only one that returns a computed float; every other index returns Unit. Cases
 * 15, 19, 20 and 26 cast the held value (to String, ProgressInfo, Boolean and Number), so those
 * indices need a holder of that type.
 */
package app.notifications;

import C0.MutableState;
import C0.State;

import K5.PipelineFlagsKt;

import P3.ProgressInfo;

import f7.Unit;

public final class NotificationsStateSetter implements t7.Function0 {
    public final int caseIndex;
    public final MutableState stateHolder;

    public NotificationsStateSetter(MutableState mutableState, int index) {
        this.caseIndex = index;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke() {
        // Indices above 28 or below 0 reach the default branch, which stores null in the same way
        // as indices 8, 10, 14, 21 and 27.
        switch (this.caseIndex) {
            case 0:
                // Stores the boxed Integer 0; this is the only case that writes a number constant.
                this.stateHolder.setValue(0);
                return Unit.INSTANCE;
            case 1:
                this.stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                // Passes the holder and true to PipelineFlagsKt.setFlag instead of calling
                // setValue directly.
                PipelineFlagsKt.setFlag(this.stateHolder, true);
                return Unit.INSTANCE;
            case 6:
                PipelineFlagsKt.setFlag(this.stateHolder, false);
                return Unit.INSTANCE;
            case 7:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            case 9:
                this.stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            case 11:
                this.stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            case 15: {
                MutableState mutableState = this.stateHolder;
                // The current value is cast to String and passed with 1 to B7.n_2.z, and the
                // holder then takes the returned value.
                mutableState.setValue(B7.n_2.z(1, (String) mutableState.getValue()));
                return Unit.INSTANCE;
            }
            case 16:
                this.stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 17:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19: {
                // Completed share of the total, 0 when there is no total.
                State progressState = this.stateHolder;
                // A total of 0 or below gives 0.0F without dividing; otherwise the quotient is
                // narrowed to float.
                return ((ProgressInfo) progressState.getValue()).getTotal() > 0.0
                        ? (float) (((ProgressInfo) progressState.getValue()).getCompleted() / ((ProgressInfo) progressState.getValue()).getTotal()) : 0.0F;
            }
            case 20: {
                MutableState mutableState = this.stateHolder;
                // The held value must be a non-null Boolean; it is unboxed, negated and stored
                // back, so true becomes false.
                mutableState.setValue(!(Boolean) mutableState.getValue());
                return Unit.INSTANCE;
            }
            case 21:
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            case 22:
                this.stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 23:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 24:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                this.stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 26: {
                MutableState mutableState2 = this.stateHolder;
                // Adds one to the held number as an int, so 4 becomes 5. A Double 2.7 is truncated
                // to 2 and stored as 3. At Integer.MAX_VALUE the sum wraps to Integer.MIN_VALUE.
                mutableState2.setValue(((Number) mutableState2.getValue()).intValue() + 1);
                return Unit.INSTANCE;
            }
            case 27:
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            case 28:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
