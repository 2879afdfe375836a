/*
 * Holds one Colaborador record for JSON; only id is required, and every other property defaults to
 * null, so an absent key and an explicit null give the same value.
 */
package app.albetro.feature.ponto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Colaborador(
    val id: Long,
    val memberId: Long? = null,
    val fullName: String? = null,
    val cpf: String? = null,
    val pisNis: String? = null,
    val registrationNumber: String? = null,
    val email: String? = null,
    val department: String? = null,
    val position: String? = null,
    val status: String? = null,
    val hireDate: String? = null,
    val scheduleId: Long? = null,
    val locationId: Long? = null,
    val photoR2Key: String? = null,
    val hasPin: Boolean? = null,
    val hasBiometrics: Boolean? = null,
)
