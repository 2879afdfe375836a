/*
 * One callback class serving thirty different functions: each instance holds two arguments, a
 * change-flag word and a classId, and invoke switches on classId to cast the arguments and call
 * the matching screen, row or panel function, from stock cards and products to billing, booking,
 * chat, cameras, requisitions, registration and settings. Every branch follows the same steps:
 * treat the first invoke argument as the composer, require the second to be an Integer, set bit 0
 * of the stored flags, pass them through Compose's updateChangedFlags and return Unit. Whoever
 * creates an instance must pair each classId with arguments of the types its branch casts to.
 */
package app.albetro.model;

import app.albetro.feature.booking.BookingStaffProfile;
import app.albetro.feature.cameras.Camera;
import app.albetro.feature.chat.ServerMessage;
import app.albetro.feature.products.BoomProduct;
import app.albetro.feature.proposals.ProposalDetail;
import app.albetro.feature.receiving.ReceivingListItem;
import app.albetro.feature.requisicao.DesfechoDaLinha;
import app.albetro.feature.settings.EntityField;

import app.albetro.promo.BiometricActions;
import app.albetro.promo.ConversationPanels;
import app.albetro.promo.MenuPanels;
import app.albetro.promo.PromoScreens;
import app.albetro.promo.SettingsPanels;

import app.albetro.support2.BookingActions;
import app.albetro.support2.GasStationSource;
import app.albetro.support2.LeadActions;
import app.albetro.support2.MedicationSource;
import app.albetro.support2.ReminderActions;
import app.albetro.support2.ShareActions;

import android.content.Context;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.biometric.BiometricRequest;
import app.albetro.auth.AuthState;
import app.registration.RegistrationFlow;
import app.registration.RegistrationState;

import billing.settings.BillingPlanActions;
import billing.settings.BillingUiState;
import billing.settings.BillingViewModel;

import booking.BookingCallbacks;

import e3.CamerasUiState;
import e3.CamerasViewModel;

import app.albetro.callbacks.AvisoDoPedir;
import app.albetro.callbacks.CatalogScreenHost;
import app.albetro.callbacks.NotFoundUi;
import app.albetro.callbacks.PedidoFeito;
import app.albetro.callbacks.PostoViewModel;
import app.albetro.callbacks.Visao;

import chat.ChatUi;
import chat.Conversation;

import app.albetro.chat.ChatUtils;

import proposals.ProposalCallbacks;

import telas.RequisicaoScreensKt;

