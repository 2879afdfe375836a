/*
 * Stores the arguments for one of three calls and replays it when invoked with a composer: variant
 * 0 calls RequisicaoScreens.botaoComIcone, 1 calls PostoButton.campoTexto, and any other value
 * calls StorefrontEditorScreens.botaoAcao. The untyped value and callback fields are cast in each
 * branch, so whoever constructs this must pair the variant with matching types, or invoke throws
 * ClassCastException.
 */
package app.albetro.posto;

import app.screens.storefront.StorefrontEditorScreens;
import app.albetro.ui4.PostoButton;

// Restart lambda for three composables, selected by variant.
public final class PostoMultiLambda implements r7.e_2 {
   public final int variant;
   public final String text;
   public final Object value;
   public final boolean active;
   public final boolean enabled;
   public final d7.e_2 callback;
   public final int changed;
   public final int defaults;

   /**
    * variant is the last constructor parameter even though the switch depends on it.
    */
   public PostoMultiLambda(String text, Object value, boolean active, boolean enabled, d7.e_2 callback, int changed, int defaults, int variant) {
      this.variant = variant;
      this.text = text;
      this.value = value;
      this.active = active;
      this.enabled = enabled;
      this.callback = callback;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Any variant other than 0 or 1, including negative ones, reaches botaoAcao.
      switch (this.variant) {
         case 0: {
            C0.p_2 composer = (C0.p_2) composerArg;
            // Only changed gets bit 0 set and goes through C0.d_2.c0; defaults is passed on as
            // stored, and changedArg is never read.
            int updatedChanged = C0.d_2.c0(this.changed | 1);
            RequisicaoScreens.botaoComIcone(this.text, (b1.d_2) this.value, this.active, this.enabled, (r7.a_2) this.callback, composer, updatedChanged, this.defaults);
            return d7.B_2.a;
         }
         case 1: {
            C0.p_2 composer = (C0.p_2) composerArg;
            int updatedChanged = C0.d_2.c0(this.changed | 1);
            PostoButton.campoTexto(this.text, (String) this.value, this.active, this.enabled, (r7.c_2) this.callback, composer, updatedChanged, this.defaults);
            return d7.B_2.a;
         }
         default: {
            C0.p_2 composer = (C0.p_2) composerArg;
            int updatedChanged = C0.d_2.c0(this.changed | 1);
            StorefrontEditorScreens.botaoAcao(this.text, (O0.q_2) this.value, this.active, this.enabled, (r7.a_2) this.callback, composer, updatedChanged, this.defaults);
            return d7.B_2.a;
         }
      }
   }
}
