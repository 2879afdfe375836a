/*
 * Packs a call to one of thirty UI functions into a single object: a constructor stores a variant
 * number, three untyped argument slots and a changed value, and invoke later reads the variant and
 * forwards the slots, cast to that target's parameter types, plus the caller's first argument and
 * a derived flags int. Variants 0 to 28 each pick one target and any other number falls through to
 * ScreenScaffold. The slot contents must match the chosen variant, since each cast is checked only
 * when invoke runs.
 */
package actions;

import app.albetro.feature.leadforms.LeadForm;
import app.albetro.feature.leadforms.LeadFormField;
import app.albetro.feature.lucro.MargemPorCanal;
import app.albetro.feature.lucro.MargemPorPedido;
import app.albetro.feature.marketing.Ambassador;
import app.albetro.feature.marketing.MarketingCampaign;
import app.albetro.feature.newentity.CreatedEmpresa;
import app.albetro.feature.newentity.CreatedEmpresaComposables;
import app.albetro.feature.notifications.InAppNotification;
import app.albetro.feature.orders.ChecklistDoPedidoItem;
import app.albetro.feature.payments.CampoDeCredencial;
import app.albetro.feature.phone.CallRecord;
import app.albetro.feature.ponto.PessoaDoQuiosque;
import app.albetro.feature.ponto.PontoSettings;
import app.albetro.feature.wmscrossdock.WmsCalreRoMatch;
import app.albetro.feature.wmscyclecounts.WmsCycleCount;
import app.albetro.feature.fenvalin.FenvaLinRule;

import checklist.ChecklistComposables;

import common.CampaignForm;
import common.ComparisonComposables;

import entityform.EntityFormComposables;
import entityform.EntityFormState;

import gateways.Gateway;

import leadforms.ui.LeadFormComposables;

import navigation.ScreenEntry;

import orderstate.ChecklistState;
import orderstate.OrderActions;
import orderstate.OrderDetail;

import panels.PanelConfig;
import panels.PanelState;

import pontoui.PontoActions;
import pontoui.PontoRecord;
import pontoui.PontoUiState;
import pontoui.QuiosqueActions;
import pontoui.QuiosqueComposables;
import app.ponto.QuiosqueUiState;

import profit.OrderMarginDetail;
import profit.ProfitFormatter;
import profit.ProfitUiState;

import screens.AmbassadorComposables;
import screens.CampaignComposables;
import screens.CampaignFormComposables;
import screens.CalreRoComposables;
import screens.CycleCountComposables;
import screens.DialogComposables;
import app.albetro.ui4.NotificationComposables;
import screens.OrderComposables;
import screens.PanelComposables;
import screens.PaymentComposables;
import screens.PhoneComposables;
import app.albetro.ui4.PontoComposables;
import screens.ProfitComposables;
import screens.PutawayComposables;
import screens.ScaffoldComposables;
import screens.SectionComposables;
import screens.SheetComposables;

import java.util.List;

/** Restarts one of several composables on recomposition; {@code variant} selects which one. */
public final class ComposeContentLambda implements r7.e_2 {
    /**
     * Selects the branch in invoke; 0 to 28 map to fixed targets, and anything else, including
     * negatives, reaches the default ScreenScaffold call.
     */
    public final int variant;
    /**
     * first, second and third are plain Object slots whose real type depends on variant; for
     * example in variant 11 first is a String and second and third are Double, while in variant 15
     * first is an r7.c_2.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Combined with 1 in invoke before being passed on, so a stored 6 becomes 7 and a stored 7
     * stays 7.
     */
    public final int changed;

