/*
 * A single two-argument callback whose int kind, fixed at construction, forwards two stored
 * objects to one of thirty UI functions from several feature packages. Each branch casts target
 * and callback to the types its callee needs, passes the p_2 from the first argument, and passes
 * the stored flags with bit 0 forced on. The int second argument is unboxed, but its value is
 * never used. Because the casts happen only at invoke time, a kind paired with objects of the
 * wrong types fails with ClassCastException when rendered, not when built.
 */
package app.screens.main;

import C0.p_2;

import app.albetro.feature.despacho.DispatchManifest;
import app.albetro.feature.financeiro.PreviewPix;
import app.albetro.feature.financeiro.Sugestoes;
import app.albetro.feature.financeiro.TituloAPagar;
import app.albetro.feature.financeiro.TitulosAReceber;
import app.albetro.feature.alravio.FreightRate;
import app.albetro.feature.alravio.FreightTableSummary;
import app.albetro.feature.fulfillment.FulfillmentOrder;
import app.albetro.feature.inbox.ServerConversation;
import app.albetro.feature.storefront.editor.SectionDefinition;
import app.albetro.feature.team.OrgMember;

import app.albetro.ui4.DispatchPanelsKt;
import app.albetro.ui4.FeatureScreens;
import app.albetro.ui4.FeatureScreens2;
import app.albetro.ui4.FinanceiroScreenKt;
import app.albetro.ui4.FinanceiroSections;
import app.albetro.ui4.FreightTableUi;
import app.albetro.ui4.FulfillmentComposablesKt;
import app.albetro.ui4.GateScreens;
import app.albetro.ui4.InboxUiKt;
import app.albetro.ui4.PagamentoTelasKt;
import app.albetro.ui4.PixScreensKt;
import app.albetro.ui4.StoreScreensKt;
import app.albetro.ui4.TeamComposables;

import app.chat.ui.ConversationFilter;

import app.brivovex.Alarmes;
import app.brivovex.BaldeAberto;
import app.brivovex.CobrancasUiState;
import app.brivovex.ComposeComponents;
import app.brivovex.BrivovexUiState;
import app.brivovex.EstadoDePeca;
import app.brivovex.FilaUiState;
import app.brivovex.FinanceTodayUiState;
import app.brivovex.FinanceiroViewModel;
import app.brivovex.ReceivableDetailViewModel;
import app.brivovex.ReceivablesViewModel2;
import app.brivovex.StatusTone;

import app.dispatch.DispatchUiState;
import app.dispatch.ManifestViewModel;

import app.email.ui.EmailComposables;
import app.email.ui.EmailComposerState;
import app.email.ui.EmailMessage;
import app.email.ui.MailViewModel;

import app.schedule.ui.InstagramTab;

import app.screens.storefront.StorefrontEditorScreens;

import app.stores.EcommerceStoresViewModel;

