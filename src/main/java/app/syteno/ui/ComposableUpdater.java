/*
 * Shared Function2 that redraws one of many screens or cards. The arity value picks both the type
 * that target is cast to and the composable it is passed to, along with the composer and the
 * recomputed flags. The flags are worked out once before the switch, as changedFlags with bit 0
 * set run through C0.d_2.c0. A target whose type does not match its arity fails with
 * ClassCastException only when invoke runs, not at construction. Arities 0 to 28 each have their
 * own branch, and any other value falls to the default.
 */
package app.syteno.ui;

import app.albetro.feature.syteno.ReguaDoCarrinho;
import app.albetro.feature.centraldesms.CentralDeSmsActivity;
import app.albetro.feature.compras.Payable;
import app.albetro.feature.compras.PurchaseOrder;
import app.albetro.feature.compras.Receivable;
import app.albetro.feature.contacts.ContactListItem;
import app.albetro.feature.dashboard.FunnelConversion;
import app.albetro.feature.despacho.DispatchStats;
import app.albetro.feature.email.EmailAttachment;
import app.albetro.feature.financeiro.Cobranca;
import app.albetro.feature.financeiro.ContaDoAdquirente;
import app.albetro.feature.financeiro.FaturaDoMarketplace;
import app.albetro.feature.storefront.SeoRecommendation;
import app.albetro.feature.storefront.SeoSubScore;
import app.albetro.feature.storefront.StorefrontSeoHealth;
import app.albetro.feature.storefront.editor.PropField;

import app.albetro.finance.BillingViewModel;
import app.albetro.finance.FinanceViewModel;
import app.albetro.finance.PaymentsViewModel;
import app.contacts.state.ContactsViewModel;
import app.crm.ContactState;
import app.crm.LeadState;
import app.dashboard.DashboardCounts;
import app.dashboard.DashboardSummary;
import dispatch.ManifestSearchViewModel;
import app.registration.RegistrationViewModel;
import app.returns.ReturnStatusFilter;
import app.returns.ReturnsViewModel;
import app.returns.SyncActions;
import app.screens.BillingScreens;
import app.albetro.promo.SyteNoUiKt;
import app.screens.ContactsScreens;
import app.screens.DashboardScreens;
import app.albetro.promo.ExportActions;
import app.screens.FinanceOverviewScreens;
import app.screens.FinanceScreens;
import app.screens.PaymentsScreens;
import app.screens.PropEditorScreens;
import app.screens.RegistrationScreens;
import app.screens.SeoScreens;
import app.screens.StorefrontScreens;
import app.storefront.StorefrontViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import mail.state.HtmlSanitizer;

public final class ComposableUpdater implements Function2 {

    public final int arity;
    public final Object target;
    public final int changedFlags;

