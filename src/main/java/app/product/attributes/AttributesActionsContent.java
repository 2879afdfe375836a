/*
 * Two-argument content lambda for the attributes dialog. Kind 0 binds an action to
 * AttributesViewModel.aplicar and pairs it with AttributesFilterLambda. Any other kind binds
 * cancelarAplicar and pairs it with AttributesHeaderLambda. Both paths hand the action to
 * y0.f1_2.m and return B_2.a.
 */
package app.product.attributes;

import app.albetro.posvenda.ActionReference;

import d7.B_2;

public final class AttributesActionsContent implements r7.e_2 {
   public final int kind;
   public final AttributesViewModel viewModel;

   public AttributesActionsContent(AttributesViewModel viewModel, int kind) {
     this.kind = kind;
     this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
         case 0:
            {
               C0.p_2 composer = (C0.p_2)composerArg;
               // When the low two bits of changedArg equal 2 and D() is true, only Q() is called
               // and nothing is built. For example, changedArg 6 gives 6 & 3 = 2 and can skip,
               // while 7 gives 3 and always builds.
               if ((((Number)changedArg).intValue() & 3) == 2 && composer.D()) {
                  composer.Q();
               } else {
                  composer.W(814637757);
                  AttributesViewModel viewModel = this.viewModel;
                  boolean changed = composer.i(viewModel);
                  Object action = composer.M();
                  // A new ActionReference is made and passed to g0 only when i(viewModel) is true
                  // or M() returned the sentinel C0.l_2.a. Otherwise the object M() returned is
                  // used as the action as it is.
                  if (changed || action == C0.l_2.a) {
                     ActionReference reference = new ActionReference(0, viewModel, AttributesViewModel.class, "aplicar", "aplicar()V", 0, 26);
                     composer.g0(reference);
                     action = reference;
                  }

                  composer.q(false);
                  y0.f1_2.m((r7.a_2)action, null, false, null, null, null, null, null, null, AttributesComposables.AttributesFilterLambda, composer, 805306368, 510);
               }
               return B_2.a;
            }
         default:
            {
               C0.p_2 composer = (C0.p_2)composerArg;
               // Same skip test as kind 0, with the same mask on changedArg.
               if ((((Number)changedArg).intValue() & 3) == 2 && composer.D()) {
                  composer.Q();
               } else {
                  composer.W(814640517);
                  AttributesViewModel viewModel = this.viewModel;
                  boolean changed = composer.i(viewModel);
                  Object action = composer.M();
                  if (changed || action == C0.l_2.a) {
                     ActionReference reference = new ActionReference(0, viewModel, AttributesViewModel.class, "cancelarAplicar", "cancelarAplicar()V", 0, 27);
                     composer.g0(reference);
                     action = reference;
                  }

                  composer.q(false);
                  y0.f1_2.m((r7.a_2)action, null, false, null, null, null, null, null, null, AttributesComposables.AttributesHeaderLambda, composer, 805306368, 510);
               }
               return B_2.a;
            }
      }
   }
}
