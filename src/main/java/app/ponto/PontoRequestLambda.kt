package app.ponto

import app.albetro.feature.ponto.Ajuste

// Roda a leitura e devolve o resultado, sem propagar a falha.
class PontoRequestLambda(private val block: suspend () -> List<Ajuste>) {
    /**
     * Any throwable from block, cancellation included, becomes Result.failure.
     */
    suspend operator fun invoke(): Result<List<Ajuste>> = runCatching { block() }
}
