/*
 * Three integer counts, each 0 unless set, with a Moshi-generated JSON adapter.
 */
package app.albetro.feature.despacho

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DispatchPendencia(
    val prontasSemRomaneio: Int = 0,
    val esperaMaisAntigaHoras: Int = 0,
    val saiuSemRomaneio7d: Int = 0,
)
