/*
 * Packs many small UI bodies and one plain callback behind a single two-argument function. The
 * integer kind picks the private method that invoke runs, and the fields source and state carry
 * that method's inputs, cast to the exact types it expects, so a mismatched pairing throws
 * ClassCastException at the first cast. Drawing methods take a C0.p_2 composer and an Int flag
 * word. They build click or change callbacks only when a change check or the C0.l_2.a marker calls
 * for it. Across the class every composer.W is matched by a later composer.q(false), and every
 * composer.a0 by a composer.q(true), including on paths that draw nothing.
 */
package chat

import actions.SimpleAction
import android.content.Context
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.albetro.feature.chat.ServerMessage
import app.albetro.feature.financeiro.BaixaPendente
import app.albetro.feature.alravio.FreightRate
import app.albetro.feature.alravio.FreightTableDetail
import app.albetro.feature.inbox.OrgMember
import app.albetro.feature.settings.AiSettingsPayload
import app.albetro.feature.settings.EntityField
import app.albetro.feature.storefront.StorefrontSite
import app.albetro.feature.tracking.TrackingVisitor
import auth.PasswordPromptState
import auth.PasswordSingletons
import auth.PasswordViewModel
import common.StateContent
import components.ColorParsing
import components.EntityFieldRows
import components.FreightRows
import components.MarketplaceScreenKt
import components.SettingsRows
import components.ShipmentKeys
import components.Steppers
import app.albetro.callbacks.TelaComposables
import app.albetro.chat.ChatAttachmentViewModel
import app.albetro.chat.ClaimUiState
import conversation.ConversationAction
import conversation.ConversationSingletons
import app.albetro.chat.ReturnRefusalUiState
import app.albetro.chat.WhatsAppMediaApi
import dispatch.CarrierFilterAction
import dispatch.CarrierFilterState
import dispatch.CarrierFilterViewModel
import dispatch.DispatchSingletons
import erp.BoundAction
import erp.ErpUiState
import finance.FinanceSingletons
import app.albetro.finance.FormatadorFinanceiro
import finance.FormatadorMoeda
import finance.PairedAction
import forms.OptionListContent
import app.albetro.promo.InboxComposables
import inputs.FieldValueSetter
import labels.ColorOption
import app.menu.MenuItem
import notices.Notice
import notices.NoticeAction
import notices.NoticeCards
import notices.NoticeViewModel
import offers.OfferContent
import prompts.TextSetter
import recruitment.RequiredFieldText
import recruitment.StageMoveState
import roles.LimitChangeAction
import settings.AiSettingAction
import settings.AiSettingsViewModel
import settings.EntityFieldsViewModel
import settings.StateSetter
import shared.ItemAction
import shared.SharedSingletons
import shared.ValueChangeAction
import storefront.SiteAction
import team.AuthorityKind
import app.team.ui.AuthorityState
import app.team.ui.RoleDetailViewModel
import app.team.ui.TeamViewModel
import theme.Color2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.material.icons.filled.CheckCircle

/**
 * Composable bodies and callbacks shared by several screens; [kind] selects which one [invoke] runs.
 */
class ComposableContent : (Any?, Any?) -> Any? {
    /**
     * Chooses the branch in invoke: 0 to 21 map to named methods, and every other value, negative
     * ones included, falls to renderTrackingTitle.
     */
    val kind: Int
    /**
     * Second input for the chosen branch. Depending on kind it is a C0.e0_2 whose value is read or
     * written, a view model, a String, a nullable id or a callback, and it is cast only inside
     * that branch.
     */
    val source: Any?
    val state: Any?

    constructor(kind: Int, source: C0.e0_2<*>, state: androidx.lifecycle.ViewModel) {
        // The typed constructor stores both inputs as given. It only narrows what callers may
        // pass; kind still decides how source and state are read later.
        this.kind = kind
        this.source = source
        this.state = state
    }

    /**
     * Parameter order here is state, kind, source, unlike the typed constructor. Swapping
     * arguments at a call site sends state into source, and the mistake only surfaces at a cast
     * inside the branch.
     */
    constructor(state: Any?, kind: Int, source: Any?) {
        this.kind = kind
        this.state = state
        this.source = source
    }

    /**
     * Takes the composer and flag word for drawing kinds, or an id and a title for kind 18.
     */
    override fun invoke(
        first: Any?,
        second: Any?,
    ): Any? {
        when (kind) {
            // For every kind but 18, second is cast to Number and narrowed with toInt before the
            // branch runs, so a non-Number there throws before anything is drawn.
            0 -> renderPrompt(first as C0.p_2, (second as Number).toInt())
            1 -> renderRequiredFields(first as C0.p_2, (second as Number).toInt())
            2 -> renderConfirmButton(first as C0.p_2, (second as Number).toInt())
            3 -> renderPasswordPrompt(first as C0.p_2, (second as Number).toInt())
            4 -> renderRefundOffers(first as C0.p_2, (second as Number).toInt())
            5 -> renderClaimAction(first as C0.p_2, (second as Number).toInt())
            6 -> renderDeleteHint(first as C0.p_2, (second as Number).toInt())
            7 -> renderMissionSettings(first as C0.p_2, (second as Number).toInt())
            8 -> renderEntityFields(first as C0.p_2, (second as Number).toInt())
            9 -> renderMenuEntry(first as C0.p_2, (second as Number).toInt())
            10 -> renderErpLabel(first as C0.p_2, (second as Number).toInt())
            11 -> renderStorefrontSite(first as C0.p_2, (second as Number).toInt())
            12 -> renderShipmentsSection(first as C0.p_2, (second as Number).toInt())
            13 -> renderNotice(first as C0.p_2, (second as Number).toInt())
            14 -> renderPayableBalance(first as C0.p_2, (second as Number).toInt())
            15 -> renderFreightRates(first as C0.p_2, (second as Number).toInt())
            16 -> renderAuthorityLimits(first as C0.p_2, (second as Number).toInt())
            17 -> renderSelectionButton(first as C0.p_2, (second as Number).toInt())
            // Kind 18 is not a drawing body: both arguments go through uncast, and
            // renderOrgSelection casts them itself.
            18 -> renderOrgSelection(first, second)
            19 -> renderSelectedCheck(first as C0.p_2, (second as Number).toInt())
            20 -> renderColoredText(first as C0.p_2, (second as Number).toInt())
            21 -> renderTintedIcon(first as C0.p_2, (second as Number).toInt())
            else -> renderTrackingTitle(first as C0.p_2, (second as Number).toInt())
        }
        // The result is Unit for every branch, so callers cannot tell which branch ran or whether
        // anything was drawn.
        return Unit
    }

