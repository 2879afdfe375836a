/*
 * One Function1 whose selector, fixed at construction, picks a single conversion for every call.
 * The conversions are id extraction, formatted money labels, a download check, and string
 * decoration such as uppercasing or an arrow suffix. Each branch casts p1 without a type check, so
 * an argument of the wrong type throws ClassCastException. Selectors with no branch of their own,
 * including negatives, fall to the ServerTag branch. The result is Any?, so callers must cast it.
 */
package app.brivovex

import app.albetro.feature.chat.ServerMessage
import app.albetro.feature.financeiro.BaldeDeParcelas
import app.albetro.feature.financeiro.Cobranca
import app.albetro.feature.financeiro.ForaDaMoeda
import app.albetro.feature.financeiro.LinhaDaFila
import app.albetro.feature.alravio.FreightTableSummary
import app.albetro.feature.tags.ServerTag
import ui.isDownloadableMedia

class ModelLabelMapper(val selector: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (this.selector) {
            0 -> {
                // Because of erasure, only the Pair type is checked here; the component types fail
                // later, when they are used. toInt() truncates fractional numbers and wraps large
                // longs.
                val par = p1 as Pair<String, Number>
                val (fatia, total) = par
                "${reaisENumero(total.toInt())} ${fatia}"
            }
            1 -> {
                val linha = p1 as LinhaDaFila
                linha.doc.id
            }
            2 -> {
                val fmb = p1 as ForaDaMoeda
                // Only exactly one account gets the singular, so zero shows "0 contas".
                val conta = if (fmb.contas == 1) "conta" else "contas"
                "${fmb.contas} ${conta} em ${fmb.currency} · ${brivovex.reais(fmb.currency, fmb.cents)}"
            }
            3 -> {
                val message = p1 as ServerMessage
                // The id check runs first, so isDownloadableMedia is never called for non-positive
                // ids.
                if (message.id > 0L && isDownloadableMedia(message)) true else false
            }
            4 -> {
                val message2 = p1 as ServerMessage
                message2.id
            }
            5 -> {
                val balde = p1 as BaldeDeParcelas
                // A null status becomes "~".
                balde.installmentStatus ?: "~"
            }
            6 -> {
                val cobranca = p1 as Cobranca
                cobranca.key
            }
            7 -> {
                // Identity, apart from the cast.
                p1 as String
            }
            8 -> {
                (p1 as String).uppercase()
            }
            9 -> {
                "${p1 as String}  →"
            }
            10 -> {
                (p1 as String).uppercase()
            }
            11 -> {
                (p1 as String).uppercase()
            }
            12 -> {
                (p1 as String).uppercase()
            }
            13 -> {
                (p1 as String).uppercase()
            }
            14 -> {
                "${(p1 as String).uppercase()}  →"
            }
            15 -> {
                (p1 as String).uppercase()
            }
            16 -> {
                "${p1 as String}  →"
            }
            17 -> {
                (p1 as String).uppercase()
            }
            18 -> {
                (p1 as String).uppercase()
            }
            19 -> {
                (p1 as String).uppercase()
            }
            20 -> {
                // removePrefix strips at most one "@" before one is added, so "ana" and "@ana"
                // both give "@ana", while "@@ana" stays "@@ana".
                val nome = p1 as String
                "@${nome.removePrefix("@")}"
            }
            21 -> {
                (p1 as String).uppercase()
            }
            22 -> {
                (p1 as String).uppercase()
            }
            23 -> {
                "${p1 as String}  →"
            }
            24 -> {
                (p1 as String).uppercase()
            }
            25 -> {
                val tag = p1 as String
                // Empty or whitespace-only text is replaced with the placeholder heading.
                if (tag.isBlank()) "Título de Seção" else tag
            }
            26 -> {
                (p1 as String).uppercase()
            }
            27 -> {
                "${p1 as String}  ›"
            }
            28 -> {
                val sumario = p1 as FreightTableSummary
                sumario.id
            }
            else -> {
                // Reached for every selector outside 0–28, not just 29.
                val etiqueta = p1 as ServerTag
                etiqueta.idValue
            }
        }
    }
}
