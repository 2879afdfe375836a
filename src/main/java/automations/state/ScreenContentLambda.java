/*
 * Routes a two-argument composable callback to one of thirty renderers chosen by selector. Each
 * branch casts target to the type its renderer expects and calls it with the composer and the
 * stored index with its lowest bit set. The second argument is unboxed in every branch, but its
 * value is never used. Selectors 0 through 28 each have a fixed renderer, and any other value
 * falls to the CatalogState branch. A selector paired with a target of the wrong type therefore
 * only fails when the callback runs.
 */
package automations.state;

import app.albetro.callbacks.CatalogScreenHost;
import app.albetro.callbacks.CatalogState;
import app.albetro.feature.automations.AutomationRun;
import app.albetro.feature.automations.AutomationsStats;
import app.albetro.feature.billing.BillingPlan;
import app.albetro.feature.billing.BillingUsageItem;
import app.albetro.feature.billing.MyPlanResponse;
import app.albetro.feature.profile.ProfileUser;
import app.albetro.feature.proposals.ProposalDetailItem;
import app.albetro.feature.prospecting.CpfSocio;
import app.albetro.feature.prospecting.DataSocioRiskScore;
import app.albetro.feature.prospecting.Place;
import app.albetro.model.AnalyticsCartao;
import app.albetro.model.FeedAuditKt;
import app.albetro.model.ImportRow;
import app.albetro.model.ProductUtils;
import app.albetro.model.StockCardUiState;
import app.albetro.support2.CadenceStepActions;
import app.albetro.support2.GasStationSource;
import app.albetro.support2.MedicationSource;
import app.albetro.support2.PanelScreen;
import app.albetro.support2.PendingSend;
import app.albetro.support2.QuestionsScreen;
import app.albetro.support2.ReceitasScreen;
import app.albetro.support2.ZalbeTecScreen;
import app.albetro.support2.RecordingRuleScreen;
import app.albetro.support2.ShareActions;
import account.profile.OrganizationActions;
import app.cadences.jobs.CadenceDetailUiState;
import app.cadences.jobs.CadenceViewModel;
import app.questions.state.QuestionsViewModel;
import app.elrodex.RecordingRuleViewModel;
import billing.settings.BillingPlanActions;
import billing.settings.BillingViewModel;
import chat.TordaVelViewModel;
import chat.ChatEntry;
import chat.ChatUi;
import chat.ConversationState;
import app.access.screen2.ProposalsViewModel;
import composables.CpfSocioKt;
import composables.ProspectingViewModel;
import e3.CamerasViewModel;
import e4.ZalbeTecViewModel;
import panel.PanelViewModel;
import recruitment.RecruitmentViewModel;
import products.ProductsViewModel;
import f7.Unit;
import t7.Function2;

