package app.cadences.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Variant 0 steps forward by one, capped at limit. Any other variant steps back by one.
 */
public final class StepIndexClampAction implements Function0 {
   public final int current;
   public final int limit;
   public final int variant;
   public final Function1 onChange;

   public StepIndexClampAction(int current, int limit, int variant, Function1 onChange) {
      this.variant = variant;
      this.onChange = onChange;
      this.current = current;
      this.limit = limit;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            // Next value, capped at the limit
            this.onChange.invoke(this.current + 1 > this.limit ? this.limit : this.current + 1);
            return Unit.INSTANCE;
         default:
            // Previous value, never below 1
            this.onChange.invoke(this.current - 1 < 1 ? 1 : this.current - 1);
            return Unit.INSTANCE;
      }
   }
}
