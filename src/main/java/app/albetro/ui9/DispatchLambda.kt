/*
 * Implements one single-argument function object whose behaviour is fixed by the type code given
 * at construction; invoke branches on that code and casts both the argument and the captured value
 * to the types that branch expects. Some branches add items to a Compose LazyListScope, some write
 * a new copy into a view model's state, some build OnDisposeAction objects, and some return a
 * value. If the argument or capture has a different type than the branch expects, the cast throws
 * ClassCastException. Any code outside 0 to 17 falls through to the pipeline-column branch.
 */
package app.albetro.ui9

import android.net.Uri
import android.webkit.ValueCallback
import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import app.automations.runs.RunItemsContent
import valdedex.DashboardSections
import app.albetro.effects.OnDisposeAction
import freight.FreightTableDetailSectionContent
import v3.IntegrationHealthContent
import app.albetro.ui5.SectionRenderer
import app.calls.DebouncedSearch
import app.brivovex.LoadOlderContinuation
import app.pipeline.FetchPipelineColumnsBlock
import kotlinx.coroutines.launch
import storefront.SeoHealthContent

/**
 * Single-argument callback whose behaviour is selected by [type]; [capture] is the value it closes over.
 */
class DispatchLambda(val type: Int, val capture: Any?) : Function1<Any?, Any?> {
    /**
     * Returns Unit for branches that only have side effects; the other branches return the value
     * they build or read.
     */
    override fun invoke(it: Any?): Any? {
        when (type) {
            0 -> {
                // Replaces the first constructor property of the incoming payload's copy with the
                // captured hours; the other properties are kept.
                return (it as app.albetro.feature.settings.AiSettingsPayload).copy((capture as app.albetro.feature.settings.AiOperatingHours))
            }
            1 -> {
                val listScope = it as androidx.compose.foundation.lazy.LazyListScope
                val state = capture as SettingsUiState
                // Always adds exactly two items, one for each GeneralFormItems section index.
                listScope.item { GeneralFormItems(state, 0) }
                listScope.item { GeneralFormItems(state, 1) }
                return Unit
            }
            2 -> {
                val listScope = it as androidx.compose.foundation.lazy.LazyListScope
                val journey = capture as app.albetro.feature.contacts.WebsiteJourney
                val count = journey.products.size
                // Adds one lazy item per product, so an empty products list adds nothing; each
                // item gets its index, from 0 to size minus 1.
                listScope.items(count) { i -> RunItemsContent(journey, i) }
                return Unit
            }
            3 -> {
                val listScope = it as androidx.compose.foundation.lazy.LazyListScope
                val health = capture as app.albetro.feature.storefront.StorefrontSeoHealth
                listScope.item { SeoHealthContent(health, 0) }
                listScope.item { SeoHealthContent(health, 1) }
                // The recommendations item is added only when the list is not empty, and the
                // timestamp item only when computedAt is not null, so there are two to four items
                // in total.
                if (health.recommendations.isNotEmpty()) {
                    listScope.item { SeoHealthContent(health, 2) }
                }
                val computedAt = health.computedAt
                if (computedAt != null) {
                    listScope.item { SectionRenderer(computedAt, 24) }
                }
                return Unit
            }
            4 -> { return OnDisposeAction(13, (capture as app.kitchen.queue.ToneTrackFactory)) }
            5 -> {
                val status = it as String
                val vm = capture as app.blog.ui.BlogViewModel
                // Choosing the filter that is already active does nothing; only a changed filter
                // is stored and then triggers loadPosts, which runs after the new value is in
                // state.
                if (vm.uiState.value.statusFilter != status) {
                    vm.uiState.value = vm.uiState.value.copy(statusFilter = status)
                    vm.loadPosts()
                }
                return Unit
            }
            6 -> {
                val status = it as String
                (capture as app.inventory.MovementsViewModel2).uiState.value =
                    (capture as app.inventory.MovementsViewModel2).uiState.value.copy(selectedType = status)
                return Unit
            }
            7 -> {
                val status = it as String
                (capture as app.integration.WebhookViewModel).uiState.value =
                    (capture as app.integration.WebhookViewModel).uiState.value.copy(entityFilter = status)
                return Unit
            }
            8 -> {
                val status = it as Int
                val type: LoadOlderContinuation
                // Only 0 selects D7; any other value, such as 1 or -1, selects D30.
                if (status == 0) {
                    type = LoadOlderContinuation.D7
                } else {
                    type = LoadOlderContinuation.D30
                }
                val vm = capture as app.brivovex.FinanceiroViewModel
                vm.state.value = vm.state.value.copy(olderContinuation = type)
                return Unit
            }
            9 -> {
                val listScope = it as androidx.compose.foundation.lazy.LazyListScope
                val detail = capture as app.albetro.feature.alravio.FreightTableDetail
                listScope.item { FreightTableDetailSectionContent(detail, 0) }
                listScope.item { FreightTableDetailSectionContent(detail, 1) }
                val rates = detail.rates

                // A null or empty rates list adds no rates item, and the same rule holds for
                // surcharges below.
                if (rates != null && rates.isNotEmpty()) {
                    listScope.item { DeviceRegistrationCall(rates, 28, detail) }
                }
                val surcharges = detail.surcharges

                if (surcharges != null && surcharges.isNotEmpty()) {
                    listScope.item { DashboardSections(surcharges, 17) }
                }
                return Unit
            }
            10 -> {
                val order = it as app.albetro.feature.fulfillment.FulfillmentOrder
                (capture as app.fulfillment.FulfillmentViewModel).selectOrder(order)
                return Unit
            }
            11 -> {
                val conv = it as app.albetro.feature.inbox.ServerConversation
                return this.capture as app.albetro.feature.inbox.ServerConversation
            }
            12 -> {
                val listScope = it as androidx.compose.foundation.lazy.LazyListScope
                val health = capture as app.albetro.feature.integrationhealth.IntegrationHealth
                val overall = health.overall
                // Each of the five sections is added only when it is not null, always in the order
                // overall, stores, tokens, webhooks, syncs.
                if (overall != null) {
                    listScope.item { IntegrationHealthContent(0, overall) }
                }
                val stores = health.stores
                if (stores != null) {
                    listScope.item { IntegrationHealthContent(1, stores) }
                }
                val tokens = health.tokens
                if (tokens != null) {
                    listScope.item { IntegrationHealthContent(2, tokens) }
                }
                val webhooks = health.webhooks
                if (webhooks != null) {
                    listScope.item { IntegrationHealthContent(3, webhooks) }
                }
                val syncs = health.syncs
                if (syncs != null) {
                    listScope.item { IntegrationHealthContent(4, syncs) }
                }
                return Unit
            }
            13 -> {
                val id = it as Int
                // Looks up the call at position id in the filtered list and returns that call's id
                // rather than the position.
                return (capture as app.calls.InternalCallsUiState).filteredCalls()[id].id
            }
            14 -> {
                val username = it as String
                (capture as app.calls.CallSearchViewModel).uiState.value =
                    (capture as app.calls.CallSearchViewModel).uiState.value.copy(username = username)
                (capture as app.calls.CallSearchViewModel).searchJob?.cancel()
                (capture as app.calls.CallSearchViewModel).searchJob =
                    (capture as app.calls.CallSearchViewModel).viewModelScope.launch(
                        block = DebouncedSearch((capture as app.calls.CallSearchViewModel), username)
                    )
                return Unit
            }
            15 -> {
                val result = it as ActivityResult
                val callbackArr = capture as Array<ValueCallback<Array<Uri>>?>
                // The slot is cleared before the callback is invoked, so a later result finds null
                // and delivers nothing.
                val cb = callbackArr[0]
                callbackArr[0] = null
                cb?.onReceiveValue(
                    android.webkit.WebChromeClient.FileChooserParams.parseResult(
                        result.resultCode,
                        result.data
                    )
                )
                return Unit
            }
            16 -> {
                return OnDisposeAction(18, (capture as Array<android.webkit.WebView>))
            }
            17 -> {
                val query = it as String

                // Input longer than 100 characters is cut to its first 100 characters; shorter
                // input is stored unchanged.
                val newVal = query.take(100)
                (capture as app.inventory.StorageFormViewModel).uiState.value =
                    (capture as app.inventory.StorageFormViewModel).uiState.value.copy(storageId = newVal)
                return Unit
            }
            else -> {
                val id = it as Int
                val vm = capture as app.pipeline.PipelineViewModel
                // Columns are fetched only for an id that has no entry in the map yet, so ids
                // already loaded start no coroutine.
                if (!vm.uiState.value.pipelineColumns.containsKey(id)) {
                    vm.viewModelScope.launch(block = FetchPipelineColumnsBlock(vm, id))
                }
                return Unit
            }
        }
    }
}
