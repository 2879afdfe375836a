/*
 * Carries one adjustment record from JSON, keeping dates, times, kind and status as unparsed
 * strings.
 */
package app.albetro.feature.ponto

import com.squareup.moshi.JsonClass

/**
 * Generated adapter requires only id; absent keys fall back to null.
 */
@JsonClass(generateAdapter = true)
data class Ajuste(
    val id: Long,
    val employeeId: Long? = null,
    val employeeName: String? = null,
    val recordId: Long? = null,
    val targetDate: String? = null,
    val targetTime: String? = null,
    val kind: String? = null,
    val reason: String? = null,
    val status: String? = null,
    val requestedByUserId: String? = null,
    val reviewedAt: String? = null,
    val reviewNote: String? = null,
    val createdAt: String? = null,
)
