/*
 * Provides one Function1 whose invoke does different work for each caseIndex. Cases 0, 1 and 2
 * cast p1 to h0.f_2 and pass keyed content objects to h0.f_2.n or lazyScope.o: a calendar with an
 * optional day section, an indexed row list, or a cadence detail with two sections, extras and a
 * footer. Case 3 builds an OperadorDoPosto from p1 and passes it to RequestActions.submitOperator.
 * Any other value stores p1 as a coupon code and may launch an ApplyCouponRequest. The four
 * constructors store their arguments into the same eight untyped fields, so each field's meaning
 * depends on the case, and a mismatch surfaces as ClassCastException in invoke.
 */
package app.albetro.hashing

import androidx.compose.runtime.MutableState
import app.albetro.feature.activities.Activity
import app.albetro.feature.cadences.SalesCadence
import app.albetro.feature.cart.CartCapabilities
import app.albetro.feature.cart.CartDTO
import app.albetro.feature.requisicao.OperadorDoPosto
import cadence.CadenceComposables
import cadence.CadenceDetailState
import cadence.CadenceErrorContent
import cadence.CadenceViewModel
import calendar.CalendarItemContent
import checkout.ApplyCouponRequest
import checkout.CartRepository
import extras.ExtraItemContent
import headers.SectionHeaderContent
import lists.IndexedContentType
import operations.OperationRunner
import requests.RequestActions
import requests.RequestItem
import requests.RequestRegistry
import rows.ListContentType
import rows.RowItemContent
import screens.CadenceListItemContent
import screens.ScreenItemContent
import selectors.ItemKeySelector
import java.text.SimpleDateFormat
import java.util.Date

/** Lazy-list contents and callbacks for several screens; [caseIndex] picks which one runs. */
@Suppress("UNCHECKED_CAST")
class SalesScreenLambda : Function1<Any, Any> {
    /**
     * Set once by a constructor and never changed. Values outside 0 to 3 all run the coupon
     * branch, which is where the constructor that sets 4 lands.
     */
    val caseIndex: Int
    /**
     * Has a different role in each case: the item list in case 1, a state passed on in cases 0, 2
     * and 3, and the stored coupon code in the last branch.
     */
    val state: MutableState<Any?>
    val selectedDate: MutableState<Any?>
    /**
     * Holds a SimpleDateFormat, a MutableState, a SalesCadence, an operator name or
     * CartCapabilities, depending on caseIndex.
     */
    val cadenceOrActivity: Any?
    val dataSource: Any?
    val itemsState: Any?
    val scope: Any?
    val onSelect: Any?
    val onAction: Any?

    constructor(
        state: MutableState<Any?>,
        selectedDate: MutableState<Any?>,
        cadenceOrActivity: MutableState<Any?>,
        dataSource: B7.E_2,
        itemsState: MutableState<Any?>,
        scope: MutableState<Any?>,
        onSelect: MutableState<Any?>,
        onAction: MutableState<Any?>,
    ) {
        // Fixes case 1, where every field except dataSource is a MutableState passed on to
        // RowItemContent.
        caseIndex = 1
        this.state = state
        this.selectedDate = selectedDate
        this.cadenceOrActivity = cadenceOrActivity
        this.dataSource = dataSource
        this.itemsState = itemsState
        this.scope = scope
        this.onSelect = onSelect
        this.onAction = onAction
    }

    constructor(
        cadenceOrActivity: CartCapabilities,
        state: MutableState<Any?>,
        dataSource: CartRepository,
        itemsState: CartDTO,
        scope: B7.E_2,
        selectedDate: MutableState<Any?>,
        onSelect: MutableState<Any?>,
        onAction: r7.a_2,
    ) {
        // Fixes the coupon branch. scope holds the B7.E_2 and onAction holds the r7.a_2 that
        // OperationRunner.launch receives.
        caseIndex = 4
        this.cadenceOrActivity = cadenceOrActivity
        this.state = state
        this.dataSource = dataSource
        this.itemsState = itemsState
        this.scope = scope
        this.selectedDate = selectedDate
        this.onSelect = onSelect
        this.onAction = onAction
    }

    constructor(
        cadenceOrActivity: Any?,
        state: MutableState<Any?>,
        selectedDate: MutableState<Any?>,
        dataSource: Any?,
        itemsState: Any?,
        scope: Any?,
        onSelect: Any?,
        onAction: Any?,
        caseIndex: Int,
    ) {
        // The only constructor that can set 0 or 2. It stores fields by position, so each argument
        // must match what invoke casts for the chosen case.
        this.caseIndex = caseIndex
        this.cadenceOrActivity = cadenceOrActivity
        this.state = state
        this.selectedDate = selectedDate
        this.dataSource = dataSource
        this.itemsState = itemsState
        this.scope = scope
        this.onSelect = onSelect
        this.onAction = onAction
    }

