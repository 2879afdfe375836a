/*
 * Keeps a UiStateContent, a ReceivablesViewModel and a changed mask, so the composition runtime
 * can restart one of three reconciliation composables through invoke with a new Composer. caso
 * picks the composable. Every branch passes the same stored content and view model, and no state
 * changes between calls.
 */
package app.brivovex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.albetro.ui4.FeatureScreens2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition callback; caso selects which composable is restarted.
public final class ComposableAdapter implements Function2 {
   /**
    * Values 0 and 1 both restart reconciliationBody, 2 restarts conciliationPanel, and any other
    * value restarts conciliationFieldsForm.
    */
   public final int caso;
   public final UiStateContent conteudo;
   public final ReceivablesViewModel estado;
   public final int flags;

   public ComposableAdapter(UiStateContent conteudo, ReceivablesViewModel estado, int flags, int caso) {
      this.caso = caso;
      this.conteudo = conteudo;
      this.estado = estado;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      int caso = this.caso;
      switch (caso) {
         case 0: {
            Composer composer = (Composer)composerArg;
            ((Integer)changed).intValue();
            UiStateContent content = this.conteudo;
            ReceivablesViewModel viewModel = this.estado;
            // The lowest bit is set on the stored mask, and updateChangedFlags derives the flags
            // for the restarted call. Every branch repeats this same step.
            int flags = this.flags | 1;
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags);
            FeatureScreens2.reconciliationBody(content, viewModel, composer, changedFlags);
            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer)composerArg;
            ((Integer)changed).intValue();
            UiStateContent content = this.conteudo;
            ReceivablesViewModel viewModel = this.estado;
            int flags = this.flags | 1;
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags);
            FeatureScreens2.reconciliationBody(content, viewModel, composer, changedFlags);
            return Unit.INSTANCE;
         }
         case 2: {
            Composer composer = (Composer)composerArg;
            ((Integer)changed).intValue();
            UiStateContent content = this.conteudo;
            ReceivablesViewModel viewModel = this.estado;
            int flags = this.flags | 1;
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags);
            FeatureScreens2.conciliationPanel(content, viewModel, composer, changedFlags);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)composerArg;
            ((Integer)changed).intValue();
            UiStateContent content = this.conteudo;
            ReceivablesViewModel viewModel = this.estado;
            int flags = this.flags | 1;
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags);
            // Reached for every caso other than 0, 1 and 2, including negative or large values.
            FeatureScreens2.conciliationFieldsForm(content, viewModel, composer, changedFlags);
            return Unit.INSTANCE;
         }
      }
   }
}
