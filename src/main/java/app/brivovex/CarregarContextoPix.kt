package app.brivovex

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.financeiro.FornecedorPix

/**
 * Resolve quem vai receber o PIX da conversa aberta. Lê o contexto no servidor e, se houver
 * fornecedor já cadastrado, o seleciona direto. Se não houver, já abre a busca com o nome
 * do contato pré-preenchido.
 */
internal suspend fun PixViewModel.carregarContextoPix(chatId: Long?) {
    // A null chatId throws inside runCatching, so it takes the failure path: the error is shown
    // and an empty search runs.
    runCatching { ApiClient.financeiro.buscarContextoDoContato(chatId!!) }
        .onSuccess { contexto ->
            val fornecedor = contexto.supplier?.let { f ->
                val perfil = contexto.profile
                // Dados completos: chave que não exige confirmação ou, sem chave,
                // agência e conta.
                FornecedorPix(
                    id = f.id,
                    name = f.name,
                    document = f.document,
                    dadosCompletos = (perfil?.pixKeyMasked != null && !perfil.chaveExigeConfirmacao) ||
                        (perfil?.pixKeyMasked == null &&
                            perfil?.agencyMasked != null && perfil.accountMasked != null),
                    chaveExigeConfirmacao = perfil?.pixKeyMasked != null && perfil.chaveExigeConfirmacao,
                    // De onde a chave veio.
                    chaveOrigem = perfil?.pixKeySource,
                )
            }
            // The state is written before selectPix or search is called, so both see the new
            // contato and semFornecedor.
            _uiState.value = _uiState.value.copy(
                contato = contexto.contact,
                semFornecedor = fornecedor == null,
            )
            if (fornecedor != null) selectPix(fornecedor)
            else search(contexto.contact?.name.orEmpty())
        }
        // Se o contexto não carregar, não bloqueia: a busca continua disponível e a tela
        // diz o que não foi lido.
        .onFailure {
            _uiState.value = _uiState.value.copy(
                erroDoContato = PorQueFalhou.descrever(it, "ler o contato da conversa"),
            )
            search("")
        }
}
