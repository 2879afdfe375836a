/*
 * Holds one argument and a kind so that a later two-argument invoke can call one of thirty
 * functions. Each function takes that argument, the composer and the changed value. invoke casts
 * the composer, unboxes and ignores the second argument, and casts arg to the type the chosen
 * function needs. A mismatched arg throws ClassCastException only when invoke runs, so the kind
 * must be chosen together with the argument's type at construction. The stored changed value is
 * forwarded with bit 0 set, so 2 becomes 3.
 */
package app.albetro.ui3;

import app.albetro.feature.activities.CalendarEvent;
import app.albetro.feature.automations.AutomationRun;
import app.albetro.feature.automations.AutomationsStats;
import app.albetro.feature.marketing.DiagDimension;
import app.albetro.feature.marketing.PlanPilar;
import app.albetro.feature.marketing.StudioPrompt;
import app.albetro.feature.onboarding.OnboardingProgressResponse;
import app.albetro.feature.payments.WebhookNoPainel;
import app.albetro.feature.phone.CallRecord;
import app.albetro.feature.phone.PhoneContact;
import app.albetro.feature.production.apontar.model.WoLaborEntry;
import app.albetro.feature.profile.ProfileUser;
import app.albetro.hashing.ActivitiesViewModel;
import app.albetro.ui4.ActivitiesScreenKt;
import app.albetro.ui4.FeatureScreens2;
import app.albetro.ui4.FulfillmentComposablesKt;
import app.albetro.ui4.OnboardingScreens;
import app.albetro.ui4.PaymentsComposablesKt;
import app.albetro.ui4.PhoneScreens;
import app.albetro.ui4.PipelineBoardKt;
import app.albetro.ui4.PriceRuleComposables;
import app.albetro.ui4.StudioScreens;
import app.albetro.ui5.PipelineViewModel;
import app.albetro.ui6.AnalyticsCard;
import app.albetro.ui6.InventoryComposables;
import app.albetro.ui6.LinhaDeImportacao;
import app.albetro.ui6.ProductImportScreenKt;
import app.albetro.ui6.StockSheetUiState;
import app.auth.ui.EmailConfirmationScreen;
import app.auth.ui.VerificationViewModel;
import app.pelverix.ui.ZenbetixScreenKt;
import app.pelverix.ui.AtributosScreenKt;
import app.pelverix.ui.AutomationScreens;
import app.pelverix.ui.ProductionComposablesKt;
import app.pelverix.ui.ProposalScreens;
import app.checklist.ui.OrdersViewModel;
import app.phone.viewmodel.PhoneContactSearchViewModel;
import app.ponto.PontoScreensKt;
import app.ponto.RegistroDoAparelhoViewModel;
import app.product.attributes.AttributesViewModel;
import profile.ProfileComposablesKt;
import S3.PricingEngineViewModel;
import zenbetix.StatusTarefa;
import app.ui.state.ProposalsViewModel;
import app.fenvalin.ui.PutawayViewModel;
import ai.chat.AiChatUiKt;
import ai.chat.AiChatViewModel;
import ai.chat.AiRunProgress;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    public final int kind;
    public final Object arg;
    public final int changed;

    /**
     * The parameter order is arg, changed, kind. Unlike QueueItemLambda, the captured value is
     * untyped, so the compiler cannot check it against kind.
     */
    public ScreenLambda(Object arg, int changed, int kind) {
        this.kind = kind;
        this.arg = arg;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        C0.p_2 composer = (C0.p_2) composerArg;
        ((Integer) changedArg).intValue();
        // Related destinations sit on neighbouring kinds. Kinds 0 and 1 go to
        // StrategyScreenContent in this package, 8 to 10 to PhoneScreens, 13 and 14 to
        // ActivitiesScreenKt, and 27 and 28 to AutomationScreens.
        switch (this.kind) {
            case 0:
                StrategyScreenContent.PlanPilarItem((PlanPilar) this.arg, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                StrategyScreenContent.DiagDimensionItem((DiagDimension) this.arg, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                StudioScreens.StudioPromptItem((StudioPrompt) this.arg, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            // Kind 3 takes a view model, while kinds 0 to 2 take single data items, so adjacent
            // kinds can expect unrelated types.
            case 3:
                FeatureScreens2.PutawayContent((PutawayViewModel) this.arg, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                OnboardingScreens.OnboardingProgressSection((OnboardingProgressResponse) this.arg, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                FulfillmentComposablesKt.OrdersContent((OrdersViewModel) this.arg, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                PaymentsComposablesKt.WebhookItem((WebhookNoPainel) this.arg, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            // Kind 7 casts to ArrayList, not List, so a list of any other implementation fails
            // here even if its contents are right.
            case 7:
                PaymentsComposablesKt.PaymentsList((ArrayList) this.arg, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            // Kinds 8, 9 and 10 all call PhoneScreens but expect, in turn, a
            // PhoneContactSearchViewModel, a PhoneContact and a CallRecord.
            case 8:
                PhoneScreens.ContactSearchSection((PhoneContactSearchViewModel) this.arg, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            case 9:
                PhoneScreens.PhoneContactItem((PhoneContact) this.arg, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            case 10:
                PhoneScreens.CallRecordItem((CallRecord) this.arg, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            case 11:
                PipelineBoardKt.PipelineBoard((PipelineViewModel) this.arg, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            case 12:
                PontoScreensKt.RegistroDoAparelhoSection((RegistroDoAparelhoViewModel) this.arg, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            case 13:
                ActivitiesScreenKt.CalendarEventItem((CalendarEvent) this.arg, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            case 14:
                ActivitiesScreenKt.ActivitiesContent((ActivitiesViewModel) this.arg, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            case 15:
                PriceRuleComposables.PricingEngineContent((PricingEngineViewModel) this.arg, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            // Kinds 16 and 17 both call AiChatUiKt. The first takes the whole AiChatViewModel and
            // the second a single AiRunProgress.
            case 16:
                AiChatUiKt.AiChatContent((AiChatViewModel) this.arg, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            case 17:
                AiChatUiKt.AiRunProgressSection((AiRunProgress) this.arg, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            case 18:
                ZenbetixScreenKt.StatusTarefaItem((StatusTarefa) this.arg, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            case 19:
                ProductionComposablesKt.LaborEntryItem((WoLaborEntry) this.arg, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            case 20:
                AtributosScreenKt.AtributosContent((AttributesViewModel) this.arg, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            // Kinds 21, 22 and 24 go to InventoryComposables, each with a different argument type.
            // Kind 23, between them, goes to ProductImportScreenKt instead.
            case 21:
                InventoryComposables.AnalyticsCardItem((AnalyticsCard) this.arg, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            // Kind 22 casts arg to f7.b_2, not to a named model class.
            case 22:
                InventoryComposables.EntriesSection((f7.b_2) this.arg, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            case 23:
                ProductImportScreenKt.LinhaDeImportacaoItem((LinhaDeImportacao) this.arg, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            case 24:
                InventoryComposables.StockSheetContent((StockSheetUiState) this.arg, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            // Kind 25 passes a VerificationViewModel to EmailConfirmationScreen.codeInputField,
            // and kind 26 passes a ProfileUser to ProfileComposablesKt.
            case 25:
                EmailConfirmationScreen.codeInputField((VerificationViewModel) this.arg, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            case 26:
                ProfileComposablesKt.ProfileUserSection((ProfileUser) this.arg, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            case 27:
                AutomationScreens.AutomationsStatsSection((AutomationsStats) this.arg, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            case 28:
                AutomationScreens.AutomationRunItem((AutomationRun) this.arg, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            // Any kind outside 0 to 28, such as 29 or -1, calls ProposalScreens.editor, so arg
            // must then be a ProposalsViewModel.
            default:
                ProposalScreens.editor((ProposalsViewModel) this.arg, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
