/*
 * Owns the LPN list UI state. It starts with two empty lists and "active", the first entry of
 * LpnStatuses.statusFilters. clearError and clearMessage rebuild the state with one property set
 * to null, and refreshLpns launches LpnRefreshCoroutine.
 */
package lpn;

import G7.G_2;
import G7.L_2;
import G7.Z_2;

import androidx.lifecycle.T_2;
import androidx.lifecycle.ViewModel;

public final class LpnViewModel extends ViewModel {
   public final Z_2 mutableState;
   public final G_2 uiState;
   public boolean isBusy;

   public LpnViewModel() {
      kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
      this.mutableState = L_2.b(new WmsLpnUiState(emptyList, emptyList, "active", null, false, null, null, null));
      Z_2 it = this.mutableState;
      this.uiState = new G_2(it);
   }

   public final void clearError() {
      Z_2 state = this.mutableState;
      // In a copy$default mask, a set bit keeps the current property. 191 has only bit 6 clear, so
      // only the seventh property becomes null. clearMessage's 127 clears bit 7, which nulls the
      // eighth property.
      WmsLpnUiState updated = WmsLpnUiState.copy$default((WmsLpnUiState) state.getValue(), null, null, null, false, null, null, null, 191);
      state.f(null, updated);
   }

   public final void clearMessage() {
      Z_2 state = this.mutableState;
      WmsLpnUiState updated = WmsLpnUiState.copy$default((WmsLpnUiState) state.getValue(), null, null, null, false, null, null, null, 127);
      state.f(null, updated);
   }

   public final void refreshLpns() {
      D7.G_2.w(T_2.i(this), null, null, new LpnRefreshCoroutine(this, null), 3);
   }
}