import app.ticket.ChamadoForm;
import app.ticket.SupportViewModel;
import app.ticket.SuporteComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    /**
     * Selects the branch in invoke; 0 to 28 each pick a dedicated callee, and every other value,
     * negatives included, falls to the default.
     */
    public final int kind;
    /**
     * This is the first argument handed to the callee in every branch except kind 12, where it
     * goes second.
     */
    public final Object target;
    /**
     * Not always a function: depending on kind it holds a Long, a Double, a String, an
     * EstadoDePeca or a view model.
     */
    public final Object callback;
    /**
     * Flags captured at construction; invoke always ORs in 1 before passing them through
     * C0.d_2.c0, so 4 becomes 5.
     */
    public final int flags;

    /**
     * The parameter order differs from the field order: flags come first and kind last.
     */
    public ScreenContentLambda(int flags, Object target, Object callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * Fixes kind to 12 and stores the view model as target and the r7.c_2 as callback, so new
     * ScreenContentLambda(handler, vm, 6) later calls FinanceiroScreen(handler, vm, composer,
     * c0(7)).
     */
    public ScreenContentLambda(r7.c_2 callback, FinanceiroViewModel viewModel, int flags) {
        this.kind = 12;
        this.callback = callback;
        this.target = viewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        ((Integer) obj2).intValue();

        // Each case returns Unit right after its call, so exactly one callee runs per invoke.
        switch (this.kind) {
            case 0:
                FeatureScreens.SwitchRow((DashboardRange) this.target, (r7.c_2) this.callback, composer, C0.d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                // The view model rides in callback here, so the dashboard instance is built as
                // (flags, uiState, viewModel, 1).
                FeatureScreens.DashboardContent((DashboardUiState) this.target, (DashboardViewModel) this.callback, composer, C0.d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            // Kinds 2, 4, 7, 9, 14, 18, 22, 25 and 28 all store a Function0 in callback alongside
            // a data object in target.
            case 2:
                StorefrontEditorScreens.SectionCard((SectionDefinition) this.target, (Function0) this.callback, composer, C0.d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                DispatchPanelsKt.FilterBar((DispatchUiState) this.target, (ManifestViewModel) this.callback, composer, C0.d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                DispatchPanelsKt.ManifestCard((DispatchManifest) this.target, (Function0) this.callback, composer, C0.d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                // Roles swap in kind 5: the Function0 is the target and the stores view model is
                // the callback.
                StoreScreensKt.StoresScreen((Function0) this.target, (EcommerceStoresViewModel) this.callback, composer, C0.d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                EmailComposables.ComposeForm((EmailComposerState) this.target, (MailViewModel) this.callback, composer, C0.d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 7:
                EmailComposables.EmailListItem((EmailMessage) this.target, (Function0) this.callback, composer, C0.d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 8:
                EmailComposables.EmailSummaryActions((EmailMessage) this.target, (MailViewModel) this.callback, composer, C0.d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 9:
                FeatureScreens2.conciliationHeader((BrivovexUiState) this.target, (Function0) this.callback, composer, C0.d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 10:
                // The callback is cast to a boxed Long, so a null stored value passes the cast and
                // reaches renderPixPreview as null.
                PixScreensKt.renderPixPreview((PreviewPix) this.target, (Long) this.callback, composer, C0.d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            // Kinds 0, 11, 12, 13, 15, 16, 26 and the default all expect an r7.c_2 in callback.
            case 11:
                FinanceiroSections.TituloAPagarCard((TituloAPagar) this.target, (r7.c_2) this.callback, composer, C0.d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 12:
                // This is the only branch that passes callback first and target second, matching
                // the dedicated constructor.
                FinanceiroSections.FinanceiroScreen((r7.c_2) this.callback, (FinanceiroViewModel) this.target, composer, C0.d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 13:
                FinanceiroSections.TitulosAReceberSection((TitulosAReceber) this.target, (r7.c_2) this.callback, composer, C0.d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 14:
                FinanceiroSections.LoteResultadoCard((FinanceTodayUiState) this.target, (Function0) this.callback, composer, C0.d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 15:
                FinanceiroSections.MoneyMissingSection((Alarmes) this.target, (r7.c_2) this.callback, composer, C0.d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 16:
                FinanceiroSections.SugestoesSection((Sugestoes) this.target, (r7.c_2) this.callback, composer, C0.d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 17:
                // Here both stored objects are data: a String target and an EstadoDePeca in
                // callback.
                FinanceiroSections.AlarmeBanner((String) this.target, (EstadoDePeca) this.callback, composer, C0.d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 18:
                PagamentoTelasKt.mostrarDetalhesFornecedor((FilaUiState) this.target, (Function0) this.callback, composer, C0.d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 19:
                ComposeComponents.toneText((String) this.target, (StatusTone) this.callback, composer, C0.d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 20:
                FinanceiroScreenKt.ParcelasList((BaldeAberto) this.target, (ReceivableDetailViewModel) this.callback, composer, C0.d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 21:
                FinanceiroScreenKt.FiltroDeStatus((CobrancasUiState) this.target, (ReceivablesViewModel2) this.callback, composer, C0.d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 22:
                FreightTableUi.drawTableSummary((FreightTableSummary) this.target, (Function0) this.callback, composer, C0.d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 23:
                // Kind 23 casts callback to a boxed Double, so an Integer or Float stored in that
                // slot throws ClassCastException here.
                FreightTableUi.drawRateRow((FreightRate) this.target, (Double) this.callback, composer, C0.d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 24:
                SuporteComposablesKt.showFormularioDialog((ChamadoForm) this.target, (SupportViewModel) this.callback, composer, C0.d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 25:
                FulfillmentComposablesKt.showFulfillmentSheet((FulfillmentOrder) this.target, (Function0) this.callback, composer, C0.d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 26:
                InboxUiKt.ConversationFilterRow((ConversationFilter) this.target, (r7.c_2) this.callback, composer, C0.d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 27:
                // Kind 27 passes a String as the second argument rather than a handler.
                InboxUiKt.ConversationSummary((ServerConversation) this.target, (String) this.callback, composer, C0.d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 28:
                TeamComposables.MemberListItem((OrgMember) this.target, (Function0) this.callback, composer, C0.d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            // Reached for kind 29 and any other value outside 0 to 28.
            default:
                GateScreens.renderStatusTabs((InstagramTab) this.target, (r7.c_2) this.callback, composer, C0.d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
