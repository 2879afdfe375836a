package app.ponto

import app.albetro.feature.ponto.MeuEspelho

/** Leitura do próprio ponto: o espelho, a falta de vínculo (404) ou a falha, com a frase a mostrar. */
sealed interface LeituraPessoal {
    data class Com(val espelho: MeuEspelho) : LeituraPessoal
    data class Indisponivel(val frase: String) : LeituraPessoal
    data class Falhou(val frase: String) : LeituraPessoal
}
