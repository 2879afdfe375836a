/*
 * Two-argument lambda class that renders one of thirty functions across the app, chosen by
 * $$dispatchIndex. A constructor stores three untyped payloads in arg1 to arg3 and a flags int in
 * arg0; invoke casts its first argument to C0.p_2, casts each payload to the callee's parameter
 * type, calls the callee with the payloads, the composer and the adjusted flags, and returns
 * d7.B_2.a. The constructors differ in which slot each parameter lands in, so the layout a caller
 * picks must match the order in which its branch reads the slots.
 */
package app.albetro.hashing;

import app.albetro.ui4.ActivitiesScreenKt;

import app.pelverix.ui.AutomationScreens;
import app.pelverix.ui.BookingScreenKt;
import app.pelverix.ui.CadenceScreens;
import app.pelverix.ui.CameraRuleScreensKt;
import app.pelverix.ui.CarrierScreens;
import app.pelverix.ui.CartScreens;
import app.pelverix.ui.ProductionComposablesKt;
import app.pelverix.ui.ZalbeTecScreensKt;
import app.pelverix.ui.ReceivingScreensKt;
import app.pelverix.ui.RecruitmentBoardKt;

import app.albetro.ui6.CatalogViewModel;
import app.albetro.ui6.ImportViewModel;
import app.albetro.ui6.InventoryComposables;
import app.albetro.ui6.NovoProdutoViewModel;
import app.albetro.ui6.ProductImportScreenKt;
import app.albetro.ui6.ProductsUiState;
import app.albetro.ui6.ProductsViewModel;
import app.albetro.ui6.StockSheetUiState;

import app.albetro.ui8.ReceivingConferenceUiState;
import app.albetro.ui8.ReceivingViewModel;

import app.albetro.posto.RequisicaoScreens;
import app.albetro.posto.RecusaNaFolha;
import app.albetro.posto.RetiradaFeita;
import app.albetro.posto.RetiradaComposables;
import app.albetro.posto.RetiradaUiState;
import app.albetro.posto.RetiradaViewModel;

import app.albetro.pickers.FilterChipState;
import app.albetro.pickers.PickerComposables;
import app.albetro.pickers.SearchDropdownState;

import app.albetro.feature.activities.Activity;
import app.albetro.feature.automations.Automation;
import app.albetro.feature.booking.BookingService;
import app.albetro.feature.cadences.CadenceEnrollment;
import app.albetro.feature.cadences.SalesCadence;
import app.albetro.feature.camerarecordingrules.CameraRecordingRule;
import app.albetro.feature.carriers.CarrierPickupWindow;
import app.albetro.feature.carriers.ShippingCarrier;
import app.albetro.feature.production.apontar.model.WoOperation;
import app.albetro.feature.production.apontar.model.WorkOrder;
import app.albetro.feature.products.BoomProduct;
import app.albetro.feature.proposals.ProposalItemPayload;
import app.albetro.feature.receiving.ReceivingDetail;
import app.albetro.feature.receiving.ReceivingMatchKeyResult;
import app.albetro.feature.zalbetec.ReceivingPhotoIdentifyResult;

import app.cadences.ui.CadenceEditorViewModel;
import app.recruitment.PendingMove;
import app.automations.runs.AutomationsViewModel;
import app.ui.state.ProposalItemFormKt;

import java.util.List;

public final class DispatchingComposableLambda implements r7.e_2 {
    /**
     * Fixed at construction: the fourth constructor sets 6, and the others take it from their
     * second int parameter.
     */
    public final int $$dispatchIndex;
    /**
     * Passed, with bit 0 set, through C0.d_2.c0 as the fifth argument of each call in invoke.
     */
    public final int arg0;
    /**
     * Untyped payload slots; each branch casts them to the types its callee expects, so a value
     * placed in the wrong slot fails with ClassCastException when invoke runs, not when the lambda
     * is built.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Stores obj, obj2, obj3 in arg1, arg2, arg3; branches that read arg1, arg2, arg3, such as 0,
     * 5, 11 and 28, then hand the callee the values in the order given here.
     */
    public DispatchingComposableLambda(int i, int i2, Object obj, Object obj2, Object obj3) {
        this.$$dispatchIndex = i2;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
        this.arg0 = i;
    }

