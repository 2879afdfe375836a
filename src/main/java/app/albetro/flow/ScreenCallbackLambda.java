/*
 * Dispatches composables that need three captured values. Three Object slots, the changed flags
 * and a switchId are stored; invoke takes a Composer and an Integer, then the switch casts the
 * slots to the types the chosen composable expects and calls it with the composer and the flags,
 * low bit set. The four constructors fill the slots in different orders and the cases read them
 * back in matching orders, so slot names do not track parameter position.
 */
package app.albetro.flow;

import androidx.compose.runtime.Composer;

import filters.FilterDialogKt;
import filters.FilterState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lucro.CanalInfo;
import lucro.LucroViewModel;
import lucro.PedidoInfo;

import orders.OrderChecklist;
import app.ui.OrdersScreenState;
import app.ui.OrdersViewModel;

import payments.PaymentsDialogState;

import picking.PickTask;
import picking.PickingViewModel;

import promo.AmbassadorsScreenKt;
import promo.CallHistoryKt;
import promo.CampaignsScreenKt;
import promo.ContentEditorKt;
import promo.CrossDockScreenKt;
import app.albetro.promo.CycleCountScreensKt;
import promo.ExpandableSectionKt;
import promo.FormScreenKt;
import promo.InternalCallsScreenKt;
import promo.LeadFormsScreenKt;
import promo.LucroScreenKt;
import promo.NotificationsScreenKt;
import promo.OrderChecklistKt;
import promo.OrdersScreen;
import promo.PaymentsScreenKt;
import promo.PickingScreenKt;
import promo.PutawayScreenKt;
import promo.SectionFiltersKt;
import promo.SettingsScreenKt;
import promo.TitledSectionKt;

import sections.Section;

import settings.SettingsOption;
import settings.SettingsState;

import ui2.ContentDraft;
import ui2.MetricsPanelKt;

import app.albetro.feature.internalcalls.InternalCallDetail;
import app.albetro.feature.leadforms.LeadForm;
import app.albetro.feature.leadforms.LeadFormField;
import app.albetro.feature.lucro.MargemPorCanal;
import app.albetro.feature.lucro.MargemPorPedido;
import app.albetro.feature.marketing.Ambassador;
import app.albetro.feature.marketing.MarketingCampaign;
import app.albetro.feature.newentity.CreatedEmpresa;
import app.albetro.feature.newentity.NewEntityScreenKt;
import app.albetro.feature.notifications.InAppNotification;
import app.albetro.feature.orders.ChecklistDoPedidoItem;
import app.albetro.feature.payments.CampoDeCredencial;
import app.albetro.feature.phone.CallRecord;
import app.albetro.feature.wmscrossdock.WmsCalreRoMatch;
import app.albetro.feature.wmscyclecounts.WmsCycleCount;
import app.albetro.feature.fenvalin.FenvaLinRule;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper: invokes a composable with up to three captured arguments plus the composer and changed flags.
 */
public final class ScreenCallbackLambda implements Function2 {
    /**
     * Filled from a different parameter depending on constructor: the first Object in the first
     * and third, the String in the second, the Function2 in the fourth.
     */
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Holds the callback in the third and fourth constructors; most cases cast it to Function0,
     * others to t7.c_2, FilterState's neighbour types or a view model.
     */
    public final Object thirdArg;
    /**
     * Passed on as changedFlags | 1 through C0.d_2.c0: 0 becomes 1 and 5 stays 5.
     */
    public final int changedFlags;
    /**
     * 0 to 28 are explicit cases; any other value falls to SettingsOptionRow. The fourth
     * constructor fixes it to 25.
     */
    public final int switchId;

    public ScreenCallbackLambda(Object firstArg, Object secondArg, Object thirdArg, int changedFlags, int switchId) {
        this.switchId = switchId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changedFlags = changedFlags;
    }

