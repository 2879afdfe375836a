package app.albetro.callbacks

import app.albetro.feature.requisicao.CorpoDoPedido
import app.albetro.feature.requisicao.ItemDaCompra
import app.albetro.feature.requisicao.ItemDaRetirada
import app.albetro.feature.requisicao.ItemDoCatalogo
import app.albetro.feature.requisicao.LinhaDoPedido
import app.albetro.feature.requisicao.RespostaDoAcabou
import app.albetro.feature.requisicao.SecaoDaGrade

import status.Severity
import app.albetro.format.CurrencyFormatter

import java.io.ByteArrayOutputStream
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.roundToLong

// Teto de itens no carrinho.
private const val TETO_DE_ITENS = 100

// Status de pedido ainda em aberto.
internal val statusAbertos = listOf("pedida", "aprovada", "atendida_parcial")

// Rotulo de cada status.
internal val rotulosDesfecho = mapOf(
    "pedida" to "Pedida",
    "aprovada" to "Aprovada",
    "recusada" to "Recusada",
    "atendida_parcial" to "Retirada em parte",
    "atendida" to "Retirada",
    "cancelada" to "Cancelada",
)

// Link de compra: aceita so endereco web.
private val padraoExternalUrl = Regex("^https?://")

internal fun montarResposta(r: RespostaDoAcabou): Desfecho {
    // A null or blank rotulo falls back to mensagem.
    val titulo = r.rotulo?.trim()?.takeIf { it.isNotEmpty() } ?: r.mensagem
    val tom = when (r.desfecho) {
        "pedido" -> Severity.FEITO
        "a_caminho", "ja_pedido" -> Severity.OK
        else -> Severity.ATENCAO
    }
    // A null podeDesfazer counts as false; undo also needs a purchase request id.
    val podeDesfazer = r.desfecho == "pedido" && r.podeDesfazer == true && r.requisicaoDeCompraId != null
    return Desfecho(
        rotulo = titulo,
        mensagem = r.mensagem,
        tom = tom,
        pedido = r.desfecho == "pedido",
        desfazer = if (podeDesfazer) r else null,
        desfazendo = false,
    )
}

// Quantidade seguida da unidade, quando houver.
internal fun formatarQuantidade(quantidade: Double, unidade: String?): String {
    val numero = CurrencyFormatter.formatDecimal("0", quantidade)
    // A blank unit adds nothing, so no trailing space.
    val rotulo = unidade?.takeIf { it.isNotBlank() }?.let { " $it" } ?: ""
    return numero + rotulo
}

// Le o contexto dos parametros do QR. Parametro que nao e numero positivo vira nulo.
internal fun criarContexto(query: Map<String, String?>): ContextoDoPedido {
    // Trimmed first, so " 12 " gives 12; "0", "-3" and "abc" give null.
    fun id(nome: String): Long? = query[nome]?.trim()?.toLongOrNull()?.takeIf { it > 0 }
    return ContextoDoPedido(
        workCenterId = id("posto"),
        workOrderId = id("op"),
    )
}

// Monta o corpo do pedido a partir do carrinho; ids que nao sao positivos vao nulos.
internal fun montarCorpoPedido(
    carrinho: List<Linha>,
    contexto: ContextoDoPedido,
): CorpoDoPedido =
    CorpoDoPedido(
        carrinho.map { linha ->
            LinhaDoPedido(
                linha.item.productId,
                linha.quantidade,
                linha.item.woMaterialId?.takeIf { it > 0 },
                linha.unidadePedida,
            )
        },
        null,
        contexto.workCenterId?.takeIf { it > 0 },
        contexto.workOrderId?.takeIf { it > 0 },
    )

// Data e hora de um instante ISO no fuso dado; vazio quando nao da para ler.
internal fun formatarDataHora(iso: String, zona: ZoneId?): String {
    // Instant.parse needs an instant with offset, such as a trailing Z; unparsable text or a null
    // zona ends in the empty string.
    return runCatching {
        DateTimeFormatter.ofPattern("dd/MM HH:mm")
            .withZone(zona)
            .format(Instant.parse(iso))
    }.getOrDefault("")
}

