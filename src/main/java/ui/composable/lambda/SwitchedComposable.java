/*
 * Replays one of thirty composable calls, chosen by kind, using four captured object slots and a
 * flags value for the changed argument. The constructors differ mainly in the order in which their
 * parameters are assigned to first, second, third and fourth. invoke reads the slots back in the
 * order each callee expects, so a slot's meaning and type depend entirely on kind. Every branch
 * casts the composer, unboxes and discards the changed argument, passes C0.d_2.c0(flags | 1) as
 * the changed value and returns d7.B_2.a.
 */
package ui.composable.lambda;

import android.content.Context;

import app.albetro.feature.cadences.SalesCadence;
import app.albetro.feature.camerarecordingrules.CameraRecordingRule;
import app.albetro.feature.logisticsnotifications.OutboundRule;
import app.albetro.feature.pipeline.Pipeline;
import app.albetro.feature.recruitment.Candidate;
import app.albetro.feature.requisicao.ItemDoCatalogo;
import app.albetro.feature.wmslpn.WmsLpn;

import app.pelverix.ui.CadenceScreens;
import app.pelverix.ui.CameraRuleScreensKt;
import app.pelverix.ui.CandidateStagePicker;
import app.pelverix.ui.SyteNoScreens;
import app.pelverix.ui.CouponScreen;
import app.pelverix.ui.PairingScreens;
import app.pelverix.ui.ProductionDialogs;
import app.pelverix.ui.RecruitmentBoardKt;
import app.pelverix.ui.RequisicaoScreenKt;

import app.syteno.CartActionDef;
import app.syteno.CartActionState;

import app.chat.media.ClaimChatScreens;
import app.chat.media.ClaimUiState;
import app.chat.media.ImageChatViewModel;

import app.codechat.ui.CodeChatMessage;
import app.codechat.ui.CodeChatScreenKt;

import app.albetro.aprovacao.EnrollmentUiState;
import app.albetro.aprovacao.MfaViewModel;

import app.crm.forms.FormFields;

import app.tortatix.move.LpnCreateViewModel;

import app.albetro.posto.MaterialUiState;
import app.albetro.posto.PostoViewModel;

import app.albetro.scheduling.BrivavioEvent;
import app.albetro.scheduling.BrivavioUiState;
import app.albetro.scheduling.BrivavioViewModel;

import app.albetro.ui3.MarketingUiState;
import app.albetro.ui3.MarketingViewModel2;
import app.albetro.ui3.MetaAdsAccess;

import app.albetro.ui4.ActivityListUi;
import app.albetro.ui4.ComposeScreensKt;
import app.albetro.ui4.FeatureScreens2;
import app.albetro.ui4.FinanceCards;
import app.albetro.ui4.GateScreens;
import app.albetro.ui4.LocationsScreenKt;
import app.albetro.ui4.MarketingComponents2;
import app.albetro.ui4.PaymentsComposablesKt;
import app.albetro.ui4.PipelineBoardKt;
import app.crm.ui4.SelectionComposables;

import app.crm.ui6.ColumnMappingState;
import app.albetro.ui6.DeactivateQuestion;
import app.albetro.ui6.InventoryComposables;
import app.albetro.ui6.NovoProdutoUiState;
import app.albetro.ui6.ProductImportScreenKt;

import app.albetro.ui7.ProspectingComponents;

import app.recruitment.RecruitmentViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lambda {@code (composer, changed)} que, conforme {@code kind}, chama de novo
 * um composable com os quatro argumentos capturados.
 */
public final class SwitchedComposable implements r7.e_2 {
    /**
     * Values 0 to 28 have their own case, and 29 or any other value runs ClaimChatContent.
     */
    public final int kind;
    /**
     * These slots are untyped, and invoke casts each without checks. A slot holding the wrong type
     * for its kind fails only on invocation, with ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * ORed with 1 before C0.d_2.c0 in every branch: flags 0 and 1 both give 1, and flags 8 gives
     * 9.
     */
    public final int flags;

