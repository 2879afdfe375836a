/*
 * Guards a no-argument action with a flag test chosen by variant. Variants 6 and 9 run the action
 * only when enabled is true; every other variant, including any value above 9, runs it only when
 * enabled is false. The flag is set at construction, so each instance either always or never
 * forwards, and the result is Unit either way.
 */
package calrero;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0 {
    public final Function0 action;
    /**
     * Read as is for variants 6 and 9 and inverted for the rest; enabled = true runs the action
     * for variant 6 but does nothing for variant 0.
     */
    public final boolean enabled;
    public final int variant;

    public ConditionalAction(boolean enabled, Function0 action, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                if (!this.enabled) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (!this.enabled) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                if (!this.enabled) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                if (!this.enabled) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 4:
                if (!this.enabled) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 5:
                if (!this.enabled) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            // One of only two branches where the test is not negated.
            case 6:
                if (this.enabled) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 7:
                if (!this.enabled) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 8:
                if (!this.enabled) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            // Like variant 6, this branch runs the action when enabled is true.
            case 9:
                if (this.enabled) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (!this.enabled) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
