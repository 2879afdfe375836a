/*
 * Keeps checkout screen state as one FecharPedidoUiState value in state, also handed to G7.G_2 as
 * uiState. Each method reads the current value, builds a changed copy and writes the whole value
 * back. loadPrevia needs a positive chatId and writes the copied state before handing an
 * OrderPreviewLoader to D7.G_2.w. selectCondition and setCoupon only edit selections, and reset
 * restores the starting value.
 */
package app.cart.checkout;

import androidx.lifecycle.ViewModel;
import app.albetro.feature.cart.CondicaoDaPrevia;
import app.albetro.feature.cart.PreviaDoPedido;

import java.util.List;

public final class CartViewModel extends ViewModel {
    /**
     * reset builds the state from the same constructor arguments, so the two must change together.
     */
    public final G7.Z_2 state = G7.L_2.b(new FecharPedidoUiState(4095, 0L, false));
    public final G7.G_2 uiState = new G7.G_2(state);

    /**
     * Looks up conditionId among the current previa's conditions. A null id, a missing previa or
     * no match leaves the condition null, which clears the selected id but keeps the current
     * payment method.
     */
    public final void selectCondition(Long conditionId) {
        G7.Z_2 mutableStateFlow = this.state;
        FecharPedidoUiState fecharPedidoUiState = (FecharPedidoUiState) mutableStateFlow.getValue();
        PreviaDoPedido previa = fecharPedidoUiState.previa;
        Iterable condicoes;
        CondicaoDaPrevia condicaoDaPreviaFindCondition = null;
        if (previa != null && (condicoes = previa.getCondicoes()) != null) {
            for (Object condicao : condicoes) {
                if (conditionId != null && ((CondicaoDaPrevia) condicao).getId() == conditionId.longValue()) {
                    condicaoDaPreviaFindCondition = (CondicaoDaPrevia) condicao;
                    break;
                }
            }
        }
        // A found condition yields its payment methods through CheckoutPreviewMapper. A null
        // result becomes an empty list, so contains and firstOrNull below never see null.
        List listAvailablePaymentMethods = condicaoDaPreviaFindCondition != null ? CheckoutPreviewMapper.availablePaymentMethods(condicaoDaPreviaFindCondition) : null;
        if (listAvailablePaymentMethods == null) {
            listAvailablePaymentMethods = kotlin.collections.EmptyList.INSTANCE;
        }
        Long selectedId = condicaoDaPreviaFindCondition != null ? Long.valueOf(condicaoDaPreviaFindCondition.getId()) : null;
        String formaSelecionada = fecharPedidoUiState.formaSelecionada;
        // Keep the chosen payment method only if the new condition still offers it.
        if (condicaoDaPreviaFindCondition != null) {
            // Example: with methods [A, B], a current choice of B stays B, while a choice of C or
            // no choice becomes A. With an empty list the choice becomes null.
            if (formaSelecionada != null) {
                if (!listAvailablePaymentMethods.contains(formaSelecionada)) {
                    formaSelecionada = null;
                }
                if (formaSelecionada == null) {
                    formaSelecionada = (String) kotlin.collections.CollectionsKt.firstOrNull(listAvailablePaymentMethods);
                }
            } else {
                formaSelecionada = (String) kotlin.collections.CollectionsKt.firstOrNull(listAvailablePaymentMethods);
            }
        }
        FecharPedidoUiState fecharPedidoUiStateSelecionarCondicao = FecharPedidoUiState.copy(fecharPedidoUiState, false, null, null, null, null, selectedId, formaSelecionada, null, false, null, null, 3903);
        mutableStateFlow.f(null, fecharPedidoUiStateSelecionarCondicao);
    }

    /**
     * Returns without any change when chatId is zero or negative. Otherwise the copied state is
     * written first, then the loader is started with the chat id and force flag.
     */
    public final void loadPrevia(boolean force) {
        G7.Z_2 mutableStateFlow = this.state;
        long j = ((FecharPedidoUiState) mutableStateFlow.getValue()).chatId;
        if (j <= 0) {
            return;
        }
        FecharPedidoUiState fecharPedidoUiStateIniciandoCarregamento = FecharPedidoUiState.copy((FecharPedidoUiState) mutableStateFlow.getValue(), true, null, null, null, null, null, null, null, false, null, null, 4085);
        mutableStateFlow.f(null, fecharPedidoUiStateIniciandoCarregamento);
        D7.G_2.w(androidx.lifecycle.T_2.i(this), null, null, new OrderPreviewLoader(this, j, force, null), 3);
    }

    /**
     * Stores the coupon exactly as given, null included, and does not reload the preview.
     */
    public final void setCoupon(String coupon) {
        G7.Z_2 mutableStateFlow = this.state;
        FecharPedidoUiState fecharPedidoUiStateDefinirCupom = FecharPedidoUiState.copy((FecharPedidoUiState) mutableStateFlow.getValue(), false, null, null, coupon, null, null, null, null, false, null, null, 4079);
        mutableStateFlow.f(null, fecharPedidoUiStateDefinirCupom);
    }

    /**
     * Restores the same value the state field starts with; CartResultHandler calls this before
     * handing on a TarefaEmExecucao pedido.
     */
    public final void reset() {
        FecharPedidoUiState fecharPedidoUiState = new FecharPedidoUiState(4095, 0L, false);
        G7.Z_2 mutableStateFlow = this.state;
        mutableStateFlow.f(null, fecharPedidoUiState);
    }
}
