/*
 * No-argument action that reads dueDate.getActivity() when it runs, not when it is built, and
 * stores the result in activityState through setValue, returning d7.B_2.a. Both dispatch branches
 * do the same, so the index does not change the outcome.
 */
package app.albetro.hashing;

import C0.e0_2;

import app.albetro.feature.activities.Activity;

public final class SetActivityAction implements r7.a_2 {
    public final int $$dispatchIndex;
    public final NativeDueDate dueDate;
    public final e0_2 activityState;

    public SetActivityAction(NativeDueDate dueDate, e0_2 activityState, int i) {
        this.$$dispatchIndex = i;
        this.dueDate = dueDate;
        this.activityState = activityState;
    }

    @Override
    public final Object invoke() {
        switch (this.$$dispatchIndex) {
            case 0:
                Activity activity = this.dueDate.getActivity();
                this.activityState.setValue(activity);
                return d7.B_2.a;
            default:
                Activity activity2 = this.dueDate.getActivity();
                this.activityState.setValue(activity2);
                return d7.B_2.a;
        }
    }
}
