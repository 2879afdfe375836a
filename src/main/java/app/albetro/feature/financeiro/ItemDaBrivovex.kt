package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

/** Um lançamento bancário a conciliar + suas sugestões de casamento. */
@JsonClass(generateAdapter = true)
data class ItemDaBrivovex(
    val transaction: LancamentoDoBanco = LancamentoDoBanco(),
    val suggestions: List<SugestaoDeCasamento> = emptyList(),
)
