package app.product.attributes;

import B7.H_2;

import E7.J_2;
import E7.O_2;
import E7.c0_2;

import androidx.lifecycle.S_2;
import androidx.lifecycle.ViewModel;

import java.util.List;

public final class AttributesViewModel extends ViewModel {
   public final c0_2 mutableState = O_2.b(new AtributosUiState("", false, null, 0, 0, false, null, null, null, false, null));
   public final J_2 uiState;

   public AttributesViewModel() {
      this.uiState = new J_2(this.mutableState);
   }

   public final void resetFilters() {
      c0_2 state = this.mutableState;
      // Mask 1919 is 0b11101111111, with only bit 7 clear. Only the eighth argument, null,
      // replaces its field, and the rest keep current values.
      AtributosUiState copy = AtributosUiState.copy((AtributosUiState) state.getValue(), null, false, null, 0, 0, false, null, null, null, false, null, 1919);
      state.f(null, copy);
   }

   public final void loadNextPage() {
      AtributosUiState value = (AtributosUiState)this.mutableState.getValue();
      // Ignored while loading is true, so repeated calls during a load start no second job.
      if (!value.loading) {
         H_2.v(S_2.i(this), null, null, new LoadAttributePreview(this, value, null), 3);
      }

   }

   public final void selectVariant(Integer variant) {
      c0_2 state = this.mutableState;
      List groups = ((AtributosUiState)state.getValue()).grupos;
      if (groups != null) {
         // Null groups, or a variant that yields no request items, leave the state unchanged.
         int size = AtributosHelper.buildPedido(groups, variant).getItems().size();
         if (size == 0) {
            return;
         }

         // Mask 1663 clears bits 7 and 8, so only the item count and the variant replace current
         // values.
         AtributosUiState copy = AtributosUiState.copy((AtributosUiState) state.getValue(), null, false, null, 0, 0, false, null, size, variant, false, null, 1663);
         state.f(null, copy);
      }
   }
}
