/*
 * Keeps the attributes screen state as one AtributosUiState in a MutableStateFlow and exposes it
 * read-only as uiState. Each action reads the current value and writes a copy with a few fields
 * changed. loadNextPage and aplicar also launch coroutines, LoadAttributePreview and
 * AplicarAtributos, in the view model's scope. cancelarAplicar, previa and buscar only delegate to
 * resetFilters or loadNextPage.
 */
package app.product.attributes;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.albetro.feature.atributos.Membro;
import app.albetro.feature.atributos.PedidoDeAplicar;

import java.util.List;

public final class AttributesViewModel extends ViewModel {
   /**
    * Starts with an empty search, false flags, zero totals, and null groups, error, confirmation,
    * limit and notice.
    */
   public final kotlinx.coroutines.flow.MutableStateFlow<AtributosUiState> mutableState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new AtributosUiState("", false, null, 0, 0, false, null, null, null, false, null));
   public final kotlinx.coroutines.flow.StateFlow<AtributosUiState> uiState;

   public AttributesViewModel() {
      this.uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.mutableState);
   }

   public final void resetFilters() {
      AtributosUiState s = this.mutableState.getValue();
      // Only confirmando is cleared (null); the rest keep their current values.
      this.mutableState.setValue(s.copy(s.getBusca(), s.getInsumos(), s.getGrupos(), s.getTotalFamilias(), s.getFamiliasNaPagina(), s.getCarregando(), s.getErro(), null, s.getLimiteDoAplicar(), s.getAplicando(), s.getAviso()));
   }

   public final void loadNextPage() {
      AtributosUiState value = this.mutableState.getValue();
      // Nothing starts while carregando is true. This method reads the flag but never changes it,
      // and the task gets the state snapshot taken above.
      if (!value.getCarregando()) {
         B7.H_2.v(ViewModelKt.getViewModelScope(this), null, null, new LoadAttributePreview(this, value), 3);
      }

   }

   public final void selectVariant(Integer variant) {
      AtributosUiState s = this.mutableState.getValue();
      List<GrupoDaFamilia> groups = s.getGrupos();
      if (groups != null) {
         // Null groups leave the state unchanged. The count comes from the same buildPedido call
         // that aplicar uses, and a request with no items also leaves the state unchanged, so the
         // confirmation never opens for an empty result. For example, if SelectVariantAction kind
         // 0 passes 10 and the request holds 4 items, confirmando becomes 4 and limiteDoAplicar
         // becomes 10.
         int size = AtributosHelper.INSTANCE.buildPedido(groups, variant).getItems().size();
         if (size == 0) {
            return;
         }

         // Only the item count (confirmando) and the variant (limiteDoAplicar) replace current
         // values.
         this.mutableState.setValue(s.copy(s.getBusca(), s.getInsumos(), s.getGrupos(), s.getTotalFamilias(), s.getFamiliasNaPagina(), s.getCarregando(), s.getErro(), size, variant, s.getAplicando(), s.getAviso()));
      }
   }

   // The names the screen (app.pelverix.ui.AtributosScreen) calls.

   public final void cancelarAplicar() {
      // Closes the confirmation without sending anything; the last chosen limit stays in
      // limiteDoAplicar.
      resetFilters();
   }

   public final void previa() {
      // previa and buscar both go through the carregando guard in loadNextPage, so neither can
      // start a second load while one is marked as running.
      loadNextPage();
   }

   public final void buscar() {
      loadNextPage();
   }

   public final void atualizarBusca(String busca) {
      AtributosUiState s = this.mutableState.getValue();
      // Only busca changes and no load starts; a new search still needs buscar.
      this.mutableState.setValue(s.copy(busca, s.getInsumos(), s.getGrupos(), s.getTotalFamilias(), s.getFamiliasNaPagina(), s.getCarregando(), s.getErro(), s.getConfirmando(), s.getLimiteDoAplicar(), s.getAplicando(), s.getAviso()));
   }

   public final void alternarInsumos() {
      AtributosUiState s = this.mutableState.getValue();
      // Flips insumos without reloading.
      this.mutableState.setValue(s.copy(s.getBusca(), !s.getInsumos(), s.getGrupos(), s.getTotalFamilias(), s.getFamiliasNaPagina(), s.getCarregando(), s.getErro(), s.getConfirmando(), s.getLimiteDoAplicar(), s.getAplicando(), s.getAviso()));
   }

   /** Includes or leaves out the member's lines, in every group. */
   public final void alternarMembro(Membro membro) {
      AtributosUiState s = this.mutableState.getValue();
      // Without loaded groups there are no lines to toggle.
      if (s.getGrupos() == null) {
         return;
      }
      // Each line that matches the member's product id has incluido flipped and keeps its member
      // and attributes.
      List<GrupoDaFamilia> grupos = AtributosHelper.INSTANCE.mapProductLines(membro.getProductId(), s.getGrupos(), l -> l.copy(l.getMembro(), !l.getIncluido(), l.getAtributos()));
      this.mutableState.setValue(s.copy(s.getBusca(), s.getInsumos(), grupos, s.getTotalFamilias(), s.getFamiliasNaPagina(), s.getCarregando(), s.getErro(), s.getConfirmando(), s.getLimiteDoAplicar(), s.getAplicando(), s.getAviso()));
   }

   /** Sends the included lines (up to the limit asked for) and closes the confirmation. */
   public final void aplicar() {
      AtributosUiState s = this.mutableState.getValue();
      if (s.getGrupos() == null) {
         return;
      }
      // The request is built from the state as it was before the copy below, so it uses the
      // current limit; a null limit is passed as null.
      PedidoDeAplicar pedido = AtributosHelper.INSTANCE.buildPedido(s.getGrupos(), s.getLimiteDoAplicar());
      // Clears the error, the confirmation and the notice and sets aplicando before the coroutine
      // is launched.
      this.mutableState.setValue(s.copy(s.getBusca(), s.getInsumos(), s.getGrupos(), s.getTotalFamilias(), s.getFamiliasNaPagina(), s.getCarregando(), null, null, s.getLimiteDoAplicar(), true, null));
      B7.H_2.v(ViewModelKt.getViewModelScope(this), null, null, new AplicarAtributos(this, pedido), 3);
   }
}
