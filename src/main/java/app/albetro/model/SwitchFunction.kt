/*
 * Packs several unrelated two-argument functions into one Function2, and kind picks the branch.
 * Many branches ignore one argument, such as an index or a list. Results include analytics cards,
 * item ids, status words and error text.
 */
package app.albetro.model

import app.albetro.feature.products.ProductMediaItem
import app.albetro.feature.storefront.editor.collections.StorefrontCollection
import app.albetro.core.net.LeitorDaFalha
import chat.Conversation
import chat.Message
import java.util.Locale

/** Two-argument function whose behaviour is picked by [kind]. */
internal class SwitchFunction(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        when (kind) {
            // A positive count gets the attention tone, while a null or zero count stays neutral.
            0 -> return (arg0 as String).let { rotulo ->
                (arg1 as Int?).let { valor ->
                    AnalyticsCartao(
                        rotulo = rotulo,
                        valor = formatCount(valor),
                        tom = if ((valor ?: 0) > 0) AnalyticsTone.ATENCAO else AnalyticsTone.NEUTRO,
                    )
                }
            }
            // Returns the item's id and ignores the position, as branches 6, 7 and the else branch
            // also do.
            1 -> return (arg0 as Int).let { _ -> (arg1 as ProductMediaItem).let { item -> item.id } }
            // A "deleted" sub-status overrides the base status and gives "ended". "under_review"
            // is resolved by reviewStatus from the sub-statuses, and unknown bases give null.
            2 -> return (arg0 as String).let { base -> (arg1 as List<String>).let { subs -> if (subs.contains("deleted")) "ended" else when (base) {"active" -> "published"; "paused" -> "paused"; "closed", "inactive" -> "ended"; "under_review" -> reviewStatus(subs); "not_yet_active", "payment_required" -> "needs_action"; else -> null
} } }
            // Upper-casing with Locale.ROOT makes the lookup case-insensitive, so "ab" and "AB"
            // find the same entry.
            3 -> return (arg0 as String).let { valor -> (arg1 as List<*>).let { _ -> primaryCodeMap.get(valor.uppercase(Locale.ROOT)) } }
            4 -> return (arg0 as String).let { valor -> (arg1 as List<*>).let { _ -> secondaryCodeMap.get(valor.uppercase(Locale.ROOT)) } }
            // Always yields null.
            5 -> return (arg0 as String).let { _ -> (arg1 as List<*>).let { _ -> null } }
            6 -> return (arg0 as Int).let { _ -> (arg1 as Conversation).let { item -> item.id } }
            7 -> return (arg0 as Int).let { _ -> (arg1 as Message).let { item -> item.id } }
            // Only the EXCHANGE_SUBSTITUTE_REQUIRED code gets the extra guidance appended, and
            // other failures return the server sentence unchanged.
            8 -> return (arg0 as Throwable).let { falha -> (arg1 as String).let { acao -> LeitorDaFalha.ler(falha, acao).let { servidor -> if (servidor.codigo == "EXCHANGE_SUBSTITUTE_REQUIRED") servidor.frase + " O produto substituto se informa pela web, na devolução; depois é só aprovar aqui." else servidor.frase } } }
            else -> return (arg0 as Int).let { _ -> (arg1 as StorefrontCollection).let { coleção -> coleção.id } }
        }
    }
}
