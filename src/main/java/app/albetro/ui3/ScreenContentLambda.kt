/*
 * Holds two state holders and six captured values, and its single-argument invoke dispatches on
 * kind. Each secondary constructor fixes kind at 1, 3 or 4 and stores its arguments in the shared
 * fields. Kinds 0 and 2 can only come from the primary constructor. What each field holds
 * therefore depends on kind, and each branch casts it back to the type it expects; a mismatched
 * type throws ClassCastException. Kinds 0 to 2 cast the argument to h0.f_2 and emit a fixed
 * sequence of entries, most wrapped by K0.e_2 with a constant integer. Kinds 3 and 4 take a string
 * and start work. invoke always returns Unit.
 */
package app.albetro.ui3

import actions.ActionRunner
import agenda.DayHeaderContent
import app.albetro.feature.activities.Activity
import app.albetro.feature.cadences.SalesCadence
import app.albetro.feature.cart.CartCapabilities
import app.albetro.feature.cart.CartDTO
import app.albetro.feature.requisicao.OperadorDoPosto
import cadences.CadenceActions
import cadences.CadenceComposables
import app.cadences.jobs.CadenceDetailUiState
import cadences.MessageContent
import checkout.ApplyCouponTask
import checkout.CartRepository
import composables.ItemContent
import composables.RowContentType
import composables.SectionContent
import composables.StepRowContent
import forms.OperatorForm
import items.EntryRowContent
import kotlinx.coroutines.CoroutineScope
import listkeys.IndexedKey
import lists.ListItemContentType
import lists.RowItemContent
import requisition.PostoSelection
import requisition.RequisitionActions
import requisition.RequisitionDefaults
import selectors.KeySelector
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Several screen lambdas sharing one class; [kind] selects the body that [invoke] runs
 * (0: agenda list, 1: row list, 2: cadence detail list, 3: coupon code, else: operator image).
 */
