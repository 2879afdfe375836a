package app.albetro.feature.ponto

import com.squareup.moshi.JsonClass

/**
 * Configuração do módulo de ponto da empresa.
 *
 * Todos os campos são nuláveis e têm `null` como padrão.
 */
@JsonClass(generateAdapter = true)
data class PontoSettings(
    val id: Int? = null,
    val mode: String? = null,
    val repPEnabled: Boolean? = null,
    val employerName: String? = null,
    val employerCnpj: String? = null,
    val inpiRegistration: String? = null,
    val livenessProvider: String? = null,
    val livenessMinScore: String? = null,
    val faceMatchMinScore: String? = null,
    val geofenceEnabled: Boolean? = null,
    val requireDeviceBinding: Boolean? = null,
    val allowOfflineQueue: Boolean? = null,
    val timezone: String? = null,
    val clipEnabled: Boolean? = null,
    val lastNsr: Long? = null,
    val hasLivenessCredentials: Boolean? = null,
    val evidencePhotoPolicy: String? = null,
    val photoRetentionDays: Int? = null,
)
