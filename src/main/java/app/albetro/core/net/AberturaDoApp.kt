/*
 * Holds an app-open record with route counts, which Moshi converts to and from JSON.
 */
package app.albetro.core.net

import com.squareup.moshi.JsonClass

/**
 * When JSON omits plataforma, the generated adapter uses the android default.
 */
@JsonClass(generateAdapter = true)
data class AberturaDoApp(
    val idas: Int,
    val porRota: Map<String, Int>,
    val outras: Map<String, Int>?,
    val primeiraMensagemMs: Long?,
    val origem: String,
    val plataforma: String = "android",
)
