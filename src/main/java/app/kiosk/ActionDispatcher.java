/*
 * Reruns one of thirty composable entry points from a single callback class. The constructor
 * stores up to three arguments, a changed value and a variant number. invoke casts the stored
 * arguments to the types the chosen target takes and passes them on with the composer it receives.
 * Every branch turns on the lowest bit of changed and hands the result through d_2.c0 before the
 * call, and every branch returns B_2.a.
 */
package app.kiosk;

import C0.d_2;
import C0.p_2;

import app.ai.ApiScopes;
import app.ai.ChatMessage;
import app.ai.ImageGenerationRequest;

import app.albetro.feature.activities.Activity;
import app.albetro.feature.automations.Automation;
import app.albetro.feature.booking.BookingService;
import app.albetro.feature.cadences.CadenceEnrollment;
import app.albetro.feature.cadences.SalesCadence;
import app.albetro.feature.camerarecordingrules.CameraRecordingRule;
import app.albetro.feature.carriers.ShippingCarrier;
import app.albetro.feature.ponto.PessoaDoQuiosque;
import app.albetro.feature.ponto.PontoSettings;
import app.albetro.feature.preparo.ComandaDaFila;
import app.albetro.feature.production.apontar.model.WoOperation;
import app.albetro.feature.production.apontar.model.WorkOrder;
import app.albetro.feature.products.BoomProduct;
import app.albetro.feature.proposals.ProposalItemPayload;
import app.albetro.feature.receiving.ReceivingDetail;
import app.albetro.feature.receiving.ReceivingMatchKeyResult;
import app.albetro.feature.zalbetec.ReceivingPhotoIdentifyResult;

import automations.state.AutomationsViewModel3;

import app.cadences.jobs.CadenceViewModel;

import chat.ChatUi;
import chat.ProposedAction;

import f7.B_2;

import h7.b_2;

import java.util.List;

import app.albetro.model.CatalogViewModel;
import app.albetro.model.ChannelSearchViewModel;
import app.albetro.model.FeedAuditKt;
import app.albetro.model.PriceViewModel;
import app.albetro.model.ProductUtils;
import app.albetro.model.ProductsUiState;
import app.albetro.model.ProductsViewModel;
import app.albetro.model.StockCardUiState;

import app.albetro.promo.PontoComposables;

import proposals.ProposalActions;

import app.ui.queue.QueueViewModel;
import queue.TicketFilter;

import receipts.ReceiptSource;
import ui.ReceiptViewModel;

import support.BookingActions;
import app.albetro.support2.CadenceStepActions;
import support.CameraRecordingActions;
import app.albetro.support2.CatalogActions;
import app.albetro.support2.ContentBlockKt;
import app.albetro.support2.LeadActions;
import support.PendingSend;
import support.ReceivingPhotoActions;
import support.ShippingActions;
import support.SupportActions;

import t7.a_2;
import t7.c_2;
import t7.e_2;
import t7.g_2;

import app.albetro.ui3.OutcomeRequest;
import app.albetro.ui3.StateRequest;

// Recomposition callback shared by many screens; variant selects the composable to run again.
public final class ActionDispatcher implements e_2 {
    /**
     * Chooses the branch in invoke; 0 to 28 each have their own case, and every other value, 29
     * included, reaches the carrier branch.
     */
    public final int variant;
    /**
     * first, second and third hold the target's arguments in order. Their real types depend on
     * variant, so a value that does not match the branch's casts throws ClassCastException when
     * invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Left unchanged; each call passes it with its lowest bit set rather than modifying the field.
     */
    public final int changed;

