package app.albetro.posto

import acoes.BotaoDeAcao
import app.albetro.feature.requisicao.DesfechoDaLinha
import listas.ConteudoDaLinha

/**
 * Corpo da lista durante a retirada: bloco de estado, linhas da retirada e
 * botões de ação.
 */
class RetiradaListContent(
    val estado: EstadoDoResultado,
    val quantidade: Int,
    val cacheDeLinhas: LinkedHashMap<Int, String>,
    val aoFalhar: () -> Unit,
    val aoConcluir: () -> Unit,
) : (h0.f_2) -> Unit {
    override fun invoke(lazyColumn: h0.f_2) {
        // The summary block is added before the rows, so it always sits at the top of the list.
        h0.f_2.n(lazyColumn, null, K0.e_2(RetiradaContentBlock(quantidade, estado), true, -1910072383), 3)
        val linhas: List<DesfechoDaLinha> = estado.resultado.linhas
        // Row count, keys, types and content all read the same linhas list, so they stay in step.
        lazyColumn.o(
            linhas.size,
            ChavePorIndice(ChaveDaLinha(7), 2, linhas),
            TipoPorIndice(linhas, 3),
            K0.e_2(ConteudoDaLinha(linhas, cacheDeLinhas, estado, 21), true, -632812321),
        )
        val resultado = estado.resultado
        // O botão de falhar aparece só quando alguma linha falhou e o status permite.
        val temFalha = resultado.linhas.any { it.desfecho == "falhou" }
        // With an empty row list, any() is false and the fail button never shows, whatever the
        // status.
        val podeFalhar = resultado.status in statusQuePermitemFalha
        if (temFalha && podeFalhar) {
            h0.f_2.n(lazyColumn, null, K0.e_2(BotaoDeAcao(aoFalhar, 8), true, -1221392186), 3)
        }
        // O botão de concluir fica sempre ao final da lista.
        h0.f_2.n(lazyColumn, null, K0.e_2(BotaoDeAcao(aoConcluir, 9), true, 194722410), 3)
    }
}
