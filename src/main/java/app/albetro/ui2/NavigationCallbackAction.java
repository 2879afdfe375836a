/*
 * Callback that picks a fixed value by id and passes it to the single-argument onNavigate. The
 * values are of mixed kinds: null, path strings, an empty string, the integers 1 and 2, booleans,
 * status words and ChatReplyDraft constants. Whoever builds an instance for a given id must supply
 * an onNavigate that accepts that id's value.
 */
package app.albetro.ui2;

import app.chat.media.ChatReplyDraft;

public final class NavigationCallbackAction implements r7.a_2 {
   public final int id;
   public final r7.c_2 onNavigate;

   public NavigationCallbackAction(int id, r7.c_2 onNavigate) {
      this.id = id;
      this.onNavigate = onNavigate;
   }

   @Override
   public final Object invoke() {
      switch (this.id) {
         // Ids 0, 3, 5, 6, 13, 14 and 22 all pass null rather than a path.
         case 0:
            this.onNavigate.invoke(null);
            return d7.B_2.a;
         case 1:
            this.onNavigate.invoke("/settings/integrations/ecommerce/madeiramadera");
            return d7.B_2.a;
         case 2:
            this.onNavigate.invoke("/marketing/automacao");
            return d7.B_2.a;
         case 3:
            this.onNavigate.invoke(null);
            return d7.B_2.a;
         case 4:
            // Id 4 passes an empty string, which is distinct from the null passed by other ids.
            this.onNavigate.invoke("");
            return d7.B_2.a;
         case 5:
            this.onNavigate.invoke(null);
            return d7.B_2.a;
         case 6:
            this.onNavigate.invoke(null);
            return d7.B_2.a;
         case 7:
            this.onNavigate.invoke("/wms/receiving/scan");
            return d7.B_2.a;
         case 8:
            this.onNavigate.invoke("/ecommerce/despacho");
            return d7.B_2.a;
         case 9:
            this.onNavigate.invoke("/ecommerce/despacho");
            return d7.B_2.a;
         case 10:
            this.onNavigate.invoke("/wms/receiving");
            return d7.B_2.a;
         case 11:
            // Ids 11 and 12 pass the boxed Integers 2 and 1, not strings.
            this.onNavigate.invoke(2);
            return d7.B_2.a;
         case 12:
            this.onNavigate.invoke(1);
            return d7.B_2.a;
         case 13:
            this.onNavigate.invoke(null);
            return d7.B_2.a;
         case 14:
            this.onNavigate.invoke(null);
            return d7.B_2.a;
         case 15:
            // Ids 15 and 16 pass Boolean.FALSE and Boolean.TRUE respectively.
            this.onNavigate.invoke(Boolean.FALSE);
            return d7.B_2.a;
         case 16:
            this.onNavigate.invoke(Boolean.TRUE);
            return d7.B_2.a;
         case 17:
            // Ids 17 and 18 pass plain status words rather than paths.
            this.onNavigate.invoke("received");
            return d7.B_2.a;
         case 18:
            this.onNavigate.invoke("restocked");
            return d7.B_2.a;
         case 19:
            // Ids 19 to 21 pass the ChatReplyDraft constants ALLOW_RETURN, ALLOW_REPLACE and
            // CANCEL_SALE.
            this.onNavigate.invoke(ChatReplyDraft.ALLOW_RETURN);
            return d7.B_2.a;
         case 20:
            this.onNavigate.invoke(ChatReplyDraft.ALLOW_REPLACE);
            return d7.B_2.a;
         case 21:
            this.onNavigate.invoke(ChatReplyDraft.CANCEL_SALE);
            return d7.B_2.a;
         case 22:
            this.onNavigate.invoke(null);
            return d7.B_2.a;
         case 23:
            this.onNavigate.invoke("/financeiro/taxas");
            return d7.B_2.a;
         case 24:
            this.onNavigate.invoke("/financeiro/brivovex");
            return d7.B_2.a;
         case 25:
            this.onNavigate.invoke("/financeiro/brivovex");
            return d7.B_2.a;
         case 26:
            this.onNavigate.invoke("/financeiro/pagamentos");
            return d7.B_2.a;
         case 27:
            this.onNavigate.invoke("/financeiro/pagamentos");
            return d7.B_2.a;
         case 28:
            this.onNavigate.invoke("/financeiro/pagamentos");
            return d7.B_2.a;
         // Every id from 29 upward, and any negative id, takes this branch and passes the same
         // path as ids 24 and 25.
         default:
            this.onNavigate.invoke("/financeiro/brivovex");
            return d7.B_2.a;
      }
   }
}