    /**
     * Takes flags and kind first and the d7.e_2 value as fourth, ahead of first, second and third.
     */
    public SwitchedComposable(int flags, int kind, d7.e_2 fourth, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Kind 1: the parameter order rule, onChange, third, second mirrors OutboundRuleCard, which
     * reads fourth, then third, then second.
     */
    public SwitchedComposable(OutboundRule rule, r7.c_2 onChange, r7.a_2 third, r7.a_2 second, int flags) {
        this.kind = 1;
        this.first = rule;
        this.fourth = onChange;
        this.third = third;
        this.second = second;
        this.flags = flags;
    }

    /**
     * The parameter order first, second, fourth, third matches the argument order of cases 0, 5,
     * 21, 23 and 28.
     */
    public SwitchedComposable(Object first, Object second, Object fourth, Object third, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.flags = flags;
    }

    /**
     * The parameter order first, third, second, fourth matches the argument order of cases 15, 20
     * and 22.
     */
    public SwitchedComposable(Object first, r7.a_2 third, d7.e_2 second, Object fourth, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * The parameter order first, fourth, second, third matches the argument order of cases 13, 16,
     * 19 and 24.
     */
    public SwitchedComposable(Object first, r7.c_2 fourth, Object second, d7.e_2 third, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Kind 8: all four slots hold callbacks, and ActionFooter receives them in this same parameter
     * order: fourth, third, first, second.
     */
    public SwitchedComposable(r7.c_2 fourth, r7.a_2 third, r7.c_2 first, r7.a_2 second, int flags) {
        this.kind = 8;
        this.fourth = fourth;
        this.third = third;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                C0.p_2 composer = (C0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = C0.d_2.c0(this.flags | 1);
                // Kind 0 passes fourth, cast to r7.c_2, before third, cast to r7.a_2.
                ComposeScreensKt.WebhookTemplateCard((PlatformWebhookTemplate) this.first, (WebhookMessageSettings) this.second, (r7.c_2) this.fourth, (r7.a_2) this.third, composer, changed);
                return d7.B_2.a;
            }
            case 1: {
                C0.p_2 composer = (C0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = C0.d_2.c0(this.flags | 1);
                ComposeScreensKt.OutboundRuleCard((OutboundRule) this.first, (r7.c_2) this.fourth, (r7.a_2) this.third, (r7.a_2) this.second, composer, changed);
                return d7.B_2.a;
            }
            case 2: {
                C0.p_2 composer = (C0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = C0.d_2.c0(this.flags | 1);
                // Kind 2: the two List slots come first, then the Integer in third, then the
                // callback in fourth.
                SelectionComposables.SelectionList((List) this.first, (List) this.second, (Integer) this.third, (r7.c_2) this.fourth, composer, changed);
                return d7.B_2.a;
            }
            case 3: {
                C0.p_2 composer = (C0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                int changed = C0.d_2.c0(this.flags | 1);
                WmsLpn lpn = (WmsLpn) this.first;
                // second is cast to r7.e_2, the interface this class implements, so an instance of
                // this class would pass the cast.
                r7.e_2 onAction = (r7.e_2) this.second;
                LpnCreateViewModel viewModel = (LpnCreateViewModel) this.fourth;
                // third is passed second, between the LPN and the r7.e_2 action, with the view
                // model from fourth last.
                LocationsScreenKt.LpnDetail(lpn, (r7.a_2) this.third, onAction, viewModel, composer, changed);
                return d7.B_2.a;
            }
            case 4: {
                C0.p_2 composer = (C0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = C0.d_2.c0(this.flags | 1);
                // Kind 4 shares the WmsLpn type with kind 3 but takes a String in second and two
                // r7.a_2 callbacks.
                LocationsScreenKt.LpnCard((WmsLpn) this.first, (String) this.second, (r7.a_2) this.third, (r7.a_2) this.fourth, composer, changed);
                return d7.B_2.a;
            }
            case 5: {
                C0.p_2 composer = (C0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = C0.d_2.c0(this.flags | 1);
                // All four slots are strings here, and the call reads fourth before third. A
                // mix-up at construction still compiles and shows only as swapped text.
                MarketingComponents2.MetricCard((String) this.first, (String) this.second, (String) this.fourth, (String) this.third, composer, changed);
                return d7.B_2.a;
            }
            case 6: {
                C0.p_2 composer = (C0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = C0.d_2.c0(this.flags | 1);
                // Kind 6 reads the slots in field order, with the r7.c_2 callback last.
                MarketingComponents2.MarketingContent((MarketingUiState) this.first, (MarketingViewModel2) this.second, (MetaAdsAccess) this.third, (r7.c_2) this.fourth, composer, changed);
                return d7.B_2.a;
            }
            case 7: {
                C0.p_2 composer = (C0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = C0.d_2.c0(this.flags | 1);
                // fourth is cast to r7.f_2, a type that no other branch uses.
                FeatureScreens2.ItemListContent((List) this.first, (List) this.second, (r7.a_2) this.third, (r7.f_2) this.fourth, composer, changed);
                return d7.B_2.a;
            }
            case 8: {
                C0.p_2 composer = (C0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = C0.d_2.c0(this.flags | 1);
                ProspectingComponents.ActionFooter((r7.c_2) this.fourth, (r7.a_2) this.third, (r7.c_2) this.first, (r7.a_2) this.second, composer, changed);
                return d7.B_2.a;
            }
            case 9: {
                C0.p_2 composer = (C0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = C0.d_2.c0(this.flags | 1);
                // Kind 9: second is an Integer and third a String, read in field order.
                PaymentsComposablesKt.PaymentOption((String) this.first, (Integer) this.second, (String) this.third, (r7.c_2) this.fourth, composer, changed);
                return d7.B_2.a;
            }
            case 10: {
                C0.p_2 composer = (C0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = C0.d_2.c0(this.flags | 1);
                // Kind 10: second must be a boxed Double and fourth an r7.e_2.
                FinanceCards.AmountCard((String) this.first, (Double) this.second, (r7.a_2) this.third, (r7.e_2) this.fourth, composer, changed);
                return d7.B_2.a;
            }
            case 11: {
                C0.p_2 composer = (C0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                int changed = C0.d_2.c0(this.flags | 1);
                // second must be an ArrayList, and any other List implementation fails this cast.
                PipelineBoardKt.PipelineBoard((Pipeline) this.first, (ArrayList) this.second, (r7.a_2) this.third, (r7.c_2) this.fourth, composer, changed);
                return d7.B_2.a;
            }
            case 12: {
                C0.p_2 composer = (C0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = C0.d_2.c0(this.flags | 1);
                // Kind 12 reads the slots in field order: event, state, view model, then callback.
                GateScreens.GateEventCard((BrivavioEvent) this.first, (BrivavioUiState) this.second, (BrivavioViewModel) this.third, (r7.c_2) this.fourth, composer, changed);
                return d7.B_2.a;
            }
            case 13: {
                C0.p_2 composer = (C0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = C0.d_2.c0(this.flags | 1);
                // Three r7.c_2 callbacks follow the list, read as fourth, second, third.
                ActivityListUi.ActivityList((List) this.first, (r7.c_2) this.fourth, (r7.c_2) this.second, (r7.c_2) this.third, composer, changed);
                return d7.B_2.a;
            }
            case 14: {
                C0.p_2 composer = (C0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = C0.d_2.c0(this.flags | 1);
                // Kind 14: the Integer in second precedes the r7.c_2 in fourth and the r7.a_2 in
                // third.
                ProductionDialogs.OptionPickerDialog((List) this.first, (Integer) this.second, (r7.c_2) this.fourth, (r7.a_2) this.third, composer, changed);
                return d7.B_2.a;
            }
            case 15: {
                C0.p_2 composer = (C0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = C0.d_2.c0(this.flags | 1);
                // Three r7.a_2 callbacks are read in the order third, second, fourth, after the
                // form state.
                InventoryComposables.NewProductForm((NovoProdutoUiState) this.first, (r7.a_2) this.third, (r7.a_2) this.second, (r7.a_2) this.fourth, composer, changed);
                return d7.B_2.a;
            }
            case 16: {
                C0.p_2 composer = (C0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = C0.d_2.c0(this.flags | 1);
                // Kind 16 follows the dialog state with two r7.c_2 callbacks, fourth then second,
                // and the r7.a_2 in third.
                InventoryComposables.DeactivateQuestionDialog((DeactivateQuestion) this.first, (r7.c_2) this.fourth, (r7.c_2) this.second, (r7.a_2) this.third, composer, changed);
                return d7.B_2.a;
            }
            case 17: {
                C0.p_2 composer = (C0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = C0.d_2.c0(this.flags | 1);
                // Kind 17 has the same List, Integer and callback shape as kind 2, with a
                // ColumnMappingState in front.
                ProductImportScreenKt.ColumnMappingRow((ColumnMappingState) this.first, (List) this.second, (Integer) this.third, (r7.c_2) this.fourth, composer, changed);
                return d7.B_2.a;
            }
            case 18: {
                C0.p_2 composer = (C0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = C0.d_2.c0(this.flags | 1);
                // third is an O0.q_2 value passed between the Integer and the callback.
                FormFields.NumberField((String) this.first, (Integer) this.second, (O0.q_2) this.third, (r7.c_2) this.fourth, composer, changed);
                return d7.B_2.a;
            }
            case 19: {
                C0.p_2 composer = (C0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = C0.d_2.c0(this.flags | 1);
                // Kind 19 uses the same slot order as kind 13, with a CodeChatMessage in first.
                CodeChatScreenKt.MessageBubble((CodeChatMessage) this.first, (r7.c_2) this.fourth, (r7.c_2) this.second, (r7.c_2) this.third, composer, changed);
                return d7.B_2.a;
            }
            case 20: {
                C0.p_2 composer = (C0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = C0.d_2.c0(this.flags | 1);
                // Kinds 20 and 22 share this shape: the item in first, then r7.a_2 callbacks read
                // as third, second, fourth.
                CadenceScreens.CadenceCard((SalesCadence) this.first, (r7.a_2) this.third, (r7.a_2) this.second, (r7.a_2) this.fourth, composer, changed);
                return d7.B_2.a;
            }
            case 21: {
                C0.p_2 composer = (C0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = C0.d_2.c0(this.flags | 1);
                // Here fourth holds a SalesCadence rather than a callback and is read after the
                // two strings in first and second.
                CadenceScreens.CadenceHeader((String) this.first, (String) this.second, (SalesCadence) this.fourth, (r7.a_2) this.third, composer, changed);
                return d7.B_2.a;
            }
            case 22: {
                C0.p_2 composer = (C0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = C0.d_2.c0(this.flags | 1);
                CameraRuleScreensKt.CameraRuleCard((CameraRecordingRule) this.first, (r7.a_2) this.third, (r7.a_2) this.second, (r7.a_2) this.fourth, composer, changed);
                return d7.B_2.a;
            }
            case 23: {
                C0.p_2 composer = (C0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = C0.d_2.c0(this.flags | 1);
                // Kind 23 keeps the RecruitmentViewModel in fourth, unlike kind 24, which keeps it
                // in second.
                CandidateStagePicker.CandidateStageDialog((Candidate) this.first, (List) this.second, (RecruitmentViewModel) this.fourth, (r7.a_2) this.third, composer, changed);
                return d7.B_2.a;
            }
            case 24: {
                C0.p_2 composer = (C0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = C0.d_2.c0(this.flags | 1);
                // Kind 24 reads the list, the r7.c_2 in fourth, the view model in second, then the
                // r7.a_2 in third.
                RecruitmentBoardKt.CandidateList((List) this.first, (r7.c_2) this.fourth, (RecruitmentViewModel) this.second, (r7.a_2) this.third, composer, changed);
                return d7.B_2.a;
            }
            case 25: {
                C0.p_2 composer = (C0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = C0.d_2.c0(this.flags | 1);
                // Kind 25 reads the slots in field order, with the catalog item in third.
                RequisicaoScreenKt.CatalogItemRow((MaterialUiState) this.first, (PostoViewModel) this.second, (ItemDoCatalogo) this.third, (r7.c_2) this.fourth, composer, changed);
                return d7.B_2.a;
            }
            case 26: {
                C0.p_2 composer = (C0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = C0.d_2.c0(this.flags | 1);
                // Three strings and then a callback are read in field order, so the string slots
                // must be stored in the callee's order.
                CouponScreen.OptionChip((String) this.first, (String) this.second, (String) this.third, (r7.c_2) this.fourth, composer, changed);
                return d7.B_2.a;
            }
            case 27: {
                C0.p_2 composer = (C0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = C0.d_2.c0(this.flags | 1);
                // fourth and third are both r7.c_2 callbacks and fourth is read first, so the two
                // must be stored in that order.
                SyteNoScreens.CartActionCard((CartActionDef) this.first, (CartActionState) this.second, (r7.c_2) this.fourth, (r7.c_2) this.third, composer, changed);
                return d7.B_2.a;
            }
            case 28: {
                C0.p_2 composer = (C0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = C0.d_2.c0(this.flags | 1);
                // fourth holds the Android Context and is read before the r7.a_2 in third.
                PairingScreens.EnrollmentContent((EnrollmentUiState) this.first, (MfaViewModel) this.second, (Context) this.fourth, (r7.a_2) this.third, composer, changed);
                return d7.B_2.a;
            }
            // Any kind outside 0 to 28 ends here.
            default: {
                C0.p_2 composer = (C0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = C0.d_2.c0(this.flags | 1);
                // The slots are read in field order: state, view model, r7.a_2, then r7.c_2.
                ClaimChatScreens.ClaimChatContent((ClaimUiState) this.first, (ImageChatViewModel) this.second, (r7.a_2) this.third, (r7.c_2) this.fourth, composer, changed);
                return d7.B_2.a;
            }
        }
    }

}
