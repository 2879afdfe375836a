/*
 * Deferred call into the promo grid or list composable, carrying the list, action, content and
 * change flags it needs. Index 0 calls PromoGridComposables.PromoGrid; any other index calls
 * PromoListComposables.PromoList with the same arguments.
 */
package lpn;

import promo.PromoGridComposables;
import promo.PromoListComposables;

import java.util.List;

public final class LpnContentLambda implements t7.e_2 {
   public final int index;
   public final List items;
   public final t7.a_2 onAction;
   public final t7.i_2 content;
   public final int changedFlags;

   public LpnContentLambda(List items, t7.a_2 onAction, t7.i_2 content, int changedFlags, int index) {
       this.index = index;
       this.items = items;
       this.onAction = onAction;
       this.content = content;
       this.changedFlags = changedFlags;
   }

   @Override
   public final java.lang.Object invoke(java.lang.Object composerValue, java.lang.Object changedValue) {
       C0.p_2 composer = (C0.p_2) composerValue;
       switch (this.index) {
           case 0:
               {
                   // Bit 0 is set before the flags go through C0.d_2.c0, so stored flags of 6
                   // become 7. The incoming changedValue is not used.
                   int flags = C0.d_2.c0(this.changedFlags | 1);
                   PromoGridComposables.PromoGrid(this.items, this.onAction, this.content, composer, flags);
                   return f7.B_2.a;
               }
           default:
               {
                   int flags = C0.d_2.c0(this.changedFlags | 1);
                   PromoListComposables.PromoList(this.items, this.onAction, this.content, composer, flags);
                   return f7.B_2.a;
               }
       }
   }
}
