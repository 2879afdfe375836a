/*
 * Pairs a text label with an ActionInvoker. In equals, the label is compared by content but the
 * action only by reference, and hashCode combines both.
 */
package app.semantics;

import valdedex.ActionInvoker;

/** Custom accessibility action with a label and an action. */
public final class CustomAccessibilityAction {
    public final String label;
    public final ActionInvoker action;

    public CustomAccessibilityAction(String label, ActionInvoker action) {
        this.label = label;
        this.action = action;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CustomAccessibilityAction)) {
            return false;
        }
        CustomAccessibilityAction customAccessibilityAction = (CustomAccessibilityAction) obj;
        // Two instances with equal labels but distinct action objects are unequal, even if those
        // actions would be equal by equals().
        return this.label.equals(customAccessibilityAction.label) && this.action == customAccessibilityAction.action;
    }

    @Override
    public int hashCode() {
        // For example, a label hash of 10 and an action hash of 3 give 3 + 10 * 31 = 313. A null
        // label or action throws NullPointerException here.
        return this.action.hashCode() + (this.label.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "CustomAccessibilityAction(label=" + this.label + ", action=" + this.action + ')';
    }
}
