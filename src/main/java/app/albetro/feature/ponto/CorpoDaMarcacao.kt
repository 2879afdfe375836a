package app.albetro.feature.ponto

import com.squareup.moshi.JsonClass

/**
 * Corpo JSON de uma marcação de ponto.
 *
 * source tem "kiosk" como padrão e collectorKind tem "01".
 */
@JsonClass(generateAdapter = true)
data class CorpoDaMarcacao(
    val employeeId: Int,
    val direction: String,
    val source: String = "kiosk",
    val deviceFingerprint: String,
    val pin: String? = null,
    val imageBase64: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val gpsAccuracyMeters: Double? = null,
    val clientSeq: String,
    val collectorKind: String = "01",
)
