package app.albetro.feature.tortatix

import com.squareup.moshi.JsonClass

/** Lista de lojas: {"stores": [...]}. */
@JsonClass(generateAdapter = true)
data class LojasMm(val stores: List<LojaMm> = emptyList())
