/*
 * Packs one of thirty UI calls into a single two-argument function object that holds two stored
 * arguments, a flag word and a kind. invoke casts its first argument to C0.p_2 and its second to
 * Integer before branching. It then casts the two stored slots to the types the chosen call takes
 * and forwards them with the composer. There is only one int, and every branch uses it as the flag
 * word with bit 0 set.
 */
package app.albetro.flow;

import app.albetro.ui2.AssetActions;
import app.albetro.ui2.AutopilotUiState;
import app.albetro.ui2.AutopilotViewModel;
import app.albetro.ui2.BankResult;
import app.albetro.ui2.BankUiState;
import app.albetro.ui2.CampaignListState;
import app.albetro.ui2.CapRefusal;
import app.albetro.ui2.EmptyListHolder;
import app.albetro.ui2.FormUiState;
import app.albetro.ui2.FormViewModel;
import app.albetro.ui2.Outcome;

import app.albetro.promo.BankScreens;
import app.albetro.promo.BoostScreens;
import app.albetro.promo.CobrancaScreens;
import app.albetro.promo.ContactScreens;
import app.albetro.promo.ConversationFilterParams;
import app.albetro.promo.DeleteActions;
import app.albetro.promo.FormActions;
import app.albetro.promo.IconCache;
import app.albetro.promo.ImportActions;
import app.albetro.promo.InternalCallScreens;
import app.albetro.promo.LucroScreens;
import app.albetro.promo.MessageTexts;
import app.albetro.promo.OrderScreens;
import app.albetro.promo.RestricaoScreens;
import app.albetro.promo.SelectionSections;
import app.albetro.promo.WarehouseLocationScreens;

import app.albetro.feature.internalcalls.IncomingCallActivity;
import app.albetro.feature.internalcalls.InternalCall;
import app.albetro.feature.internalcalls.InternalCallDetail;
import app.albetro.feature.logisticsnotifications.OutboundRule;
import app.albetro.feature.marketing.Coupon;
import app.albetro.feature.marketing.MarketingCampaign;
import app.albetro.feature.marketing.MediaAsset;
import app.albetro.feature.marketing.PropostaDoAnuncio;
import app.albetro.feature.marketing.VerbaDoImpulsionar;
import app.albetro.feature.orders.OrderResolvedStatus;
import app.albetro.feature.wmslocations.WarehouseLocation;