    /**
     * The first parameter goes to secondArg and the String to firstArg; cases 7, 17 and 24 read
     * (secondArg, firstArg, thirdArg), which restores this parameter order.
     */
    public ScreenCallbackLambda(Object firstArg, String secondArg, f7.e_2 info, int changedFlags, int switchId) {
        this.switchId = switchId;
        this.secondArg = firstArg;
        this.firstArg = secondArg;
        this.thirdArg = info;
        this.changedFlags = changedFlags;
    }

    /**
     * callback lands in thirdArg and the last Object in secondArg; cases such as 3, 5, 13 and 20
     * read (firstArg, thirdArg, secondArg), giving back this constructor's order.
     */
    public ScreenCallbackLambda(Object firstArg, Function0 callback, Object secondArg, int changedFlags, int switchId) {
        this.switchId = switchId;
        this.firstArg = firstArg;
        this.thirdArg = callback;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Always builds case 25, which reads thirdArg, firstArg, secondArg and so hands PaymentsDialog
     * the click handler, the Function2 and the dialog state in the order passed here.
     */
    public ScreenCallbackLambda(Function0 clickHandler, Function2 function2, PaymentsDialogState dialogState, int i) {
        this.switchId = 25;
        this.thirdArg = clickHandler;
        this.firstArg = function2;
        this.secondArg = dialogState;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both invoke arguments are cast before the switch, so a wrong Composer argument fails for
        // every id.
        int i = this.switchId;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                // getClass() and intValue() only force a null check on num: null throws
                // NullPointerException before the composable runs, and the value is not read. Slot
                // casts accept null, so a null slot reaches the composable instead of failing
                // here.
                num.intValue();
                InternalCallsScreenKt.InternalCallDetailView((String) this.firstArg, (InternalCallDetail) this.secondArg, (Function0) this.thirdArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                // Slots are read in stored order, as the first constructor fills them.
                SectionFiltersKt.SectionFilter((Section) this.firstArg, (t7.c_2) this.secondArg, (t7.c_2) this.thirdArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                num.getClass();
                // firstArg must be an ArrayList specifically, not just any List, and secondArg an
                // Enum constant.
                SectionFiltersKt.OptionChips((ArrayList) this.firstArg, (Enum) this.secondArg, (t7.c_2) this.thirdArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                num.intValue();
                LeadFormsScreenKt.LeadFormCard((LeadForm) this.firstArg, (Function0) this.thirdArg, (Function0) this.secondArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                num.intValue();
                LeadFormsScreenKt.LeadFormFieldRow((LeadFormField) this.firstArg, (Function0) this.thirdArg, (t7.c_2) this.secondArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                num.intValue();
                CrossDockScreenKt.CalreRoMatchRow((WmsCalreRoMatch) this.firstArg, (Function0) this.thirdArg, (Function0) this.secondArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                num.getClass();
                // secondArg is cast to t7.h_2, which no other case uses.
                CycleCountScreensKt.CycleCountList((List) this.firstArg, (Function0) this.thirdArg, (t7.h_2) this.secondArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                num.intValue();
                CycleCountScreensKt.CycleCountRow((WmsCycleCount) this.secondArg, (String) this.firstArg, (Function0) this.thirdArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 8:
                num.intValue();
                // 8 to 10 pass a view model as a plain argument: PickingViewModel in secondArg for
                // 8, LucroViewModel in thirdArg for 9 and 10.
                PickingScreenKt.PickTaskRow((PickTask) this.firstArg, (PickingViewModel) this.secondArg, (t7.c_2) this.thirdArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 9:
                num.intValue();
                LucroScreenKt.MargemPorCanalCard((CanalInfo) this.firstArg, (MargemPorCanal) this.secondArg, (LucroViewModel) this.thirdArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 10:
                num.intValue();
                LucroScreenKt.MargemPorPedidoCard((MargemPorPedido) this.firstArg, (PedidoInfo) this.secondArg, (LucroViewModel) this.thirdArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 11:
                num.intValue();
                FormScreenKt.TextInputField((String) this.firstArg, (Function0) this.thirdArg, (t7.i_2) this.secondArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 12:
                num.intValue();
                FormScreenKt.SelectField((String) this.firstArg, (Function0) this.thirdArg, (t7.g_2) this.secondArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 13:
                num.intValue();
                AmbassadorsScreenKt.AmbassadorCard((Ambassador) this.firstArg, (Function0) this.thirdArg, (Function0) this.secondArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 14:
                num.intValue();
                // Both numbers are cast to boxed Double, so a double autoboxed into the slot works
                // but an Integer or Float throws ClassCastException.
                MetricsPanelKt.MetricRow((String) this.firstArg, (Double) this.secondArg, (Double) this.thirdArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 15:
                num.intValue();
                CampaignsScreenKt.MarketingCampaignCard((MarketingCampaign) this.firstArg, (Function0) this.thirdArg, (t7.c_2) this.secondArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 16:
                num.getClass();
                ContentEditorKt.ContentEditor((ContentDraft) this.firstArg, (t7.c_2) this.secondArg, (t7.c_2) this.thirdArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 17:
                num.intValue();
                PutawayScreenKt.PutawayRuleRow((FenvaLinRule) this.secondArg, (String) this.firstArg, (Function0) this.thirdArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 18:
                num.getClass();
                FilterDialogKt.FilterDialog((t7.c_2) this.firstArg, (Function0) this.thirdArg, (FilterState) this.secondArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 19:
                num.intValue();
                NewEntityScreenKt.CreatedEmpresaCard((CreatedEmpresa) this.firstArg, (Function0) this.thirdArg, (t7.c_2) this.secondArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 20:
                num.intValue();
                NotificationsScreenKt.NotificationRow((InAppNotification) this.firstArg, (Function0) this.thirdArg, (Function0) this.secondArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 21:
                num.intValue();
                OrderChecklistKt.ChecklistItemRow((ChecklistDoPedidoItem) this.firstArg, (OrderChecklist) this.secondArg, (Function0) this.thirdArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 22:
                num.getClass();
                // Every slot is cast to String here.
                OrdersScreen.OrderInfoRow((String) this.firstArg, (String) this.secondArg, (String) this.thirdArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 23:
                num.intValue();
                // thirdArg is cast to h0.y_2, used by no other case.
                OrdersScreen.OrdersContent((OrdersScreenState) this.firstArg, (OrdersViewModel) this.secondArg, (h0.y_2) this.thirdArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 24:
                num.intValue();
                PaymentsScreenKt.CredentialField((CampoDeCredencial) this.secondArg, (String) this.firstArg, (t7.c_2) this.thirdArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 25:
                num.getClass();
                PaymentsScreenKt.PaymentsDialog((Function0) this.thirdArg, (Function2) this.firstArg, (PaymentsDialogState) this.secondArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 26:
                num.intValue();
                CallHistoryKt.CallRecordRow((CallRecord) this.firstArg, (Function0) this.thirdArg, (t7.c_2) this.secondArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 27:
                num.intValue();
                // secondArg is a Function2 passed last, while thirdArg supplies the Function0 in
                // the middle.
                ExpandableSectionKt.ExpandableSection((String) this.firstArg, (Function0) this.thirdArg, (Function2) this.secondArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 28:
                num.intValue();
                // secondArg is cast to t7.f_2, used only in this case.
                TitledSectionKt.TitledSection((String) this.firstArg, (Function0) this.thirdArg, (t7.f_2) this.secondArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                num.intValue();
                // Reached for every id outside 0 to 28; slots are read in stored order as
                // SettingsState, SettingsOption and t7.c_2.
                SettingsScreenKt.SettingsOptionRow((SettingsState) this.firstArg, (SettingsOption) this.secondArg, (t7.c_2) this.thirdArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
