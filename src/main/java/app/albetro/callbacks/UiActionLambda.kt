/*
 * Bundles many unrelated one-argument callbacks into one function object: kind picks the branch,
 * p0 is cast to the argument that branch expects, and captured to the value it closed over.
 * Branches fill a LazyListScope from captured data, write a query, range or selection into a view
 * model, match or format chat messages, sign bytes with a keystore key, or deliver a file-chooser
 * result. Kinds 0, 2, 3, 5, 6, 7, 18 and the fallback return a value, and all others return Unit.
 * Wrong argument or capture types throw ClassCastException.
 */
package app.albetro.callbacks

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.albetro.actions.PendingAction
import app.blog.state.BlogViewModel
import cobrar.ChargeSent
import app.albetro.charges.ChargeType
import app.albetro.chat.DualStringList
import app.albetro.chat.TemplateLink
import app.albetro.common.ListContent
import app.albetro.flow.ResourceDisposer
import app.albetro.entries.TextEntry
import app.albetro.errors.SigningException
import app.albetro.feature.chat.ServerMessage
import app.albetro.feature.contacts.WebsiteJourney
import app.albetro.feature.inbox.ServerConversation
import app.albetro.feature.integrationhealth.IntegrationHealth
import app.albetro.feature.storefront.StorefrontSeoHealth
import app.albetro.freight.FreightTableSection
import app.albetro.journey.JourneyProductItem
import app.albetro.labels.TextItem
import dispatch.CarrierFilterViewModel
import dispatch.ManifestSearchViewModel
import errors.ErrorMapper
import app.albetro.finance.FinanceViewModel2
import app.albetro.panels.HealthCard
import app.albetro.panels.PeriodRange
import app.albetro.panels.RatesSection
import app.albetro.resources.ScreenResource
import app.albetro.ui2.ScreenLambda2
import settings.SettingsUiState
import settings.TeamSectionItem
import app.albetro.storefront.SeoHealthSection
import app.albetro.telefonia.PairingInfo
import K0.e_2
import t1.u_2
import java.security.KeyStore
import java.security.PrivateKey
import java.security.Signature
import java.util.regex.Matcher
import java.util.regex.Pattern

