/*
 * Wraps a list of Chamado, which is empty when the JSON omits tickets.
 */
package app.albetro.feature.suporte

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class MeusChamados(
    val tickets: List<Chamado> = emptyList(),
)