class ScreenContentLambda(
        val firstCaptured: Any?,
        val firstState: C0.e0_2<Any?>?,
        val secondState: C0.e0_2<Any?>?,
        val secondCaptured: Any?,
        val thirdCaptured: Any?,
        val fourthCaptured: Any?,
        val fifthCaptured: Any?,
        val sixthCaptured: Any?,
        val kind: Int,
) : t7.c_2<Any?, Any?> {

    /**
     * Fixes kind 1. Its parameters come in a different order from the primary constructor, but
     * each one goes to the field of the same name.
     */
    constructor(
            firstState: C0.e0_2<Any?>?,
            secondState: C0.e0_2<Any?>?,
            firstCaptured: C0.e0_2<Any?>?,
            secondCaptured: D7.D_2?,
            thirdCaptured: C0.e0_2<Any?>?,
            fourthCaptured: C0.e0_2<Any?>?,
            fifthCaptured: C0.e0_2<Any?>?,
            sixthCaptured: C0.e0_2<Any?>?,
    ) : this(firstCaptured, firstState, secondState, secondCaptured, thirdCaptured, fourthCaptured, fifthCaptured, sixthCaptured, 1)

    /**
     * Fixes kind 3. This holds the cart capabilities, repository, cart DTO and the values
     * forwarded to ActionRunner.run.
     */
    constructor(
            firstCaptured: CartCapabilities?,
            firstState: C0.e0_2<Any?>?,
            secondCaptured: CartRepository?,
            thirdCaptured: CartDTO?,
            fourthCaptured: D7.D_2?,
            secondState: C0.e0_2<Any?>?,
            fifthCaptured: C0.e0_2<Any?>?,
            sixthCaptured: t7.a_2<*>?,
    ) : this(firstCaptured, firstState, secondState, secondCaptured, thirdCaptured, fourthCaptured, fifthCaptured, sixthCaptured, 3)

    /**
     * Fixes kind 4. This holds the operator name, posto selection, coroutine scope, form and the
     * values forwarded to submitOperator.
     */
    constructor(
            firstCaptured: String?,
            secondCaptured: PostoSelection?,
            thirdCaptured: CoroutineScope?,
            firstState: C0.e0_2<Any?>?,
            secondState: C0.e0_2<Any?>?,
            fourthCaptured: t7.e_2<*, *, *>?,
            fifthCaptured: OperatorForm?,
            sixthCaptured: C0.e0_2<Any?>?,
    ) : this(firstCaptured, firstState, secondState, secondCaptured, thirdCaptured, fourthCaptured, fifthCaptured, sixthCaptured, 4)

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0. The calendar entry is always emitted first. Everything after it depends
                // on secondState holding a date.
                val scope = o as h0.f_2
                val dateState = firstState
                val selectedState = secondState
                val map = secondCaptured as Map<*, *>?
                val format = firstCaptured as SimpleDateFormat?
                val calendar = ItemContent(5, dateState, selectedState, format, map)
                h0.f_2.n(scope, "calendar", K0.e_2(calendar, true, 135457906), 2)
                // A null secondState throws here. A null date stops the branch after the calendar
                // entry.
                val value = selectedState!!.value as Date?
                if (value != null) {
                    val list = thirdCaptured as List<*>?
                    val header = DayHeaderContent(10, value, list)
                    h0.f_2.n(scope, "day-header", K0.e_2(header, true, 1258528021), 2)
                    // Once a date is selected, thirdCaptured must be a non-null List. An empty
                    // list yields one "day-empty" placeholder instead of rows.
                    if (list!!.isEmpty()) {
                        h0.f_2.n(scope, "day-empty", AgendaComposables.emptyDay, 2)
                    } else {
                        for (item in list) {
                            // Every element must be an Activity, or the cast throws.
                            val activity = item as Activity
                            // item key for the activity row
                            val key = android.gov.nist.javax.sip.address.a_2.k(activity.id, "day-a-")
                            // The callbacks reach ItemContent in the order fourthCaptured,
                            // fifthCaptured, sixthCaptured.
                            val onFirst = fifthCaptured as t7.c_2<*, *>?
                            val onSecond = sixthCaptured as t7.c_2<*, *>?
                            val onThird = fourthCaptured as t7.c_2<*, *>?
                            val row = ItemContent(activity, onThird, onFirst, onSecond, 6)
                            h0.f_2.n(scope, key, K0.e_2(row, true, -1953799387), 2)
                        }
                    }
                }
            }
            1 -> {
                val scope = o as h0.f_2
                // firstState must hold a non-null List. Its size becomes the count passed to o,
                // with a null key, together with a content type built from the same list.
                val value = firstState!!.value as List<*>
                val size = value.size
                val contentType = RowContentType(value, 27)
                val selectedState = secondState
                val thirdState = thirdCaptured as C0.e0_2<Any?>?
                val fifthState = fifthCaptured as C0.e0_2<Any?>?
                val sixthState = sixthCaptured as C0.e0_2<Any?>?
                val firstRowState = firstCaptured as C0.e0_2<Any?>?
                val coroutineScope = secondCaptured as D7.D_2?
                val fourthState = fourthCaptured as C0.e0_2<Any?>?
                val row = RowItemContent(value, selectedState, firstRowState, coroutineScope, thirdState, fourthState, fifthState, sixthState)
                scope.o(size, null, contentType, K0.e_2(row, true, -632812321))
            }
            2 -> {
                val scope = o as h0.f_2
                // Kind 2. A header entry is always emitted first and CadenceComposables.bottomItem
                // always last.
                val cadence = firstCaptured as SalesCadence?
                val headerState = secondState
                val extraState = secondCaptured as C0.e0_2<Any?>?
                val topState = firstState
                val header = ItemContent(14, topState, headerState, cadence, extraState)
                h0.f_2.n(scope, null, K0.e_2(header, true, -1014232684), 3)
                val detailState = thirdCaptured as C0.e0_2<Any?>?
                val firstMessage = (detailState!!.value as CadenceDetailUiState).firstMessage
                val cadenceActions = fourthCaptured as CadenceActions?
                if (firstMessage != null) {
                    val message = MessageContent(firstMessage, cadenceActions, cadence, 0)
                    h0.f_2.n(scope, null, K0.e_2(message, true, 658439065), 3)
                } else {
                    val section = SectionContent(detailState, 24)
                    h0.f_2.n(scope, null, K0.e_2(section, true, -1703188624), 3)
                    // An empty firstItems yields the emptyItems placeholder instead of rows.
                    if ((detailState.value as CadenceDetailUiState).firstItems.isEmpty()) {
                        h0.f_2.n(scope, null, CadenceComposables.emptyItems, 3)
                    } else {
                        val firstItems = (detailState.value as CadenceDetailUiState).firstItems
                        // The key, content type and row content are all built from the same
                        // firstItems list, so they stay aligned by index.
                        val keySelector = KeySelector(28)
                        val size = firstItems.size
                        val key = IndexedKey(keySelector, 15, firstItems)
                        val contentType = ListItemContentType(firstItems, 23)
                        val fifthState = fifthCaptured as C0.e0_2<Any?>?
                        val sixthState = sixthCaptured as C0.e0_2<Any?>?
                        val row = StepRowContent(firstItems, cadenceActions, detailState, fifthState, sixthState, 2)
                        scope.o(size, key, contentType, K0.e_2(row, true, -632812321))
                    }
                }
                // The second part runs whichever way the first part went. A non-null secondMessage
                // takes the place of the section header.
                val secondMessage = (detailState.value as CadenceDetailUiState).secondMessage
                if (secondMessage != null) {
                    val message = MessageContent(secondMessage, cadenceActions, cadence, 1)
                    h0.f_2.n(scope, null, K0.e_2(message, true, 729110018), 3)
                } else {
                    val section = SectionContent(detailState, 25)
                    h0.f_2.n(scope, null, K0.e_2(section, true, -1052366823), 3)
                }
                // When secondItems is empty, no header, rows or placeholder are emitted.
                if (!(detailState.value as CadenceDetailUiState).secondItems.isEmpty()) {
                    val section = SectionContent(detailState, 26)
                    h0.f_2.n(scope, null, K0.e_2(section, true, 257112609), 3)
                    val secondItems = (detailState.value as CadenceDetailUiState).secondItems
                    val keySelector = KeySelector(29)
                    val size = secondItems.size
                    val key = IndexedKey(keySelector, 16, secondItems)
                    val contentType = ListItemContentType(secondItems, 24)
                    val row = EntryRowContent(secondItems, cadenceActions, detailState, 17)
                    scope.o(size, key, contentType, K0.e_2(row, true, -632812321))
                }
                h0.f_2.n(scope, null, CadenceComposables.bottomItem, 3)
            }
            3 -> {
                // Kind 3. The code is stored in firstState before the couponPersist check, so it
                // is kept even when nothing is sent.
                val code = o as String
                firstState!!.value = code
                // A null firstCaptured throws here, because the cast is to a non-null type.
                if ((firstCaptured as CartCapabilities).couponPersist) {
                    val repository = secondCaptured as CartRepository?
                    val dto = thirdCaptured as CartDTO?
                    val task = ApplyCouponTask(repository, dto, code, null)
                    // The label text goes along with the scope, states and task. The
                    // ApplyCouponTask gets a null final argument.
                    ActionRunner.run(fourthCaptured as D7.D_2?, secondState, fifthCaptured as C0.e0_2<Any?>?, sixthCaptured as t7.a_2<*>?, "aplicar o cupom", task)
                }
            }
            else -> {
                // Kind 4. secondCaptured must be a non-null PostoSelection, or the cast on the
                // next lines throws.
                val imagem = o as String
                RequisitionDefaults.values
                val id = (secondCaptured as PostoSelection).posto.id
                val name = firstCaptured as String?
                val postoId: Long? = id
                // Only name, postoId and imagem are set. The other OperadorDoPosto fields keep
                // their defaults.
                val posto = OperadorDoPosto(name, postoId, imagem = imagem)
                val coroutineScope = thirdCaptured as CoroutineScope?
                val form = fifthCaptured as OperatorForm?
                val sixthState = sixthCaptured as C0.e0_2<Any?>?
                RequisitionActions.submitOperator(coroutineScope, firstState, secondState, fourthCaptured as t7.e_2<*, *, *>?, form, sixthState, posto)
            }
        }
        return Unit
    }
}
