/*
 * Holds one record with required id and nsr numbers and optional employee, time, direction,
 * source, score, hash, clip and photo fields.
 */
package app.albetro.feature.ponto

import com.squareup.moshi.JsonClass

/**
 * Keys left out of the JSON take these Kotlin defaults, such as false for offlineCaptured and an
 * empty clips list.
 */
@JsonClass(generateAdapter = true)
data class Marcacao(
    val id: Long,
    val nsr: Long,
    val employeeId: Int? = null,
    val employeeName: String? = null,
    val punchedAt: String? = null,
    val recordedAt: String? = null,
    val direction: String? = null,
    val source: String? = null,
    val authMethod: String? = null,
    /** Vêm como string no JSON. */
    val faceMatchScore: String? = null,
    val livenessScore: String? = null,
    val distanceFromLocationMeters: String? = null,
    val offlineCaptured: Boolean = false,
    val recordHash: String? = null,
    val clips: List<ClipeDaMarcacao> = emptyList(),
    val photo: String? = null,
)
