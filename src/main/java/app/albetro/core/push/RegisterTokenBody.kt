package app.albetro.core.push

import com.squareup.moshi.JsonClass

/** Corpo do registro de token de push. */
@JsonClass(generateAdapter = true)
data class RegisterTokenBody(
    val token: String,
    val platform: String = "android",
    val deviceInfo: PushDeviceInfo = PushDeviceInfo.current(),
)
