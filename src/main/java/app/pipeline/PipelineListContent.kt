/*
 * Builds the items of a Compose lazy list for one of two screens, chosen by which constructor
 * created the object. Each constructor stores its arguments in shared untyped fields and sets
 * variant. invoke casts its LazyListScope argument and each field back to the type that
 * constructor took, then adds items in a fixed order. Variant 0 adds items built from a column,
 * the deal ArrayList, two dispatch columns, inventory lambdas, an optional title and an optional
 * DashboardSectionRenderer. Variant 1 adds header, checkout, entry-row, action, icon and report
 * items. A field means different things per variant, so it must only be read as the type its own
 * constructor stored.
 */
package app.pipeline

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import dealcards.DealListLambda
import app.ai.ItemIndexProvider
import app.attributes.SelectorMapper
import app.albetro.feature.pipeline.PipelineColumn
import app.albetro.feature.profile.ProfileUser
import app.albetro.flow.DashboardSectionRenderer
import app.albetro.ui.DispatchLambda
import app.albetro.ui.ReportRowRenderer
import inventory.ui.TitleItem
import app.albetro.ui2.CheckoutContentLambda
import checkout.CheckoutRowLambda
import interaction.ClickAction
import status.HapticFeedbackHelper
import app.kiosk.IndexedListLambda
import stages.ColumnHeaderLambda
import account.profile.AccountStyleLambdas
import account.profile.OrganizationActions
import profile.ProfileActionLambda
import integration.ProfileCallbacks
import account.ProfileHeaderLambda
import account.profile.ProfileUiState
import account.profile.ProfileViewModel
import inventory.InventoryActionLambda
import inventory.InventoryStateLambda
import java.io.Serializable

class PipelineListContent : (Any?) -> Any? {
    // 0 fills the pipeline column list, 1 fills the profile list
    val variant: Int
    /**
     * Variant 0 reads it as a String? title; variant 1 passes it on as the state holding
     * ProfileUiState.
     */
    val pipelineName: MutableState<Any?>
    val deals: MutableState<Any?>
    val dealsViewModel: MutableState<Any?>
    val errorState: MutableState<Any?>
    /**
     * Holds an ArrayList of deals for variant 0 and a String for the icon item in variant 1;
     * Serializable is their shared supertype.
     */
    val columns: Serializable?
    val user: Any?
    val selectedColumn: Any?
    val handler: Any?
    val viewModel: Any?
    val callbacks: Any?

    constructor(
        pipelineName: MutableState<Any?>,
        deals: MutableState<Any?>,
        dealsViewModel: MutableState<Any?>,
        errorState: MutableState<Any?>,
        haptics: HapticFeedbackHelper,
        viewModel: ProfileViewModel,
        user: ProfileUser,
        selectedColumn: ClickAction,
        columns: String,
        callbacks: ProfileCallbacks,
    ) {
        // haptics goes into handler and is cast back to HapticFeedbackHelper for the entry rows.
        variant = 1
        this.columns = columns
        this.user = user
        this.selectedColumn = selectedColumn
        this.pipelineName = pipelineName
        this.deals = deals
        this.dealsViewModel = dealsViewModel
        this.viewModel = viewModel
        this.handler = haptics
        this.callbacks = callbacks
        this.errorState = errorState
    }

    constructor(
        columns: ArrayList<*>,
        pipelineName: MutableState<Any?>,
        deals: MutableState<Any?>,
        dealsViewModel: MutableState<Any?>,
        user: PipelineColumn,
        handler: (Any?) -> Any?,
        selectedColumn: PipelineColumn,
        viewModel: PipelineColumn,
        callbacks: () -> Any?,
        errorState: MutableState<Any?>,
    ) {
        // The PipelineColumn taken as user feeds ColumnHeaderLambda, while selectedColumn and
        // viewModel are the two columns given to DispatchLambda.
        variant = 0
        this.columns = columns
        this.pipelineName = pipelineName
        this.deals = deals
        this.dealsViewModel = dealsViewModel
        this.user = user
        this.handler = handler
        this.selectedColumn = selectedColumn
        this.viewModel = viewModel
        this.callbacks = callbacks
        this.errorState = errorState
    }

