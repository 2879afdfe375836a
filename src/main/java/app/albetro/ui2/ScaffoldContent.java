/*
 * Callback that emits one button through f1_2.m. It keeps an EventAction, built from the three
 * selection holders, onRefresh and items, in the composer and reuses it across calls. The button's
 * enabled argument is derived from screenWidthDp, and its content is the shared
 * ZoneLambdaCache.gerarButtonLambda.
 */
package app.albetro.ui2;

import C0.e0_2;

import java.util.ArrayList;

import ui.composable.lambda.EventAction;

import app.ui.f1_2;

public final class ScaffoldContent implements r7.e_2 {
   public final r7.g_2 onRefresh;
   public final ArrayList items;
   public final int screenWidthDp;
   public final e0_2 selectedWarehouseId;
   public final e0_2 selectedZoneId;
   public final e0_2 selectedLocationId;

   public ScaffoldContent(r7.g_2 onRefresh, ArrayList items, int screenWidthDp, e0_2 selectedWarehouseId, e0_2 selectedZoneId, e0_2 selectedLocationId) {
      this.onRefresh = onRefresh;
      this.items = items;
      this.screenWidthDp = screenWidthDp;
      this.selectedWarehouseId = selectedWarehouseId;
      this.selectedZoneId = selectedZoneId;
      this.selectedLocationId = selectedLocationId;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      C0.p_2 composer = (C0.p_2)composerArg;
      // The work runs unless the low two bits of changedArg equal 2 and composer.D() returns true;
      // in that case only composer.Q() is called.
      if ((((Number)changedArg).intValue() & 3) != 2 || !composer.D()) {
         composer.W(374061100);
         boolean refreshChanged = composer.g(this.onRefresh);
         ArrayList items = this.items;
         // Only onRefresh and items are checked here; the three selection holders are not. A kept
         // EventAction therefore retains the holders it was first built with.
         boolean changed = refreshChanged | composer.i(items);
         Object remembered = composer.M();
         // recreate the click action only when its inputs changed
         if (changed || remembered == C0.l_2.a) {
            remembered = new EventAction(1, this.selectedWarehouseId, this.selectedZoneId, this.selectedLocationId, this.onRefresh, items);
            composer.g0(remembered);
         }

         r7.a_2 onClick = (r7.a_2)remembered;
         composer.q(false);
         int value = this.screenWidthDp;
         // the button is enabled only for values from 1 to 10000
         f1_2.m(onClick, null, 1 <= value && value < 10001, null, null, null, null, null, null, ZoneLambdaCache.gerarButtonLambda, composer, 805306368, 506);
      } else {
         composer.Q();
      }

      return d7.B_2.a;
   }
}