    /**
     * Draws a carrier filter and shipment picker from the CarrierFilterState held in source,
     * wiring every control to the CarrierFilterViewModel in state. From top to bottom: title,
     * carrier chips, optional carrier error with retry, and note field. Then comes a header with
     * counter and select-all, exactly one of spinner, shipments error, empty text or shipment
     * list, and finally an optional message.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderShipmentsSection(
        composer: C0.p_2,
        changed: Int,
    ) {
        // Skip test shared by every drawing branch. With changed = 6, 6 and 3 is 2, so if
        // composer.D() is true only composer.Q() runs. With changed = 7 the masked value is 3, and
        // the body always runs.
        if ((changed and 0x3) == 0x2 && composer.D()) {
            composer.Q()
            return
        }

        val modifier = O0.n_2.Y
        val scrollModifier =
            L5.y3_2.d(androidx.compose.foundation.layout.c_2.i(modifier, 0.0f, 500f, 1), L5.y3_2.c(composer))
        val start = O0.b_2.l0
        val columnPolicy = g0.A_2.a(g0.n_2.c, start, composer, 0)
        val keyHash = composer.P
        val localMap = composer.n()
        val materialized = O0.a_2.d(composer, scrollModifier)
        val constructor = m1.j_2.b
        // Container shape used throughout: composer.a0(), then composer.m(constructor) when
        // composer.O is true or composer.j0() otherwise, then policy, local map and modifier
        // applied through C0.d_2.Y. The key hash is applied only when composer.O is true or
        // composer.M() differs from it. This outer column pairs with the composer.q(true) at the
        // method's end.
        composer.a0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.j0()
        }
        val setMeasurePolicy = m1.j_2.f
        C0.d_2.Y(composer, columnPolicy, setMeasurePolicy)
        val setLocalMap = m1.j_2.e
        C0.d_2.Y(composer, localMap, setLocalMap)
        val setKeyHash = m1.j_2.g
        if (composer.O || composer.M() != keyHash) {
            Y2.x_2.x(keyHash, composer, keyHash, setKeyHash)
        }
        val setModifier = m1.j_2.d
        C0.d_2.Y(composer, materialized, setModifier)
        MarketplaceScreenKt.SectionTitle("Transportadora", composer, 6)

        // Horizontally scrolling row of carrier chips
        val chipsModifier =
            L5.y3_2.b(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), L5.y3_2.c(composer))
        // gap is reused as the vertical padding of each shipment row and the top padding of the
        // message, so changing it moves all three.
        val gap = 6f
        val chipsPolicy = g0.u0.b(g0.n_2.h(gap), O0.b_2.i0, composer, 6)
        val chipsKeyHash = composer.P
        val chipsLocalMap = composer.n()
        val chipsMaterialized = O0.a_2.d(composer, chipsModifier)
        composer.a0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.j0()
        }
        C0.d_2.Y(composer, chipsPolicy, setMeasurePolicy)
        C0.d_2.Y(composer, chipsLocalMap, setLocalMap)
        if (composer.O || composer.M() != chipsKeyHash) {
            Y2.x_2.x(chipsKeyHash, composer, chipsKeyHash, setKeyHash)
        }
        C0.d_2.Y(composer, chipsMaterialized, setModifier)

        val uiState = source as C0.e0_2<*>
        // Read once for the Qualquer chip. The carrier loop below re-reads selectedCarrier from
        // uiState.value on every pass.
        val noCarrierSelected = (uiState.value as CarrierFilterState).selectedCarrier == null
        composer.W(392061399)
        val carrierVm = this.state as CarrierFilterViewModel
        val vmChanged = composer.i(carrierVm)
        var clearCarrier = composer.M()
        val emptyMarker = C0.l_2.a
        // Callback caching used for every callback in this class. A new action is built and passed
        // to composer.g0 only when the change check is true or composer.M() returned the C0.l_2.a
        // marker; otherwise the object composer.M() returned is used as is.
        if (vmChanged || clearCarrier === emptyMarker) {
            clearCarrier = CarrierFilterAction(carrierVm, 0)
            composer.g0(clearCarrier)
        }
        composer.q(false)
        // The Qualquer chip shows selected exactly when no carrier is chosen, so it and a carrier
        // chip are never selected together.
        MarketplaceScreenKt.OptionChip(6, composer, "Qualquer", clearCarrier as () -> Unit, noCarrierSelected)
        composer.W(392063689)
        for (carrier in (uiState.value as CarrierFilterState).carriers) {
            val name = carrier.name
            val selectedCarrier = (uiState.value as CarrierFilterState).selectedCarrier
            val id = carrier.id
            // A chip is selected only when selectedCarrier is non-null and equals this carrier's
            // id. With selectedCarrier 5, only carriers whose id is 5 are marked; if two carriers
            // share that id, both chips show selected.
            val selected = selectedCarrier != null && selectedCarrier == id
            composer.W(2028674390)
            // The select callback depends on both the view model and the carrier, so a change in
            // either yields a fresh BoundAction index 13 for this chip.
            val carrierChanged = composer.i(carrierVm) or composer.i(carrier)
            var selectCarrier = composer.M()
            if (carrierChanged || selectCarrier === emptyMarker) {
                selectCarrier = BoundAction(carrierVm, 13, carrier)
                composer.g0(selectCarrier)
            }
            composer.q(false)
            MarketplaceScreenKt.OptionChip(0, composer, name, selectCarrier as () -> Unit, selected)
        }
        composer.q(false)
        composer.q(true)

        // The carrier load error is independent of the shipments state below. When present, it
        // shows in the error color with a retry button wired to CarrierFilterAction index 1.
        val carrierError = (uiState.value as CarrierFilterState).carrierError
        composer.W(2142885804)
        if (carrierError != null) {
            val errorPolicy = g0.A_2.a(g0.n_2.c, start, composer, 0)
            val errorKeyHash = composer.P
            val errorLocalMap = composer.n()
            val errorMaterialized = O0.a_2.d(composer, modifier)
            val errorConstructor = m1.j_2.b
            composer.a0()
            if (composer.O) {
                composer.m(errorConstructor)
            } else {
                composer.j0()
            }
            C0.d_2.Y(composer, errorPolicy, m1.j_2.f)
            C0.d_2.Y(composer, errorLocalMap, m1.j_2.e)
            val errorSetKeyHash = m1.j_2.g
            if (composer.O || composer.M() != errorKeyHash) {
                Y2.x_2.x(errorKeyHash, composer, errorKeyHash, errorSetKeyHash)
            }
            C0.d_2.Y(composer, errorMaterialized, m1.j_2.d)
            y0.y5_2.b(
                carrierError, null, Color2.error, K5.D5_2.e(12), null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 3456, 0, 131058,
            )
            composer.W(2028683409)
            val retryChanged = composer.i(carrierVm)
            var retryCarriers = composer.M()
            if (retryChanged || retryCarriers === emptyMarker) {
                retryCarriers = CarrierFilterAction(carrierVm, 1)
                composer.g0(retryCarriers)
            }
            composer.q(false)
            y0.x2_2.o(
                retryCarriers as () -> Unit, null, false, null, null, null, null, null, null,
                DispatchSingletons.carrierErrorAction, composer, 805306368, 510,
            )
            composer.q(true)
        }
        composer.q(false)

        val spacing = 10f
        // The same spacing of 10 is placed above and below the note field.
        g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifier, spacing))
        val note = (uiState.value as CarrierFilterState).note
        val noteModifier =
            androidx.compose.foundation.layout.c_2.i(
                androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                72f,
                0.0f,
                2,
            )
        // Note edits go to ValueChangeAction index 14 on the view model, rebuilt only when the
        // view model check is true.
        composer.W(2142898833)
        val noteVmChanged = composer.i(carrierVm)
        var onNoteChange = composer.M()
        if (noteVmChanged || onNoteChange === emptyMarker) {
            onNoteChange = ValueChangeAction(14, carrierVm)
            composer.g0(onNoteChange)
        }
        composer.q(false)
        y0.v3_2.b(
            note, onNoteChange as (String) -> Unit, noteModifier, false, false, null, DispatchSingletons.noteLabel,
            null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer,
            1573248, 0, 0, 8388536,
        )
        g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifier, spacing))

        // Header row: title, counter and the optional bulk-selection button
        val centerVertically = O0.b_2.j0
        val headerPolicy = g0.u0.b(Arrangement.Start, centerVertically, composer, 48)
        val headerKeyHash = composer.P
        val headerLocalMap = composer.n()
        val headerMaterialized = O0.a_2.d(composer, modifier)
        val rowConstructor = m1.j_2.b
        composer.a0()
        if (composer.O) {
            composer.m(rowConstructor)
        } else {
            composer.j0()
        }
        val rowSetMeasurePolicy = m1.j_2.f
        C0.d_2.Y(composer, headerPolicy, rowSetMeasurePolicy)
        val rowSetLocalMap = m1.j_2.e
        C0.d_2.Y(composer, headerLocalMap, rowSetLocalMap)
        val rowSetKeyHash = m1.j_2.g
        if (composer.O || composer.M() != headerKeyHash) {
            Y2.x_2.x(headerKeyHash, composer, headerKeyHash, rowSetKeyHash)
        }
        val rowSetModifier = m1.j_2.d
        C0.d_2.Y(composer, headerMaterialized, rowSetModifier)
        val rowScope = g0.x0_2.a
        // The counter reads selected.size over shipments.size, e.g. 2 picked out of 5 listed gives
        // Shipments (2/5).
        MarketplaceScreenKt.SectionTitle(
            "Shipments (${(uiState.value as CarrierFilterState).selected.size}/" +
                "${(uiState.value as CarrierFilterState).shipments.size})",
            composer,
            0,
        )
        g0.f_2.b(composer, rowScope.b(modifier, 1.0f, true))
        composer.W(392097882)
        // Select-all appears only when eligibleKeys() is non-empty. Its label comes from
        // StateContent(uiState, 7), and its action is CarrierFilterAction index 2.
        if (!(uiState.value as CarrierFilterState).eligibleKeys().isEmpty()) {
            composer.W(392100213)
            val selectAllChanged = composer.i(carrierVm)
            var selectAll = composer.M()
            if (selectAllChanged || selectAll === emptyMarker) {
                selectAll = CarrierFilterAction(carrierVm, 2)
                composer.g0(selectAll)
            }
            composer.q(false)
            y0.x2_2.o(
                selectAll as () -> Unit, null, false, null, null, null, null, null, null,
                K0.f_2.b(44122853, StateContent(uiState, 7), composer), composer, 805306368, 510,
            )
        }
        composer.q(false)
        composer.q(true)

        // Precedence among the four bodies: loading wins, then shipmentsError, then an empty list,
        // then the list itself. With loading true and a shipmentsError set, only the spinner box
        // is drawn.
        if ((uiState.value as CarrierFilterState).loading) {
            composer.W(2142924821)
            val boxModifier =
                androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 16f)
            val boxPolicy = g0.t_2.e(O0.b_2.d0, false)
            val boxKeyHash = composer.P
            val boxLocalMap = composer.n()
            val boxMaterialized = O0.a_2.d(composer, boxModifier)
            composer.a0()
            if (composer.O) {
                composer.m(rowConstructor)
            } else {
                composer.j0()
            }
            C0.d_2.Y(composer, boxPolicy, rowSetMeasurePolicy)
            C0.d_2.Y(composer, boxLocalMap, rowSetLocalMap)
            if (composer.O || composer.M() != boxKeyHash) {
                Y2.x_2.x(boxKeyHash, composer, boxKeyHash, rowSetKeyHash)
            }
            C0.d_2.Y(composer, boxMaterialized, rowSetModifier)
            y0.I3_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
            composer.q(true)
            composer.q(false)
        } else if ((uiState.value as CarrierFilterState).shipmentsError != null) {
            composer.W(2142929479)
            val errorPolicy = g0.A_2.a(g0.n_2.c, start, composer, 0)
            val errorKeyHash = composer.P
            val errorLocalMap = composer.n()
            val errorMaterialized = O0.a_2.d(composer, modifier)
            composer.a0()
            if (composer.O) {
                composer.m(rowConstructor)
            } else {
                composer.j0()
            }
            C0.d_2.Y(composer, errorPolicy, rowSetMeasurePolicy)
            C0.d_2.Y(composer, errorLocalMap, rowSetLocalMap)
            if (composer.O || composer.M() != errorKeyHash) {
                Y2.x_2.x(errorKeyHash, composer, errorKeyHash, rowSetKeyHash)
            }
            C0.d_2.Y(composer, errorMaterialized, rowSetModifier)
            // The non-null assertion relies on the else-if test just above having read the same
            // shipmentsError from uiState.value.
            val shipmentsError = (uiState.value as CarrierFilterState).shipmentsError!!
            y0.y5_2.b(
                shipmentsError, null, Color2.error, K5.D5_2.e(12), null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 3456, 0, 131058,
            )
            composer.W(392118642)
            val retryChanged = composer.i(carrierVm)
            var retryShipments = composer.M()
            if (retryChanged || retryShipments === emptyMarker) {
                // The shipments retry uses CarrierFilterAction index 3, distinct from the carrier
                // retry at index 1.
                retryShipments = CarrierFilterAction(carrierVm, 3)
                composer.g0(retryShipments)
            }
            composer.q(false)
            y0.x2_2.o(
                retryShipments as () -> Unit, null, false, null, null, null, null, null, null,
                DispatchSingletons.shipmentsErrorAction, composer, 805306368, 510,
            )
            composer.q(true)
            composer.q(false)
        } else if ((uiState.value as CarrierFilterState).shipments.isEmpty()) {
            composer.W(2006586232)
            y0.y5_2.b(
                "Nenhum shipment disponível", null, Color2.secondary, K5.D5_2.e(12), null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058,
            )
            composer.q(false)
        } else {
            composer.W(2006751152)
            for (shipment in (uiState.value as CarrierFilterState).shipments) {
                // ShipmentKeys.keyOf may return null. Such a shipment is still listed, but it
                // shows unchecked and gets no click handler, since the toggle is built only for a
                // non-null key.
                val key = ShipmentKeys.keyOf(shipment)
                val checked = key != null && (uiState.value as CarrierFilterState).selected.contains(key)
                val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                composer.W(2142951118)
                val clickModifier: O0.q_2
                if (key != null) {
                    composer.W(392137049)
                    // The toggle depends on the view model and the key and calls BoundAction index
                    // 14 with that key. Rows without a key keep the plain modifier instead of the
                    // clickable one.
                    val toggleChanged = composer.i(carrierVm) or composer.i(key)
                    var toggle = composer.M()
                    if (toggleChanged || toggle === emptyMarker) {
                        toggle = BoundAction(carrierVm, 14, key)
                        composer.g0(toggle)
                    }
                    composer.q(false)
                    clickModifier =
                        androidx.compose.foundation.a_2.f(modifier, false, null, null, toggle as () -> Unit, 7)
                } else {
                    clickModifier = modifier
                }
                composer.q(false)
                // Row padding uses gap, the same 6 used between carrier chips.
                val shipmentModifier = androidx.compose.foundation.layout.a_2.m(fullWidth.h(clickModifier), 0.0f, gap, 1)
                val shipmentPolicy = g0.u0.b(Arrangement.Start, centerVertically, composer, 48)
                val shipmentKeyHash = composer.P
                val shipmentLocalMap = composer.n()
                val shipmentMaterialized = O0.a_2.d(composer, shipmentModifier)
                val shipmentConstructor = m1.j_2.b
                composer.a0()
                if (composer.O) {
                    composer.m(shipmentConstructor)
                } else {
                    composer.j0()
                }
                val shipmentSetMeasurePolicy = m1.j_2.f
                C0.d_2.Y(composer, shipmentPolicy, shipmentSetMeasurePolicy)
                val shipmentSetLocalMap = m1.j_2.e
                C0.d_2.Y(composer, shipmentLocalMap, shipmentSetLocalMap)
                val shipmentSetKeyHash = m1.j_2.g
                if (composer.O || composer.M() != shipmentKeyHash) {
                    Y2.x_2.x(shipmentKeyHash, composer, shipmentKeyHash, shipmentSetKeyHash)
                }
                val shipmentSetModifier = m1.j_2.d
                C0.d_2.Y(composer, shipmentMaterialized, shipmentSetModifier)
                // Checked rows show the filled check icon in accent color, and unchecked rows show
                // K5.b6.i() in secondary color.
                y0.j2_2.a(
                    if (checked) Icons.Filled.CheckCircle else K5.b6.i(),
                    null,
                    null,
                    if (checked) Color2.accent else Color2.secondary,
                    composer,
                    48,
                    4,
                )
                g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.s(modifier, 8f))
                val textModifier = rowScope.b(modifier, 1.0f, true)
                val textPolicy = g0.A_2.a(g0.n_2.c, start, composer, 0)
                val textKeyHash = composer.P
                val textLocalMap = composer.n()
                val textMaterialized = O0.a_2.d(composer, textModifier)
                composer.a0()
                if (composer.O) {
                    composer.m(shipmentConstructor)
                } else {
                    composer.j0()
                }
                C0.d_2.Y(composer, textPolicy, shipmentSetMeasurePolicy)
                C0.d_2.Y(composer, textLocalMap, shipmentSetLocalMap)
                if (composer.O || composer.M() != textKeyHash) {
                    Y2.x_2.x(textKeyHash, composer, textKeyHash, shipmentSetKeyHash)
                }
                C0.d_2.Y(composer, textMaterialized, shipmentSetModifier)
                // Tracking code first, then order number, then external order id
                val trackingCode = shipment.trackingCode
                // Blank counts as missing at each step. A trackingCode of spaces with orderNumber
                // 123 gives Pedido 123, and all three blank or null give an em dash.
                val title =
                    if (trackingCode != null && !trackingCode.isBlank()) {
                        trackingCode
                    } else {
                        val orderNumber = shipment.orderNumber
                        if (orderNumber != null && !orderNumber.isBlank()) {
                            "Pedido " + shipment.orderNumber
                        } else {
                            val externalOrderId = shipment.externalOrderId
                            if (externalOrderId != null && !externalOrderId.isBlank()) {
                                "Pedido " + shipment.externalOrderId
                            } else {
                                "\u2014"
                            }
                        }
                    }
                y0.y5_2.b(
                    title, null, Color2.primary, K5.D5_2.e(13), null, null, FontFamily.Monospace, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 3456, 0, 130994,
                )
                // listOfNotNull drops only nulls. Names C and T give C · T, one null gives just
                // the other, and both null give an empty string, which hides the subtitle. An
                // empty but non-null customer name still joins, so empty and T give " · T".
                val subtitle = listOfNotNull(shipment.customerName, shipment.carrierName).joinToString(" \u00b7 ")
                composer.W(-1263075388)
                if (subtitle.length > 0) {
                    y0.y5_2.b(
                        subtitle, null, Color2.secondary, K5.D5_2.e(11), null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 3456, 0, 131058,
                    )
                }
                composer.q(false)
                composer.q(true)
                composer.q(true)
            }
            composer.q(false)
        }

        // The message comes after whichever body was drawn, in the error color with top padding
        // gap.
        val message = (uiState.value as CarrierFilterState).message
        composer.W(2142987003)
        if (message != null) {
            y0.y5_2.b(
                message, androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, gap, 0.0f, 0.0f, 13), Color2.error,
                K5.D5_2.e(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0,
                131056,
            )
        }
        composer.q(false)
        composer.q(true)
    }

    /**
     * Shows the BaixaPendente in state as a label from FormatadorFinanceiro.rotulo and saldoCents
     * passed through FormatadorMoeda.formatarCentavos, joined by " · ". Below it sits a full-width
     * text field bound to the String held in source's value.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderPayableBalance(
        composer: C0.p_2,
        changed: Int,
    ) {
        if ((changed and 0x3) == 0x2 && composer.D()) {
            composer.Q()
            return
        }

        val modifier = O0.n_2.Y
        val columnPolicy = g0.A_2.a(g0.n_2.c, O0.b_2.l0, composer, 0)
        val keyHash = composer.P
        val localMap = composer.n()
        val materialized = O0.a_2.d(composer, modifier)
        val constructor = m1.j_2.b
        composer.a0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.j0()
        }
        C0.d_2.Y(composer, columnPolicy, m1.j_2.f)
        C0.d_2.Y(composer, localMap, m1.j_2.e)
        val setKeyHash = m1.j_2.g
        if (composer.O || composer.M() != keyHash) {
            Y2.x_2.x(keyHash, composer, keyHash, setKeyHash)
        }
        C0.d_2.Y(composer, materialized, m1.j_2.d)

        val baixa = state as BaixaPendente
        val balance =
            "${
                FormatadorFinanceiro.rotulo(
                    baixa.payable,
                )
            } · ${FormatadorMoeda.formatarCentavos(baixa.payable.saldoCents)}"
        y0.y5_2.b(
            balance, null, Color2.primary, K5.D5_2.e(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composer, 3456, 0, 131058,
        )
        g0.f_2.b(composer, androidx.compose.foundation.layout.a_2.k(modifier, 4f))
        // source must be a C0.e0_2 holding a String; a null value there fails the cast to String.
        val amount = source as C0.e0_2<*>
        val value = amount.value as String
        val fieldModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
        composer.W(-327916080)
        var onValueChange = composer.M()
        // Unlike most callbacks here, no change check gates this one. Only the comparison with the
        // C0.l_2.a marker decides whether StateSetter(amount, 21) is built.
        if (onValueChange === C0.l_2.a) {
            onValueChange = StateSetter(amount, 21)
            composer.g0(onValueChange)
        }
        composer.q(false)
        y0.v3_2.b(
            value, onValueChange as (String) -> Unit, fieldModifier, false, false, null, FinanceSingletons.valueLabel,
            null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer,
            1573296, 0, 0, 8388536,
        )
        composer.q(true)
    }

    /**
     * Lists one editable section per AuthorityKind entry from the AuthorityState in source, with
     * callbacks into the RoleDetailViewModel in state. An optional loading row comes first, and
     * optional save error and save notice lines come last.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderAuthorityLimits(
        composer: C0.p_2,
        changed: Int,
    ) {
        if ((changed and 0x3) == 0x2 && composer.D()) {
            composer.Q()
            return
        }

        val modifier = O0.n_2.Y
        val scrollModifier =
            L5.y3_2.d(androidx.compose.foundation.layout.c_2.i(modifier, 0.0f, 500f, 1), L5.y3_2.c(composer))
        val columnPolicy = g0.A_2.a(g0.n_2.h(12f), O0.b_2.l0, composer, 6)
        val keyHash = composer.P
        val localMap = composer.n()
        val materialized = O0.a_2.d(composer, scrollModifier)
        val constructor = m1.j_2.b
        composer.a0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.j0()
        }
        val setMeasurePolicy = m1.j_2.f
        C0.d_2.Y(composer, columnPolicy, setMeasurePolicy)
        val setLocalMap = m1.j_2.e
        C0.d_2.Y(composer, localMap, setLocalMap)
        val setKeyHash = m1.j_2.g
        if (composer.O || composer.M() != keyHash) {
            Y2.x_2.x(keyHash, composer, keyHash, setKeyHash)
        }
        val setModifier = m1.j_2.d
        C0.d_2.Y(composer, materialized, setModifier)

        composer.W(154512283)
        val authority = source as C0.e0_2<*>
        // The loading row appears only while loading with no limits yet. A reload that already has
        // limits shows no spinner, and the sections stay visible.
        if ((authority.value as AuthorityState).loading && (authority.value as AuthorityState).limits.isEmpty()) {
            val rowPolicy = g0.u0.b(Arrangement.Start, O0.b_2.j0, composer, 48)
            val rowKeyHash = composer.P
            val rowLocalMap = composer.n()
            val rowMaterialized = O0.a_2.d(composer, modifier)
            composer.a0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.j0()
            }
            C0.d_2.Y(composer, rowPolicy, setMeasurePolicy)
            C0.d_2.Y(composer, rowLocalMap, setLocalMap)
            if (composer.O || composer.M() != rowKeyHash) {
                Y2.x_2.x(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            C0.d_2.Y(composer, rowMaterialized, setModifier)
            y0.I3_2.a(androidx.compose.foundation.layout.c_2.o(modifier, 18f), Color2.accent, 2f, 0L, 0, composer, 438, 24)
            val fontSize = e1.a_2.d(modifier, 10f, composer, 12)
            y0.y5_2.b(
                "Carregando\u2026", null, Color2.secondary, fontSize, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 3462, 0, 131058,
            )
            composer.q(true)
        }
        composer.q(false)

        composer.W(154527150)
        // Every AuthorityKind entry gets a section, in entries order. isEditing is true for at
        // most one kind, the one equal to editing.
        for (kind in AuthorityKind.entries) {
            val limit = (authority.value as AuthorityState).valueFor(kind)
            val isEditing = (authority.value as AuthorityState).editing == kind
            composer.W(305409240)
            val vm = this.state as RoleDetailViewModel
            // Both callbacks depend on the view model and the kind. LimitChangeAction index 8
            // handles the values the section passes back, and PairedAction index 11 carries only
            // the kind.
            val changeChanged = composer.i(vm) or composer.g(kind)
            var onChange = composer.M()
            val emptyMarker = C0.l_2.a
            if (changeChanged || onChange === emptyMarker) {
                onChange = LimitChangeAction(vm, kind, 8)
                composer.g0(onChange)
            }
            composer.q(false)
            composer.W(305411714)
            val editChanged = composer.i(vm) or composer.g(kind)
            var onEdit = composer.M()
            if (editChanged || onEdit === emptyMarker) {
                onEdit = PairedAction(vm, 11, kind)
                composer.g0(onEdit)
            }
            composer.q(false)
            TelaComposables.section(
                kind,
                limit,
                isEditing,
                onChange as (Any?, Any?) -> Unit,
                onEdit as () -> Unit,
                composer,
                0,
            )
        }
        composer.q(false)

        val saveError = (authority.value as AuthorityState).saveError
        composer.W(154540046)
        // Save error and save notice are checked separately, so both can appear at once, error
        // first.
        if (saveError != null) {
            y0.y5_2.b(
                saveError, null, Color2.error, K5.D5_2.e(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 3456, 0, 131058,
            )
        }
        composer.q(false)

        val saveNotice = (authority.value as AuthorityState).saveNotice
        composer.W(154544020)
        if (saveNotice != null) {
            y0.y5_2.b(
                saveNotice, null, Color2.secondary, K5.D5_2.e(12), null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, null, composer, 3456, 0, 131058,
            )
        }
        composer.q(false)
        composer.q(true)
    }

    // Callback taking an id and a title: stores them with the member's id.
    @Suppress("UNCHECKED_CAST")
    private fun renderOrgSelection(
        first: Any?,
        second: Any?,
    ) {
        // first must be a Number and becomes a Long, second must be a String, and state must be an
        // OrgMember. For example, 42 and title T with member id 7 store Triple(42L, T, 7) in
        // source's value, replacing whatever it held.
        val id = (first as Number).toLong()
        val title = second as String
        val selection = Triple(id, title, (state as OrgMember).id)
        (source as C0.e0_2<Any?>).value = selection
    }

    /**
     * Draws the title of the PromptState item, an optional description and, when inputVisible, a
     * text field bound to the String held in source.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderPrompt(
        composer: C0.p_2,
        changed: Int,
    ) {
        if ((changed and 0x3) == 0x2 && composer.D()) {
            composer.Q()
            return
        }

        val modifier = O0.n_2.Y
        val columnPolicy = g0.A_2.a(g0.n_2.c, O0.b_2.l0, composer, 0)
        val keyHash = composer.P
        val localMap = composer.n()
        val materialized = O0.a_2.d(composer, modifier)
        val constructor = m1.j_2.b
        composer.a0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.j0()
        }
        C0.d_2.Y(composer, columnPolicy, m1.j_2.f)
        C0.d_2.Y(composer, localMap, m1.j_2.e)
        val setKeyHash = m1.j_2.g
        if (composer.O || composer.M() != keyHash) {
            Y2.x_2.x(keyHash, composer, keyHash, setKeyHash)
        }
        C0.d_2.Y(composer, materialized, m1.j_2.d)

        val prompt = state as PromptState
        val item = prompt.item
        y0.y5_2.b(
            item.title, null, Color2.primary, K5.D5_2.e(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composer, 3072, 0, 131058,
        )
        composer.W(-501406337)
        val description = item.description
        // The description is drawn only when non-null; an empty string still draws an empty text
        // line.
        if (description != null) {
            val fontSize = T2.c_2.D(modifier, 6f, composer, 13)
            y0.y5_2.b(
                description, null, Color2.secondary, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 3072, 0, 131058,
            )
        }
        composer.q(false)
        composer.W(-501400797)
        // The input area appears only when inputVisible. Its label comes from
        // PromptContent(prompt, 1), and edits go through TextSetter(input, 2), rebuilt when
        // composer.g(input) is true.
        if (prompt.inputVisible) {
            g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 8f))
            val input = source as C0.e0_2<*>
            val value = input.value as String
            composer.W(-501394885)
            val inputChanged = composer.g(input)
            var onValueChange = composer.M()
            if (inputChanged || onValueChange === C0.l_2.a) {
                onValueChange = TextSetter(input, 2)
                composer.g0(onValueChange)
            }
            composer.q(false)
            y0.t5_2.a(
                value, onValueChange as (String) -> Unit, null, false, false, null, null,
                K0.f_2.b(-1719399573, PromptContent(prompt, 1), composer), null, null, null, null, null, false,
                null, null, null, false, 0, 0, null, null, null, composer, 12582912, 0, 0, 8388476,
            )
        }
        composer.q(false)
        composer.q(true)
    }

    /**
     * For a stage move described by the StageMoveState in state, lists each required field as
     * option chips or as a text field. Answers live in the map held in source's value.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderRequiredFields(
        composer: C0.p_2,
        changed: Int,
    ) {
        if ((changed and 0x3) == 0x2 && composer.D()) {
            composer.Q()
            return
        }

        val modifier = O0.n_2.Y
        val scrollModifier = L5.y3_2.d(modifier, L5.y3_2.c(composer))
        val columnPolicy = g0.A_2.a(g0.n_2.h(8f), O0.b_2.l0, composer, 6)
        val keyHash = composer.P
        val localMap = composer.n()
        val materialized = O0.a_2.d(composer, scrollModifier)
        val constructor = m1.j_2.b
        composer.a0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.j0()
        }
        C0.d_2.Y(composer, columnPolicy, m1.j_2.f)
        C0.d_2.Y(composer, localMap, m1.j_2.e)
        val setKeyHash = m1.j_2.g
        if (composer.O || composer.M() != keyHash) {
            Y2.x_2.x(keyHash, composer, keyHash, setKeyHash)
        }
        C0.d_2.Y(composer, materialized, m1.j_2.d)

        val stageMove = state as StageMoveState
        composer.W(-76319306)
        val targetStage = stageMove.targetStage
        if (targetStage != null) {
            // The intro names the target stage in quotes; for example, stage Done gives Para mover
            // para "Done", preencha:. With no target stage, the intro is left out.
            val intro = "Para mover para \"$targetStage\", preencha:"
            y0.y5_2.b(
                intro, null, Color2.secondary, K5.D5_2.e(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 3456, 0, 131058,
            )
        }
        composer.q(false)
        composer.W(-76311946)
        for (field in stageMove.requiredFields) {
            // Options whose value is null are dropped before the control is chosen. A field with
            // options [null, x] gets a chip for x alone, while a field whose options are all null
            // or missing falls to the text field.
            val options = field.options.orEmpty().filter { it.value != null }
            composer.W(-76305952)
            val noOptions = options.isEmpty()
            val emptyMarker = C0.l_2.a
            val values = source as C0.e0_2<*>
            // The group opened just above is closed in both branches, at different points, so each
            // path emits exactly one matching composer.q(false) for it.
            if (!noOptions) {
                y0.y5_2.b(
                    field.label, null, Color2.primary, K5.D5_2.e(13), null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 3456, 0, 131058,
                )
                val chipSpacing = g0.n_2.h(6f)
                composer.W(-1038918632)
                val optionsChanged = composer.i(options) or composer.i(field)
                var rowContent = composer.M()
                if (optionsChanged || rowContent === emptyMarker) {
                    // The chip row content is rebuilt when the filtered options or the field
                    // change, and it writes into the same values holder.
                    rowContent = OptionListContent(options, values, field, 17)
                    composer.g0(rowContent)
                }
                composer.q(false)
                G.o_2.b(
                    null, null, null, false, chipSpacing, null, null, false, rowContent as (Any?) -> Unit, composer,
                    24576, 239,
                )
                composer.q(false)
            } else {
                composer.q(false)
                // A missing key reads as an empty string. A value that is present but not a String
                // fails the cast.
                val current = (values.value as Map<*, *>)[field.key] as String? ?: ""
                // Only a fieldType of exactly textarea gives a multi-line field. Any other type,
                // including null or different casing, stays single line.
                val singleLine = field.fieldType != "textarea"
                val fieldModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                composer.W(-1038880941)
                val fieldChanged = composer.i(field)
                var onValueChange = composer.M()
                if (fieldChanged || onValueChange === emptyMarker) {
                    // FieldValueSetter index 19 writes back under this field. It is rebuilt when
                    // the field changes, but not when values does.
                    onValueChange = FieldValueSetter(values, field, 19)
                    composer.g0(onValueChange)
                }
                composer.q(false)
                y0.v3_2.b(
                    current, onValueChange as (String) -> Unit, fieldModifier, false, false, null,
                    K0.f_2.b(-161752926, RequiredFieldText(field, 0), composer),
                    K0.f_2.b(415442787, RequiredFieldText(field, 1), composer), null, null, null, null, null,
                    false, null, null, null, singleLine, 0, 0, null, null, null, composer, 14156160, 0, 0, 8257336,
                )
            }
        }
        composer.q(false)
        composer.q(true)
    }

    /**
     * A button whose click is the lambda in state. It is enabled only when source, cast to
     * Double?, is non-null, so 0.0 still enables it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderConfirmButton(
        composer: C0.p_2,
        changed: Int,
    ) {
        if ((changed and 0x3) == 0x2 && composer.D()) {
            composer.Q()
            return
        }

        val enabled = (source as Double?) != null
        val content = SharedSingletons.confirmContent
        y0.x2_2.o(
            state as () -> Unit, null, enabled, null, null, null, null, null, null, content, composer, 805306368,
            506,
        )
    }

    /**
     * Shows an optional hint and, when required, a password field bound to senha in the
     * PasswordPromptState held in source. Edits go to setSenha on the PasswordViewModel in state.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderPasswordPrompt(
        composer: C0.p_2,
        changed: Int,
    ) {
        if ((changed and 0x3) == 0x2 && composer.D()) {
            composer.Q()
            return
        }

        val modifier = O0.n_2.Y
        val columnPolicy = g0.A_2.a(g0.n_2.c, O0.b_2.l0, composer, 0)
        val keyHash = composer.P
        val localMap = composer.n()
        val materialized = O0.a_2.d(composer, modifier)
        val constructor = m1.j_2.b
        composer.a0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.j0()
        }
        C0.d_2.Y(composer, columnPolicy, m1.j_2.f)
        C0.d_2.Y(composer, localMap, m1.j_2.e)
        val setKeyHash = m1.j_2.g
        if (composer.O || composer.M() != keyHash) {
            Y2.x_2.x(keyHash, composer, keyHash, setKeyHash)
        }
        C0.d_2.Y(composer, materialized, m1.j_2.d)

        composer.W(-165688930)
        val prompt = source as C0.e0_2<*>
        // The hint needs both hasHint and a non-null hint; hasHint true with hint null draws
        // nothing.
        if ((prompt.value as PasswordPromptState).hasHint) {
            val hint = (prompt.value as PasswordPromptState).hint
            if (hint != null) {
                y0.y5_2.b(
                    hint, null, Color2.secondary, K5.D5_2.e(14), null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 3456, 0, 131058,
                )
            }
        }
        composer.q(false)
        composer.W(-165682938)
        if ((prompt.value as PasswordPromptState).requiresPassword) {
            val senha = (prompt.value as PasswordPromptState).senha
            composer.W(-165679091)
            val vm = state as PasswordViewModel
            val vmChanged = composer.i(vm)
            var onSenhaChange = composer.M()
            if (vmChanged || onSenhaChange === C0.l_2.a) {
                // The method reference is created again each time the view model check is true and
                // is passed to composer.g0 before use.
                val setSenha = vm::setSenha
                composer.g0(setSenha)
                onSenhaChange = setSenha
            }
            composer.q(false)
            val transformation = B1.w_2()
            val keyboardOptions = o0.c0_2(0, null, 7, 0, 123)
            y0.v3_2.b(
                senha, onSenhaChange as (String) -> Unit, null, false, false, null, PasswordSingletons.senhaLabel,
                null, null, null, null, null, null, false, transformation, keyboardOptions, null, true, 0, 0, null,
                null, null, composer, 1572864, 12779520, 0, 8208316,
            )
        }
        composer.q(false)
        composer.q(true)
    }

    /**
     * One button per offer in the ClaimUiState from state, each accepting its offer through
     * ItemAction index 16 on the ChatAttachmentViewModel in source. An empty offer list leaves an
     * empty column.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderRefundOffers(
        composer: C0.p_2,
        changed: Int,
    ) {
        if ((changed and 0x3) == 0x2 && composer.D()) {
            composer.Q()
            return
        }

        val modifier = O0.n_2.Y
        val columnPolicy = g0.A_2.a(g0.n_2.c, O0.b_2.l0, composer, 0)
        val keyHash = composer.P
        val localMap = composer.n()
        val materialized = O0.a_2.d(composer, modifier)
        val constructor = m1.j_2.b
        composer.a0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.j0()
        }
        C0.d_2.Y(composer, columnPolicy, m1.j_2.f)
        C0.d_2.Y(composer, localMap, m1.j_2.e)
        val setKeyHash = m1.j_2.g
        if (composer.O || composer.M() != keyHash) {
            Y2.x_2.x(keyHash, composer, keyHash, setKeyHash)
        }
        C0.d_2.Y(composer, materialized, m1.j_2.d)

        composer.W(1500341254)
        val offers = (state as ClaimUiState).claimOffers
        for (offer in offers) {
            composer.W(847241469)
            val viewModel = source as ChatAttachmentViewModel
            val offerChanged = composer.i(viewModel) or composer.g(offer)
            var onAccept = composer.M()
            if (offerChanged || onAccept === C0.l_2.a) {
                onAccept = ItemAction(viewModel, 16, offer)
                composer.g0(onAccept)
            }
            composer.q(false)
            y0.x2_2.o(
                onAccept as () -> Unit, null, false, null, null, null, null, null, null,
                K0.f_2.b(-1260622077, OfferContent(14, offer), composer), composer, 805306368, 510,
            )
        }
        composer.q(false)
        composer.q(true)
    }

    /**
     * A single refusal button calling ConversationAction index 9 on the view model in state. It is
     * disabled while the ReturnRefusalUiState in source has isLoading set; here the roles of state
     * and source are the reverse of renderRefundOffers.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderClaimAction(
        composer: C0.p_2,
        changed: Int,
    ) {
        if ((changed and 0x3) == 0x2 && composer.D()) {
            composer.Q()
            return
        }

        composer.W(-1102955612)
        val viewModel = state as ChatAttachmentViewModel
        val vmChanged = composer.i(viewModel)
        var onClick = composer.M()
        if (vmChanged || onClick === C0.l_2.a) {
            onClick = ConversationAction(viewModel, 9)
            composer.g0(onClick)
        }
        composer.q(false)
        y0.x2_2.o(
            onClick as () -> Unit, null, !(source as ReturnRefusalUiState).isLoading, null, null, null, null, null,
            null, ConversationSingletons.refusalContent, composer, 805306368, 506,
        )
    }

    /**
     * Picks one of two hints about deleting the ServerMessage in state. The choice depends on the
     * canDeleteForAll check, which also takes the organization id String from source.
     */
    private fun renderDeleteHint(
        composer: C0.p_2,
        changed: Int,
    ) {
        if ((changed and 0x3) == 0x2 && composer.D()) {
            composer.Q()
            return
        }

        val message = state as ServerMessage
        val organizationId = source as String
        val text =
            if (WhatsAppMediaApi.canDeleteForAll(message, organizationId)) {
                "\"Apagar para todos\" tira a mensagem também do WhatsApp do cliente. \"Apagar só do CRM\" a " +
                    "remove daqui, e o cliente continua vendo."
            } else {
                "A mensagem será apagada só do CRM. Se o cliente já a recebeu, ela continua com ele."
            }
        y0.y5_2.b(
            text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
            131070,
        )
    }

