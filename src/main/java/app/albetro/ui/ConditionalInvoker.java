/*
 * Wraps an action behind a boolean fixed at construction. Each time it is invoked, it either runs
 * the action once or does nothing, and it returns Unit in both cases.
 */
package app.albetro.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs {@code action} depending on {@code condition}; most variants run it only when the condition is false. */
public final class ConditionalInvoker implements Function0 {
  public final int variant;
  public final boolean condition;
  public final Function0 action;

  /**
   * The boolean is copied here, so later changes to the caller's source value are not seen.
   * Getting a different outcome needs a new instance.
   */
  public ConditionalInvoker(boolean condition, Function0 function0, int variant) {
    this.variant = variant;
    this.condition = condition;
    this.action = function0;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    int i = this.variant;
    Unit unit = Unit.INSTANCE;
    // Variants 6 and 9 run the action when condition is true. Variants 0 to 5, 7 and 8, and every
    // other value including negatives, run it when condition is false.
    switch (i) {
      case 0:
        if (!this.condition) {
          // The action's return value is dropped. Any exception it throws propagates out of
          // invoke.
          this.action.invoke();
        }
        return unit;
      case 1:
        if (!this.condition) {
          this.action.invoke();
        }
        return unit;
      case 2:
        if (!this.condition) {
          this.action.invoke();
        }
        return unit;
      case 3:
        if (!this.condition) {
          this.action.invoke();
        }
        return unit;
      case 4:
        if (!this.condition) {
          this.action.invoke();
        }
        return unit;
      case 5:
        if (!this.condition) {
          this.action.invoke();
        }
        return unit;
      case 6:
        if (this.condition) {
          this.action.invoke();
        }
        return unit;
      case 7:
        if (!this.condition) {
          this.action.invoke();
        }
        return unit;
      case 8:
        if (!this.condition) {
          this.action.invoke();
        }
        return unit;
      case 9:
        if (this.condition) {
          this.action.invoke();
        }
        return unit;
      default:
        if (!this.condition) {
          this.action.invoke();
        }
        return unit;
    }
  }
}