    /**
     * z is never read and only tells this overload apart; obj2 goes to arg3 and obj3 to arg2, so
     * branches reading arg1, arg3, arg2, such as 1, 7 and 27, receive obj, obj2, obj3 in that
     * order.
     */
    public DispatchingComposableLambda(int i, int i2, Object obj, Object obj2, Object obj3, boolean z) {
        this.$$dispatchIndex = i2;
        this.arg1 = obj;
        this.arg3 = obj2;
        this.arg2 = obj3;
        this.arg0 = i;
    }

    /**
     * obj goes to arg2, function0 to arg3 and function02 to arg1; branches 9 and 15 read arg3,
     * arg1, arg2, which yields function0, function02, obj in that order.
     */
    public DispatchingComposableLambda(int i, int i2, Object obj, r7.a_2 function0, r7.a_2 function02) {
        this.$$dispatchIndex = i2;
        this.arg3 = function0;
        this.arg1 = function02;
        this.arg2 = obj;
        this.arg0 = i;
    }

    /**
     * Serves branch 6 only: the index is set to 6 and the view model lands in arg1, which that
     * branch passes last.
     */
    public DispatchingComposableLambda(r7.a_2 function0, r7.c_2 function1, CatalogViewModel catalogViewModel, int i) {
        this.$$dispatchIndex = 6;
        this.arg3 = function0;
        this.arg2 = function1;
        this.arg1 = catalogViewModel;
        this.arg0 = i;
    }

