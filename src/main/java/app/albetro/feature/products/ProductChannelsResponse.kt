package app.albetro.feature.products

import com.squareup.moshi.JsonClass

/**
 * Entries sort by platform key, so {"b":[x],"a":[y]} flattens to y then x; a listing's own
 * platform wins over the key.
 */
@JsonClass(generateAdapter = true)
data class ProductChannelsResponse(
    val channels: Map<String, List<ChannelListing>> = emptyMap(),
) {
    /** Achata o mapa em lista ordenada pela chave, anexando `platform` quando ausente. */
    fun anuncios(): List<ChannelListing> =
        channels.entries
            .sortedBy { it.key }
            .flatMap { (plataforma, list) ->
                list.map { item ->
                    item.copy(platform = item.platform ?: plataforma)
                }
            }
}
