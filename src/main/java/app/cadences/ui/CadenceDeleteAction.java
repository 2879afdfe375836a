/*
 * Click callback that asks the captured CadenceEditorViewModel to load the detail of the captured
 * SalesCadence by its id; both switch branches make the same call, so variant does not change the
 * outcome.
 */
package app.cadences.ui;

import app.albetro.feature.cadences.SalesCadence;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CadenceDeleteAction implements Function0 {
   public final int variant;
   public final SalesCadence cadence;
   public final CadenceEditorViewModel viewModel;

   public CadenceDeleteAction(CadenceEditorViewModel viewModel, SalesCadence cadence, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
      this.cadence = cadence;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            CadenceEditorViewModel viewModel0 = this.viewModel;
            SalesCadence cadence0 = this.cadence;
            // The id is read at click time, not at construction, so it is whatever getId() returns
            // when the callback fires.
            int id0 = cadence0.getId();
            viewModel0.loadDetail(id0);
            return Unit.INSTANCE;
         default:
            CadenceEditorViewModel viewModel1 = this.viewModel;
            SalesCadence cadence1 = this.cadence;
            int id = cadence1.getId();
            viewModel1.loadDetail(id);
            return Unit.INSTANCE;
      }
   }
}
