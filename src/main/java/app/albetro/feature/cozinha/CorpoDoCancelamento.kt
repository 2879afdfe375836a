package app.albetro.feature.cozinha

import com.squareup.moshi.JsonClass

/**
 * Corpo `{ motivo }` do cancelamento de uma comanda. O motivo é obrigatório.
 */
@JsonClass(generateAdapter = true)
internal data class CorpoDoCancelamento(val motivo: String)
