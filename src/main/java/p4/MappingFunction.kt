/*
 * A single function object that chooses one conversion from an untyped value by its kind number.
 * The conversions include ids and keys for list items, formatted labels, sort keys and a
 * render-only WebView. Each branch casts its input to the type it expects, so a mismatched input
 * throws ClassCastException. Kinds with no branch of their own fall through to uppercasing a
 * string.
 */
package p4

import android.content.Context

import app.albetro.feature.chat.ServerMessage
import app.albetro.feature.financeiro.BaldeDeParcelas
import app.albetro.feature.financeiro.Cobranca
import app.albetro.feature.financeiro.ForaDaMoeda
import app.albetro.feature.financeiro.ItemDaBrivovex
import app.albetro.feature.financeiro.LinhaDaFila
import app.albetro.feature.products.BoomProduct

import finance.dinheiro
import finance.moeda

import mail.MailEntry

import media.isIncomingMediaDownloadable

import web.SafeWebViewClient

class MappingFunction(val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
        0 ->
            return (p1 as BoomProduct).id
        // The s- prefix keeps this string apart from the plain id that kind 3 returns for the same
        // entry.
        1 ->
            return "s-${(p1 as MailEntry).id}"
        2 -> {
            val ctx = p1 as Context
            return android.webkit.WebView(ctx).apply {
                // Só renderização: sem JavaScript, sem rede e sem acesso a
                // arquivos ou content providers.
                settings.javaScriptEnabled = false
                settings.blockNetworkLoads = true
                settings.allowFileAccess = false
                settings.allowContentAccess = false
                settings.loadWithOverviewMode = true
                settings.useWideViewPort = false
                settings.builtInZoomControls = false
                setBackgroundColor(android.graphics.Color.TRANSPARENT)
                isVerticalScrollBarEnabled = false
                isHorizontalScrollBarEnabled = false
                overScrollMode = android.view.View.OVER_SCROLL_NEVER
                webViewClient = SafeWebViewClient(ctx, 1)
                layoutParams = android.view.ViewGroup.LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                )
            }
        }
        3 ->
            return (p1 as MailEntry).id
        // The value is negated so that an ascending sort orders pairs by descending second value;
        // for example (a, 5) gives -5 and sorts ahead of (b, 2), which gives -2.
        4 ->
            return -((p1 as Pair<*, *>).second as Number).toInt()
        // Sorts pairs by their first element.
        5 ->
            return (p1 as Pair<*, *>).first as Comparable<*>
        6 ->
            return (p1 as ItemDaBrivovex).transaction.id
        7 -> {
            val i = p1 as Pair<*, *>
            // The pair is read as (label, amount): a pair ("BRL", 1500) yields 1500 formatted by
            // dinheiro, a space, then BRL.
            return "${(i.second as Number).toInt().dinheiro()} ${i.first as String}"
        }
        8 ->
            return (p1 as LinhaDaFila).doc.id
        9 -> {
            val m = p1 as ForaDaMoeda
            // The singular conta is used only when contas is exactly 1, so 0 reads as 0 contas.
            return "${m.contas} ${if (m.contas == 1) "conta" else "contas"}" +
                " em ${m.currency} · ${m.cents.moeda(m.currency)}"
        }
        10 ->
            return (p1 as ServerMessage).let { it.id > 0 && (it as ServerMessage?)!!.isIncomingMediaDownloadable() }
        11 ->
            return (p1 as ServerMessage).id
        12 ->
            return  (p1 as BaldeDeParcelas).installmentStatus ?: "~"
        13 ->
            return (p1 as Cobranca).key
        14 ->
            return p1 as String
        15 ->
            return  (p1 as String).uppercase()
        16 ->
            return "${p1 as String}  →"
        17 ->
            return  (p1 as String).uppercase()
        18 ->
            return  (p1 as String).uppercase()
        19 ->
            return  (p1 as String).uppercase()
        20 ->
            return  (p1 as String).uppercase()
        21 ->
            return "${(p1 as String).uppercase()}  →"
        22 ->
            return  (p1 as String).uppercase()
        23 ->
            return "${p1 as String}  →"
        24 ->
            return  (p1 as String).uppercase()
        25 ->
            return  (p1 as String).uppercase()
        26 ->
            return  (p1 as String).uppercase()
        // removePrefix drops at most one leading @ before one is added back, so both user and
        // @user become @user.
        27 ->
            return "@${(p1 as String).removePrefix("@")}"
        28 ->
            return  (p1 as String).uppercase()

            else ->
                return (p1 as String).uppercase()
        }
    }

}
