/*
 * Runs one action chosen by actionKind, casting payload and target to the types that branch
 * expects. Some branches only store the payload into the target's value. Others change a view
 * model's state directly and, where work is asynchronous, launch a coroutine in that view model's
 * viewModelScope. The delete branches remove the item from state first and then hand the prior
 * list or the removed item to the coroutine.
 */
package storefront

import C0.e0_2
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.albetro.feature.despacho.DispatchManifest
import app.albetro.feature.financeiro.LinhaDaFila
import app.albetro.feature.inbox.OrgMember
import app.albetro.feature.inbox.ServerConversation
import app.albetro.feature.obrarel.ObraRelRule
import app.albetro.feature.products.BoomProduct
import app.albetro.feature.storefront.StorefrontSite
import app.albetro.feature.storefront.blog.StorefrontBlogPost
import app.albetro.feature.tags.ServerTag
import app.albetro.feature.tracking.TrackingVisitor
import app.albetro.feature.transmissionfeed.FeedTransmissionEntry
import app.albetro.feature.selratia.WavePickWave
import app.albetro.feature.webhooks.IncomingWebhook
import app.blog.ui.BlogViewModel
import app.blog.ui.LoadPostDetailAction
import app.storefront.collections.CollectionEditorViewModel
import app.integration.DeleteWebhookCoroutine
import app.integration.WebhookViewModel
import kotlinx.coroutines.launch
import app.obrarel.ui.ObraRelViewModel
import app.obrarel.ui.RestoreRuleCoroutine
import app.tags.DeleteTagCoroutine
import app.tags.TagsViewModel
import v4.ProfileSummary
import v4.RetryTransmissionCoroutine
import app.albetro.ui4.WebhookScreens
import app.selratia.WavePickViewModel

/**
 * Every branch casts without checking, so a wrong pairing of actionKind with payload and target
 * throws ClassCastException when invoked. Any actionKind outside 0 to 15 reaches the rule-removal
 * branch.
 */
