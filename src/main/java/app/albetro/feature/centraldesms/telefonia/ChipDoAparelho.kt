package app.albetro.feature.centraldesms.telefonia

import com.squareup.moshi.JsonClass

/** Um chip provado num aparelho da central: o número do canal SMS e o número do chip. */
@JsonClass(generateAdapter = true)
data class ChipDoAparelho(
    val phoneNumberId: Long,
    val numero: String? = null,
)