// Decodifica %XX de um parametro de URL em UTF-8; '+' vira espaco antes.
internal fun decodificarUrl(texto: String): String {
    // '+' becomes a space before decoding, so an encoded %2B still comes out as a literal '+'.
    val espalhado = texto.replace('+', ' ').toByteArray(Charsets.UTF_8)
    val saida = ByteArrayOutputStream(espalhado.size)
    var i = 0
    while (i < espalhado.size) {
        val b = espalhado[i]
        // A '%' needs two more bytes after it; a short or non-hex escape such as "%G1" is copied
        // through unchanged.
        if (b.toInt() == '%'.code && i + 2 < espalhado.size) {
            val alto = Character.digit(espalhado[i + 1].toChar(), 16)
            val baixo = Character.digit(espalhado[i + 2].toChar(), 16)
            if (alto >= 0 && baixo >= 0) {
                saida.write(alto * 16 + baixo)
                i += 3
                continue
            }
        }
        saida.write(b.toInt())
        i += 1
    }
    // Bytes are gathered first so multibyte escapes like %C3%A9 join into one character; malformed
    // UTF-8 becomes the replacement character.
    return String(saida.toByteArray(), Charsets.UTF_8)
}

// Atualiza o carrinho. Quantidade que nao e positiva tira o item; item novo entra
// se o carrinho nao estiver cheio. A unidade so fica quando e a de consumo do item.
internal fun atualizarCarrinho(
    carrinho: List<Linha>,
    item: ItemDoCatalogo,
    quantidade: Double,
    acabouDeVez: Boolean,
    unidadePedida: String?,
): List<Linha> {
    val indice = carrinho.indexOfFirst { it.item.productId == item.productId }
    // Written as !(> 0) so NaN also removes the line instead of reaching arredondar.
    if (!(quantidade > 0)) {
        return if (indice < 0) carrinho else carrinho.filterIndexed { i, _ -> i != indice }
    }
    val unidade = unidadeValida(item, unidadePedida)
    return if (indice >= 0) {
        // An existing line keeps its acabouDeVez; only quantity and unit are replaced.
        carrinho.mapIndexed { i, linha ->
            if (i == indice) linha.copy(quantidade = arredondar(quantidade), unidadePedida = unidade) else linha
        }
    } else if (carrinho.size >= TETO_DE_ITENS) {
        // A full cart only blocks new products; lines already in it still update above.
        carrinho
    } else {
        carrinho + Linha(item, arredondar(quantidade), acabouDeVez, unidade)
    }
}

// Arredonda para quatro casas.
internal fun arredondar(valor: Double): Double {
    // Example: 1.23456 * 10000 = 12345.6, rounded to 12346, gives 1.2346. NaN makes roundToLong
    // throw.
    return (valor * 10000).roundToLong() / 10000.0
}

// Confere o link de compra. Nulo quando esta vazio ou valido; senao, a mensagem do erro.
internal fun validarLinkDeCompra(link: String?): String? {
    // The 2000 limit is checked on the trimmed text.
    val limpo = (link ?: "").trim()
    if (limpo.isEmpty()) return null
    if (limpo.length > 2000) return "O link de compra passa de 2000 caracteres."
    if (limpo.any { it.isWhitespace() }) return "O link de compra n\u00e3o pode ter espa\u00e7o."
    if (!padraoExternalUrl.containsMatchIn(limpo)) {
        return "O link de compra precisa come\u00e7ar com http:// ou https://."
    }
    // The pattern fixed the scheme at the start, so the first "://" is the one that ends it.
    val resto = limpo.substring(limpo.indexOf("://") + 3)
    val fim = resto.indexOfFirst { it == '/' || it == '?' || it == '#' }
    val autoridade = resto.substring(0, if (fim < 0) resto.length else fim)
    // Tira o usuario e, fora de IPv6 entre colchetes, a porta.
    var host = autoridade.substringAfterLast('@')
    if (!host.startsWith('[')) {
        host = host.substringBefore(':')
    }
    if (host.isEmpty() || host.contains('[') && !host.contains(']')) {
        return "O link de compra precisa come\u00e7ar com http:// ou https://."
    }
    return null
}

// O que ainda falta retirar do item, nunca negativo.
internal fun faltaRetirar(item: ItemDaRetirada): Double =
    maxOf(0.0, arredondar(item.pedida - item.retirada))

// Nome do item na tela, ou o nome cadastrado.
internal fun nomeExibicao(item: ItemDoCatalogo): String = item.nomeNaTela?.takeIf { it.isNotBlank() } ?: item.nome

// Normaliza um codigo: maiusculas, so letras de A a Z e digitos.
internal fun normalizarCodigo(codigo: String?): String =
    (codigo ?: "").uppercase(Locale.ROOT).replace(Regex("[^A-Z0-9]"), "")

