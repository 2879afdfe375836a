/*
 * Two shared instances each render one fixed hint text. Kind 0, SiteFilterHint, shows the longer
 * notice about filters. Any other kind, SkuHint, shows the name-or-SKU example. Both return B_2.a.
 */
package app.product.attributes;

import d7.B_2;

public final class HintTextContent implements r7.e_2 {
   public final int kind;
   public static final HintTextContent SkuHint = new HintTextContent(1);

   public static final HintTextContent SiteFilterHint = new HintTextContent(0);

   public HintTextContent(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch(kind) {
      case 0:
         // As in AttributesActionsContent, when changed & 3 equals 2 and D() is true, only Q() is
         // called and the method returns early without drawing text.
         if ((((Number)changed).intValue() & 3) == 2 && ((C0.p_2)composer).D()) {
            ((C0.p_2)composer).Q();
            return B_2.a;
         }

         y0.d4_2.b("Vira filtro do site e dos marketplaces. Não há desfazer por aqui — o que for gravado errado se corrige na ficha do produto.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (C0.p_2)composer, 6, 0, 131070);
         break;
      default:
         if ((((Number)changed).intValue() & 3) == 2 && ((C0.p_2)composer).D()) {
            ((C0.p_2)composer).Q();
            return B_2.a;
         }

         y0.d4_2.b("Nome ou SKU (ex.: Saarinen)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (C0.p_2)composer, 6, 0, 131070);
      }

      return B_2.a;
   }
}