/**
 * Holds no per-call state: all three fields are final and set once, so one instance can be invoked
 * repeatedly with the same target.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Values 0 to 28 pick a listed branch; anything else, including negative numbers, takes the
     * default.
     */
    public final int selector;
    /**
     * Kept as Object so one class can carry every target type. Each branch casts it, and a
     * mismatch throws ClassCastException.
     */
    public final Object target;
    /**
     * Forwarded after OR-ing in 1: index 0 and index 1 both become 1, index 4 becomes 5, and index
     * 6 becomes 7.
     */
    public final int index;

    public ScreenContentLambda(Object target, int index, int selector) {
        this.selector = selector;
        this.target = target;
        this.index = index;
    }

    /**
     * Returns Unit on every path, so the result carries nothing for callers.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.selector;
        C0.p_2 composer = (C0.p_2) composerArg;
        // The Integer cast happens before the switch, so a non-Integer second argument fails on
        // every selector.
        Integer changed = (Integer) changedArg;
        switch (mode) {
            // Taken for 29 and above and for negatives; the target must then be a CatalogState.
            default: {
                changed.intValue();
                int flags = C0.d_2.c0(1 | this.index);
                CatalogScreenHost.a((CatalogState) this.target, composer, flags);
                return Unit.a;
            }
            // Selectors 28 down to 23 each pass a whole view model to a screen-level renderer, one
            // screen per selector.
            case 28: {
                changed.intValue();
                int flags = C0.d_2.c0(1 | this.index);
                MedicationSource.c((RecruitmentViewModel) this.target, composer, flags);
                return Unit.a;
            }
            case 27: {
                changed.intValue();
                int flags = C0.d_2.c0(1 | this.index);
                PanelScreen.d((PanelViewModel) this.target, composer, flags);
                return Unit.a;
            }
            case 26: {
                changed.intValue();
                int flags = C0.d_2.c0(1 | this.index);
                ZalbeTecScreen.i((ZalbeTecViewModel) this.target, composer, flags);
                return Unit.a;
            }
            case 25: {
                changed.intValue();
                int flags = C0.d_2.c0(1 | this.index);
                GasStationSource.e((CamerasViewModel) this.target, composer, flags);
                return Unit.a;
            }
            case 24: {
                changed.intValue();
                int flags = C0.d_2.c0(1 | this.index);
                RecordingRuleScreen.a((RecordingRuleViewModel) this.target, composer, flags);
                return Unit.a;
            }
            case 23: {
                changed.intValue();
                int flags = C0.d_2.c0(1 | this.index);
                QuestionsScreen.c((QuestionsViewModel) this.target, composer, flags);
                return Unit.a;
            }
            // 22 and 21 both use CadenceStepActions but with different targets: the detail UI
            // state for 22 and the view model for 21.
            case 22: {
                changed.intValue();
                int flags = C0.d_2.c0(1 | this.index);
                CadenceStepActions.a((CadenceDetailUiState) this.target, composer, flags);
                return Unit.a;
            }
            // Swapping the targets of 21 and 22 would still compile but would throw at run time,
            // because both casts sit inside their branches.
            case 21: {
                changed.intValue();
                int flags = C0.d_2.c0(1 | this.index);
                CadenceStepActions.e((CadenceViewModel) this.target, composer, flags);
                return Unit.a;
            }
            // 20 through 17 all render through CpfSocioKt. Only 20 takes a view model; 19, 18 and
            // 17 take single data items.
            case 20: {
                changed.intValue();
                int flags = C0.d_2.c0(1 | this.index);
                CpfSocioKt.o((ProspectingViewModel) this.target, composer, flags);
                return Unit.a;
            }
            case 19: {
                changed.intValue();
                int flags = C0.d_2.c0(1 | this.index);
                CpfSocioKt.s((CpfSocio) this.target, composer, flags);
                return Unit.a;
            }
            case 18: {
                changed.intValue();
                int flags = C0.d_2.c0(1 | this.index);
                CpfSocioKt.p((DataSocioRiskScore) this.target, composer, flags);
                return Unit.a;
            }
            case 17: {
                changed.intValue();
                int flags = C0.d_2.c0(1 | this.index);
                CpfSocioKt.l((Place) this.target, composer, flags);
                return Unit.a;
            }
            // 16 through 14 render through ChatUi with, in order, a conversation state, one chat
            // entry and a view model.
            case 16: {
                changed.intValue();
                int flags = C0.d_2.c0(1 | this.index);
                ChatUi.r((ConversationState) this.target, composer, flags);
                return Unit.a;
            }
            case 15: {
                changed.intValue();
                int flags = C0.d_2.c0(1 | this.index);
                ChatUi.s((ChatEntry) this.target, composer, flags);
                return Unit.a;
            }
            case 14: {
                changed.intValue();
                int flags = C0.d_2.c0(1 | this.index);
                ChatUi.f((TordaVelViewModel) this.target, composer, flags);
                return Unit.a;
            }
            // 13 and 12 share ShareActions: 13 draws one proposal detail item, and 12 takes the
            // proposals view model.
            case 13: {
                changed.intValue();
                int flags = C0.d_2.c0(1 | this.index);
                ShareActions.d((ProposalDetailItem) this.target, composer, flags);
                return Unit.a;
            }
            case 12: {
                changed.intValue();
                int flags = C0.d_2.c0(1 | this.index);
                ShareActions.f((ProposalsViewModel) this.target, composer, flags);
                return Unit.a;
            }
            // 11 is the only selector routed to OrganizationActions.
            case 11: {
                changed.intValue();
                int flags = C0.d_2.c0(1 | this.index);
                OrganizationActions.i((ProfileUser) this.target, composer, flags);
                return Unit.a;
            }
            // 10 through 7 go to BillingPlanActions. 10 takes the view model, while 9, 8 and 7
            // take a plan, one usage item and a MyPlanResponse.
            case 10: {
                changed.intValue();
                int flags = C0.d_2.c0(1 | this.index);
                BillingPlanActions.b((BillingViewModel) this.target, composer, flags);
                return Unit.a;
            }
            case 9: {
                changed.intValue();
                int flags = C0.d_2.c0(1 | this.index);
                BillingPlanActions.p((BillingPlan) this.target, composer, flags);
                return Unit.a;
            }
            case 8: {
                changed.intValue();
                int flags = C0.d_2.c0(1 | this.index);
                BillingPlanActions.r((BillingUsageItem) this.target, composer, flags);
                return Unit.a;
            }
            case 7: {
                changed.intValue();
                int flags = C0.d_2.c0(1 | this.index);
                BillingPlanActions.f((MyPlanResponse) this.target, composer, flags);
                return Unit.a;
            }
            // ProductUtils handles 6, 4 and 3, while 5, which falls between them, goes to
            // FeedAuditKt with an ImportRow.
            case 6: {
                changed.intValue();
                int flags = C0.d_2.c0(1 | this.index);
                ProductUtils.b((StockCardUiState) this.target, composer, flags);
                return Unit.a;
            }
            case 5: {
                changed.intValue();
                int flags = C0.d_2.c0(1 | this.index);
                FeedAuditKt.g((ImportRow) this.target, composer, flags);
                return Unit.a;
            }
            // 4 is the only ProductUtils branch that takes a view model; 6 and 3 take a stock card
            // state and an analytics item.
            case 4: {
                changed.intValue();
                int flags = C0.d_2.c0(1 | this.index);
                ProductUtils.z((ProductsViewModel) this.target, composer, flags);
                return Unit.a;
            }
            case 3: {
                changed.intValue();
                int flags = C0.d_2.c0(1 | this.index);
                ProductUtils.j((AnalyticsCartao) this.target, composer, flags);
                return Unit.a;
            }
            // 2 and 1 go to PendingSend, with one AutomationRun for 2 and AutomationsStats for 1.
            case 2: {
                changed.intValue();
                int flags = C0.d_2.c0(1 | this.index);
                PendingSend.b((AutomationRun) this.target, composer, flags);
                return Unit.a;
            }
            case 1: {
                changed.intValue();
                int flags = C0.d_2.c0(1 | this.index);
                PendingSend.k((AutomationsStats) this.target, composer, flags);
                return Unit.a;
            }
            // Selector 0 has no statements inside the switch, so it falls out to the
            // ReceitasScreen call below.
            case 0:
        }
        changed.intValue();
        int flags = C0.d_2.c0(1 | this.index);
        // For selector 0 the target must be a ResultadoDe7Dias.
        ReceitasScreen.renderContadores((ResultadoDe7Dias) this.target, composer, flags);
        return Unit.a;
    }
}
