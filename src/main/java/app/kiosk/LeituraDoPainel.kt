package app.kiosk

import app.albetro.feature.ponto.Ajuste
import app.albetro.feature.ponto.Colaborador
import app.albetro.feature.ponto.MinhaMarcacao

/**
 * Uma leitura completa do painel: lista de pessoas, marcações, pedidos
 * pendentes, as falhas por colaborador e se o acesso foi negado.
 */
data class LeituraDoPainel(
    val colaboradores: List<Colaborador>?,
    val marcacoes: List<MinhaMarcacao>?,
    val ajustes: List<Ajuste>?,
    val falhas: Map<Long, String>,
    val negado: Boolean,
)
