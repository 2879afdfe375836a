/*
 * Click callback that passes the captured SalesCadence to the captured onCadence function. All
 * three switch branches make the same call, so variant tells instances apart but does not change
 * behavior.
 */
package app.cadences.ui;

import app.albetro.feature.cadences.SalesCadence;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CadenceSelectAction implements Function0 {
   public final int variant;
   public final SalesCadence cadence;
   public final Function1 onCadence;

   public CadenceSelectAction(Function1 onCadence, SalesCadence cadence, int variant) {
      this.variant = variant;
      this.onCadence = onCadence;
      this.cadence = cadence;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            // The cadence object itself is passed, with no id lookup, so the callback receives the
            // same reference that was given to the constructor.
            this.onCadence.invoke(this.cadence);
            return Unit.INSTANCE;
         case 1:
            this.onCadence.invoke(this.cadence);
            return Unit.INSTANCE;
         default:
            this.onCadence.invoke(this.cadence);
            return Unit.INSTANCE;
      }
   }
}
