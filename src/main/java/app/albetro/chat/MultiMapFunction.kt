/*
 * Selects one of many small functions by the index fixed at construction, casts the single
 * argument to the type that case expects, and returns an id, a flag, a label or Unit. The cases
 * cover chat message filters and timestamp parsing, purchasing and storefront ids, and contact
 * labels and order keys. An argument of the wrong type fails at the cast.
 */
package app.albetro.chat

import app.ai.OpenRunAction
import app.ai.StorefrontAssistant
import app.albetro.feature.compras.Payable
import app.albetro.feature.compras.PurchaseOrder
import app.albetro.feature.compras.Receivable
import app.albetro.feature.compras.SupplierReceipt
import app.albetro.feature.settings.SettingsAuthUser
import app.albetro.feature.settings.SettingsTeamMember
import app.albetro.feature.storefront.StorefrontSection
import app.albetro.feature.storefront.editor.SectionDefinition

/**
 * arity is a case selector, not a parameter count; any value outside 0 to 28 falls to the
 * dispatch-manifest case.
 */
internal class MultiMapFunction(
    @JvmField val arity: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (arity) {
                0 -> with(p1 as app.albetro.feature.inbox.ServerConversation) { id }

                1 -> with(p1 as app.albetro.feature.chat.ServerMessage) {
                    // A null isInternalNote or isWhisper counts as not set, so only messages with
                    // those flags explicitly true are dropped.
                    !isSent && id > 0 && isInternalNote != true && isWhisper != true
                }

                2 -> with(p1 as app.albetro.feature.chat.ServerMessage) {
                    // This is the filter that case 3 expects, though case 3 still handles a null
                    // timestamp.
                    id > 0 && !timestamp.isNullOrBlank()
                }

                3 -> with(p1 as app.albetro.feature.chat.ServerMessage) {
                    timestamp?.let { ts ->
                        // Offset timestamps first, then a local date-time read as UTC
                        val instant = runCatching { java.time.OffsetDateTime.parse(ts).toInstant() }
                            .recoverCatching { java.time.LocalDateTime.parse(ts.removeSuffix("Z")).toInstant(java.time.ZoneOffset.UTC) }
                            .getOrNull()
                        // Null results from a missing or unparseable timestamp; the triple keeps
                        // instant, id and raw text so cases 4 and 5 can take the first two.
                        instant?.let { Triple(it, id, ts) }
                    }
                }

                4 -> with(p1 as Triple<*, *, *>) { first }

                5 -> with(p1 as Triple<*, *, *>) { second }

                6 -> with(p1 as app.albetro.feature.chat.ServerMessage) {
                    isDeleted != true && hasMedia
                }

                7 -> with(p1 as app.albetro.feature.chat.ServerMessage) {
                    (isImage && mediaVarianteAssinada.isNullOrBlank()) || isSticker
                }

                8 -> with(p1 as app.albetro.feature.chat.ServerMessage) { app.albetro.promo.MediaPaths.check(mediaPath) }

                // Null or blank input gives null; "  ab " gives "ab".
                9 -> with(p1 as String?) { this?.trim()?.takeIf(String::isNotEmpty) }

                10 -> SettingsAuthUser.uppercaseFirstChar(p1 as String)

                11 -> SettingsTeamMember.uppercaseFirstChar(p1 as String)

                // A positive id queues an OpenRunAction, zero or negative does nothing, and null
                // asks the assistant a setup question.
                12 -> with(p1 as Long?) {
                    if (this != null) {
                        if (this > 0) {
                            StorefrontAssistant.pendingAction.value = OpenRunAction(this)
                        }
                    } else {
                        StorefrontAssistant.ask("Me ajuda a configurar minha loja", false)
                    }
                    Unit
                }

                // The prefixes keep ids of different types apart: id 7 gives "po-7" here and
                // "pay-7" for a payable.
                13 -> with(p1 as PurchaseOrder) { "po-$id" }

                14 -> with(p1 as SupplierReceipt) { "nfe-$id" }

                15 -> with(p1 as Payable) { "pay-$id" }

                16 -> with(p1 as Receivable) { "rec-$id" }

                17 -> with(p1 as app.albetro.feature.storefront.StorefrontSite) { id }

                // Cases 18 and 19 only check the type and return Unit.
                18 -> with(p1 as publish.model.PublishProgress?) { }

                19 -> with(p1 as app.albetro.feature.contacts.ContactListItem) { }

                20 -> with(p1 as app.contacts.state.ContactFieldRow) { "$label: $value" }

                21 -> with(p1 as String) { replaceFirstChar { it.uppercase(java.util.Locale.ROOT) } }

                22 -> with(p1 as app.albetro.feature.contacts.ContactListItem) { id }

                // Orders with a routedFromOrderId give 1, all others 0.
                23 -> with(p1 as app.albetro.feature.contacts.CustomerOrder) { if (routedFromOrderId != null) 1 else 0 }

                24 -> with(p1 as app.albetro.feature.contacts.CustomerOrder) { orderDate ?: "\uffff" }

                25 -> with(p1 as app.albetro.feature.contacts.CustomerOrder) { id }

                26 -> with(p1 as app.albetro.feature.storefront.blog.StorefrontBlogPost) { id }

                27 -> with(p1 as StorefrontSection) { id }

                28 -> with(p1 as SectionDefinition) { type }

                else -> with(p1 as app.albetro.feature.despacho.DispatchManifest) { id }
            }
    }
}
