/*
 * Click callback over a CadenceEditorViewModel. Variants 1 and 2, and every value other than 0 and
 * 3, just call loadCadences. Variants 0 and 3 each set one field of a state holder to null,
 * keeping the other fields of the current value.
 */
package app.cadences.ui;

import E7.c0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CadenceViewAction implements Function0 {
   public final int variant;
   public final CadenceEditorViewModel viewModel;

   public CadenceViewAction(CadenceEditorViewModel viewModel, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            CadenceEditorViewModel vm0 = this.viewModel;
            c0_2 sf0 = vm0.cadencesState;
            // By Kotlin's copy$default convention, mask 7 keeps the first three fields of the
            // current CadencesUiState and uses the fourth argument, null, for the fourth field.
            sf0.f(null, CadencesUiState.copy$default(
               (CadencesUiState)sf0.getValue(), null, false, null, null, 7));
            return Unit.INSTANCE;
         case 1:
            this.viewModel.loadCadences();
            return Unit.INSTANCE;
         case 2:
            this.viewModel.loadCadences();
            return Unit.INSTANCE;
         case 3:
            CadenceEditorViewModel vm = this.viewModel;
            c0_2 sf = vm.detailState;
            // Mask 111 sets every bit from 0 to 6 except bit 4, so only the fifth field of the
            // current CadenceDetailUiState takes the passed null.
            sf.f(null, CadenceDetailUiState.copy$default(
               (CadenceDetailUiState)sf.getValue(), null, null, null, null, null, 111));
            return Unit.INSTANCE;
         default:
            this.viewModel.loadCadences();
            return Unit.INSTANCE;
      }
   }
}
