package app.cart.checkout

import app.albetro.feature.cart.CondicaoDaPrevia
import app.albetro.feature.cart.PedidoFechado
import app.albetro.feature.cart.PreviaDoPedido
import app.albetro.feature.cart.RecusaDaPrevia
import cobrar.PedidoDoCobrar
import java.text.NumberFormat
import java.util.Locale

/**
 * Pure mapping helpers of the checkout flow: the payment methods on offer, the minimum-order check,
 * the outcome of a closed order and the refusal of a preview.
 */
internal object CheckoutPreviewMapper {
    /** Payment methods in display order, as key to label. */
    val paymentMethods: List<Pair<String, String>> =
        listOf(
            "pix" to "Pix",
            "cartao_credito" to "Cartão de crédito",
            "cartao_debito" to "Cartão de débito",
            "boleto" to "Boleto",
            "dinheiro" to "Dinheiro",
        )

    /** The only methods still offered when the condition's payment is deferred. */
    val deferredMethods: Set<String> = setOf("cartao_credito", "boleto")

    /** Currency formatter for reais, built on first use. */
    val lazyPolicy: Lazy<NumberFormat> = lazy { NumberFormat.getCurrencyInstance(Locale("pt", "BR")) }

    /** Next-step keys from the server that are taken as they come. */
    val finishedStatuses: Set<String> =
        setOf(
            "cobrar",
            "feito_no_erp",
            "feito_aguardando_desconto",
            "feito_aguardando_credito",
            "feito_a_prazo",
            "feito_sem_valor",
        )

    /**
     * Methods offered under [previa]: a server condition's list as it is, otherwise the local list
     * limited to the condition's forms and, when payment is deferred, to [deferredMethods].
     */
    fun availablePaymentMethods(previa: CondicaoDaPrevia): List<String> {
        // A server condition's forms are returned unfiltered, even when its payment is deferred.
        if (previa.doServidor) return previa.formas
        // Local display order is kept, and forms missing from paymentMethods are dropped. With
        // dias [30] only credit card and boleto remain. With [0, 0] they are also the only ones
        // left, because two due dates count as deferred.
        return paymentMethods.map { it.first }.filter { method ->
            method in previa.formas && (!anyDayPositive(previa.dias) || method in deferredMethods)
        }
    }

    /** True when there is more than one due date or a due date after day zero. */
    fun anyDayPositive(dias: List<Int>): Boolean = dias.size > 1 || dias.any { it > 0 }

    /**
     * Whether [totalCents] is below the condition's minimum. A server condition says so through its
     * refusal key; a local one compares against its minimum, if any.
     */
    fun belowMinimum(previa: CondicaoDaPrevia, totalCents: Long): Boolean =
        if (previa.doServidor) {
            previa.recusa == "abaixo_do_minimo"
        } else {
            // A local condition without a minimum is never below it.
            previa.valorMinimoCentavos?.let { totalCents < it } == true
        }

    /**
     * What to do after the order [p] was closed. The server's next step wins when it is a known key;
     * otherwise the step is derived from the order itself.
     */
    fun outcomeFor(p: PedidoFechado, aPrazo: Boolean): CheckoutOutcome {
        // An unknown or missing server key falls back to this derivation, where the first matching
        // case wins. A zero total on a deferred order gives "feito_a_prazo", and ERP orders are
        // never charged here.
        val chave = p.proximoPasso?.chave?.takeIf { it in finishedStatuses } ?: when {
            p.destino == "erp" || p.orderId == null -> "feito_no_erp"
            p.aguardandoDesconto != null -> "feito_aguardando_desconto"
            p.aguardandoCredito != null -> "feito_aguardando_credito"
            aPrazo -> "feito_a_prazo"
            p.totalCents <= 0L -> "feito_sem_valor"
            else -> "cobrar"
        }
        // The server's next-step id takes precedence over the order's own id.
        val orderId = p.proximoPasso?.orderId ?: p.orderId
        // With only orderId 42 known, the number shown is "#42". With nothing known it is empty.
        val numero = p.numero ?: p.proximoPasso?.numero ?: orderId?.let { "#$it" } ?: ""
        return when {
            // A "cobrar" key without any order id ends in the ERP text of the last branch.
            chave == "cobrar" && orderId != null -> Cobrar(PedidoDoCobrar(orderId, p.totalCents, p.numero))
            chave == "feito_aguardando_desconto" || chave == "feito_aguardando_credito" -> {
                // The credit phrase comes before the discount phrase, and blank phrases are left
                // out. The outer trim drops the trailing space when no phrase remains.
                val frases = listOfNotNull(p.aguardandoCredito?.frase, p.aguardandoDesconto?.frase)
                    .map { it.trim() }
                    .filter { it.isNotEmpty() }
                SemCobrar(
                    (
                        "Pedido $numero criado — espera a aprovação antes da cobrança. " +
                            frases.joinToString(" ")
                        ).trim(),
                )
            }
            chave == "feito_a_prazo" ->
                SemCobrar("Pedido $numero criado a prazo — nada a cobrar agora; o negócio já conta como ganho.")
            chave == "feito_sem_valor" ->
                SemCobrar("Pedido $numero criado com total zero — não há o que cobrar.")
            else ->
                SemCobrar("Pedido $numero criado no ERP. A cobrança desse pedido segue pelo ERP.")
        }
    }

    /** Turns the server's refusal of a preview into a [Recusa], with a default text when none is given. */
    fun toRefusal(previa: RecusaDaPrevia): Recusa = Recusa(
        frase = previa.error?.trim().orEmpty().ifEmpty { "Este carrinho ainda não fecha como pedido." },
        gesto = gestureFor(previa.motivo, false),
        motivo = previa.motivo,
        orderId = null,
        numero = null,
    )

    /** The default address of [p], or its first one. */
    fun defaultAddressId(p: PreviaDoPedido): Long? =
        (p.enderecos.firstOrNull { it.padrao } ?: p.enderecos.firstOrNull())?.id

    /** The action that resolves a refusal with the given [motivo]. */
    fun gestureFor(motivo: String?, comCobranca: Boolean): AcaoDoPedido = when (motivo) {
        "pedido_da_conversa_pendente" -> if (comCobranca) AcaoDoPedido.COBRAR_O_PEDIDO else AcaoDoPedido.NENHUM
        "conversa_sem_cliente" -> AcaoDoPedido.LIGAR_O_CONTATO
        "linha_sem_produto_do_boom" -> AcaoDoPedido.ESCOLHER_DO_CATALOGO
        "linha_da_loja_vai_pelo_checkout" -> AcaoDoPedido.CHECKOUT_DA_LOJA
        "retomada_do_pedido_falhou" -> if (comCobranca) AcaoDoPedido.COBRAR_O_PEDIDO else AcaoDoPedido.NENHUM
        else -> AcaoDoPedido.NENHUM
    }

    /** Hundredths of a percent → "10%" or "7,5%". */
    fun formatPercent(percent: Int): String {
        // The input is in hundredths: 750 gives "7,5%", 1005 gives "10,05%", and 1000 gives "10%".
        val whole = percent / 100
        val cents = percent % 100
        return if (cents == 0) "$whole%" else "$whole,${cents.toString().padStart(2, '0').trimEnd('0')}%"
    }
}
