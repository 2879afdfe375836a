package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

/** Faturas de um marketplace ([provider]), por período. */
@JsonClass(generateAdapter = true)
data class FaturaDoMarketplace(
    val provider: String = "",
    val periods: List<PeriodoDaFatura> = emptyList(),
)
