package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

/**
 * Um balde de parcelas.
 *
 * @property installmentStatus Status das parcelas do balde; pode ser `null`.
 * @property count Quantidade de parcelas no balde.
 * @property netCents Soma em centavos do valor líquido das parcelas.
 * @property uncertainCount Quantidade de parcelas incertas.
 * @property grossUndeclaredCount Quantidade de parcelas com bruto não declarado.
 */
@JsonClass(generateAdapter = true)
data class BaldeDeParcelas(
    val installmentStatus: String? = null,
    val count: Int = 0,
    val netCents: Long = 0,
    val uncertainCount: Int = 0,
    val grossUndeclaredCount: Int = 0,
)