class StorefrontActionLambda(
    val payload: Any,
    val actionKind: Int,
    val target: Any,
) : Function0<Unit> {
    override fun invoke() {
        when (actionKind) {
        0 -> {
            val viewModel = payload as StorefrontViewModel
            val site = target as StorefrontSite
            // Resets pages, the page error and all domain fields, so data from the previously
            // selected site is not shown while the new loads run.
            viewModel.state.value = viewModel.state.value.copy(
                selected = site,
                pages = emptyList(),
                pagesError = null,
                domainStatus = null,
                domainVerification = null,
                domainVerificationMessage = null,
            )
            val id = site.id
            // Pages always reload, but the domain check runs only when the site has a non-blank
            // custom domain.
            viewModel.viewModelScope.launch(block = LoadPagesJob(viewModel, id, null))
            if (!site.customDomain.isNullOrBlank()) {
                viewModel.viewModelScope.launch(block = CheckDomainJob(viewModel, site, null))
            }
        }
        1 -> {
            val postId = (target as StorefrontBlogPost).id
            val viewModel = payload as BlogViewModel
            // Clears the detail and sets loading before the launch, so the previous post's detail
            // is not shown meanwhile.
            viewModel.uiState.value = viewModel.uiState.value.copy(
                detail = null,
                isLoadingDetail = true,
            )
            viewModel.viewModelScope.launch(block = LoadPostDetailAction(viewModel, postId, null))
        }
        2 -> {
            // Stores only the manifest id in target, not the manifest itself.
            val id = (payload as DispatchManifest).id
            (target as e0_2<Int?>).value = id
        }
        3 -> {
            val sku = (payload as BoomProduct).sku
            // A product without a SKU cannot be toggled, so the click does nothing.
            if (sku != null) {
                val viewModel = target as CollectionEditorViewModel
                val draftSkus = viewModel.state.value.draftSkus
                // Toggle the product's SKU in the draft selection
                val updated = if (draftSkus.contains(sku))
                    // For example, with draft A and B, clicking B leaves A, while clicking C gives
                    // A, B and C.
                    draftSkus - sku
                else
                    draftSkus + sku
                viewModel.state.value = viewModel.state.value.copy(
                    draftSkus = updated,
                )
            }
        }
        4 -> {
            (target as e0_2<LinhaDaFila?>).value = payload as LinhaDaFila
        }
        5 -> {
            val viewModel = payload as TagsViewModel
            val selected = target as ServerTag
            val tagId = selected.id
            if (tagId != null) {
                val safeId = tagId
                val before = viewModel.mutableState.value.tags
                // Optimistically drop the tag; the coroutine restores it if the delete fails
                viewModel.mutableState.value = viewModel.mutableState.value.copy(
                    tags = before.filter { tag -> tag.id == null || tag.id != safeId },
                    notice = null,
                )
                viewModel.viewModelScope.launch(
                    block = DeleteTagCoroutine(viewModel, safeId, before, selected, null),
                )
            }
        }
        6 -> {
            (payload as Function1<OrgMember, Unit>).invoke(target as OrgMember)
        }
        7 -> {
            (target as e0_2<ServerConversation?>).value = payload as ServerConversation
        }
        8 -> {
            (target as e0_2<app.albetro.feature.team.OrgMember?>).value = payload as app.albetro.feature.team.OrgMember
        }
        9 -> {
            (target as e0_2<TrackingVisitor?>).value = payload as TrackingVisitor
        }
        10 -> {
            val viewModel = payload as ProfileSummary
            val entry = target as FeedTransmissionEntry
            // Launches the retry without changing any state here.
            viewModel.viewModelScope.launch(block = RetryTransmissionCoroutine(viewModel, entry, null))
        }
        11 -> {
            val sku = (target as WavePickWave).sku
            val viewModel = payload as WavePickViewModel
            val expandedSkus = viewModel.state.value.expandedSkus
            // Toggles whether this SKU's row is expanded, using the same add-or-remove rule as
            // actionKind 3.
            val updated = if (expandedSkus.contains(sku))
                expandedSkus - sku
            else
                expandedSkus + sku
            viewModel.state.value = viewModel.state.value.copy(expandedSkus = updated)
        }
        12 -> {
            (target as e0_2<IncomingWebhook?>).value = payload as IncomingWebhook
        }
        13 -> {
            // Copies the webhook's public URL, using the Context passed as payload.
            WebhookScreens.copyToClipboard(payload as Context, (target as IncomingWebhook).publicUrl())
        }
        14 -> {
            val id = (target as IncomingWebhook).id
            val viewModel = payload as WebhookViewModel
            val before = viewModel.uiState.value.webhooks
            // Removes every webhook with this id and clears gestureError, then passes the previous
            // list to the delete coroutine.
            viewModel.uiState.value = viewModel.uiState.value.copy(
                webhooks = before.filterNot { it.id == id },
                gestureError = null,
            )
            viewModel.viewModelScope.launch(block = DeleteWebhookCoroutine(viewModel, id, before, null))
        }
        15 -> {
            (target as e0_2<ObraRelRule?>).value = payload as ObraRelRule
        }
        else -> {
            val id = (target as ObraRelRule).id
            val viewModel = payload as ObraRelViewModel
            val rules = viewModel.state.value.rules
            // The index is kept so the coroutine receives both the removed rule and its position.
            // For example, removing the second of three rules passes index 1.
            val removedIndex = rules.indexOfFirst { it.id == id }
            // An id that is not in the list does nothing: the state is unchanged and no coroutine
            // is launched.
            if (removedIndex >= 0) {
                val removed = rules[removedIndex]
                viewModel.state.value = viewModel.state.value.copy(rules = rules.filterNot { it.id == id })
                viewModel.viewModelScope.launch(
                    block = RestoreRuleCoroutine(viewModel, id, removedIndex, removed, null),
                )
            }
        }
        }
    }
}