    override fun invoke(o: Any?): Any {
        // Throws ClassCastException for anything but a LazyListScope; the field casts below fail
        // the same way if a field does not match the variant.
        val scope = o as LazyListScope
        when (variant) {
            0 -> {
                val column = user as PipelineColumn
                scope.item(content = K0.e_2(ColumnHeaderLambda(dealsViewModel, 3, column), true, -1777502185))
                val list = columns as ArrayList<*>
                val empty = list.isEmpty()
                val callback = handler as (Any?) -> Any?
                if (!empty) {
                    val dealList = DealListLambda(3, dealsViewModel, list, callback)
                    scope.item(content = K0.e_2(dealList, true, 1828322226))
                }
                val firstColumn = selectedColumn as PipelineColumn
                val secondColumn = viewModel as PipelineColumn
                val dispatch = DispatchLambda(firstColumn, secondColumn, callback, 25)
                scope.item(content = K0.e_2(dispatch, true, -74563954))
                val action = callbacks as () -> Any?
                val inventoryAction = InventoryActionLambda(action, 6)
                scope.item(content = K0.e_2(inventoryAction, true, 502631759))
                val inventoryState = InventoryStateLambda(errorState, dealsViewModel, 8)
                scope.item(content = K0.e_2(inventoryState, true, 1079827472))
                val value = pipelineName.value as String?
                if (value != null) {
                    val title = TitleItem(value, 29)
                    scope.item(content = K0.e_2(title, true, -795401481))
                }
                var dealItems = deals.value as List<*>?
                if (dealItems != null) {
                    // An empty list is turned into null, so the dashboard item is added only for a
                    // non-empty list and not at all when the state holds null.
                    if (dealItems.isEmpty()) {
                        dealItems = null
                    }
                    if (dealItems != null) {
                        val dashboard = DashboardSectionRenderer(dealItems, 9)
                        scope.item(content = K0.e_2(dashboard, true, 1387443259))
                    }
                }
                return Unit
            }
            else -> {
                // Reached for variant 1, since the constructors only ever set variant to 0 or 1;
                // the fields are cast back to the profile constructor's argument types.
                val user = user as ProfileUser
                val state = pipelineName
                val clickAction = selectedColumn as ClickAction
                val header = ProfileHeaderLambda(user, clickAction, state, 11)
                scope.item(content = K0.e_2(header, true, -34740728))
                scope.item(content = AccountStyleLambdas.styleLambda02)
                val checkoutContent = CheckoutContentLambda(deals, 21)
                scope.item(content = K0.e_2(checkoutContent, true, 1654310720))
                // Here the pipelineName state is passed where variant 0 passes errorState.
                val inventoryState = InventoryStateLambda(state, dealsViewModel, 11)
                scope.item(content = K0.e_2(inventoryState, true, -811450239))
                val actions = OrganizationActions.instance
                val value = state.value as ProfileUiState
                val size = value.entries.size
                val profileViewModel = viewModel as ProfileViewModel
                // The entry section appears with more than one entry or with a label. Example: one
                // entry and no label adds nothing here; zero entries with a label adds the label
                // header; two entries add one row per entry.
                if (size > 1 || value.label != null) {
                    scope.item(content = AccountStyleLambdas.styleLambda05)
                    val name = (state.value as ProfileUiState).label
                    if (name != null && (state.value as ProfileUiState).entries.isEmpty()) {
                        val nameHeader = ProfileHeaderLambda(name, profileViewModel, state, 12)
                        scope.item(content = K0.e_2(nameHeader, true, -1714274690))
                    } else {
                        val entries = (state.value as ProfileUiState).entries
                        val selector = SelectorMapper(14)
                        val count = entries.size
                        val keys = IndexedListLambda(selector, 24, entries)
                        val contentTypes = ItemIndexProvider(entries, 15)
                        val haptics = handler as HapticFeedbackHelper
                        val row = CheckoutRowLambda(entries, user, haptics, profileViewModel, state, 1)
                        // Adds one lazy item per entry, with keys from IndexedListLambda and
                        // content types from ItemIndexProvider.
                        scope.items(count, keys, contentTypes, K0.e_2(row, true, -632812321))
                    }
                }
                // The style items and the two action rows are added whether or not the entry
                // section appeared.
                scope.item(content = AccountStyleLambdas.styleLambda06)
                val profileCallbacks = callbacks as ProfileCallbacks
                val firstAction = ProfileActionLambda(profileCallbacks, 0)
                scope.item(content = K0.e_2(firstAction, true, -1448004861))
                val secondAction = ProfileActionLambda(profileCallbacks, 1)
                scope.item(content = K0.e_2(secondAction, true, 381201476))
                val text = columns as String?
                if (text != null) {
                    val iconPath = CatalogIconPath(text, 11)
                    scope.item(content = K0.e_2(iconPath, true, -518930200))
                }
                val errorContent = CheckoutContentLambda(errorState, 20)
                scope.item(content = K0.e_2(errorContent, true, -2084559483))
                scope.item(content = AccountStyleLambdas.styleLambda10)
                val reportRow = ReportRowRenderer(28, profileViewModel)
                scope.item(content = K0.e_2(reportRow, true, 1573853191))
                return Unit
            }
        }
    }
}