    /**
     * The fourth argument is changed and the fifth is variant, the reverse of the field order; new
     * ActionDispatcher(ticket, filter, vm, 6, 9) stores changed 6 and selects the queue ticket
     * branch.
     */
    public ActionDispatcher(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags;
        int i = this.variant;
        // The first invoke argument must be the composer and the second a boxed Integer.
        p_2 composer = (p_2) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            // Variant 0 takes a ponto section with its UI state and view model.
            case 0:
                num.intValue();
                // With changed 6, 6 | 1 is 7, so the lowest bit is on whatever value was stored.
                flags = d_2.c0(this.changed | 1);
                PontoComposables.SectionContent((PontoSection) this.first, (PontoUiState2) this.second, (PontoViewModel) this.third, composer, flags);
                return B_2.a;
            case 1:
                num.intValue();
                flags = d_2.c0(this.changed | 1);
                // Variants 1 and 2 both go to the kiosk screens: one shows a person's detail with
                // the kiosk state and the registration view model, the other a roster item with
                // the ponto settings and a plain callback.
                QuiosqueScreens.pessoaDetalhe((PessoaDoQuiosque) this.first, (KioskUiState) this.second, (DeviceRegistrationViewModel) this.third, composer, flags);
                return B_2.a;
            case 2:
                num.intValue();
                flags = d_2.c0(this.changed | 1);
                QuiosqueScreens.pessoaItem((PessoaDoQuiosque) this.first, (PontoSettings) this.second, (a_2) this.third, composer, flags);
                return B_2.a;
            case 3:
                num.intValue();
                flags = d_2.c0(this.changed | 1);
                // Variants 3 to 6 call the support dialogs and actions, each taking callback
                // objects of the types its target declares; variant 6 carries an Integer in the
                // second slot.
                SupportActions.stateRequestDialog((StateRequest) this.first, (e_2) this.second, (a_2) this.third, composer, flags);
                return B_2.a;
            case 4:
                num.intValue();
                flags = d_2.c0(this.changed | 1);
                SupportActions.outcomeRequestDialog((OutcomeRequest) this.first, (c_2) this.second, (a_2) this.third, composer, flags);
                return B_2.a;
            case 5:
                num.intValue();
                flags = d_2.c0(this.changed | 1);
                SupportActions.activityAction((Activity) this.first, (a_2) this.second, (g_2) this.third, composer, flags);
                return B_2.a;
            case 6:
                num.intValue();
                flags = d_2.c0(this.changed | 1);
                SupportActions.dialogAction((b_2) this.first, (Integer) this.second, (c_2) this.third, composer, flags);
                return B_2.a;
            case 7:
                num.intValue();
                flags = d_2.c0(this.changed | 1);
                // Variants 7 and 8 both expect a List in the second slot and a c_2 in the third.
                ApiScopes.chatMessageAction((ChatMessage) this.first, (List) this.second, (c_2) this.third, composer, flags);
                return B_2.a;
            case 8:
                num.intValue();
                flags = d_2.c0(this.changed | 1);
                ApiScopes.imageRequestAction((ImageGenerationRequest) this.first, (List) this.second, (c_2) this.third, composer, flags);
                return B_2.a;
            case 9:
                num.intValue();
                flags = d_2.c0(this.changed | 1);
                // Variant 9 needs the ticket, the active filter and the queue view model.
                CatalogActions.queueTicketAction((ComandaDaFila) this.first, (TicketFilter) this.second, (QueueViewModel) this.third, composer, flags);
                return B_2.a;
            case 10:
                num.intValue();
                flags = d_2.c0(this.changed | 1);
                // Variant 10 expects a String in the second slot, between the work order and its
                // operation.
                ContentBlockKt.workOrderAction((WorkOrder) this.first, (String) this.second, (WoOperation) this.third, composer, flags);
                return B_2.a;
            case 11:
                num.intValue();
                flags = d_2.c0(this.changed | 1);
                // Variants 11 and 12 both take an Automation first; 11 also needs the automations
                // view model, while 12 needs two a_2 callbacks.
                PendingSend.automationAction((Automation) this.first, (a_2) this.second, (AutomationsViewModel3) this.third, composer, flags);
                return B_2.a;
            case 12:
                num.intValue();
                flags = d_2.c0(this.changed | 1);
                PendingSend.automationToggle((Automation) this.first, (a_2) this.second, (a_2) this.third, composer, flags);
                return B_2.a;
            case 13:
                num.intValue();
                flags = d_2.c0(this.changed | 1);
                // Variant 13 has a callback, not data, in its first slot.
                ProductUtils.catalogAction((a_2) this.first, (c_2) this.second, (CatalogViewModel) this.third, composer, flags);
                return B_2.a;
            case 14:
                num.intValue();
                flags = d_2.c0(this.changed | 1);
                // Variants 14 and 15 take the same product but differ in the third slot, a_2
                // versus e_2.
                ProductUtils.productRowAction((BoomProduct) this.first, (a_2) this.second, (a_2) this.third, composer, flags);
                return B_2.a;
            case 15:
                num.intValue();
                flags = d_2.c0(this.changed | 1);
                ProductUtils.productCard((BoomProduct) this.first, (a_2) this.second, (e_2) this.third, composer, flags);
                return B_2.a;
            case 16:
                num.intValue();
                flags = d_2.c0(this.changed | 1);
                // Variant 16 carries two callbacks ahead of the channel search view model.
                FeedAuditKt.channelSearchAction((a_2) this.first, (a_2) this.second, (ChannelSearchViewModel) this.third, composer, flags);
                return B_2.a;
            case 17:
                num.intValue();
                flags = d_2.c0(this.changed | 1);
                // Variants 17 and 18 both take a UI state first and a view model second.
                ProductUtils.stockCardAction((StockCardUiState) this.first, (PriceViewModel) this.second, (c_2) this.third, composer, flags);
                return B_2.a;
            case 18:
                num.intValue();
                flags = d_2.c0(this.changed | 1);
                ProductUtils.productsAction((ProductsUiState) this.first, (ProductsViewModel) this.second, (a_2) this.third, composer, flags);
                return B_2.a;
            case 19:
                num.intValue();
                flags = d_2.c0(this.changed | 1);
                // Variant 19 takes a booking service and two a_2 callbacks.
                BookingActions.bookingServiceAction((BookingService) this.first, (a_2) this.second, (a_2) this.third, composer, flags);
                return B_2.a;
            case 20:
                num.intValue();
                flags = d_2.c0(this.changed | 1);
                // Variants 20 and 21 both end with a c_2; only 20 carries a proposal item.
                ProposalActions.proposalItemAction((ProposalItemPayload) this.first, (a_2) this.second, (c_2) this.third, composer, flags);
                return B_2.a;
            case 21:
                num.intValue();
                flags = d_2.c0(this.changed | 1);
                ProposalActions.proposalAction((a_2) this.first, (a_2) this.second, (c_2) this.third, composer, flags);
                return B_2.a;
            case 22:
                num.intValue();
                flags = d_2.c0(this.changed | 1);
                // Variant 22 takes the proposed chat action first.
                ChatUi.inputField((ProposedAction) this.first, (c_2) this.second, (a_2) this.third, composer, flags);
                return B_2.a;
            case 23:
                num.intValue();
                flags = d_2.c0(this.changed | 1);
                // Variant 23 has an Integer in the second slot; variant 24 pairs a cadence with
                // its view model.
                CadenceStepActions.enrollmentAction((CadenceEnrollment) this.first, (Integer) this.second, (c_2) this.third, composer, flags);
                return B_2.a;
            case 24:
                num.intValue();
                flags = d_2.c0(this.changed | 1);
                CadenceStepActions.cadenceAction((SalesCadence) this.first, (CadenceViewModel) this.second, (a_2) this.third, composer, flags);
                return B_2.a;
            case 25:
                num.intValue();
                flags = d_2.c0(this.changed | 1);
                // Variant 25 takes a recording rule.
                CameraRecordingActions.cameraRuleAction((CameraRecordingRule) this.first, (a_2) this.second, (c_2) this.third, composer, flags);
                return B_2.a;
            case 26:
                num.intValue();
                flags = d_2.c0(this.changed | 1);
                // Variants 26 and 27 share a target class but need different slot types: a match
                // key result with two callbacks, or a receiving detail with a receipt source and a
                // view model.
                LeadActions.matchKeyAction((ReceivingMatchKeyResult) this.first, (c_2) this.second, (a_2) this.third, composer, flags);
                return B_2.a;
            case 27:
                num.intValue();
                flags = d_2.c0(this.changed | 1);
                LeadActions.receivingDetailAction((ReceivingDetail) this.first, (ReceiptSource) this.second, (ReceiptViewModel) this.third, composer, flags);
                return B_2.a;
            case 28:
                num.intValue();
                flags = d_2.c0(this.changed | 1);
                // Variant 28 takes a photo identification result and two a_2 callbacks.
                ReceivingPhotoActions.receivingPhotoAction((ReceivingPhotoIdentifyResult) this.first, (a_2) this.second, (a_2) this.third, composer, flags);
                return B_2.a;
            default:
                num.intValue();
                flags = d_2.c0(this.changed | 1);
                // Reached by 29 and by any value outside 0 to 28, so an unexpected variant renders
                // the carrier action instead of failing before the casts.
                ShippingActions.carrierAction((ShippingCarrier) this.first, (a_2) this.second, (a_2) this.third, composer, flags);
                return B_2.a;
        }
    }
}
