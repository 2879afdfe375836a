package automations.state

import app.albetro.feature.automations.AutomacaoDaReceita
import app.albetro.feature.automations.ReceitaNoCanal
import app.albetro.feature.automations.RespostaDaSimulacao

/**
 * Regras puras do ecrã de automações.
 */
object AutomationRules {

    // ---------------------------------------------------------------------
    // Listagem
    // ---------------------------------------------------------------------

    /** Repõe a bandeira `ativa` em todos os canais que têm esta automação montada. */
    fun marcarAutomacao(automacaoId: Long, receitas: List<ReceitaNoCanal>, ativa: Boolean) =
        receitas.map { receita ->
            if (receita.automacoes.none { it.id == automacaoId }) receita
            else receita.copy(
                automacoes = receita.automacoes.map {
                    // Only the matching automation changes its flag; channels that lack this id
                    // are returned as they were.
                    if (it.id == automacaoId) it.copy(ativa = ativa) else it
                },
            )
        }

    /**
     * Canais recomendados que estão desligados, não são por item, não foram excluídos do
     * arranque pelo padrão e têm formulário padrão.
     */
    fun canaisRecomendados(colunas: List<ReceitaNoCanal>): List<ReceitaNoCanal> =
        colunas.filter {
            // A null ligaPeloPadrao still passes, since only an explicit false excludes the
            // channel.
            it.recomendada &&
                it.estado == "desligada" &&
                it.multiplicidade != MULTIPLICIDADE_POR_ITEM &&
                it.ligaPeloPadrao != false &&
                it.formularioPadrao != null
        }

    /**
     * Totais dos últimos 7 dias, somados a partir das automações. Os cedidos por motivo são
     * agrupados por motivo e dono, com as vezes somadas.
     */
    fun somarEstatisticas(automacoes: List<AutomacaoDaReceita>): ResultadoDe7Dias {
        // Counts of zero or less are dropped before grouping, so every merged entry has a positive
        // total. Example: two entries for the same motivo and dono, with 2 and 3, become one entry
        // with 5 that keeps the first entry's other fields.
        val cedidos = buildList {
            automacoes.forEach { addAll(it.cedidosPorMotivo7d) }
        }.filter { it.vezes > 0 }
            .groupBy { it.motivo to it.donoId }
            .map { (_, grupo) -> grupo.first().copy(vezes = grupo.sumOf { it.vezes }) }
            .sortedBy { it.motivo }
        // Negative counters are clamped to zero per automation, so a bad value can never lower a
        // total.
        return ResultadoDe7Dias(
            disparos = automacoes.sumOf { it.disparos7d.coerceAtLeast(0) },
            respondidos = automacoes.sumOf { it.respondidos7d.coerceAtLeast(0) },
            cedidos = automacoes.sumOf { it.cedidos7d.coerceAtLeast(0) },
            cliques = automacoes.sumOf { it.cliques7d.coerceAtLeast(0) },
            cedidosPorMotivo = cedidos,
        )
    }

    // ---------------------------------------------------------------------
    // Simulador
    // ---------------------------------------------------------------------

    /**
     * Motivos de não correspondência considerados pelo simulador, pela ordem usada no desempate.
     */
    val motivosNaoCasou =
        listOf("sem_palavra", "sem_intencao_de_compra", "sem_palavra_nem_compra", "fora_dos_posts")

    /**
     * O resultado da simulação: sem [pedeIa], quantas respostas haveria; com ela, o motivo de
     * não disparo mais frequente.
     */
    fun resultadoSimulacao(resposta: RespostaDaSimulacao?, pedeIa: Boolean): NaoDisparoMotivo? {
        if (resposta == null) return null
        // An unsupported simulation gives null even when a summary is present.
        val resumo = resposta.resumo?.takeIf { resposta.suportado } ?: return null
        // Without pedeIa, a responderia of zero or less gives null.
        if (!pedeIa) return resumo.responderia.takeIf { it > 0 }?.let(::ConditionalLinkState)

        // "ja_recebeu" comes last in the tie-break. Example: ja_recebeu 4 and sem_palavra 4 gives
        // sem_palavra.
        val naoCasaram = motivosNaoCasou + "ja_recebeu"
        val resultado = buildList {
            if (resumo.jaRecebeu > 0) {
                add("ja_recebeu" to resumo.jaRecebeu)
            }
            // Reasons outside motivosNaoCasou are ignored, so indexOf in the tie-break never
            // returns -1.
            resumo.naoCasaram
                .filter { it.vezes > 0 && it.motivo in motivosNaoCasou }
                .forEach { add(it.motivo to it.vezes) }
        }.sortedWith(
            compareByDescending<Pair<String, Int>> { it.second }
                .thenBy { naoCasaram.indexOf(it.first) },
        ).firstOrNull() ?: return null

        return PorQueNaoDisparou(resultado.first, resultado.second)
    }

    fun chaveCanal(r: ReceitaNoCanal) = "${r.receita}:${r.canal}"
    /**
     * Example: receita "a" and canal "b" give "a:b" here and "receita:a:b" for the recipe key.
     */
    fun chaveReceita(r: ReceitaNoCanal) = "receita:${chaveCanal(r)}"

    private const val MULTIPLICIDADE_POR_ITEM = "por_item"

    val palavrasChega = listOf("chega")

    val eventosDeEntrada =
        setOf("comment_received", "message_received", "conversation_started")
}
