/*
 * Builds the content for a single CadenceChannel. Variant 0 passes the channel's label to d4_2.b.
 * Any other variant looks up an icon and a color from the channel key and hands them to T0_2.a
 * along with the value 18. Both branches call composer.Q() instead when the low two bits of the
 * changed argument equal 2 and composer.D() returns true.
 */
package app.cadences.ui;

import app.pelverix.ui.CadenceScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.T0_2;
import app.ui.d4_2;

public final class CadenceHeaderLambda implements Function2 {
   public final int variant;
   public final CadenceChannel channel;

   public CadenceHeaderLambda(CadenceChannel stepChannel, int variant) {
      this.variant = variant;
      this.channel = stepChannel;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0:
            C0.p_2 composer = (C0.p_2)composerArg;
            if((((Number)changedArg).intValue() & 3) == 2 && composer.D()) {
               composer.Q();
            } else {
               d4_2.b(this.channel.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return Unit.INSTANCE;
         default:
            C0.p_2 composer1 = (C0.p_2)composerArg;
            if((((Number)changedArg).intValue() & 3) == 2 && composer1.D()) {
               composer1.Q();
            } else {
               CadenceChannel stepChannel = this.channel;
               b1.d_2 icon = CadenceScreens.channelIcon(stepChannel.key);
               // The key, not the label, selects both the icon and the color, so two channels with
               // the same key get the same icon and color.
               long color = CadenceChannels.channelColor(stepChannel.key);
               T0_2.a(icon, null, androidx.compose.foundation.layout.c_2.m(O0.n_2.Y, 18), color, composer1, 432, 0);
            }
            return Unit.INSTANCE;
      }
   }
}
