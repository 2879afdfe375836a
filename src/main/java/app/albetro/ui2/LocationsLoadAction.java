/*
 * Callback whose id selects the work done on the shared ItemActions. Ids 0 to 2 call
 * loadWarehouses and id 3 calls clearError. Any other id, including negatives, starts a
 * LocationsLoadSuspend for the warehouse currently selected in the ui state.
 */
package app.albetro.ui2;

import androidx.lifecycle.ViewModelKt;

public final class LocationsLoadAction implements r7.a_2 {
   public final int id;
   public final ItemActions actions;

   public LocationsLoadAction(ItemActions actions, int id) {
      this.id = id;
      this.actions = actions;
   }

   @Override
   public final Object invoke() {
      switch (this.id) {
         case 0:
            this.actions.loadWarehouses();
            return d7.B_2.a;
         case 1:
            this.actions.loadWarehouses();
            return d7.B_2.a;
         case 2:
            this.actions.loadWarehouses();
            return d7.B_2.a;
         case 3:
            this.actions.clearError();
            return d7.B_2.a;
         default:
            ItemActions target = this.actions;
            Integer selectedId = ((WmsLocationsUiState)target.uiState.getValue()).selectedWarehouseId;
            // When no warehouse is selected, nothing is launched. Otherwise the Integer is unboxed
            // and passed, with the ItemActions' view model scope, to B7.H_2.v.
            if (selectedId != null) {
               int warehouseId = selectedId;
               B7.H_2.v(ViewModelKt.getViewModelScope(target), null, null, new LocationsLoadSuspend(target, warehouseId, null), 3);
            }

            return d7.B_2.a;
      }
   }
}
