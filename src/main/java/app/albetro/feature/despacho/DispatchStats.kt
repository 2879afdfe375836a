/*
 * Holds four integer counts and an optional pendencia, each taking its default when omitted.
 */
package app.albetro.feature.despacho

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DispatchStats(
    val hoje: Int = 0,
    val aguardandoColeta: Int = 0,
    val despachados: Int = 0,
    val volumes: Int = 0,
    val pendencia: DispatchPendencia? = null,
)