    /**
     * Nothing here checks that target fits arity. For example, ComposableUpdater(viewModel, flags,
     * 16) later casts target to ContactsViewModel.
     */
    public ComposableUpdater(Object target, int changedFlags, int arity) {
        super();
        this.arity = arity;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to C0.p_2, and the second must be an Integer, which is
        // unboxed and ignored.
        C0.p_2 composer = (C0.p_2) obj;
        ((Integer) obj2).intValue();
        // Computed before the switch, so every branch, including the default, forwards the same
        // value and returns Unit.INSTANCE.
        int updatedFlags = C0.d_2.c0(this.changedFlags | 1);
        switch (this.arity) {
            // Reached for any arity below 0 or above 28. Arity 29, for instance, casts target to
            // BillingViewModel and draws financeStateScreen.
            default:
                BillingViewModel billingViewModel = (BillingViewModel) this.target;
                BillingScreens.financeStateScreen(billingViewModel, composer, updatedFlags);
                return Unit.INSTANCE;
            // Cases 28 down to 26 each pass a single record (ContaDoAdquirente,
            // FaturaDoMarketplace or Cobranca) to its own BillingScreens card method.
            case 28:
                ContaDoAdquirente contaDoAdquirente = (ContaDoAdquirente) this.target;
                BillingScreens.contaCard(contaDoAdquirente, composer, updatedFlags);
                return Unit.INSTANCE;
            case 27:
                FaturaDoMarketplace faturaDoMarketplace = (FaturaDoMarketplace) this.target;
                BillingScreens.faturaCard(faturaDoMarketplace, composer, updatedFlags);
                return Unit.INSTANCE;
            case 26:
                Cobranca cobranca = (Cobranca) this.target;
                BillingScreens.cobrancaCard(cobranca, composer, updatedFlags);
                return Unit.INSTANCE;
            // Cases 25 and 24 pass whole view models, to PaymentsScreens.paymentsScreen and
            // FinanceOverviewScreens.financeScreen respectively.
            case 25:
                PaymentsViewModel paymentsViewModel = (PaymentsViewModel) this.target;
                PaymentsScreens.paymentsScreen(paymentsViewModel, composer, updatedFlags);
                return Unit.INSTANCE;
            case 24:
                FinanceViewModel financeViewModel = (FinanceViewModel) this.target;
                FinanceOverviewScreens.financeScreen(financeViewModel, composer, updatedFlags);
                return Unit.INSTANCE;
            // Case 23 is the only branch whose composable lives on HtmlSanitizer, from the
            // mail.state package.
            case 23:
                EmailAttachment emailAttachment = (EmailAttachment) this.target;
                HtmlSanitizer.attachmentPreview(emailAttachment, composer, updatedFlags);
                return Unit.INSTANCE;
            // Case 22 passes a PropField to PropEditorScreens.PropHint.
            case 22:
                PropField propField = (PropField) this.target;
                PropEditorScreens.PropHint(propField, composer, updatedFlags);
                return Unit.INSTANCE;
            // Cases 21 and 20 both go through ExportActions: 21 with a DispatchStats record, and
            // 20 with a ManifestSearchViewModel from the dispatch package.
            case 21:
                DispatchStats dispatchStats = (DispatchStats) this.target;
                ExportActions.dispatchStatsCard(dispatchStats, composer, updatedFlags);
                return Unit.INSTANCE;
            case 20:
                ManifestSearchViewModel manifestSearchViewModel = (ManifestSearchViewModel) this.target;
                ExportActions.manifestSearchScreen(manifestSearchViewModel, composer, updatedFlags);
                return Unit.INSTANCE;
            // Cases 19 to 17 all call DashboardScreens, with counts, a summary and a
            // FunnelConversion respectively.
            case 19:
                DashboardCounts dashboardCounts = (DashboardCounts) this.target;
                DashboardScreens.countersPanel(dashboardCounts, composer, updatedFlags);
                return Unit.INSTANCE;
            case 18:
                DashboardSummary dashboardSummary = (DashboardSummary) this.target;
                DashboardScreens.summaryPanel(dashboardSummary, composer, updatedFlags);
                return Unit.INSTANCE;
            case 17:
                FunnelConversion funnelConversion = (FunnelConversion) this.target;
                DashboardScreens.funnelCard(funnelConversion, composer, updatedFlags);
                return Unit.INSTANCE;
            // Cases 16 and 15 both use ContactsScreens: 16 takes the whole ContactsViewModel, and
            // 15 takes a single ContactListItem.
            case 16:
                ContactsViewModel contactsViewModel = (ContactsViewModel) this.target;
                ContactsScreens.ContactsScreen(contactsViewModel, composer, updatedFlags);
                return Unit.INSTANCE;
            case 15:
                ContactListItem contactListItem = (ContactListItem) this.target;
                ContactsScreens.ContactAvatarRow(contactListItem, composer, updatedFlags);
                return Unit.INSTANCE;
            // Case 14 draws the storefront screen from its view model. Cases 13 to 11 pass SEO
            // records to three different SeoScreens methods.
            case 14:
                StorefrontViewModel storefrontViewModel = (StorefrontViewModel) this.target;
                StorefrontScreens.storefrontScreen(storefrontViewModel, composer, updatedFlags);
                return Unit.INSTANCE;
            case 13:
                SeoRecommendation seoRecommendation = (SeoRecommendation) this.target;
                SeoScreens.seoRecommendationCard(seoRecommendation, composer, updatedFlags);
                return Unit.INSTANCE;
            case 12:
                SeoSubScore seoSubScore = (SeoSubScore) this.target;
                SeoScreens.seoSubScoreRow(seoSubScore, composer, updatedFlags);
                return Unit.INSTANCE;
            case 11:
                StorefrontSeoHealth storefrontSeoHealth = (StorefrontSeoHealth) this.target;
                SeoScreens.seoHealthCard(storefrontSeoHealth, composer, updatedFlags);
                return Unit.INSTANCE;
            // Cases 10 to 6 all call FinanceScreens, including the LeadState and ContactState
            // panels from the crm package. A change to that class's method signatures therefore
            // touches five branches.
            case 10:
                PurchaseOrder purchaseOrder = (PurchaseOrder) this.target;
                FinanceScreens.purchaseOrderCard(purchaseOrder, composer, updatedFlags);
                return Unit.INSTANCE;
            case 9:
                Payable payable = (Payable) this.target;
                FinanceScreens.payableCard(payable, composer, updatedFlags);
                return Unit.INSTANCE;
            case 8:
                Receivable receivable = (Receivable) this.target;
                FinanceScreens.receivableCard(receivable, composer, updatedFlags);
                return Unit.INSTANCE;
            case 7:
                LeadState leadState = (LeadState) this.target;
                FinanceScreens.leadPanel(leadState, composer, updatedFlags);
                return Unit.INSTANCE;
            case 6:
                ContactState contactState = (ContactState) this.target;
                FinanceScreens.contactPanel(contactState, composer, updatedFlags);
                return Unit.INSTANCE;
            // Case 5 passes a RegistrationViewModel to RegistrationScreens.RegistrationScreen.
            case 5:
                RegistrationViewModel registrationViewModel = (RegistrationViewModel) this.target;
                RegistrationScreens.RegistrationScreen(registrationViewModel, composer, updatedFlags);
                return Unit.INSTANCE;
            // Case 4 calls an instance method on the CentralDeSmsActivity target and passes the
            // flags before the composer, which reverses the argument order used by every other
            // branch.
            case 4:
                int stableVersion = CentralDeSmsActivity.stableVersion;
                CentralDeSmsActivity centralDeSmsActivity = (CentralDeSmsActivity) this.target;
                centralDeSmsActivity.Screen(updatedFlags, composer);
                return Unit.INSTANCE;
            // Cases 3 and 2 both go to SyncActions, with a ReturnsViewModel and a
            // ReturnStatusFilter respectively.
            case 3:
                ReturnsViewModel returnsViewModel = (ReturnsViewModel) this.target;
                SyncActions.returnsContent(returnsViewModel, composer, updatedFlags);
                return Unit.INSTANCE;
            case 2:
                ReturnStatusFilter returnStatusFilter = (ReturnStatusFilter) this.target;
                SyncActions.statusFilter(returnStatusFilter, composer, updatedFlags);
                return Unit.INSTANCE;
            // Cases 0 and 1 serve cart recovery: 0 draws the full screen from a
            // SyteNoViewModel, and 1 draws the steps card from a ReguaDoCarrinho.
            case 1:
                ReguaDoCarrinho reguaDoCarrinho = (ReguaDoCarrinho) this.target;
                SyteNoUiKt.RecoveryStepsCard(reguaDoCarrinho, composer, updatedFlags);
                return Unit.INSTANCE;
            case 0:
                // SyteNoViewModel has no import, so it is resolved from this package.
                SyteNoViewModel syteNoViewModel = (SyteNoViewModel) this.target;
                SyteNoUiKt.SyteNoScreen(syteNoViewModel, composer, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
