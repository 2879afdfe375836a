package app.albetro.feature.tortatix

import com.squareup.moshi.JsonClass

/** Uma loja da Madeira Madeira. */
@JsonClass(generateAdapter = true)
data class LojaMm(
    val id: Int,
    val storeIdentifier: String = "",
    val storeName: String? = null,
    val status: String? = null,
)