    /**
     * Four settings rows for the AiSettingsPayload in state, separated by dividers. Each edit goes
     * to an AiSettingAction on the AiSettingsViewModel in source.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderMissionSettings(
        composer: C0.p_2,
        changed: Int,
    ) {
        if ((changed and 0x3) == 0x2 && composer.D()) {
            composer.Q()
            return
        }

        val org = state as AiSettingsPayload
        // Null settings fall back to fixed values. A payload with all four null shows template
        // count 1, personalize off, max contacts 10 and expiry 24 hours.
        val templateCount = org.missionTemplateCount ?: 1
        composer.W(1860632058)
        val viewModel = source as AiSettingsViewModel
        val templatesChanged = composer.i(viewModel)
        var onTemplateCount = composer.M()
        val emptyMarker = C0.l_2.a
        if (templatesChanged || onTemplateCount === emptyMarker) {
            // Each row uses its own AiSettingAction index, 0 here and 1, 2 and 3 below, all bound
            // to the same view model.
            onTemplateCount = AiSettingAction(viewModel, 0)
            composer.g0(onTemplateCount)
        }
        composer.q(false)
        Steppers.NumberStepper(
            "Variações de mensagem",
            templateCount,
            3,
            0,
            onTemplateCount as (Int) -> Unit,
            composer,
            3462,
            16,
        )
        SettingsRows.SectionDivider(0, composer)

        // Only an explicit true turns the switch on; null and false both show it off.
        val personalize = org.missionPersonalizePerContact == true
        composer.W(1860638072)
        val personalizeChanged = composer.i(viewModel)
        var onPersonalize = composer.M()
        if (personalizeChanged || onPersonalize === emptyMarker) {
            onPersonalize = AiSettingAction(viewModel, 1)
            composer.g0(onPersonalize)
        }
        composer.q(false)
        SettingsRows.SwitchRow(
            "Personalizar por contato",
            null,
            personalize,
            false,
            onPersonalize as (Boolean) -> Unit,
            composer,
            6,
            10,
        )
        SettingsRows.SectionDivider(0, composer)

        val maxContacts = org.defaultMaxContacts ?: 10
        composer.W(1860643640)
        val maxContactsChanged = composer.i(viewModel)
        var onMaxContacts = composer.M()
        if (maxContactsChanged || onMaxContacts === emptyMarker) {
            onMaxContacts = AiSettingAction(viewModel, 2)
            composer.g0(onMaxContacts)
        }
        composer.q(false)
        Steppers.NumberStepper(
            "Máx. contatos por missão",
            maxContacts,
            50,
            5,
            onMaxContacts as (Int) -> Unit,
            composer,
            28038,
            0,
        )
        SettingsRows.SectionDivider(0, composer)

        val expiryHours = org.approvalExpiryHours ?: 24
        composer.W(1860649275)
        val expiryChanged = composer.i(viewModel)
        var onExpiry = composer.M()
        if (expiryChanged || onExpiry === emptyMarker) {
            onExpiry = AiSettingAction(viewModel, 3)
            composer.g0(onExpiry)
        }
        composer.q(false)
        Steppers.NumberStepper(
            "Expira aprovação (horas)",
            expiryHours,
            168,
            1,
            onExpiry as (Int) -> Unit,
            composer,
            28038,
            0,
        )
    }

    /**
     * Draws an EntityFieldRow per field in state, each clicking through ItemAction index 26 on the
     * EntityFieldsViewModel in source, with dividers between rows.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderEntityFields(
        composer: C0.p_2,
        changed: Int,
    ) {
        if ((changed and 0x3) == 0x2 && composer.D()) {
            composer.Q()
            return
        }

        // state must be an actual ArrayList; any other List implementation fails this cast.
        val fields = state as ArrayList<EntityField>
        fields.forEachIndexed { index, field ->
            composer.W(1899580784)
            val viewModel = source as EntityFieldsViewModel
            val fieldChanged = composer.i(viewModel) or composer.g(field)
            var onClick = composer.M()
            if (fieldChanged || onClick === C0.l_2.a) {
                onClick = ItemAction(viewModel, 26, field)
                composer.g0(onClick)
            }
            composer.q(false)
            EntityFieldRows.EntityFieldRow(field, onClick as () -> Unit, composer, 0)
            composer.W(1083210537)
            // Dividers go only between rows. With three fields, dividers follow rows 0 and 1 and
            // none follows row 2; a single field or an empty list gets none.
            if (index < fields.size - 1) {
                SettingsRows.SectionDivider(0, composer)
            }
            composer.q(false)
        }
    }

    /**
     * Renders the MenuItem in state through InboxComposables.MenuEntry. source is passed through
     * as the item callback, and a SimpleAction(14) serves as the dismiss action.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderMenuEntry(
        composer: C0.p_2,
        changed: Int,
    ) {
        if ((changed and 0x3) == 0x2 && composer.D()) {
            composer.Q()
            return
        }

        composer.W(1471512862)
        var onDismiss = composer.M()
        // The dismiss action takes no inputs, so only the marker check decides when it is built.
        if (onDismiss === C0.l_2.a) {
            onDismiss = SimpleAction(14)
            composer.g0(onDismiss)
        }
        composer.q(false)
        val item = state as MenuItem
        InboxComposables.MenuEntry(item, onDismiss as () -> Unit, source as (Any?) -> Unit, composer, 48)
    }

    /**
     * With a name in state, the label reads ERP conectado: plus that name. Otherwise it uses
     * statusMessage from the ErpUiState in source, or the fixed fallback when that is null. source
     * is cast only on this second path.
     */
    private fun renderErpLabel(
        composer: C0.p_2,
        changed: Int,
    ) {
        if ((changed and 0x3) == 0x2 && composer.D()) {
            composer.Q()
            return
        }

        val name = state as String?
        val label =
            if (name != null) {
                "ERP conectado: " + name
            } else {
                (source as ErpUiState).statusMessage ?: "Nenhum ERP conectado"
            }
        y0.y5_2.b(
            label, null, Color2.secondary, K5.D5_2.e(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composer, 3456, 0, 131058,
        )
    }

    /**
     * A full-width clickable row with an open-in-new icon and the site's publicUrl, both in accent
     * color. The click calls SiteAction index 0 with the Context in state and the StorefrontSite
     * in source.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderStorefrontSite(
        composer: C0.p_2,
        changed: Int,
    ) {
        if ((changed and 0x3) == 0x2 && composer.D()) {
            composer.Q()
            return
        }

        val modifier = O0.n_2.Y
        val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
        composer.W(215163519)
        val context = state as Context
        val contextChanged = composer.i(context)
        val site = source as StorefrontSite
        // The open action is rebuilt when either the context or the site check is true.
        val siteChanged = contextChanged or composer.i(site)
        var onOpen = composer.M()
        if (siteChanged || onOpen === C0.l_2.a) {
            onOpen = SiteAction(context, site, 0)
            composer.g0(onOpen)
        }
        composer.q(false)
        val clickable = androidx.compose.foundation.a_2.f(fullWidth, false, null, null, onOpen as () -> Unit, 7)
        val rowPolicy = g0.u0.b(Arrangement.Start, O0.b_2.j0, composer, 48)
        val keyHash = composer.P
        val localMap = composer.n()
        val materialized = O0.a_2.d(composer, clickable)
        val constructor = m1.j_2.b
        composer.a0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.j0()
        }
        C0.d_2.Y(composer, rowPolicy, m1.j_2.f)
        C0.d_2.Y(composer, localMap, m1.j_2.e)
        val setKeyHash = m1.j_2.g
        if (composer.O || composer.M() != keyHash) {
            Y2.x_2.x(keyHash, composer, keyHash, setKeyHash)
        }
        C0.d_2.Y(composer, materialized, m1.j_2.d)
        val icon = Icons.AutoMirrored.Filled.OpenInNew
        val accent = Color2.accent
        y0.j2_2.a(icon, null, androidx.compose.foundation.layout.c_2.o(modifier, 18f), accent, composer, 3504, 0)
        g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.s(modifier, 8f))
        y0.y5_2.b(
            site.publicUrl, null, accent, K5.D5_2.e(12), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
            null, composer, 3456, 3120, 120818,
        )
        composer.q(true)
    }

    /**
     * Draws a NoticeCard for the Notice in state. Its click calls NoticeAction index 0 with the
     * NoticeViewModel in source, rebuilt when either check is true.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderNotice(
        composer: C0.p_2,
        changed: Int,
    ) {
        if ((changed and 0x3) == 0x2 && composer.D()) {
            composer.Q()
            return
        }

        composer.W(-840655703)
        val viewModel = source as NoticeViewModel
        val vmChanged = composer.i(viewModel)
        val notice = state as Notice
        val noticeChanged = vmChanged or composer.i(notice)
        var onClick = composer.M()
        if (noticeChanged || onClick === C0.l_2.a) {
            onClick = NoticeAction(viewModel, notice, 0)
            composer.g0(onClick)
        }
        composer.q(false)
        NoticeCards.NoticeCard(notice, onClick as () -> Unit, composer, 0)
    }

    /**
     * One FreightRow per FreightRate in state, each given kgPorM3 from the FreightTableDetail in
     * source. source is cast inside the loop, so an empty list never touches it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderFreightRates(
        composer: C0.p_2,
        changed: Int,
    ) {
        if ((changed and 0x3) == 0x2 && composer.D()) {
            composer.Q()
            return
        }

        for (rate in state as List<FreightRate>) {
            FreightRows.FreightRow(rate, (source as FreightTableDetail).kgPorM3, composer, 0)
        }
    }

    /**
     * A button enabled while the String in the selection holder is non-null. Its click runs
     * PairedAction index 15 over the selection and the TeamViewModel, and its label comes from
     * StateContent(selection, 16).
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderSelectionButton(
        composer: C0.p_2,
        changed: Int,
    ) {
        if ((changed and 0x3) == 0x2 && composer.D()) {
            composer.Q()
            return
        }

        val selection = source as C0.e0_2<*>
        val enabled = (selection.value as String?) != null
        composer.W(-1210624687)
        val selectionChanged = composer.g(selection)
        val viewModel = state as TeamViewModel
        val anyChanged = selectionChanged or composer.i(viewModel)
        var onClick = composer.M()
        if (anyChanged || onClick === C0.l_2.a) {
            onClick = PairedAction(selection, 15, viewModel)
            composer.g0(onClick)
        }
        composer.q(false)
        y0.x2_2.o(
            onClick as () -> Unit, null, enabled, null, null, null, null, null, null,
            K0.f_2.b(-1350137190, StateContent(selection, 16), composer), composer, 805306368, 506,
        )
    }

    /**
     * Draws a check icon, tinted with the option's color through ColorParsing.parseColor, only
     * when source holds a non-null id equal to the ColorOption's id. Otherwise nothing is drawn.
     */
    private fun renderSelectedCheck(
        composer: C0.p_2,
        changed: Int,
    ) {
        if ((changed and 0x3) == 0x2 && composer.D()) {
            composer.Q()
            return
        }

        val option = state as ColorOption
        val id = option.id
        val selectedId = source as Long?
        if (selectedId != null && id == selectedId) {
            y0.j2_2.a(Icons.Filled.CheckCircle, null, null, ColorParsing.parseColor(option.color), composer, 48, 4)
        }
    }

    /**
     * Draws the String in state, colored by the a field of the V0.t_2 in source, or by V0.t_2.h
     * when source is null.
     */
    private fun renderColoredText(
        composer: C0.p_2,
        changed: Int,
    ) {
        if ((changed and 0x3) == 0x2 && composer.D()) {
            composer.Q()
            return
        }

        val tint = source as V0.t_2?
        val color = if (tint != null) tint.a else V0.t_2.h
        y0.y5_2.b(
            state as String, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 131066,
        )
    }

    /**
     * Draws the b1.e_2 icon from state, tinted from source. The fallback read sits inside its own
     * W and q(false) pair.
     */
    private fun renderTintedIcon(
        composer: C0.p_2,
        changed: Int,
    ) {
        if ((changed and 0x3) == 0x2 && composer.D()) {
            composer.Q()
            return
        }

        composer.W(-305171378)
        val tint = source as V0.t_2?
        // Falls back to the current content color when no tint was given
        val color = if (tint == null) (composer.l(y0.J0_2.a) as V0.t_2).a else tint.a
        composer.q(false)
        y0.j2_2.a(state as b1.e_2, null, null, color, composer, 48, 4)
    }

    /**
     * Draws the visitor's last page title, when present, above the String from source, which is
     * always drawn.
     */
    private fun renderTrackingTitle(
        composer: C0.p_2,
        changed: Int,
    ) {
        if ((changed and 0x3) == 0x2 && composer.D()) {
            composer.Q()
            return
        }

        val visitor = state as TrackingVisitor
        // Only null and empty titles are dropped. A whitespace-only title passes isNotEmpty and is
        // drawn, unlike the isBlank test used for shipment titles.
        val title = visitor.lastPageTitle?.takeIf { it.isNotEmpty() }
        composer.W(-1618673546)
        if (title != null) {
            y0.y5_2.b(
                title, null, Color2.primary, K5.D5_2.e(14), null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 200064, 0, 131026,
            )
            // The small spacer is emitted only together with the title, so without a title the
            // source text comes first.
            g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(O0.n_2.Y, 2f))
        }
        composer.q(false)
        y0.y5_2.b(
            source as String, null, Color2.secondary, K5.D5_2.e(12), null, null, null, 0L, null, null, 0L, 0, false,
            0, 0, null, null, composer, 3456, 0, 131058,
        )
    }
}
