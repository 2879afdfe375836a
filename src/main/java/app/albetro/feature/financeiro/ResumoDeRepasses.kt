package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

/** Resumo de repasses: faturas do marketplace, parcelas do provedor e conta do adquirente. */
@JsonClass(generateAdapter = true)
data class ResumoDeRepasses(
    /** Quantidade de meses. */
    val months: Int = 3,
    /** Faturas do marketplace. */
    val billing: FaturaDoMarketplace? = null,
    /** Parcelas do provedor. */
    val settlements: List<ParcelasDoProvedor>? = null,
    /** Conta do adquirente. */
    val wallet: ContaDoAdquirente? = null,
)
