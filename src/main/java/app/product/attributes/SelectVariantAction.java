/*
 * No-argument action that calls selectVariant on the view model, with a limit of 10 for kind 0 and
 * with null for any other kind, then returns B_2.a.
 */
package app.product.attributes;

import d7.B_2;

public final class SelectVariantAction implements r7.a_2 {
   public final int kind;
   public final AttributesViewModel viewModel;
   
   public SelectVariantAction(AttributesViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }
   
   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            Integer variant = 10;
            viewModel.selectVariant(variant);
            break;
         default:
            viewModel.selectVariant((Integer)null);
      }
      
      return B_2.a;
   }
}
