/*
 * Re-runs one composable from a fixed table of thirty. variant picks the target, argument is cast
 * to the type that target expects, and changedFlags is passed through C0.d_2.c0 before the call.
 * Every branch follows these same steps and returns d7.B_2.a. Variant and argument are fixed at
 * construction, so each variant must be paired with its matching argument type, or the cast throws
 * ClassCastException.
 */
package compras;

import screens.ConciliationComposables;
import app.albetro.ui4.ContactsComposables;
import screens.DashboardComposables;
import screens.DispatchComposables;
import screens.FinanceComposables;
import screens.FreightTableComposables;
import app.albetro.ui4.FulfillmentComposables;
import screens.KitchenComposables;
import screens.PaymentsComposables;
import screens.PurchaseOrderComposables;
import screens.StorefrontComposables;
import screens.StorefrontEditorComposables;
import screens.StorefrontSeoComposables;
import screens.TagsComposables;

import app.albetro.feature.compras.PurchaseOrder;
import app.albetro.feature.contacts.ContactListItem;
import app.albetro.feature.dashboard.FunnelConversion;
import app.albetro.feature.despacho.DispatchStats;
import app.albetro.feature.email.EmailAttachment;
import app.albetro.feature.financeiro.Cobranca;
import app.albetro.feature.financeiro.ContaDoAdquirente;
import app.albetro.feature.financeiro.FaturaDoMarketplace;
import app.albetro.feature.alravio.FreightSurcharge;
import app.albetro.feature.fulfillment.FulfillmentStats;
import app.albetro.feature.storefront.SeoRecommendation;
import app.albetro.feature.storefront.SeoSubScore;
import app.albetro.feature.storefront.StorefrontSeoHealth;
import app.albetro.feature.storefront.editor.PropField;
import app.albetro.feature.suporte.Chamado;

import app.contacts.memory.ContactsViewModel;

import app.screens.main.DashboardViewModel;
import app.screens.main.Kpi;

import app.dispatch.ManifestViewModel;

import app.email.ui.EmailComposables;

import finance.CobrancasViewModel;
import finance.ConciliationViewModel;
import finance.FinanceNotices;
import finance.PaymentsViewModel;
import finance.RepassesViewModel;

import forecast.ForecastComposables;
import forecast.ForecastViewModel;

import app.fulfillment.StatSpec;

import app.kitchen.queue.KitchenQueueViewModel;

import storefront.StorefrontViewModel;

import app.ticket.SuporteComposablesKt;
import app.ticket.SupportViewModel;

import app.tags.TagsViewModel;

/**
 * Recomposition callback that re-invokes the composable selected by {@code variant}
 * with its argument and the updated changed flags.
 */
public final class ReceiptDetailContentLambda implements r7.e_2 {
    /**
     * Object passed to the chosen composable; its runtime type must match the cast in that
     * variant's branch.
     */
    public final Object argument;
    /**
     * Flag word given at construction; each call passes it on with bit 0 forced on, and the field
     * itself never changes.
     */
    public final int changedFlags;
    /**
     * Index into the switch: 0 to 28 reach named branches, and any other value, negatives
     * included, reaches the Tags screen.
     */
    public final int variant;

    /**
     * Parameters come in the order argument, flags, variant, which differs from the field order,
     * so callers must pass them in this order.
     */
    public ReceiptDetailContentLambda(final Object o, final int changedFlags, final int variant) {
        this.variant = variant;
        this.argument = o;
        this.changedFlags = changedFlags;
    }