import app.menu.LandingStates;
import app.menu.MenuItem;
import app.ui.CardItem;
import cobranca.ModeracaoUiState;
import cobranca.RepassesUiState;
import inventory.ui.InventoryUiState;
import inventory.ui.InventoryViewModel;
import logistics.LogisticsEvent;
import logistics.LogisticsFilter;
import logistics.LogisticsTemplate;
import lucro.LucroUiState;
import lucro.LucroViewModel;
import restricoes.RestricoesUiState;
import selection.SelectionState;
import status.Severity;
import status.TextStyles;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeDispatcher implements Function2 {
    /**
     * First stored argument, usually the item, state or handler that leads the call. Kinds 25 and
     * 28 pass it as the second argument instead.
     */
    public final Object $arg1;
    /**
     * Second stored argument. Depending on $kind it is a Function0, t7.c_2 handler, view model,
     * state or String.
     */
    public final Object $arg2;
    /**
     * Flag word for every kind. invoke always ORs it with 1 before passing it on, so for example 4
     * becomes 5.
     */
    public final int $changed;
    /**
     * Selects the call. The values 0 to 28 have their own case, and any other value, 29 included,
     * reaches OrderStatusSelector.
     */
    public final int $kind;

    /**
     * String-second form: obj goes to $arg1 and str to $arg2, matching kinds 0, 7, 16, 25 and 28,
     * which cast the second slot to String. Here the flag word comes before the kind.
     */
    public ComposeDispatcher(int i, int i2, Object obj, String str) {
        this.$kind = i2;
        this.$arg2 = str;
        this.$arg1 = obj;
        this.$changed = i;
    }

    /**
     * General form with the flag word first and the kind last. The caller must pick a kind whose
     * casts accept obj and obj2; otherwise invoke throws ClassCastException.
     */
    public ComposeDispatcher(int i, Object obj, Object obj2, int i2) {
        this.$kind = i2;
        this.$arg1 = obj;
        this.$arg2 = obj2;
        this.$changed = i;
    }

    /**
     * All fields are final, so each invocation forwards the same stored arguments with whichever
     * composer is supplied and returns Unit.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object arg1 = this.$arg1;
        Object arg2 = this.$arg2;
        int i = this.$changed;
        int i2 = this.$kind;
        // This cast happens before the switch, so a composer of the wrong type fails the same way
        // for every kind.
        C0.p_2 composer = (C0.p_2) composerArg;
        // The Integer's value is never read. The intValue or getClass call in each branch only
        // makes a null argument throw NullPointerException.
        Integer num = (Integer) changedArg;
        switch (i2) {
            case 0:
                num.intValue();
                int i3 = IncomingCallActivity.$stable;
                int i4 = C0.d_2.c0(i | 1);
                ((IncomingCallActivity) arg1).RingingContent((String) arg2, composer, i4);
                return unit;
            case 1:
                num.intValue();
                int c0 = C0.d_2.c0(i | 1);
                InternalCallScreens.InternalCallRow((InternalCall) arg1, (Function0) arg2, composer, c0);
                return unit;
            case 2:
                num.intValue();
                int c02 = C0.d_2.c0(i | 1);
                InternalCallScreens.InternalCallsList((InternalCallsUiState) arg1, (SearchViewModel) arg2, composer, c02);
                return unit;
            case 3:
                num.intValue();
                int c03 = C0.d_2.c0(i | 1);
                InternalCallScreens.InternalCallDetailCard((InternalCallDetail) arg1, (Function0) arg2, composer, c03);
                return unit;
            case 4:
                num.intValue();
                int c04 = C0.d_2.c0(i | 1);
                // Kind 4 takes the view model first and the state second. Kinds 2, 10, 14 and 21
                // take the state first, so the constructor argument order must follow the kind.
                ConversationFilterParams.InventoryContent((InventoryViewModel) arg1, (InventoryUiState) arg2, composer, c04);
                return unit;
            case 5:
                num.intValue();
                int c05 = C0.d_2.c0(i | 1);
                SelectionSections.SelectionSection((SelectionState) arg1, (t7.c_2) arg2, composer, c05);
                return unit;
            case 6:
                num.getClass();
                int c06 = C0.d_2.c0(i | 1);
                MessageTexts.LogisticsHeader((Function0) arg1, (LogisticsFilter) arg2, composer, c06);
                return unit;
            case 7:
                num.intValue();
                int c07 = C0.d_2.c0(i | 1);
                MessageTexts.LogisticsEventRow((LogisticsEvent) arg1, (String) arg2, composer, c07);
                return unit;
            case 8:
                num.intValue();
                int c08 = C0.d_2.c0(i | 1);
                MessageTexts.LogisticsTemplateCard((LogisticsTemplate) arg1, (Function0) arg2, composer, c08);
                return unit;
            case 9:
                num.intValue();
                int c09 = C0.d_2.c0(i | 1);
                MessageTexts.OutboundRuleCard((OutboundRule) arg1, (Function0) arg2, composer, c09);
                return unit;
            case 10:
                num.intValue();
                int c010 = C0.d_2.c0(i | 1);
                LucroScreens.LucroContent((LucroUiState) arg1, (LucroViewModel) arg2, composer, c010);
                return unit;
            case 11:
                num.intValue();
                int c011 = C0.d_2.c0(i | 1);
                WarehouseLocationScreens.WarehouseLocationRow((WarehouseLocation) arg1, (Function0) arg2, composer, c011);
                return unit;
            case 12:
                num.getClass();
                int c012 = C0.d_2.c0(i | 1);
                // Kinds 12 and 13 take the t7.c_2 handler in $arg1, while kinds 5, 18, 20 and 26
                // take it in $arg2.
                CobrancaScreens.showRepassesScreen((t7.c_2) arg1, (RepassesUiState) arg2, composer, c012);
                return unit;
            case 13:
                num.getClass();
                int c013 = C0.d_2.c0(i | 1);
                CobrancaScreens.showModeracaoScreen((t7.c_2) arg1, (ModeracaoUiState) arg2, composer, c013);
                return unit;
            case 14:
                num.intValue();
                int c014 = C0.d_2.c0(i | 1);
                AssetActions.AutopilotContent((AutopilotUiState) arg1, (AutopilotViewModel) arg2, composer, c014);
                return unit;
            case 15:
                num.intValue();
                int c015 = C0.d_2.c0(i | 1);
                ContactScreens.CouponCard((Coupon) arg1, (Function0) arg2, composer, c015);
                return unit;
            case 16:
                num.intValue();
                int c016 = C0.d_2.c0(i | 1);
                BoostScreens.OutcomeRow((Outcome) arg1, (String) arg2, composer, c016);
                return unit;
            case 17:
                num.intValue();
                int c017 = C0.d_2.c0(i | 1);
                BoostScreens.ProposalBudgetCard((PropostaDoAnuncio) arg1, (VerbaDoImpulsionar) arg2, composer, c017);
                return unit;
            case 18:
                num.intValue();
                int c018 = C0.d_2.c0(i | 1);
                DeleteActions.CampaignList((CampaignListState) arg1, (t7.c_2) arg2, composer, c018);
                return unit;
            case 19:
                num.intValue();
                int c019 = C0.d_2.c0(i | 1);
                DeleteActions.CampaignCard((MarketingCampaign) arg1, (Function0) arg2, composer, c019);
                return unit;
            case 20:
                num.intValue();
                int c020 = C0.d_2.c0(i | 1);
                ImportActions.CapRefusalCard((CapRefusal) arg1, (t7.c_2) arg2, composer, c020);
                return unit;
            case 21:
                num.intValue();
                int c021 = C0.d_2.c0(i | 1);
                FormActions.FormContent((FormUiState) arg1, (FormViewModel) arg2, composer, c021);
                return unit;
            case 22:
                num.intValue();
                int c022 = C0.d_2.c0(i | 1);
                EmptyListHolder.MediaAssetCard((MediaAsset) arg1, (Function0) arg2, composer, c022);
                return unit;
            case 23:
                num.intValue();
                int c023 = C0.d_2.c0(i | 1);
                BankScreens.BankResultContent((BankUiState) arg1, (BankResult) arg2, composer, c023);
                return unit;
            case 24:
                num.getClass();
                int c024 = C0.d_2.c0(i | 1);
                LandingStates.MenuItemRow((MenuItem) arg1, (O0.q_2) arg2, composer, c024);
                return unit;
            case 25:
                num.intValue();
                int c025 = C0.d_2.c0(i | 1);
                // Kind 25 passes $arg2 before $arg1, so the String is stored second and the
                // Severity first.
                TextStyles.SeverityText((String) arg2, (Severity) arg1, composer, c025);
                return unit;
            case 26:
                num.getClass();
                int c026 = C0.d_2.c0(i | 1);
                RestricaoScreens.RestricoesList((RestricoesUiState) arg1, (t7.c_2) arg2, composer, c026);
                return unit;
            case 27:
                num.intValue();
                int c027 = C0.d_2.c0(i | 1);
                IconCache.CardItemRow((CardItem) arg1, (Function0) arg2, composer, c027);
                return unit;
            case 28:
                num.getClass();
                int c028 = C0.d_2.c0(i | 1);
                // Same swap as kind 25: the String in $arg2 is the first argument and the status
                // in $arg1 is the second.
                OrderScreens.OrderStatusBadge((String) arg2, (OrderResolvedStatus) arg1, composer, c028);
                return unit;
            // Any kind not listed, 29 included, calls OrderStatusSelector with $arg1 cast to
            // h7.b_2 and $arg2 cast to K0.e_2.
            default:
                num.getClass();
                int c029 = C0.d_2.c0(i | 1);
                K0.e_2 composableLambda = (K0.e_2) arg2;
                OrderScreens.OrderStatusSelector((h7.b_2) arg1, composableLambda, composer, c029);
                return unit;
        }
    }
}