// Soma uma unidade ao item no carrinho, ou o poe com quantidade 1.
internal fun incrementarItem(
    carrinho: List<Linha>,
    item: ItemDoCatalogo,
    acabouDeVez: Boolean,
    unidadePedida: String? = null,
): List<Linha> {
    val indice = carrinho.indexOfFirst { it.item.productId == item.productId }
    return when {
        // The existing line keeps its unit, so the step of 1 is in that unit; unidadePedida only
        // applies to a new line.
        indice >= 0 -> carrinho.mapIndexed { i, linha ->
            if (i == indice) linha.copy(quantidade = arredondar(linha.quantidade + 1)) else linha
        }
        carrinho.size >= TETO_DE_ITENS -> carrinho
        else -> carrinho + Linha(item, 1.0, acabouDeVez, unidadeValida(item, unidadePedida))
    }
}

// Tira as pontas e limita a 120 caracteres; vazio vira nulo.
internal fun limitarTermo(termo: String): String? {
    // Trimmed before cutting, so a space at the cut point can stay at the end.
    val limpo = termo.trim().take(120)
    return limpo.ifEmpty { null }
}

// Converte entre a unidade do item e a de consumo; sem fator, devolve como veio.
internal fun converterQuantidade(item: ItemDoCatalogo, quantidade: Double, de: String?, para: String?): Double {
    val consumo = item.unidadeDeConsumo ?: return quantidade
    // Also stops NaN and a zero fator, which would divide by zero below.
    if (!(consumo.fator > 0) || de == para) return quantidade
    return when {
        // With fator 12, 24 becomes 2.0 here, and 2 becomes 24.0 in the next branch.
        para == consumo.unidade -> arredondar(quantidade / consumo.fator)
        de == consumo.unidade -> arredondar(consumo.fator * quantidade)
        else -> quantidade
    }
}

// Contagem de itens com quantidade positiva.
internal fun contarItensPositivos(contagem: Map<Long, Double>): Int =
    contagem.values.count { it > 0.0 }

// Quantidade contada de um produto, zero quando nao ha.
internal fun quantidadeContada(productId: Long, contagem: Map<Long, Double>): Double =
    contagem[productId] ?: 0.0

// Unidade mostrada ao lado do item: a de consumo quando foi a pedida.
internal fun unidadeExibida(item: ItemDoCatalogo, unidadePedida: String?): String? {
    val consumo = item.unidadeDeConsumo
    if (unidadePedida != null && consumo != null && unidadePedida == consumo.unidade) {
        return consumo.naTela ?: consumo.unidade
    }
    return item.unidadeNaTela ?: item.unidade
}

// A unidade pedida, so quando e a de consumo do item.
internal fun unidadeValida(item: ItemDoCatalogo, unidadePedida: String?): String? {
    if (unidadePedida != null && item.unidadeDeConsumo?.unidade == unidadePedida) {
        return unidadePedida
    }
    return null
}

// Descricao do item no cartao: a unidade e, quando ha sugestao, quanto falta.
internal fun montarDescricaoItem(item: ItemDoCatalogo, unidadePedida: String?): String {
    val unidade = unidadeExibida(item, unidadePedida)
    val sugerida = item.sugerida?.takeIf { it > 0 }?.let {
        // sugerida is in the item's own unit and is shown in the ordered unit when one was given.
        converterQuantidade(item, it, item.unidade, unidadePedida ?: item.unidade)
    }
    val partes = listOfNotNull(
        unidade?.takeIf { it.isNotBlank() },
        sugerida?.let { "Falta ${formatarQuantidade(it, unidade)}" },
    )
    // Empty when there is no visible unit and no positive sugerida.
    return partes.joinToString(" · ")
}

// No minimo 3 caracteres sem as pontas.
internal const val MOTIVO_MINIMO = 3
/**
 * "  ab " counts as 2 and fails.
 */
internal fun motivoValido(motivo: String): Boolean =
    motivo.trim().length >= MOTIVO_MINIMO

// Texto da contagem: "1 item", "3 itens".
internal fun textoQuantidadeItens(quantidade: Int): String =
    if (quantidade == 1) "1 item" else "$quantidade itens"

// Ids dos produtos de todas as secoes.
internal fun coletarProdutosIds(secoes: List<SecaoDaGrade>): Set<Long> =
    secoes.flatMap { secao -> secao.itens.map { it.productId } }.toSet()

// Quantidade do produto no carrinho, zero quando nao esta nele.
internal fun quantidadeNoCarrinho(productId: Long, carrinho: List<Linha>): Double =
    carrinho.firstOrNull { it.item.productId == productId }?.quantidade ?: 0.0

// Quantos itens da compra tem o desfecho dado.
internal fun contarPorDesfecho(desfecho: String, itens: List<ItemDaCompra>): Int =
    itens.count { it.desfecho == desfecho }