/** Reúne vários lambdas de um argumento: [kind] escolhe o corpo e [captured] é o valor capturado. */
internal class UiActionLambda(val kind: Int, val captured: Any?) : (Any?) -> Any? {
    /**
     * Kinds 0 through 20 each have a branch, and any other value, negatives included, reaches the
     * final else.
     */
    override fun invoke(p0: Any?): Any? = when (kind) {
        9 -> {
            val semantics = p0 as SemanticsPropertyReceiver
            // The label depends only on the charge family: PIX gets the copy-and-paste wording,
            // and every other family gets the payment-link wording.
            u_2.d(semantics, if ((captured as ChargeSent).family == ChargeType.PIX) "Pix copia e cola" else "Link de pagamento")
            Unit
        }
        10 -> {
            val scope = p0 as LazyListScope
            val health = captured as StorefrontSeoHealth
            // Sections 0 and 1 are always added. Section 2 is added only with non-empty
            // recommendations, and the TextItem only when computedAt is not null.
            LazyListScope.n(scope, null, e_2(SeoHealthSection(health, 0), true, -1909636654), 3)
            LazyListScope.n(scope, null, e_2(SeoHealthSection(health, 1), true, 543683785), 3)
            if (health.recommendations.isNotEmpty()) LazyListScope.n(scope, null, e_2(SeoHealthSection(health, 2), true, 1302888429), 3)
            health.computedAt?.let { LazyListScope.n(scope, null, e_2(TextItem(it, 27), true, -1004110670), 3) }
            Unit
        }
        11 -> {
            val scope = p0 as LazyListScope
            val journey = captured as WebsiteJourney
            // One item per product, so an empty product list adds nothing.
            scope.items(count = journey.products.size, itemContent = e_2(JourneyProductItem(2, journey), true, 621730634))
            Unit
        }
        19 -> {
            val scope = p0 as LazyListScope
            val health = captured as IntegrationHealth
            // Each of the five parts becomes a HealthCard only when non-null, always in the order
            // overall, stores, tokens, webhooks, syncs.
            val overall = health.overall
            if (overall != null) LazyListScope.n(scope, null, e_2(HealthCard(7, overall), true, 144014458), 3)
            val stores = health.stores
            if (stores != null) LazyListScope.n(scope, null, e_2(HealthCard(8, stores), true, 86542154), 3)
            val tokens = health.tokens
            if (tokens != null) LazyListScope.n(scope, null, e_2(HealthCard(9, tokens), true, 608191475), 3)
            val webhooks = health.webhooks
            if (webhooks != null) LazyListScope.n(scope, null, e_2(HealthCard(10, webhooks), true, -657170698), 3)
            val syncs = health.syncs
            if (syncs != null) LazyListScope.n(scope, null, e_2(HealthCard(11, syncs), true, -786223137), 3)
            Unit
        }
        // p0 is ignored, and the result is the captured conversation itself.
        18 -> captured as ServerConversation
        8 -> {
            val scope = p0 as LazyListScope
            val state = captured as SettingsUiState
            LazyListScope.n(scope, null, e_2(TeamSectionItem(state, 0), true, 639113461), 3)
            LazyListScope.n(scope, null, e_2(TeamSectionItem(state, 1), true, 2121942750), 3)
            Unit
        }
        12 -> {
            val siteId = p0 as String
            val viewModel = captured as BlogViewModel
            // Only a different site id updates state and calls refresh, so repeating the current
            // id does nothing, and the new siteId is stored before refresh() runs.
            if (viewModel.state.value.siteId != siteId) {
                viewModel.state.value = viewModel.state.value.copy(siteId = siteId)
                viewModel.refresh()
            }
            Unit
        }
        // True only when the message id equals the captured Long, which may be null.
        6 -> (p0 as ServerMessage).id == captured as Long?
        7 -> {
            val link = p0 as TemplateLink
            val labels = captured as DualStringList
            // Every digits-in-double-braces placeholder gets the same trimmed label under
            // link.key, and a null or blank label becomes an ellipsis. quoteReplacement keeps any
            // $ or backslash in the label literal. Example: template "Pay {{1}} now" with label "
            // ABC " and link.label "Pix" gives "🔗 Pix: Pay ABC now".
            val pattern = Pattern.compile("\\{\\{\\d+\\}\\}")
            val resolved = (labels.values[link.key] as String?)?.trim()?.takeIf { it.isNotEmpty() } ?: "…"
            "🔗 ${link.label}: ${pattern.matcher(link.template).replaceAll(Matcher.quoteReplacement(resolved))}"
        }
        13 -> {
            val query = p0 as String
            val viewModel = captured as ManifestSearchViewModel
            // Only the query field changes, and kind 14 below does the same for the carrier
            // filter.
            viewModel.state.value = viewModel.state.value.copy(query = query)
            Unit
        }
        14 -> {
            val query = p0 as String
            val viewModel = captured as CarrierFilterViewModel
            viewModel.state.value = viewModel.state.value.copy(query = query)
            Unit
        }
        15 -> {
            // Index 0 selects D7, and any other index, not only 1, selects D30.
            val range = if ((p0 as Int) == 0) PeriodRange.D7 else PeriodRange.D30
            val viewModel = captured as FinanceViewModel2
            viewModel.state.value = viewModel.state.value.copy(range = range)
            Unit
        }
        4 -> {
            val msg = captured as PendingAction
            // The action runs only on true, and any exception it throws is reported and not rethrown.
            if (p0 as Boolean) {
                // The cast of action also runs inside runCatching, so a non-function action is
                // reported the same way.
                runCatching { (msg.action as () -> Any?).invoke() }.onFailure { ErrorMapper.report(it) }
            }
            Unit
        }
        3 -> {
            val effectScope = p0 as DisposableEffectScope
            ResourceDisposer(captured as ScreenResource, effectScope)
        }
        0 -> {
            // Returns the name of the first item with this id, or an empty string when no item
            // matches.
            val id = p0 as Long
            (captured as RetiradaUiState).itens.firstOrNull { it.id == id }?.nome ?: ""
        }
        1 -> {
            // Passes the first non-null, non-empty entry text to the captured ScreenLambda2.
            // Nothing is called when no entry qualifies, and each element inspected before the
            // match must be a TextEntry.
            val files = p0 as List<*>
            (files.firstOrNull { (it as TextEntry).source.text()?.isEmpty() == false } as TextEntry?)?.source?.text()?.let { (captured as ScreenLambda2).invoke(it) }
            Unit
        }
        16 -> {
            val scope = p0 as LazyListScope
            val detail = captured as app.albetro.feature.alravio.FreightTableDetail
            // Sections 0 and 1 are always added, and rates and surcharges only when their list is
            // non-null and non-empty.
            LazyListScope.n(scope, null, e_2(FreightTableSection(detail, 0), true, -1751538288), 3)
            LazyListScope.n(scope, null, e_2(FreightTableSection(detail, 1), true, 1905136327), 3)
            detail.rates?.takeIf { it.isNotEmpty() }?.let { rates ->
                LazyListScope.n(scope, null, e_2(RatesSection(rates, 9, detail), true, -695601941), 3)
            }
            detail.surcharges?.takeIf { it.isNotEmpty() }?.let { surcharges ->
                LazyListScope.n(scope, null, e_2(ListContent(surcharges, 21), true, -1247283358), 3)
            }
            Unit
        }
        17 -> {
            val order = p0 as app.albetro.feature.fulfillment.FulfillmentOrder
            (captured as app.fulfillment.ui.FulfillmentViewModel).selectOrder(order)
            Unit
        }
        5 -> {
            val quoted = captured as ServerMessage
            val quotedId = quoted.quotedMessageId.takeIf { it != null && it > 0L }
            val message = p0 as ServerMessage
            // A quotedMessageId of zero or below counts as absent, and so does a blank remote id.
            // Since && binds tighter than ||, either id can match. Example: with quotedMessageId 0
            // and quotedRemoteMessageId "r1", only a message whose remoteMessageId is "r1"
            // matches.
            quotedId != null && message.id == quotedId || quoted.quotedRemoteMessageId?.takeIf { it.isNotBlank() }?.let { message.remoteMessageId == it } == true
        }
        2 -> {
            val bytes = p0 as ByteArray
            val pairing = captured as PairingInfo
            // Assina com a chave P-256 do pareamento guardada no AndroidKeyStore.
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            // The alias uses the trimmed userId but the orgId as is. A missing entry, or one that
            // is not a PrivateKey, throws SigningException.
            val key = keyStore.getKey("boom.telefonia.p256.${pairing.userId.trim()}.${pairing.orgId}", null) as? PrivateKey
                ?: throw SigningException("este celular não tem chave de telefonia — pareie de novo")
            val signature = Signature.getInstance("SHA256withECDSA")
            signature.initSign(key)
            signature.update(bytes)
            // Returns the ECDSA signature over the SHA-256 digest of bytes.
            signature.sign()
        }
        20 -> {
            val result = p0 as ActivityResult
            val callbacks = captured as Array<ValueCallback<Array<Uri>?>?>
            // The slot is read and cleared before delivery, so the stored callback gets at most
            // one result, and a later call finds null and delivers nothing.
            val callback = callbacks[0]
            callbacks[0] = null
            callback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data))
            Unit
        }
        else -> {
            p0 as DisposableEffectScope
            // p0 is only cast as a check, and the disposer is built from the number 20 and the
            // captured WebView array, not from the scope.
            ResourceDisposer(20, captured as Array<WebView?>)
        }
    }
}
