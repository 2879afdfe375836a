/*
 * Renders one small text-taking composable chosen by kind. invoke casts its first argument to
 * C0.p_2 and ignores the second. It then calls the selected target with the stored tag, that
 * composer, and modifiers with bit 0x1 set, passed through C0.d_2.c0. Kinds 0 to 20 each map to
 * one fixed target, and every other value, negative ones included, falls to the default branch.
 * Every branch returns Unit.INSTANCE, so callers get nothing back beyond the side effect of the
 * call.
 */
package compras;

import app.blog.ui.BlogPostScreensKt;

import app.brivovex.ComposeComponents;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.albetro.ui4.ContactDetailKt;

import app.albetro.ui4.DispatchPanelsKt;

import app.albetro.ui4.FinanceCards;

import app.albetro.ui4.FinanceiroScreenKt;

import app.albetro.ui4.FulfillmentComposablesKt;

import app.albetro.ui4.IntegrationsUiKt;

import app.albetro.ui4.InventoryComponents;

import app.albetro.ui4.ObraRelScreensKt;

import app.albetro.ui4.PagamentoTelasKt;

import app.albetro.ui4.StorefrontComposablesKt;

import app.albetro.ui4.TeamComposables;

import app.albetro.ui4.WebhookScreens;

import app.albetro.ui4.WhatsAppTemplatesScreensKt;

/**
 * One class covers 22 targets, told apart only by kind. Several targets share a method name across
 * classes: StatusBadge appears in three classes (cases 3, 4 and 15) and SectionTitle in three
 * (cases 2, 10 and default). So the case number, not the method name, decides which one runs.
 */
public final class ActionDispatchLambda implements Function2 {
    /**
     * Picks the target in invoke; only 0 to 20 are matched explicitly, and anything else reaches
     * WhatsAppTemplatesScreensKt.SectionTitle.
     */
    public final int kind;
    /**
     * Passed unchanged as the first argument of whichever target is chosen.
     */
    public final String tag;
    /**
     * Never passed as it is: each branch first ORs in 0x1, so 0x6 becomes 0x7 and 0x7 stays 0x7
     * before C0.d_2.c0 receives it.
     */
    public final int modifiers;

    public ActionDispatchLambda(String tag, int modifiers, int kind) {
        this.kind = kind;
        this.tag = tag;
        this.modifiers = modifiers;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        // The cast runs before the switch, so a first argument of another type fails with
        // ClassCastException whatever kind is.
        C0.p_2 composer = (C0.p_2) p0;
        switch (kind) {
            case 0: {

                // Every branch repeats the same two steps, deriving the int from modifiers and
                // then calling the target; only the callee differs between cases.
                int $force = C0.d_2.c0(modifiers | 0x1);

                FinanceCards.StatusChip(tag, composer, $force);

                return Unit.INSTANCE;
            }
            case 1: {

                int $force = C0.d_2.c0(modifiers | 0x1);

                ContactDetailKt.drawCaption(tag, composer, $force);

                return Unit.INSTANCE;
            }
            case 2: {

                int $force = C0.d_2.c0(modifiers | 0x1);

                BlogPostScreensKt.SectionTitle(tag, composer, $force);

                return Unit.INSTANCE;
            }
            case 3: {

                int $force = C0.d_2.c0(modifiers | 0x1);

                BlogPostScreensKt.StatusBadge(tag, composer, $force);

                return Unit.INSTANCE;
            }
            case 4: {

                int $force = C0.d_2.c0(modifiers | 0x1);

                DispatchPanelsKt.StatusBadge(tag, composer, $force);

                return Unit.INSTANCE;
            }
            case 5: {

                int $force = C0.d_2.c0(modifiers | 0x1);

                DispatchPanelsKt.UppercaseLabel(tag, composer, $force);

                return Unit.INSTANCE;
            }
            case 6: {

                int $force = C0.d_2.c0(modifiers | 0x1);

                DispatchPanelsKt.PendingNotice(tag, composer, $force);

                return Unit.INSTANCE;
            }
            case 7: {

                int $force = C0.d_2.c0(modifiers | 0x1);

                PagamentoTelasKt.mostrarTitulo(tag, composer, $force);

                return Unit.INSTANCE;
            }
            case 8: {

                int $force = C0.d_2.c0(modifiers | 0x1);

                ComposeComponents.collapsibleHint(tag, composer, $force);

                return Unit.INSTANCE;
            }
            case 9: {

                int $force = C0.d_2.c0(modifiers | 0x1);

                ComposeComponents.bodyText(tag, composer, $force);

                return Unit.INSTANCE;
            }
            case 10: {

                int $force = C0.d_2.c0(modifiers | 0x1);

                FinanceiroScreenKt.SectionTitle(tag, composer, $force);

                return Unit.INSTANCE;
            }
            case 11: {

                int $force = C0.d_2.c0(modifiers | 0x1);

                ObraRelScreensKt.BannerImage(tag, composer, $force);

                return Unit.INSTANCE;
            }
            case 12: {

                int $force = C0.d_2.c0(modifiers | 0x1);

                FulfillmentComposablesKt.StatusProgressBar(tag, composer, $force);

                return Unit.INSTANCE;
            }
            case 13: {

                int $force = C0.d_2.c0(modifiers | 0x1);

                // SectionHeader also exists in InventoryComponents and ObraRelScreensKt.
                TeamComposables.SectionHeader(tag, composer, $force);

                return Unit.INSTANCE;
            }
            case 14: {

                int $force = C0.d_2.c0(modifiers | 0x1);

                TeamComposables.SubtitleText(tag, composer, $force);

                return Unit.INSTANCE;
            }
            case 15: {

                int $force = C0.d_2.c0(modifiers | 0x1);

                StorefrontComposablesKt.StatusBadge(tag, composer, $force);

                return Unit.INSTANCE;
            }
            case 16: {

                int $force = C0.d_2.c0(modifiers | 0x1);

                IntegrationsUiKt.ConnectionStatusChip(tag, composer, $force);

                return Unit.INSTANCE;
            }
            case 17: {

                int $force = C0.d_2.c0(modifiers | 0x1);

                InventoryComponents.SectionHeader(tag, composer, $force);

                return Unit.INSTANCE;
            }
            case 18: {

                int $force = C0.d_2.c0(modifiers | 0x1);

                WebhookScreens.renderCaption(tag, composer, $force);

                return Unit.INSTANCE;
            }
            case 19: {

                int $force = C0.d_2.c0(modifiers | 0x1);

                ObraRelScreensKt.SectionHeader(tag, composer, $force);

                return Unit.INSTANCE;
            }
            case 20: {

                int $force = C0.d_2.c0(modifiers | 0x1);

                WhatsAppTemplatesScreensKt.ApiOfficialNotice(tag, composer, $force);

                return Unit.INSTANCE;
            }
            // Reached for kind 21 and also for any out-of-range value such as -1 or 99, so an
            // invalid kind still renders this title instead of failing.
            default: {

                int $force = C0.d_2.c0(modifiers | 0x1);

                WhatsAppTemplatesScreensKt.SectionTitle(tag, composer, $force);

                return Unit.INSTANCE;
            }
        }
    }
}
