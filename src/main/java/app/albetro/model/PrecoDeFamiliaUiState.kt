package app.albetro.model

import app.albetro.feature.products.BoomProduct
import app.albetro.format.CurrencyFormatter
import kotlin.math.roundToInt

/**
 * Estado da tela de preço de família.
 */
data class PrecoDeFamiliaUiState(
    val variacoes: List<BoomProduct>,
    val selecionadas: Set<Long>,
    val carregando: Boolean,
    val erroDeCarga: String?,
    val modo: ModoPreco,
    val quantiaTexto: String,
    val atalhos: List<AtalhoAjuste>,
    val progresso: BatchOutcome?,
    val desfecho: BatchOutcome?,
    /** Situação do preço nos canais — ver [PrecoNosCanais]. */
    val precoNosCanais: PrecoNosCanais,
) {
    /**
     * Keeps the order of variacoes, not the order of the selection set.
     */
    val variacoesSelecionadas: List<BoomProduct>
        get() = variacoes.filter { it.id in selecionadas }

    val temProgresso: Boolean get() = progresso != null

    /**
     * A pré-visualização: quem muda, de quanto para quanto. Com quantia inválida a lista fica
     * vazia; variações cujo preço não muda ficam de fora.
     */
    val ajustes: List<PriceChange>
        get() {
            val escolhidas = variacoesSelecionadas
            val quantia = quantiaDecimal
            if (quantia == null || quantia.isInfinite() || quantia.isNaN() || quantia <= 0.0) {
                return emptyList()
            }
            // Labels are built against the names of all variations, not just the selected ones,
            // minus one occurrence of the product's own name.
            val nomes = variacoes.map { it.displayName }
            return escolhidas.mapNotNull { produto ->
                val precoAtual = produto.price ?: 0
                val precoNovo = if (!quantia.isInfinite() && !quantia.isNaN()) {
                    // A negative current price is treated as 0 when computing the new price.
                    val base = maxOf(0, precoAtual)
                    // A quantia vem em reais e o preço em centavos; nos modos percentuais ela é a porcentagem.
                    when (modo.ordinal) {
                        // Modes are chosen by ModoPreco ordinal, so reordering that enum changes
                        // the formulas. Fixed price: quantia 12.5 becomes 1250 cents.
                        0 -> maxOf(0, (100 * quantia).roundToInt())
                        // Percent increase: 10 on a base of 2000 gives 2200.
                        1 -> maxOf(0, ((quantia / 100 + 1) * base).roundToInt())
                        // Percent decrease: 10 on 2000 gives 1800. Above 100 percent, the result
                        // is clamped to 0.
                        2 -> maxOf(0, ((1 - quantia / 100) * base).roundToInt())
                        // Adds reais as cents: 12.5 on 2000 gives 3250.
                        3 -> maxOf(0, (100 * quantia).roundToInt() + base)
                        // Subtracts reais as cents. The result never goes below 0.
                        4 -> maxOf(0, base - (100 * quantia).roundToInt())
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    maxOf(0, precoAtual)
                }
                if (precoNovo == precoAtual) {
                    null
                } else {
                    PriceChange(
                        produto.id,
                        ProductUtils.rotuloDaVariacao(
                            produto.displayName,
                            nomes - produto.displayName,
                        ),
                        precoAtual,
                        precoNovo,
                    )
                }
            }
        }

    /** A quantia digitada, se for um número finito e positivo. */
    val quantiaDecimal: Double?
        get() = CurrencyFormatter.parseDecimalLenient(quantiaTexto)
            ?.takeIf { !it.isInfinite() && !it.isNaN() && it > 0.0 }
}
