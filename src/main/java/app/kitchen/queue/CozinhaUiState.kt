package app.kitchen.queue

import app.albetro.feature.cozinha.ComandaDaFila
import app.albetro.feature.financeiro.PermissoesDoUsuario

/**
 * O que a tela da cozinha desenha.
 *
 * É um valor **imutável** e completo: muda-se ele inteiro (`copy`).
 * Inclui o modal de cancelamento e o aviso de problema.
 *
 * @param comandas os pedidos carregados até agora.
 * @param ativasTruncadas `true` quando a lista de pedidos ativos veio truncada.
 * @param proximo cursor da próxima página dos prontos.
 * @param paginas quantas páginas dos prontos já chegaram.
 * @param desvioMs o desvio do relógio, em milissegundos.
 * @param carregou se a fila já foi lida pelo menos uma vez.
 * @param carregando `true` enquanto a fila é carregada.
 * @param carregandoMais `true` enquanto uma página encadeada é esperada.
 * @param erro falha ao carregar a fila.
 * @param permissoes o cadastro de permissões do usuário.
 * @param erroDasPermissoes falha de lê-lo.
 * @param tocadas ids dos pedidos cujo aviso este aparelho já tocou.
 * @param gestoEmCurso id do pedido com um gesto de cozinha pendente.
 * @param aviso o problema de uma ação que falhou — carregar mais pedidos,
 *   cancelar um pedido ou enviar um gesto.
 * @param cancelando a comanda aberta no modal de cancelamento.
 * @param motivo o texto digitado no modal de cancelamento.
 * @param enviandoCancelamento `true` enquanto o cancelamento é enviado.
 */
internal data class CozinhaUiState(
    val comandas: List<ComandaDaFila>,
    val ativasTruncadas: Boolean,
    val proximo: String?,
    val paginas: Int,
    val desvioMs: Long,
    val carregou: Boolean,
    val carregando: Boolean,
    val carregandoMais: Boolean,
    val erro: String?,
    val permissoes: PermissoesDoUsuario?,
    val erroDasPermissoes: String?,
    val tocadas: Set<Int>,
    val gestoEmCurso: Int?,
    val aviso: String?,
    val cancelando: ComandaDaFila?,
    val motivo: String,
    val enviandoCancelamento: Boolean,
) {
    /** Ids dos pedidos na fila ainda não tocados por este aparelho. */
    val idsNaFila: Set<Int>
        get() = comandas
            .filter { it.status == "na_fila" && it.id !in tocadas }
            .map { it.id }
            .toSet()
}