    /**
     * Called with the composer and an Integer; the composer is forwarded unchanged to the target.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int variant = this.variant;
        final C0.p_2 composer = (C0.p_2)o;
        // o2 is cast to Integer, but its value is never used; the intValue calls below still throw
        // NullPointerException if it is null.
        final Integer n = (Integer)o2;
        switch (variant) {
            // Purchase order view, the only compras target in the table.
            case 0: {
                n.intValue();
                // Worked example: changedFlags 4 becomes 4 | 1 = 5 before c0, while an odd value
                // such as 7 reaches c0 unchanged.
                final int updateChangedFlags = C0.d_2.c0(this.changedFlags | 0x1);
                PurchaseOrderComposables.renderPurchaseOrder((PurchaseOrder)this.argument, composer, updateChangedFlags);
                return d7.B_2.a;
            }
            // Variants 1 and 2 both go to ContactsComposables: 1 draws the avatar for a single
            // ContactListItem, and 2 draws the whole screen backed by ContactsViewModel.
            case 1: {
                n.intValue();
                final int updateChangedFlags2 = C0.d_2.c0(this.changedFlags | 0x1);
                ContactsComposables.renderContactAvatar((ContactListItem)this.argument, composer, updateChangedFlags2);
                return d7.B_2.a;
            }
            case 2: {
                n.intValue();
                final int updateChangedFlags3 = C0.d_2.c0(this.changedFlags | 0x1);
                ContactsComposables.renderContactsScreen((ContactsViewModel)this.argument, composer, updateChangedFlags3);
                return d7.B_2.a;
            }
            // Variants 3 to 5 go to StorefrontSeoComposables: the score card for
            // StorefrontSeoHealth, one SeoSubScore row and one SeoRecommendation card.
            case 3: {
                n.intValue();
                final int updateChangedFlags4 = C0.d_2.c0(this.changedFlags | 0x1);
                StorefrontSeoComposables.ScoreCard((StorefrontSeoHealth)this.argument, composer, updateChangedFlags4);
                return d7.B_2.a;
            }
            case 4: {
                n.intValue();
                final int updateChangedFlags5 = C0.d_2.c0(this.changedFlags | 0x1);
                StorefrontSeoComposables.SubScoreRow((SeoSubScore)this.argument, composer, updateChangedFlags5);
                return d7.B_2.a;
            }
            case 5: {
                n.intValue();
                final int updateChangedFlags6 = C0.d_2.c0(this.changedFlags | 0x1);
                StorefrontSeoComposables.RecommendationCard((SeoRecommendation)this.argument, composer, updateChangedFlags6);
                return d7.B_2.a;
            }
            // Storefront screen, separate from the SEO variants 3 to 5 and the editor variant 13.
            case 6: {
                n.intValue();
                final int updateChangedFlags7 = C0.d_2.c0(this.changedFlags | 0x1);
                StorefrontComposables.StorefrontScreen((StorefrontViewModel)this.argument, composer, updateChangedFlags7);
                return d7.B_2.a;
            }
            // Kitchen screen, driven by a KitchenQueueViewModel.
            case 7: {
                n.intValue();
                final int updateChangedFlags8 = C0.d_2.c0(this.changedFlags | 0x1);
                KitchenComposables.KitchenScreen((KitchenQueueViewModel)this.argument, composer, updateChangedFlags8);
                return d7.B_2.a;
            }
            // Variants 8 to 10 go to DashboardComposables: a FunnelConversion row, RoiCard and the
            // full dashboard screen.
            case 8: {
                n.intValue();
                final int updateChangedFlags9 = C0.d_2.c0(this.changedFlags | 0x1);
                DashboardComposables.FunnelConversionRow((FunnelConversion)this.argument, composer, updateChangedFlags9);
                return d7.B_2.a;
            }
            case 9: {
                n.intValue();
                final int updateChangedFlags10 = C0.d_2.c0(this.changedFlags | 0x1);
                // RoiCard takes a Kpi from app.screens.main rather than a type from the dashboard
                // feature package.
                DashboardComposables.RoiCard((Kpi)this.argument, composer, updateChangedFlags10);
                return d7.B_2.a;
            }
            case 10: {
                n.intValue();
                final int updateChangedFlags11 = C0.d_2.c0(this.changedFlags | 0x1);
                DashboardComposables.DashboardScreen((DashboardViewModel)this.argument, composer, updateChangedFlags11);
                return d7.B_2.a;
            }
            // Variants 11 and 12 go to DispatchComposables: the screen takes a ManifestViewModel,
            // and the stats grid takes DispatchStats.
            case 11: {
                n.intValue();
                final int updateChangedFlags12 = C0.d_2.c0(this.changedFlags | 0x1);
                DispatchComposables.DispatchScreen((ManifestViewModel)this.argument, composer, updateChangedFlags12);
                return d7.B_2.a;
            }
            case 12: {
                n.intValue();
                final int updateChangedFlags13 = C0.d_2.c0(this.changedFlags | 0x1);
                DispatchComposables.DispatchStatsGrid((DispatchStats)this.argument, composer, updateChangedFlags13);
                return d7.B_2.a;
            }
            // Read-only notice for one storefront editor PropField.
            case 13: {
                n.intValue();
                final int updateChangedFlags14 = C0.d_2.c0(this.changedFlags | 0x1);
                StorefrontEditorComposables.ReadOnlyPropNotice((PropField)this.argument, composer, updateChangedFlags14);
                return d7.B_2.a;
            }
            // One EmailAttachment item.
            case 14: {
                n.intValue();
                final int updateChangedFlags15 = C0.d_2.c0(this.changedFlags | 0x1);
                EmailComposables.EmailAttachmentItem((EmailAttachment)this.argument, composer, updateChangedFlags15);
                return d7.B_2.a;
            }
            // Variants 15 and 16 are finance screens with their own composable classes,
            // ConciliationComposables and PaymentsComposables, rather than FinanceComposables.
            case 15: {
                n.intValue();
                final int updateChangedFlags16 = C0.d_2.c0(this.changedFlags | 0x1);
                ConciliationComposables.conciliationScreen((ConciliationViewModel)this.argument, composer, updateChangedFlags16);
                return d7.B_2.a;
            }
            case 16: {
                n.intValue();
                final int updateChangedFlags17 = C0.d_2.c0(this.changedFlags | 0x1);
                PaymentsComposables.mostrarTelaPagamentos((PaymentsViewModel)this.argument, composer, updateChangedFlags17);
                return d7.B_2.a;
            }
            // Variants 17 to 22 all call FinanceComposables: first the Cobranca item and the
            // FaturaDoMarketplace and ContaDoAdquirente sections, then the repasses and cobrancas
            // screens and the FinanceNotices block.
            case 17: {
                n.intValue();
                final int updateChangedFlags18 = C0.d_2.c0(this.changedFlags | 0x1);
                FinanceComposables.CobrancaItem((Cobranca)this.argument, composer, updateChangedFlags18);
                return d7.B_2.a;
            }
            case 18: {
                n.intValue();
                final int updateChangedFlags19 = C0.d_2.c0(this.changedFlags | 0x1);
                FinanceComposables.FaturaMarketplaceSection((FaturaDoMarketplace)this.argument, composer, updateChangedFlags19);
                return d7.B_2.a;
            }
            case 19: {
                n.intValue();
                final int updateChangedFlags20 = C0.d_2.c0(this.changedFlags | 0x1);
                FinanceComposables.ContaAdquirenteSection((ContaDoAdquirente)this.argument, composer, updateChangedFlags20);
                return d7.B_2.a;
            }
            case 20: {
                n.intValue();
                final int updateChangedFlags21 = C0.d_2.c0(this.changedFlags | 0x1);
                FinanceComposables.RepassesScreen((RepassesViewModel)this.argument, composer, updateChangedFlags21);
                return d7.B_2.a;
            }
            case 21: {
                n.intValue();
                final int updateChangedFlags22 = C0.d_2.c0(this.changedFlags | 0x1);
                FinanceComposables.CobrancasScreen((CobrancasViewModel)this.argument, composer, updateChangedFlags22);
                return d7.B_2.a;
            }
            case 22: {
                n.intValue();
                final int updateChangedFlags23 = C0.d_2.c0(this.changedFlags | 0x1);
                FinanceComposables.AvisosFinanceiros((FinanceNotices)this.argument, composer, updateChangedFlags23);
                return d7.B_2.a;
            }
            // Forecast screen, backed by ForecastViewModel.
            case 23: {
                n.intValue();
                final int updateChangedFlags24 = C0.d_2.c0(this.changedFlags | 0x1);
                ForecastComposables.renderForecastScreen((ForecastViewModel)this.argument, composer, updateChangedFlags24);
                return d7.B_2.a;
            }
            // One FreightSurcharge row of the freight table.
            case 24: {
                n.intValue();
                final int updateChangedFlags25 = C0.d_2.c0(this.changedFlags | 0x1);
                FreightTableComposables.drawSurchargeRow((FreightSurcharge)this.argument, composer, updateChangedFlags25);
                return d7.B_2.a;
            }
            // Variants 25 and 26 use SuporteComposablesKt: the support screen and a single Chamado
            // card.
            case 25: {
                n.intValue();
                final int updateChangedFlags26 = C0.d_2.c0(this.changedFlags | 0x1);
                SuporteComposablesKt.SuporteScreen((SupportViewModel)this.argument, composer, updateChangedFlags26);
                return d7.B_2.a;
            }
            case 26: {
                n.intValue();
                final int updateChangedFlags27 = C0.d_2.c0(this.changedFlags | 0x1);
                SuporteComposablesKt.ChamadoCard((Chamado)this.argument, composer, updateChangedFlags27);
                return d7.B_2.a;
            }
            // Variants 27 and 28 use FulfillmentComposables: one stat card from a StatSpec, then
            // the section for FulfillmentStats.
            case 27: {
                n.intValue();
                final int updateChangedFlags28 = C0.d_2.c0(this.changedFlags | 0x1);
                FulfillmentComposables.StatCard((StatSpec)this.argument, composer, updateChangedFlags28);
                return d7.B_2.a;
            }
            case 28: {
                n.intValue();
                final int updateChangedFlags29 = C0.d_2.c0(this.changedFlags | 0x1);
                FulfillmentComposables.FulfillmentStatsSection((FulfillmentStats)this.argument, composer, updateChangedFlags29);
                return d7.B_2.a;
            }
            // Catch-all branch: any variant not listed, including 29 and above, draws TagsScreen,
            // so its argument must be a TagsViewModel.
            default: {
                n.intValue();
                final int updateChangedFlags30 = C0.d_2.c0(this.changedFlags | 0x1);
                TagsComposables.TagsScreen((TagsViewModel)this.argument, composer, updateChangedFlags30);
                return d7.B_2.a;
            }
        }
    }
}
