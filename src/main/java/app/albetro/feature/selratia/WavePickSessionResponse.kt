package app.albetro.feature.selratia

import com.squareup.moshi.JsonClass

/** Sessão de picking em onda com os seus itens. */
@JsonClass(generateAdapter = true)
public data class WavePickSessionResponse(
    val session: WavePickSession,
    val items: List<WavePickItem> = emptyList(),
)