    /**
     * In each branch the composer is the fourth argument of the callee, after the three payload
     * values and before the flags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = obj;
        // obj2 must be an Integer or this cast throws ClassCastException before any branch runs;
        // its value is never passed on.
        Integer num = (Integer) obj2;
        switch (this.$$dispatchIndex) {
            case 0:
                C0.p_2 composer = (C0.p_2) obj3;
                num.intValue();
                // arg0 | 1 sets the lowest bit before C0.d_2.c0 sees it: a stored 4 reaches it as
                // 5, a stored 5 stays 5. Each branch repeats this step.
                int updateChangedFlags = C0.d_2.c0(this.arg0 | 1);
                ActivitiesScreenKt.ActivityGroup((OutcomeRequest) this.arg1, (r7.c_2) this.arg2, (r7.a_2) this.arg3, composer, updateChangedFlags);
                return d7.B_2.a;
            case 1:
                C0.p_2 composer2 = (C0.p_2) obj3;
                num.intValue();
                // Slots are read as arg1, arg3, arg2, so a lambda from the boolean constructor
                // gives ActivityCard obj, obj2, obj3 in the order passed.
                ActivitiesScreenKt.ActivityCard((Activity) this.arg1, (r7.a_2) this.arg3, (r7.g_2) this.arg2, composer2, C0.d_2.c0(this.arg0 | 1));
                return d7.B_2.a;
            case 2:
                C0.p_2 composer3 = (C0.p_2) obj3;
                // getClass(), like intValue() in other branches, only dereferences the Integer: a
                // null second argument throws NullPointerException before FieldPicker is reached.
                num.getClass();
                int updateChangedFlags2 = C0.d_2.c0(this.arg0 | 1);
                // A cast, not an unboxing, so a null stored in arg3 reaches FieldPicker as null.
                Integer num2 = (Integer) this.arg3;
                r7.c_2 function1 = (r7.c_2) this.arg2;
                ActivitiesScreenKt.FieldPicker((f7.b_2) this.arg1, num2, function1, composer3, updateChangedFlags2);
                return d7.B_2.a;
            case 3:
                C0.p_2 composer4 = (C0.p_2) obj3;
                num.intValue();
                int updateChangedFlags3 = C0.d_2.c0(this.arg0 | 1);
                PickerComposables.ProductSearchDropdown((SearchDropdownState) this.arg1, (List) this.arg3, (r7.c_2) this.arg2, composer4, updateChangedFlags3);
                return d7.B_2.a;
            case 4:
                C0.p_2 composer5 = (C0.p_2) obj3;
                num.intValue();
                int updateChangedFlags4 = C0.d_2.c0(this.arg0 | 1);
                PickerComposables.FilterChips((FilterChipState) this.arg1, (List) this.arg3, (r7.c_2) this.arg2, composer5, updateChangedFlags4);
                return d7.B_2.a;
            case 5:
                C0.p_2 composer6 = (C0.p_2) obj3;
                num.intValue();
                int updateChangedFlags5 = C0.d_2.c0(this.arg0 | 1);
                // The only branch that passes a String, taken from arg2, between the two
                // production model objects.
                ProductionComposablesKt.WorkOrderOperationCard((WorkOrder) this.arg1, (String) this.arg2, (WoOperation) this.arg3, composer6, updateChangedFlags5);
                return d7.B_2.a;
            case 6:
                C0.p_2 composer7 = (C0.p_2) obj3;
                num.getClass();
                int updateChangedFlags6 = C0.d_2.c0(this.arg0 | 1);
                // Reading arg3, arg2, arg1 mirrors the fourth constructor's parameters function0,
                // function1, catalogViewModel, so ViewModelSheet gets them in that order.
                InventoryComposables.ViewModelSheet((r7.a_2) this.arg3, (r7.c_2) this.arg2, (CatalogViewModel) this.arg1, composer7, updateChangedFlags6);
                return d7.B_2.a;
            case 7:
                C0.p_2 composer8 = (C0.p_2) obj3;
                num.getClass();
                int updateChangedFlags7 = C0.d_2.c0(this.arg0 | 1);
                InventoryComposables.FamilyPriceDialog((BoomProduct) this.arg1, (r7.a_2) this.arg3, (r7.a_2) this.arg2, composer8, updateChangedFlags7);
                return d7.B_2.a;
            case 8:
                C0.p_2 composer9 = (C0.p_2) obj3;
                num.intValue();
                int updateChangedFlags8 = C0.d_2.c0(this.arg0 | 1);
                InventoryComposables.ProductPriceSection((BoomProduct) this.arg1, (r7.a_2) this.arg3, (r7.e_2) this.arg2, composer9, updateChangedFlags8);
                return d7.B_2.a;
            case 9:
                C0.p_2 composer10 = (C0.p_2) obj3;
                num.getClass();
                int updateChangedFlags9 = C0.d_2.c0(this.arg0 | 1);
                // Both callbacks come from arg3 and arg1 and the ImportViewModel from arg2, the
                // layout the third constructor produces.
                ProductImportScreenKt.showImportDialog((r7.a_2) this.arg3, (r7.a_2) this.arg1, (ImportViewModel) this.arg2, composer10, updateChangedFlags9);
                return d7.B_2.a;
            case 10:
                C0.p_2 composer11 = (C0.p_2) obj3;
                num.intValue();
                int updateChangedFlags10 = C0.d_2.c0(this.arg0 | 1);
                InventoryComposables.adjustmentForm((StockSheetUiState) this.arg1, (NovoProdutoViewModel) this.arg3, (r7.c_2) this.arg2, composer11, updateChangedFlags10);
                return d7.B_2.a;
            case 11:
                C0.p_2 composer12 = (C0.p_2) obj3;
                num.intValue();
                int updateChangedFlags11 = C0.d_2.c0(this.arg0 | 1);
                InventoryComposables.ProductChannelScreen((ProductsUiState) this.arg1, (ProductsViewModel) this.arg2, (r7.a_2) this.arg3, composer12, updateChangedFlags11);
                return d7.B_2.a;
            case 12:
                C0.p_2 composer13 = (C0.p_2) obj3;
                num.getClass();
                int updateChangedFlags12 = C0.d_2.c0(this.arg0 | 1);
                AutomationScreens.AutomationRunsScreen((Automation) this.arg1, (r7.a_2) this.arg3, (AutomationsViewModel) this.arg2, composer13, updateChangedFlags12);
                return d7.B_2.a;
            case 13:
                C0.p_2 composer14 = (C0.p_2) obj3;
                num.intValue();
                int updateChangedFlags13 = C0.d_2.c0(this.arg0 | 1);
                AutomationScreens.AutomationItem((Automation) this.arg1, (r7.a_2) this.arg3, (r7.a_2) this.arg2, composer14, updateChangedFlags13);
                return d7.B_2.a;
            case 14:
                C0.p_2 composer15 = (C0.p_2) obj3;
                num.intValue();
                int updateChangedFlags14 = C0.d_2.c0(this.arg0 | 1);
                ProposalItemFormKt.EditProposalItem((ProposalItemPayload) this.arg1, (r7.a_2) this.arg3, (r7.c_2) this.arg2, composer15, updateChangedFlags14);
                return d7.B_2.a;
            case 15:
                C0.p_2 composer16 = (C0.p_2) obj3;
                num.intValue();
                int updateChangedFlags15 = C0.d_2.c0(this.arg0 | 1);
                // Same arg3, arg1, arg2 reading as branch 9, so with the third constructor
                // ProposalItemHeader gets function0, function02 and then obj.
                ProposalItemFormKt.ProposalItemHeader((r7.a_2) this.arg3, (r7.a_2) this.arg1, (r7.c_2) this.arg2, composer16, updateChangedFlags15);
                return d7.B_2.a;
            case 16:
                C0.p_2 composer17 = (C0.p_2) obj3;
                num.intValue();
                int updateChangedFlags16 = C0.d_2.c0(this.arg0 | 1);
                BookingScreenKt.ServiceCard((BookingService) this.arg1, (r7.a_2) this.arg3, (r7.a_2) this.arg2, composer17, updateChangedFlags16);
                return d7.B_2.a;
            case 17:
                C0.p_2 composer18 = (C0.p_2) obj3;
                num.intValue();
                int updateChangedFlags17 = C0.d_2.c0(this.arg0 | 1);
                ReceivingScreensKt.MatchKeyResultCard((ReceivingMatchKeyResult) this.arg1, (r7.c_2) this.arg2, (r7.a_2) this.arg3, composer18, updateChangedFlags17);
                return d7.B_2.a;
            case 18:
                C0.p_2 composer19 = (C0.p_2) obj3;
                num.intValue();
                int updateChangedFlags18 = C0.d_2.c0(this.arg0 | 1);
                // Three non-function values are read as arg1, arg2, arg3; the first constructor
                // keeps obj, obj2, obj3 in that order for this call.
                ReceivingScreensKt.DetailCard((ReceivingDetail) this.arg1, (ReceivingConferenceUiState) this.arg2, (ReceivingViewModel) this.arg3, composer19, updateChangedFlags18);
                return d7.B_2.a;
            case 19:
                C0.p_2 composer20 = (C0.p_2) obj3;
                num.intValue();
                int updateChangedFlags19 = C0.d_2.c0(this.arg0 | 1);
                // arg3 is cast to Integer, not unboxed, so null reaches showEnrollmentItem
                // unchanged.
                CadenceScreens.showEnrollmentItem((CadenceEnrollment) this.arg1, (Integer) this.arg3, (r7.c_2) this.arg2, composer20, updateChangedFlags19);
                return d7.B_2.a;
            case 20:
                C0.p_2 composer21 = (C0.p_2) obj3;
                num.intValue();
                int updateChangedFlags20 = C0.d_2.c0(this.arg0 | 1);
                CadenceScreens.showCadenceDetail((SalesCadence) this.arg1, (CadenceEditorViewModel) this.arg2, (r7.a_2) this.arg3, composer21, updateChangedFlags20);
                return d7.B_2.a;
            case 21:
                C0.p_2 composer22 = (C0.p_2) obj3;
                num.intValue();
                int updateChangedFlags21 = C0.d_2.c0(this.arg0 | 1);
                ZalbeTecScreensKt.UnidentifiedResultContent((ReceivingPhotoIdentifyResult) this.arg1, (r7.a_2) this.arg3, (r7.a_2) this.arg2, composer22, updateChangedFlags21);
                return d7.B_2.a;
            case 22:
                C0.p_2 composer23 = (C0.p_2) obj3;
                num.intValue();
                int updateChangedFlags22 = C0.d_2.c0(this.arg0 | 1);
                CameraRuleScreensKt.RuleEditor((CameraRecordingRule) this.arg1, (r7.a_2) this.arg3, (r7.c_2) this.arg2, composer23, updateChangedFlags22);
                return d7.B_2.a;
            case 23:
                C0.p_2 composer24 = (C0.p_2) obj3;
                num.intValue();
                int updateChangedFlags23 = C0.d_2.c0(this.arg0 | 1);
                RecruitmentBoardKt.StageDetailSheet((PendingMove) this.arg1, (r7.a_2) this.arg3, (r7.c_2) this.arg2, composer24, updateChangedFlags23);
                return d7.B_2.a;
            case 24:
                C0.p_2 composer25 = (C0.p_2) obj3;
                num.intValue();
                int updateChangedFlags24 = C0.d_2.c0(this.arg0 | 1);
                // arg2 must hold an r7.e_2 here; any other callback type stored there makes this
                // cast throw ClassCastException.
                RequisicaoScreens.postoCard((RecusaNaFolha) this.arg1, (r7.e_2) this.arg2, (r7.a_2) this.arg3, composer25, updateChangedFlags24);
                return d7.B_2.a;
            case 25:
                C0.p_2 composer26 = (C0.p_2) obj3;
                num.intValue();
                int updateChangedFlags25 = C0.d_2.c0(this.arg0 | 1);
                RetiradaComposables.showResultSummary((RetiradaFeita) this.arg1, (r7.a_2) this.arg3, (r7.a_2) this.arg2, composer26, updateChangedFlags25);
                return d7.B_2.a;
            case 26:
                C0.p_2 composer27 = (C0.p_2) obj3;
                num.intValue();
                int updateChangedFlags26 = C0.d_2.c0(this.arg0 | 1);
                RetiradaComposables.showItemsList((RetiradaUiState) this.arg1, (RetiradaViewModel) this.arg3, (r7.c_2) this.arg2, composer27, updateChangedFlags26);
                return d7.B_2.a;
            case 27:
                C0.p_2 composer28 = (C0.p_2) obj3;
                num.intValue();
                int updateChangedFlags27 = C0.d_2.c0(this.arg0 | 1);
                CarrierScreens.CarrierRow((ShippingCarrier) this.arg1, (r7.a_2) this.arg3, (r7.a_2) this.arg2, composer28, updateChangedFlags27);
                return d7.B_2.a;
            case 28:
                C0.p_2 composer29 = (C0.p_2) obj3;
                num.intValue();
                int updateChangedFlags28 = C0.d_2.c0(this.arg0 | 1);
                CarrierScreens.PickupWindowRow((CarrierPickupWindow) this.arg1, (r7.c_2) this.arg2, (r7.a_2) this.arg3, composer29, updateChangedFlags28);
                return d7.B_2.a;
            // Every index outside 0 to 28, negative ones included, lands here, so an unmatched
            // index raises no error and renders CartSheet.
            default:
                C0.p_2 composer30 = (C0.p_2) obj3;
                num.intValue();
                int updateChangedFlags29 = C0.d_2.c0(this.arg0 | 1);
                CartScreens.CartSheet((r7.e_2) this.arg1, (r7.c_2) this.arg2, (r7.a_2) this.arg3, composer30, updateChangedFlags29);
                return d7.B_2.a;
        }
    }
}