    /**
     * Stores every value exactly in the slot its parameter names, so the caller controls both the
     * variant and which object lands in which slot.
     */
    public ComposeContentLambda(int changed, int variant, Object first, Object second, Object third) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Parameter order differs from the field order: third is taken before second, and second is
     * typed r7.a_2, which fits the variants that cast second to r7.a_2, such as 0, 4, 14, 18 and
     * 28.
     */
    public ComposeContentLambda(Object first, Object third, r7.a_2 second, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Fixes variant at 21, whose branch casts second to r7.a_2, first to r7.e_2 and third to
     * Gateway, so the typed parameters here match exactly what that branch expects.
     */
    public ComposeContentLambda(r7.a_2 second, r7.e_2 first, Gateway third, int changed) {
        this.variant = 21;
        this.second = second;
        this.first = first;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to C0.p_2 and handed to the chosen target as its fourth
        // argument; the second argument is never read.
        C0.p_2 composer = (C0.p_2) obj;
        // Every branch receives this same value, computed once from changed with its low bit
        // forced on and then passed through C0.d_2.c0.
        int flags = C0.d_2.c0(changed | 1);
        switch (this.variant) {
            case 0:
                LeadFormComposables.LeadFormCard((LeadForm) first, (r7.a_2) second, (r7.a_2) third, composer, flags);
                // Each branch returns the same d7.B_2.a value, and nothing here depends on what
                // the target returns.
                return d7.B_2.a;
            case 1:
                LeadFormComposables.LeadFormFieldRow((LeadFormField) first, (r7.a_2) second, (r7.c_2) third, composer, flags);
                return d7.B_2.a;
            case 2:
                CalreRoComposables.CalreRoMatchCard((WmsCalreRoMatch) first, (r7.a_2) second, (r7.a_2) third, composer, flags);
                return d7.B_2.a;
            case 3:
                CycleCountComposables.CycleCountList((List) first, (r7.a_2) second, (r7.h_2) third, composer, flags);
                return d7.B_2.a;
            case 4:
                // Like variants 14, 18, 28 and the default, this one passes third before second,
                // so a caller building it must put the String in third, not second.
                CycleCountComposables.CycleCountCard((WmsCycleCount) first, (String) third, (r7.a_2) second, composer, flags);
                return d7.B_2.a;
            case 5:
                PanelComposables.PanelContent((PanelState) first, (PanelConfig) second, (r7.c_2) third, composer, flags);
                return d7.B_2.a;
            case 6:
                ProfitComposables.ValdeDexRow((ProfitUiState) first, (MargemPorCanal) second, (ProfitFormatter) third, composer, flags);
                return d7.B_2.a;
            case 7:
                ProfitComposables.OrderMarginRow((MargemPorPedido) first, (OrderMarginDetail) second, (ProfitFormatter) third, composer, flags);
                return d7.B_2.a;
            case 8:
                SectionComposables.ActionSection((String) first, (r7.a_2) second, (r7.i_2) third, composer, flags);
                return d7.B_2.a;
            case 9:
                SectionComposables.ContentSection((String) first, (r7.a_2) second, (r7.g_2) third, composer, flags);
                return d7.B_2.a;
            case 10:
                AmbassadorComposables.AmbassadorCard((Ambassador) first, (r7.a_2) second, (r7.a_2) third, composer, flags);
                return d7.B_2.a;
            case 11:
                ComparisonComposables.ValueComparison((String) first, (Double) second, (Double) third, composer, flags);
                return d7.B_2.a;
            case 12:
                CampaignComposables.CampaignCard((MarketingCampaign) first, (r7.a_2) second, (r7.c_2) third, composer, flags);
                return d7.B_2.a;
            case 13:
                CampaignFormComposables.CampaignFormContent((CampaignForm) first, (r7.c_2) second, (r7.c_2) third, composer, flags);
                return d7.B_2.a;
            case 14:
                PutawayComposables.PutawayRuleCard((FenvaLinRule) first, (String) third, (r7.a_2) second, composer, flags);
                return d7.B_2.a;
            case 15:
                EntityFormComposables.EntityForm((r7.c_2) first, (r7.a_2) second, (EntityFormState) third, composer, flags);
                return d7.B_2.a;
            case 16:
                CreatedEmpresaComposables.CreatedEmpresaCard((CreatedEmpresa) first, (r7.a_2) second, (r7.c_2) third, composer, flags);
                return d7.B_2.a;
            case 17:
                NotificationComposables.NotificationItem((InAppNotification) first, (r7.a_2) second, (r7.a_2) third, composer, flags);
                return d7.B_2.a;
            case 18:
                ChecklistComposables.ChecklistItemRow((ChecklistDoPedidoItem) first, (ChecklistState) third, (r7.a_2) second, composer, flags);
                return d7.B_2.a;
            case 19:
                OrderComposables.OrderDetailContent((OrderDetail) first, (OrderActions) second, (h0.y_2) third, composer, flags);
                return d7.B_2.a;
            case 20:
                PaymentComposables.CredentialField((CampoDeCredencial) first, (String) second, (r7.c_2) third, composer, flags);
                return d7.B_2.a;
            case 21:
                // Hands second before first to GatewayDialog; this is the branch the Gateway-typed
                // constructor targets.
                PaymentComposables.GatewayDialog((r7.a_2) second, (r7.e_2) first, (Gateway) third, composer, flags);
                return d7.B_2.a;
            case 22:
                PhoneComposables.CallRecordRow((CallRecord) first, (r7.a_2) second, (r7.c_2) third, composer, flags);
                return d7.B_2.a;
            case 23:
                DialogComposables.TitledDialog((String) first, (r7.a_2) second, (r7.e_2) third, composer, flags);
                return d7.B_2.a;
            case 24:
                SheetComposables.TitledSheet((String) first, (r7.a_2) second, (r7.f_2) third, composer, flags);
                return d7.B_2.a;
            case 25:
                PontoComposables.PontoPanel((PontoUiState) first, (PontoActions) second, (r7.c_2) third, composer, flags);
                return d7.B_2.a;
            case 26:
                PontoComposables.PontoRecordRow((PontoRecord) first, (PontoUiState) second, (PontoActions) third, composer, flags);
                return d7.B_2.a;
            case 27:
                QuiosqueComposables.PessoaRow((PessoaDoQuiosque) first, (QuiosqueUiState) second, (QuiosqueActions) third, composer, flags);
                return d7.B_2.a;
            case 28:
                QuiosqueComposables.PessoaCard((PessoaDoQuiosque) first, (PontoSettings) third, (r7.a_2) second, composer, flags);
                return d7.B_2.a;
            // Reached by every variant outside 0 to 28; first must then hold a ScreenEntry, third
            // an r7.e_2 and second an r7.a_2, or non-null slots of other types make the casts
            // throw ClassCastException.
            default:
                ScaffoldComposables.ScreenScaffold((ScreenEntry) first, (r7.e_2) third, (r7.a_2) second, composer, flags);
                return d7.B_2.a;
        }
    }
}