import settings.ConversationsViewModel;
import settings.ConversationsViewModelState;
import settings.DealAutoCreationActions;
import settings.DealAutoCreationViewModel;
import settings.SectionRow;
import settings.SettingsFlags;
import settings.SettingsMenuKt;
import settings.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DelegatingComposable implements Function2 {
    /**
     * Change flags recorded when the callback was made; every branch reuses them with bit 0 set
     * rather than taking new flags from the caller.
     */
    public final /* synthetic */ int $$changed;
    /**
     * First argument forwarded to the target function; its expected type depends on classId, e.g.
     * StockCardUiState for 0 or a Function0 for 4.
     */
    public final /* synthetic */ Object $arg0;
    /**
     * Second argument forwarded as the target's second parameter, e.g. PriceViewModel for 0,
     * String for 18, Context for 21.
     */
    public final /* synthetic */ Object $arg1;
    /**
     * Selects the branch in invoke: 0 to 28 pick a specific function, and any other value,
     * including 29 or a negative one, falls to the default MenuEntry branch.
     */
    public final /* synthetic */ int classId;

    /**
     * Parameter order differs from field order: the flags come first and the classId last, so new
     * DelegatingComposable(flags, state, vm, 2) calls productsScreen.
     */
    public /* synthetic */ DelegatingComposable(int i, Object obj, Object obj2, int i2) {
        this.classId = i2;
        this.$arg0 = obj;
        this.$arg1 = obj2;
        this.$$changed = i;
    }

    /**
     * Called with a composer and an Integer; the Integer's value is never used, only cast and
     * dereferenced, so a null second argument throws NullPointerException and a non-Integer throws
     * ClassCastException before any target runs.
     */
    public final Object invoke(Object obj, Object obj2) {
        Integer value;
        int i = this.classId;
        Object obj3 = this.$arg1;
        Object obj4 = this.$arg0;
        // The composer cast is shared by all branches, so a wrong first argument fails for every
        // classId.
        C0.p_2 composer = (C0.p_2) obj;
        switch (i) {
            // Stock card branch: the arguments must be a StockCardUiState and a PriceViewModel; a
            // classId that does not match the arguments shows up here as a ClassCastException.
            case 0:
                value = (Integer) obj2;
                value.intValue();
                // Setting bit 0 of the stored flags before updateChangedFlags is repeated in each
                // branch; with stored flags 6, updateChangedFlags receives 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AjusteOk.stockCardScreen((StockCardUiState) obj4, (PriceViewModel) obj3, composer, updateChangedFlags);
                return Unit.INSTANCE;
            // Product list row: a BoomProduct plus a Function0 callback for productItem.
            case 1:
                value = (Integer) obj2;
                value.intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AjusteOk.productItem((BoomProduct) obj4, (Function0) obj3, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            // The products screen takes its ProductsUiState and ProductsViewModel together, the
            // same state-plus-view-model pairing used by cases 0, 3 and 11.
            case 2:
                value = (Integer) obj2;
                value.intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AjusteOk.productsScreen((ProductsUiState) obj4, (ProductsViewModel) obj3, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                value = (Integer) obj2;
                value.intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                BillingPlanActions.billingScreen((BillingUiState) obj4, (BillingViewModel) obj3, composer, updateChangedFlags4);
                return Unit.INSTANCE;
            // Here and in cases 19, 20, 23 to 25, 27 and 28 the Integer is touched with getClass
            // instead of intValue; both only dereference it, so the null and type checks behave
            // the same.
            case 4:
                value = (Integer) obj2;
                value.getClass();
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                BookingActions.bookingSheet((Function0) obj4, (BookingCallbacks) obj3, composer, updateChangedFlags5);
                return Unit.INSTANCE;
            // Cases 5, 6, 8, 9 and 10 each take a data object first and a Function0 second; case 7
            // is the exception, pairing ProposalCallbacks with a t7.c_2.
            case 5:
                value = (Integer) obj2;
                value.intValue();
                int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                BookingActions.staffProfileCard((BookingStaffProfile) obj4, (Function0) obj3, composer, updateChangedFlags6);
                return Unit.INSTANCE;
            case 6:
                value = (Integer) obj2;
                value.intValue();
                int updateChangedFlags7 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ShareActions.proposalSheet((ProposalDetail) obj4, (Function0) obj3, composer, updateChangedFlags7);
                return Unit.INSTANCE;
            case 7:
                value = (Integer) obj2;
                value.intValue();
                int updateChangedFlags8 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ShareActions.shareLinks((ProposalCallbacks) obj4, (t7.c_2) obj3, composer, updateChangedFlags8);
                return Unit.INSTANCE;
            case 8:
                value = (Integer) obj2;
                value.intValue();
                int updateChangedFlags9 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ChatUi.messageItem((Conversation) obj4, (Function0) obj3, composer, updateChangedFlags9);
                return Unit.INSTANCE;
            case 9:
                value = (Integer) obj2;
                value.intValue();
                int updateChangedFlags10 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                LeadActions.receivingItem((ReceivingListItem) obj4, (Function0) obj3, composer, updateChangedFlags10);
                return Unit.INSTANCE;
            // Cases 10 and 11 both go to GasStationSource: a single Camera row with its Function0,
            // then the whole panel from CamerasUiState and CamerasViewModel.
            case 10:
                value = (Integer) obj2;
                value.intValue();
                int updateChangedFlags11 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                GasStationSource.cameraItem((Camera) obj4, (Function0) obj3, composer, updateChangedFlags11);
                return Unit.INSTANCE;
            case 11:
                value = (Integer) obj2;
                value.intValue();
                int updateChangedFlags12 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                GasStationSource.camerasPanel((CamerasUiState) obj4, (CamerasViewModel) obj3, composer, updateChangedFlags12);
                return Unit.INSTANCE;
            // Cases 12 and 13 reverse the usual order: the Function0 comes first and a t7 callback
            // type second.
            case 12:
                value = (Integer) obj2;
                value.intValue();
                int updateChangedFlags13 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ReminderActions.reminderCard((Function0) obj4, (t7.g_2) obj3, composer, updateChangedFlags13);
                return Unit.INSTANCE;
            case 13:
                value = (Integer) obj2;
                value.intValue();
                int updateChangedFlags14 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                MedicationSource.medicationItem((Function0) obj4, (t7.h_2) obj3, composer, updateChangedFlags14);
                return Unit.INSTANCE;
            // Cases 14 to 17 all call RequisicaoScreensKt; 14 and 16 need a PostoViewModel as
            // their second argument, 15 a Function0 and 17 a t7.c_2.
            case 14:
                value = (Integer) obj2;
                value.intValue();
                int updateChangedFlags15 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                RequisicaoScreensKt.NaoAcheiDialog((NotFoundUi) obj4, (PostoViewModel) obj3, composer, updateChangedFlags15);
                return Unit.INSTANCE;
            case 15:
                value = (Integer) obj2;
                value.intValue();
                int updateChangedFlags16 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                RequisicaoScreensKt.PedidosGeradosList((PedidoFeito) obj4, (Function0) obj3, composer, updateChangedFlags16);
                return Unit.INSTANCE;
            case 16:
                value = (Integer) obj2;
                value.intValue();
                int updateChangedFlags17 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                RequisicaoScreensKt.RequisicaoCard((AvisoDoPedir) obj4, (PostoViewModel) obj3, composer, updateChangedFlags17);
                return Unit.INSTANCE;
            case 17:
                value = (Integer) obj2;
                value.intValue();
                int updateChangedFlags18 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                RequisicaoScreensKt.ModoDeVisualizacaoToggle((Visao) obj4, (t7.c_2) obj3, composer, updateChangedFlags18);
                return Unit.INSTANCE;
            // desfechoItem gets a plain String as its second argument, the only branch forwarding
            // a String.
            case 18:
                value = (Integer) obj2;
                value.intValue();
                int updateChangedFlags19 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                CatalogScreenHost.desfechoItem((DesfechoDaLinha) obj4, (String) obj3, composer, updateChangedFlags19);
                return Unit.INSTANCE;
            // Biometric prompt: a BiometricRequest paired with a RegistrationFlow.
            case 19:
                value = (Integer) obj2;
                value.getClass();
                int updateChangedFlags20 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                BiometricActions.biometricPrompt((BiometricRequest) obj4, (RegistrationFlow) obj3, composer, updateChangedFlags20);
                return Unit.INSTANCE;
            // Cases 20 and 21 both take an AuthState first; 20 pairs it with a RegistrationState
            // for registrationStep, 21 with an Android Context for authPanel.
            case 20:
                value = (Integer) obj2;
                value.getClass();
                int updateChangedFlags21 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                PromoScreens.registrationStep((AuthState) obj4, (RegistrationState) obj3, composer, updateChangedFlags21);
                return Unit.INSTANCE;
            case 21:
                value = (Integer) obj2;
                value.intValue();
                int updateChangedFlags22 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                PromoScreens.authPanel((AuthState) obj4, (Context) obj3, composer, updateChangedFlags22);
                return Unit.INSTANCE;
            // Server message row: ChatUtils.serverMessageItem with a ServerMessage and a
            // Function0.
            case 22:
                value = (Integer) obj2;
                value.intValue();
                int updateChangedFlags23 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ChatUtils.serverMessageItem((ServerMessage) obj4, (Function0) obj3, composer, updateChangedFlags23);
                return Unit.INSTANCE;
            // Cases 23 to 25 and 27 take a Function0 first and a settings-related object second:
            // SettingsFlags, SettingsViewModel, ConversationsViewModel and
            // DealAutoCreationViewModel respectively.
            case 23:
                value = (Integer) obj2;
                value.getClass();
                int updateChangedFlags24 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                MenuPanels.menuPanel((Function0) obj4, (SettingsFlags) obj3, composer, updateChangedFlags24);
                return Unit.INSTANCE;
            case 24:
                value = (Integer) obj2;
                value.getClass();
                int updateChangedFlags25 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                SettingsPanels.settingsPanel((Function0) obj4, (SettingsViewModel) obj3, composer, updateChangedFlags25);
                return Unit.INSTANCE;
            case 25:
                value = (Integer) obj2;
                value.getClass();
                int updateChangedFlags26 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ConversationPanels.conversationPanel((Function0) obj4, (ConversationsViewModel) obj3, composer, updateChangedFlags26);
                return Unit.INSTANCE;
            // entityFieldPanel breaks that pattern with the EntityField first and the Function0
            // second.
            case 26:
                value = (Integer) obj2;
                value.intValue();
                int updateChangedFlags27 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ConversationPanels.entityFieldPanel((EntityField) obj4, (Function0) obj3, composer, updateChangedFlags27);
                return Unit.INSTANCE;
            case 27:
                value = (Integer) obj2;
                value.getClass();
                int updateChangedFlags28 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                DealAutoCreationActions.dealAutoCreationScreen((Function0) obj4, (DealAutoCreationViewModel) obj3, composer, updateChangedFlags28);
                return Unit.INSTANCE;
            // SettingsScreen reads a ConversationsViewModelState together with a t7.h_2, the same
            // second-argument type medicationItem takes in case 13.
            case 28:
                value = (Integer) obj2;
                value.getClass();
                int updateChangedFlags29 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                SettingsMenuKt.SettingsScreen((ConversationsViewModelState) obj4, (t7.h_2) obj3, composer, updateChangedFlags29);
                return Unit.INSTANCE;
            // Fallback for any classId not listed above: the arguments must be a SectionRow and a
            // Function0 for MenuEntry, so an unexpected id with other arguments ends in
            // ClassCastException.
            default:
                value = (Integer) obj2;
                value.intValue();
                int updateChangedFlags30 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                SettingsMenuKt.MenuEntry((SectionRow) obj4, (Function0) obj3, composer, updateChangedFlags30);
                return Unit.INSTANCE;
        }
    }
}
