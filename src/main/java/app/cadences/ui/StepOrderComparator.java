/*
 * Compares SalesCadenceStep objects by getStepOrder() through Kotlin's compareValues. All five
 * switch branches make the same comparison, so variant never affects the ordering. The casts mean
 * any other element type throws ClassCastException.
 */
package app.cadences.ui;

import app.albetro.feature.cadences.SalesCadenceStep;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class StepOrderComparator implements Comparator {
   public final int variant;

   public StepOrderComparator(int variant) {
      this.variant = variant;
   }

   // Every variant orders cadence steps by their step order
   @Override
   public final int compare(Object a, Object b) {
      switch (this.variant) {
         case 0:
            // compareValues puts null before non-null values and otherwise uses compareTo; for
            // orders 2 and 5 the result is negative, so the step with order 2 sorts first.
            return ComparisonsKt.compareValues(((SalesCadenceStep)a).getStepOrder(), ((SalesCadenceStep)b).getStepOrder());
         case 1:
            return ComparisonsKt.compareValues(((SalesCadenceStep)a).getStepOrder(), ((SalesCadenceStep)b).getStepOrder());
         case 2:
            return ComparisonsKt.compareValues(((SalesCadenceStep)a).getStepOrder(), ((SalesCadenceStep)b).getStepOrder());
         case 3:
            return ComparisonsKt.compareValues(((SalesCadenceStep)a).getStepOrder(), ((SalesCadenceStep)b).getStepOrder());
         default:
            return ComparisonsKt.compareValues(((SalesCadenceStep)a).getStepOrder(), ((SalesCadenceStep)b).getStepOrder());
      }
   }
}
