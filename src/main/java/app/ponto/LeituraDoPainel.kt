package app.ponto

import app.albetro.feature.ponto.Ajuste
import app.albetro.feature.ponto.Colaborador
import app.albetro.feature.ponto.Marcacao

/** Resultado das três leituras do painel. */
data class LeituraDoPainel(
    val colaboradores: List<Colaborador>?,
    val marcacoes: List<Marcacao>?,
    val ajustes: List<Ajuste>?,
    val falhas: Map<String, String>,
    val negado: Boolean,
)