    constructor(
        cadenceOrActivity: String,
        dataSource: RequestItem,
        itemsState: kotlinx.coroutines.CoroutineScope,
        state: MutableState<Any?>,
        selectedDate: MutableState<Any?>,
        scope: r7.e_2,
        onSelect: G4.g_2,
        onAction: MutableState<Any?>,
    ) {
        // Fixes case 3. itemsState holds the CoroutineScope and scope holds the r7.e_2 that
        // submitOperator receives.
        caseIndex = 3
        this.cadenceOrActivity = cadenceOrActivity
        this.dataSource = dataSource
        this.itemsState = itemsState
        this.state = state
        this.selectedDate = selectedDate
        this.scope = scope
        this.onSelect = onSelect
        this.onAction = onAction
    }

    /**
     * Returns Unit from every branch.
     */
    override fun invoke(p1: Any): Any {
        when (caseIndex) {
            0 -> {
                val lazyScope = p1 as h0.f_2
                // Case 0 expects cadenceOrActivity to be a SimpleDateFormat and dataSource a Map;
                // both are handed to the calendar ScreenItemContent built with 6.
                val format = cadenceOrActivity as SimpleDateFormat
                val calendarContent = ScreenItemContent(format, state, selectedDate, dataSource as Map<*, *>, 6)
                h0.f_2.n(lazyScope, "calendar", K0.e_2(calendarContent, true, 135457906), 2)
                // The day section is added only when selectedDate holds a Date. With null, only
                // the "calendar" item exists.
                val day = selectedDate.value as Date?
                if (day != null) {
                    val activities = itemsState as List<*>
                    val header = CalendarItemContent(day, 7, activities)
                    h0.f_2.n(lazyScope, "day-header", K0.e_2(header, true, 1258528021), 2)
                    // With an empty list, a single "day-empty" item follows the header instead of
                    // any rows.
                    if (activities.isEmpty()) {
                        h0.f_2.n(lazyScope, "day-empty", ActivityComposables.emptyDay, 2)
                    } else {
                        // The list is cast to List<Activity> only for the loop, so an element that
                        // is not an Activity fails when the loop reaches it.
                        for (activity in activities as List<Activity>) {
                            val key = android.gov.nist.javax.sip.clientauthutils.a_2.k("day-a-", activity.id)
                            val row = ScreenItemContent(
                                activity,
                                scope as Function1<*, *>,
                                onSelect as Function1<*, *>,
                                onAction as Function1<*, *>,
                                7
                            )
                            h0.f_2.n(lazyScope, key, K0.e_2(row, true, -1953799387), 2)
                        }
                    }
                }
                return Unit
            }
            1 -> {
                val lazyScope = p1 as h0.f_2
                // Reads state.value once. size, the content type and the row content all use this
                // same list snapshot.
                val items = state.value as List<*>
                val size = items.size
                val contentType = IndexedContentType(items, 24)
                val content = RowItemContent(
                    items,
                    selectedDate,
                    cadenceOrActivity as MutableState<*>,
                    dataSource as B7.E_2,
                    itemsState as MutableState<*>,
                    scope as MutableState<*>,
                    onSelect as MutableState<*>,
                    onAction as MutableState<*>
                )
                // Passes null as the key argument, unlike the cadence lists in case 2, which pass
                // a key from a0.M_2.
                lazyScope.o(size, null, contentType, K0.e_2(content, true, -632812321))
                return Unit
            }
            2 -> {
                val lazyScope = p1 as h0.f_2
                val cadence = cadenceOrActivity as SalesCadence
                // The header is added before any check of the detail state, so it is present
                // whether or not a section failed.
                val header = ScreenItemContent(cadence, state, selectedDate, dataSource as MutableState<*>, 14)
                h0.f_2.n(lazyScope, null, K0.e_2(header, true, -1014232684), 3)
                val detailState = itemsState as MutableState<*>
                // A non-null firstSectionError replaces that section's header and items with one
                // CadenceErrorContent carrying index 0.
                val firstError = (detailState.value as CadenceDetailState).firstSectionError
                val viewModel = scope as CadenceViewModel
                if (firstError != null) {
                    val error = CadenceErrorContent(firstError, viewModel, cadence, 0)
                    h0.f_2.n(lazyScope, null, K0.e_2(error, true, 658439065), 3)
                } else {
                    val sectionHeader = SectionHeaderContent(detailState, 20)
                    h0.f_2.n(lazyScope, null, K0.e_2(sectionHeader, true, -1703188624), 3)
                    // With no error, an empty firstSectionItems adds
                    // CadenceComposables.emptySection. Otherwise all items go in through one call
                    // with size, key and content type.
                    if ((detailState.value as CadenceDetailState).firstSectionItems.isEmpty()) {
                        h0.f_2.n(lazyScope, null, CadenceComposables.emptySection, 3)
                    } else {
                        val items = (detailState.value as CadenceDetailState).firstSectionItems
                        val keySelector = ItemKeySelector(19)
                        val size = items.size
                        // Keys come from a0.M_2 with ItemKeySelector(19) and 11 over the same list
                        // whose size is passed.
                        val key = a0.M_2(keySelector, 11, items)
                        val contentType = ListContentType(items, 21)
                        val content = CadenceListItemContent(
                            items,
                            viewModel,
                            detailState,
                            onSelect as MutableState<*>,
                            onAction as MutableState<*>,
                            2
                        )
                        lazyScope.o(size, key, contentType, K0.e_2(content, true, -632812321))
                    }
                }
                // The second section is checked independently of the first. For example,
                // firstSectionError set and secondSectionError null shows the first error and then
                // the second header.
                val secondError = (detailState.value as CadenceDetailState).secondSectionError
                if (secondError != null) {
                    val error = CadenceErrorContent(secondError, viewModel, cadence, 1)
                    h0.f_2.n(lazyScope, null, K0.e_2(error, true, 729110018), 3)
                } else {
                    val sectionHeader = SectionHeaderContent(detailState, 21)
                    h0.f_2.n(lazyScope, null, K0.e_2(sectionHeader, true, -1052366823), 3)
                }
                // Extras appear only when the list is non-empty, with no empty placeholder, unlike
                // the first section.
                if (!(detailState.value as CadenceDetailState).extraItems.isEmpty()) {
                    val sectionHeader = SectionHeaderContent(detailState, 22)
                    h0.f_2.n(lazyScope, null, K0.e_2(sectionHeader, true, 257112609), 3)
                    val extras = (detailState.value as CadenceDetailState).extraItems
                    val keySelector = ItemKeySelector(20)
                    val size = extras.size
                    val key = a0.M_2(keySelector, 12, extras)
                    val contentType = ListContentType(extras, 22)
                    val content = ExtraItemContent(extras, viewModel, detailState, 17)
                    lazyScope.o(size, key, contentType, K0.e_2(content, true, -632812321))
                }
                // The footer is added last whatever path this case took.
                h0.f_2.n(lazyScope, null, CadenceComposables.footer, 3)
                return Unit
            }
            3 -> {
                // p1 becomes the operator's image. The name comes from cadenceOrActivity and the
                // id from the RequestItem's record.
                val imagem = p1 as String
                val registeredEntries = RequestRegistry.entries
                val id = (dataSource as RequestItem).record.id
                val operatorName = cadenceOrActivity as String
                // imagem is passed by name, so any OperadorDoPosto parameters not given here take
                // their defaults.
                val operator = OperadorDoPosto(operatorName, id, imagem = imagem)
                RequestActions.submitOperator(
                    itemsState as kotlinx.coroutines.CoroutineScope,
                    state,
                    selectedDate,
                    scope as r7.e_2,
                    onSelect as G4.g_2,
                    onAction as MutableState<*>,
                    operator
                )
                return Unit
            }
            else -> {
                val code = p1 as String
                // The code is stored before the couponPersist check, so it is kept even when
                // nothing is sent.
                state.value = code
                // When couponPersist is false, p1 only updates state. When true, the repository,
                // cart and code form the request that OperationRunner.launch receives with the
                // label "aplicar o cupom".
                if ((cadenceOrActivity as CartCapabilities).couponPersist) {
                    val repository = dataSource as CartRepository
                    val cart = itemsState as CartDTO
                    val request = ApplyCouponRequest(repository, cart, code, null)
                    OperationRunner.launch(
                        scope as B7.E_2,
                        selectedDate,
                        onSelect as MutableState<*>,
                        onAction as r7.a_2,
                        "aplicar o cupom",
                        request
                    )
                }
                return Unit
            }
        }
    }
}
