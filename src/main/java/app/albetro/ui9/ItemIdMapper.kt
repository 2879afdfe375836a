/*
 * Supplies one Function1 class whose kind, fixed at construction, picks one of many unrelated
 * one-argument behaviours: list keys, display labels, sort keys, actions on the shared AiActionBus
 * and a WebView factory. Each branch casts the untyped argument and returns a derived value or
 * Unit. Only kind is stored, so one instance can be reused across calls. Callers must pass the
 * argument type their kind expects.
 */
package app.albetro.ui9

import ai.chat.AiActionBus
import ai.chat.OpenRunAction
import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import app.albetro.feature.compras.Payable
import app.albetro.feature.compras.PurchaseOrder
import app.albetro.feature.compras.Receivable
import app.albetro.feature.compras.SupplierReceipt
import app.albetro.feature.contacts.ContactListItem
import app.albetro.feature.contacts.CustomerOrder
import app.albetro.feature.cozinha.ComandaDaFila
import app.albetro.feature.despacho.DispatchManifest
import app.albetro.feature.financeiro.ItemDaBrivovex
import app.albetro.feature.products.BoomProduct
import app.albetro.feature.settings.SettingsTeamMember
import app.albetro.feature.storefront.StorefrontSection
import app.albetro.feature.storefront.StorefrontSite
import app.albetro.feature.storefront.blog.StorefrontBlogPost
import app.albetro.feature.storefront.editor.SectionDefinition
import app.bridge.ExternalLinkWebViewClient
import app.contacts.memory.ContactFieldRow
import app.email.ui.EmailMessage
import app.publish.PublishProgress
import app.semantics.SemanticsActions
import app.semantics.SemanticsScope
import java.util.Locale

// Shared one-argument lambda (keys, labels, sort keys, factories); kind selects the behaviour.
class ItemIdMapper(val kind: Int) : Function1<Any?, Any?> {
        /**
         * Each branch casts source to the type its kind expects, so a wrong argument throws
         * ClassCastException; only kinds 5 and 14 accept null, and every other kind also throws on
         * null.
         */
        override fun invoke(source: Any?): Any? {
            when (this.kind) {
                0 -> {
                    val it = source as String
                    return SettingsTeamMember.labelFor(it)
                }
                1 -> {
                    val order = source as PurchaseOrder
                    // The type prefix keeps keys of different record types apart when ids
                    // coincide, e.g. purchase order 7 gives "po-7" while payable 7 gives "pay-7";
                    // kinds 2 to 4 and 24 follow the same pattern.
                    return "po-" + order.id
                }
                2 -> {
                    val nfe = source as SupplierReceipt
                    return "nfe-" + nfe.id
                }
                3 -> {
                    val pay = source as Payable
                    return "pay-" + pay.id
                }
                4 -> {
                    val rec = source as Receivable
                    return "rec-" + rec.id
                }
                5 -> {
                    // A null id posts the fixed prompt below to the assistant; a positive id
                    // replaces the bus's pending action with an OpenRunAction, and zero or a
                    // negative id does nothing.
                    val focusId = source as Int?
                    if (focusId != null) {
                        val focus = focusId
                        if (focus > 0) {
                            AiActionBus.pendingAction.value = OpenRunAction(focus)
                        }
                    } else {
                        AiActionBus.postExecuteAction("Me ajuda a configurar minha loja", false)
                    }
                    return Unit
                }
                6 -> {
                    source as ContactListItem
                    return Unit
                }
                7 -> {
                    val it = source as ContactFieldRow
                    return it.label + ": " + it.value
                }
                8 -> {
                    var s = source as String
                    // Empty input is returned unchanged; Locale.ROOT keeps the result independent
                    // of the device language, e.g. "pix" becomes "Pix".
                    if (s.length > 0) {
                        // Upper-case the first character only.
                        s = StringBuilder().apply {
                            append(s[0].toString().uppercase(Locale.ROOT))
                            append(s.substring(1))
                        }.toString()
                    }
                    return s
                }
                9 -> {
                    return (source as ContactListItem).id
                }
                // An ascending sort on this key puts orders without routedFromOrderId (0) before
                // routed ones (1).
                10 -> return if ((source as CustomerOrder).routedFromOrderId == null) 0 else 1
                // A missing date becomes the single character U+FFFF, which compares above any
                // string starting with a lower character, so undated orders sort last when dates
                // are strings.
                11 -> return (source as CustomerOrder).orderDate ?: "\uFFFF"
                12 -> return (source as CustomerOrder).id
                13 -> {
                    return (source as StorefrontSite).id
                }
                14 -> {
                    // Only checks that the argument is a PublishProgress or null; nothing else is
                    // done with it.
                    source as PublishProgress?
                    return Unit
                }
                15 -> {
                    return (source as ComandaDaFila).naFilaEm
                }
                16 -> {
                    return (source as ComandaDaFila).id
                }
                17 -> {
                    return (source as ComandaDaFila).id
                }
                18 -> {
                    val receiver = source as SemanticsScope
                    SemanticsActions.setContentDescription(receiver, "Motivo do cancelamento")
                    return Unit
                }
                19 -> {
                    return (source as StorefrontBlogPost).id
                }
                20 -> {
                    return (source as StorefrontSection).id
                }
                21 -> {
                    return (source as SectionDefinition).type
                }
                22 -> {
                    return (source as DispatchManifest).id
                }
                23 -> {
                    return (source as BoomProduct).id
                }
                24 -> {
                    val it = source as EmailMessage
                    return "s-" + it.id
                }
                25 -> {
                    val context = source as Context
                    // Builds a new WebView on every call, with JavaScript off, network loads
                    // blocked and no file or content access. It has a transparent background, no
                    // scroll bars and overScrollMode 2 (OVER_SCROLL_NEVER). Layout params -1 by -2
                    // are MATCH_PARENT width and WRAP_CONTENT height.
                    return WebView(context).apply {
                        settings.javaScriptEnabled = false
                        settings.blockNetworkLoads = true
                        settings.allowFileAccess = false
                        settings.allowContentAccess = false
                        settings.loadWithOverviewMode = true
                        settings.useWideViewPort = false
                        settings.builtInZoomControls = false
                        setBackgroundColor(0)
                        isVerticalScrollBarEnabled = false
                        isHorizontalScrollBarEnabled = false
                        overScrollMode = 2
                        webViewClient = ExternalLinkWebViewClient(context, 1)
                        layoutParams = ViewGroup.LayoutParams(-1, -2)
                    }
                }
                26 -> {
                    return (source as EmailMessage).id
                }
                27 -> {
                    val pair = source as Pair<*, *>
                    // Negating the second element turns an ascending sort into largest-first, e.g.
                    // (a, 3) and (b, 5) give -3 and -5, so b comes first.
                    return -(pair.second as Number).toInt()
                }
                28 -> {
                    val pair = source as Pair<*, *>
                    // The first element is returned as the sort key, and a null first element
                    // passes through.
                    return pair.first as Comparable<*>?
                }
                else -> {
                    // Every kind above 28 lands here and expects an ItemDaBrivovex.
                    return (source as ItemDaBrivovex).transaction.id
                }
            }
        }

}
