/*
 * Runs a zero-argument click action picked by `kind`, casting `target` and `extra` to the types
 * that action needs, so a wrong pairing fails with a ClassCastException only when the callback is
 * invoked. Some branches write the clicked item into a MutableState holder. Others replace a view
 * model's state with a copy that has a toggled or filtered collection. Kinds 0 and 4 update state
 * synchronously and then launch a suspending view-model call in viewModelScope; kind 9 only
 * launches. Every branch returns Unit.
 */
package app.blog.state

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.albetro.feature.despacho.DispatchManifest
import app.albetro.feature.financeiro.LinhaDaFila
import app.albetro.feature.inbox.ServerConversation
import app.albetro.feature.products.BoomProduct
import app.albetro.feature.storefront.blog.StorefrontBlogPost
import app.albetro.feature.tags.ServerTag
import app.albetro.feature.team.OrgMember
import app.albetro.feature.tracking.TrackingVisitor
import app.albetro.feature.transmissionfeed.FeedTransmissionEntry
import app.albetro.feature.selratia.WavePickWave
import kotlinx.coroutines.launch
import products.ProductFormViewModel
import tags.ClientViewModel
import transmissionfeed.TrackingViewModel
import selratia.WavePickViewModel

// Click callbacks shared by several screens; `kind` selects the action.
class FeatureActionCallback(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val extra: Any?,
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val id = (extra as StorefrontBlogPost).id
                val viewModel = target as BlogViewModel
                val state = viewModel.state
                // The loading flag is set and the old error cleared before the coroutine starts,
                // so the change is visible at once; loadPost then runs in viewModelScope and is
                // cancelled with the view model.
                state.value = state.value.copy(error = null, isLoading = true)
                viewModel.viewModelScope.launch { viewModel.loadPost(id) }
            }
            // Only the manifest's id is stored in the holder, not the manifest itself.
            1 -> (extra as MutableState<Long?>).let { it.value = (target as DispatchManifest).id }
            2 -> {
                val sku = (target as BoomProduct).sku
                // A product with a null SKU cannot be toggled, so the click does nothing.
                if (sku != null) {
                    val state = (extra as ProductFormViewModel).state
                    // Example: draftSkus {A} and sku B gives {A, B}; a second click gives {A}
                    // again.
                    val skus = state.value.draftSkus
                    // Toggle the SKU in the selection.
                    state.value = state.value.copy(draftSkus = if (skus.contains(sku)) skus - sku else skus + sku)
                }
            }
            // Kinds 3, 5, 7 and 8 each replace a holder's value with the clicked item, which
            // updates every reader of that holder.
            3 -> (extra as MutableState<LinhaDaFila>).let { it.value = target as LinhaDaFila }
            4 -> {
                val viewModel = target as ClientViewModel
                val tag = extra as ServerTag
                val tagId = tag.id
                // A tag without an id is never removed, either locally or through removeTag.
                if (tagId != null) {
                    val state = viewModel.state
                    val prev = state.value.tags
                    // Remove the tag locally first; the previous list is handed on to the server call.
                    state.value = state.value.copy(tags = prev.filter { it.id == null || it.id != tagId }, error = null)
                    viewModel.viewModelScope.launch { viewModel.removeTag(tagId, prev, tag) }
                }
            }
            5 -> (extra as MutableState<OrgMember>).let { it.value = target as OrgMember }
            // The clicked inbox member is passed to the callback held in target; no state changes
            // here.
            6 -> (target as (app.albetro.feature.inbox.OrgMember) -> Unit).invoke(
                extra as app.albetro.feature.inbox.OrgMember,
            )
            7 -> (extra as MutableState<ServerConversation>).let { it.value = target as ServerConversation }
            8 -> (extra as MutableState<TrackingVisitor>).let { it.value = target as TrackingVisitor }
            9 -> {
                val viewModel = target as TrackingViewModel
                val entry = extra as FeedTransmissionEntry
                // No state is changed before open runs in viewModelScope.
                viewModel.viewModelScope.launch { viewModel.open(entry) }
            }
            else -> {
                // Every kind not matched above, including any value below 0 or above 9, toggles
                // the wave's SKU.
                val sku = (extra as WavePickWave).sku
                val viewModel = target as WavePickViewModel
                val state = viewModel.state
                val selected = state.value.selectedSkus
                // Toggle the SKU in the selection.
                val skus = if (selected.contains(sku)) selected - sku else selected + sku
                state.value = state.value.copy(selectedSkus = skus)
            }
        }
        // The Unit result only satisfies the () -> Any signature.
        return Unit
    }
}
