/*
 * A click callback that sets flag, then clears loading and calls onDone. Selector 0 does both
 * unconditionally. Selector 1 sets flag to false and any other value sets it to null; those two
 * paths call onDone only if loading was true.
 */
package automations.state;

import f7.Unit;
import t7.Function0;

public final class ToggleAction implements Function0 {
    public final int selector;
    public final C0.e0_2 flag;
    public final Function0 onDone;
    public final C0.e0_2 loading;

    /**
     * Always uses selector 0. BannerContent passes its enabled and visible states here.
     */
    public ToggleAction(Function0 onDone, C0.e0_2 mutableState, C0.e0_2 mutableState2) {
        this.selector = 0;
        this.onDone = onDone;
        this.flag = mutableState;
        this.loading = mutableState2;
    }

    public ToggleAction(int selector, C0.e0_2 mutableState, C0.e0_2 mutableState2, Function0 onDone) {
        this.selector = selector;
        this.flag = mutableState;
        this.onDone = onDone;
        this.loading = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            default: {
                this.flag.setValue(null);
                // Testing loading first makes repeat calls harmless: once loading is false, later
                // calls change only flag, and onDone does not run again.
                if (((Boolean) this.loading.getValue()).booleanValue()) {
                    this.loading.setValue(Boolean.FALSE);
                    this.onDone.invoke();
                }
                return Unit.a;
            }
            case 1: {
                this.flag.setValue(Boolean.FALSE);
                if (((Boolean) this.loading.getValue()).booleanValue()) {
                    this.loading.setValue(Boolean.FALSE);
                    this.onDone.invoke();
                }
                return Unit.a;
            }
            case 0:
        }
        this.flag.setValue(Boolean.FALSE);
        this.loading.setValue(Boolean.FALSE);
        this.onDone.invoke();
        return Unit.a;
    }
}
