package app.albetro.ui6

import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.launch

/**
 * Grava o produto novo no catálogo com a foto e os dados coletados.
 * Em sucesso, zera o formulário pro próximo cadastro e avisa via [onSuccess];
 * em erro, expõe "Por que falhou" sem apagar o que o operador digitou.
 */
fun criarViewModel(symbols: NovoProdutoViewModel, onSuccess: () -> Unit) {
    // Captured before launch: the request sends the form and photo as they were at this call.
    val st = symbols.uiState.value
    symbols.viewModelScope.launch {
        val resultado = runCatching {
            ApiClient.products.createProduct(toCreateProductBody(st.form, st.fotoUrl))
        }
        resultado
            .onSuccess {
                // A fresh state also clears criando and any earlier errors.
                symbols.uiState.value = NovoProdutoUiState()
                onSuccess()
            }
            .onFailure { e ->
                symbols.uiState.value = symbols.uiState.value.copy(
                    criando = false,
                    erro = PorQueFalhou.descrever(e, "criar o produto"),
                )
            }
    }
}
