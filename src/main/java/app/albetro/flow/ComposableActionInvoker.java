package app.albetro.flow;

import app.ai.ImageActions;

import billing.settings.BillingPlanActions;

import chat.ChatUi;

import app.albetro.finance.ContactNameLabel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import mail.state.HtmlSanitizer;

import app.albetro.model.ProductUtils;

import orders.OrderActions;

import app.albetro.promo.CycleCountScreensKt;
import promo.DismissCallback;
import promo.EstadoDaRequisicao;
import app.albetro.promo.ExportActions;
import app.albetro.promo.IntentUtils;
import app.albetro.promo.ListActions;
import app.albetro.promo.PontoComposables;
import promo.PromoCards;
import promo.PromoLists;
import promo.PromoRows;
import promo.PromoScreens;
import promo.PromoStates;
import promo.PromoTiles;
import app.albetro.promo.VarianceDecisionUi;

import app.albetro.support2.GasStationSource;
import app.albetro.support2.LeadActions;
import support.SupportHeaders;

import ui.UiSections;

/**
 * Sends a label and a callback to one of many composables, chosen by kind. The callback is passed
 * on unchanged and is never invoked here. Fields are final, so every invoke passes the same label
 * and callback. Each target takes its arguments in the order flags, composer, label, callback.
 * This differs from the list renderers, where the data comes first and the flags last.
 */
public final class ComposableActionInvoker implements Function2 {
    public final int kind;
    public final Function0 content;
    public final String label;
    public final int flags;

    public ComposableActionInvoker(String label, Function0 content, int flags, int kind) {
        this.kind = kind;
        this.label = label;
        this.content = content;
        this.flags = flags;
    }

    /**
     * Fixes kind to 3, so this instance always renders EmptyCountState. Unlike the four-argument
     * constructor, this one takes flags before the label.
     */
    public ComposableActionInvoker(int flags, String label, Function0 content1) {
        this.kind = 3;
        this.content = content1;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        switch (this.kind) {
            case 0:
                ((Integer) ignored).intValue();
                // Flags always have the low bit set before the call. For example, 6 becomes 7, and
                // a value that is already odd passes through unchanged.
                int updated0 = C0.d_2.c0(flags | 1);
                C0.p_2 c0 = (C0.p_2) composer;
                String label0 = this.label;
                Function0 onClick0 = this.content;
                PromoScreens.promoButton(updated0, c0, label0, onClick0);
                return Unit.INSTANCE;
            case 1:
                ((Integer) ignored).intValue();
                int updated1 = C0.d_2.c0(flags | 1);
                C0.p_2 c1 = (C0.p_2) composer;
                String label1 = this.label;
                Function0 onClick1 = this.content;
                PromoRows.promoRow(updated1, c1, label1, onClick1);
                return Unit.INSTANCE;
            case 2:
                ((Integer) ignored).intValue();
                int updated2 = C0.d_2.c0(flags | 1);
                C0.p_2 c2 = (C0.p_2) composer;
                String label2 = this.label;
                Function0 onClick2 = this.content;
                EstadoDaRequisicao.statusBadge(updated2, c2, label2, onClick2);
                return Unit.INSTANCE;
            case 3:
                ((Integer) ignored).intValue();
                int updated3 = C0.d_2.c0(flags | 1);
                C0.p_2 c3 = (C0.p_2) composer;
                String label3 = this.label;
                Function0 onClick3 = this.content;
                // Kinds 3, 4 and 5 all go to CycleCountScreensKt, each to a different composable.
                CycleCountScreensKt.EmptyCountState(updated3, c3, label3, onClick3);
                return Unit.INSTANCE;
            case 4:
                ((Integer) ignored).intValue();
                int updated4 = C0.d_2.c0(flags | 1);
                C0.p_2 c4 = (C0.p_2) composer;
                String label4 = this.label;
                Function0 onClick4 = this.content;
                CycleCountScreensKt.ActionButton(updated4, c4, label4, onClick4);
                return Unit.INSTANCE;
            case 5:
                ((Integer) ignored).intValue();
                int updated5 = C0.d_2.c0(flags | 1);
                C0.p_2 c5 = (C0.p_2) composer;
                String label5 = this.label;
                Function0 onNavigateBack = this.content;
                CycleCountScreensKt.AppBarWithTitle(updated5, c5, label5, onNavigateBack);
                return Unit.INSTANCE;
            case 6:
                ((Integer) ignored).intValue();
                int updated6 = C0.d_2.c0(flags | 1);
                C0.p_2 c6 = (C0.p_2) composer;
                String label6 = this.label;
                Function0 onClick5 = this.content;
                PromoCards.promoCard(updated6, c6, label6, onClick5);
                return Unit.INSTANCE;
            case 7:
                ((Integer) ignored).intValue();
                int updated7 = C0.d_2.c0(flags | 1);
                C0.p_2 c7 = (C0.p_2) composer;
                String label7 = this.label;
                Function0 onClick6 = this.content;
                PromoLists.promoList(updated7, c7, label7, onClick6);
                return Unit.INSTANCE;
            case 8:
                ((Integer) ignored).intValue();
                int updated8 = C0.d_2.c0(flags | 1);
                C0.p_2 c8 = (C0.p_2) composer;
                String label8 = this.label;
                Function0 onClick7 = this.content;
                UiSections.uiSection(updated8, c8, label8, onClick7);
                return Unit.INSTANCE;
            case 9:
                ((Integer) ignored).intValue();
                int updated9 = C0.d_2.c0(flags | 1);
                C0.p_2 c9 = (C0.p_2) composer;
                String label9 = this.label;
                Function0 onClick8 = this.content;
                PromoStates.promoState(updated9, c9, label9, onClick8);
                return Unit.INSTANCE;
            case 10:
                ((Integer) ignored).intValue();
                int updated10 = C0.d_2.c0(flags | 1);
                C0.p_2 c10 = (C0.p_2) composer;
                String label10 = this.label;
                Function0 onPrimaryAction = this.content;
                // For kinds 10, 11 and 22 the callback is a primary header action rather than a
                // click handler on the label.
                PontoComposables.HeaderWithAction(updated10, c10, label10, onPrimaryAction);
                return Unit.INSTANCE;
            case 11:
                ((Integer) ignored).intValue();
                int updated11 = C0.d_2.c0(flags | 1);
                C0.p_2 c11 = (C0.p_2) composer;
                String label11 = this.label;
                Function0 onPrimaryAction1 = this.content;
                SupportHeaders.supportHeader(updated11, c11, label11, onPrimaryAction1);
                return Unit.INSTANCE;
            case 12:
                ((Integer) ignored).intValue();
                int updated12 = C0.d_2.c0(flags | 1);
                C0.p_2 c12 = (C0.p_2) composer;
                String label12 = this.label;
                Function0 onClick9 = this.content;
                ImageActions.imageButton(updated12, c12, label12, onClick9);
                return Unit.INSTANCE;
            case 13:
                ((Integer) ignored).intValue();
                int updated13 = C0.d_2.c0(flags | 1);
                C0.p_2 c13 = (C0.p_2) composer;
                String label13 = this.label;
                Function0 onClick10 = this.content;
                ProductUtils.productCard(updated13, c13, label13, onClick10);
                return Unit.INSTANCE;
            case 14:
                ((Integer) ignored).intValue();
                int updated14 = C0.d_2.c0(flags | 1);
                C0.p_2 c14 = (C0.p_2) composer;
                String label14 = this.label;
                Function0 onSubscribe = this.content;
                BillingPlanActions.billingPlan(updated14, c14, label14, onSubscribe);
                return Unit.INSTANCE;
            case 15:
                ((Integer) ignored).intValue();
                int updated15 = C0.d_2.c0(flags | 1);
                C0.p_2 c15 = (C0.p_2) composer;
                String label15 = this.label;
                Function0 onClick11 = this.content;
                ChatUi.textLink(updated15, c15, label15, onClick11);
                return Unit.INSTANCE;
            case 16:
                ((Integer) ignored).intValue();
                int updated16 = C0.d_2.c0(flags | 1);
                C0.p_2 c16 = (C0.p_2) composer;
                String label16 = this.label;
                Function0 onClick12 = this.content;
                LeadActions.leadCard(updated16, c16, label16, onClick12);
                return Unit.INSTANCE;
            case 17:
                ((Integer) ignored).intValue();
                int updated17 = C0.d_2.c0(flags | 1);
                C0.p_2 c17 = (C0.p_2) composer;
                String label17 = this.label;
                Function0 onClick13 = this.content;
                GasStationSource.gasStationList(updated17, c17, label17, onClick13);
                return Unit.INSTANCE;
            case 18:
                ((Integer) ignored).intValue();
                int updated18 = C0.d_2.c0(flags | 1);
                C0.p_2 c18 = (C0.p_2) composer;
                String label18 = this.label;
                Function0 onClick14 = this.content;
                VarianceDecisionUi.varianceActionButton(updated18, c18, label18, onClick14);
                return Unit.INSTANCE;
            case 19:
                ((Integer) ignored).intValue();
                int updated19 = C0.d_2.c0(flags | 1);
                C0.p_2 c19 = (C0.p_2) composer;
                String label19 = this.label;
                Function0 onConfirm = this.content;
                // Here the callback is handed over as the confirm action of the dismiss dialog.
                DismissCallback.dismissDialog(updated19, c19, label19, onConfirm);
                return Unit.INSTANCE;
            case 20:
                ((Integer) ignored).intValue();
                int updated20 = C0.d_2.c0(flags | 1);
                C0.p_2 c20 = (C0.p_2) composer;
                String label20 = this.label;
                Function0 onClick15 = this.content;
                PromoTiles.promoTile(updated20, c20, label20, onClick15);
                return Unit.INSTANCE;
            case 21:
                ((Integer) ignored).intValue();
                int updated21 = C0.d_2.c0(flags | 1);
                C0.p_2 c21 = (C0.p_2) composer;
                String label21 = this.label;
                Function0 onClick16 = this.content;
                // Kinds 21 and 22 both target IntentUtils, as a button and as a header.
                IntentUtils.intentButton(updated21, c21, label21, onClick16);
                return Unit.INSTANCE;
            case 22:
                ((Integer) ignored).intValue();
                int updated22 = C0.d_2.c0(flags | 1);
                C0.p_2 c22 = (C0.p_2) composer;
                String label22 = this.label;
                Function0 onPrimaryAction2 = this.content;
                IntentUtils.intentHeader(updated22, c22, label22, onPrimaryAction2);
                return Unit.INSTANCE;
            case 23:
                ((Integer) ignored).intValue();
                int updated23 = C0.d_2.c0(flags | 1);
                C0.p_2 c23 = (C0.p_2) composer;
                String label23 = this.label;
                Function0 onClick17 = this.content;
                OrderActions.orderAction(updated23, c23, label23, onClick17);
                return Unit.INSTANCE;
            case 24:
                ((Integer) ignored).intValue();
                int updated24 = C0.d_2.c0(flags | 1);
                C0.p_2 c24 = (C0.p_2) composer;
                String label24 = this.label;
                Function0 onClick18 = this.content;
                ExportActions.exportButton(updated24, c24, label24, onClick18);
                return Unit.INSTANCE;
            case 25:
                ((Integer) ignored).intValue();
                int updated25 = C0.d_2.c0(flags | 1);
                C0.p_2 c25 = (C0.p_2) composer;
                String label25 = this.label;
                Function0 onLinkClick = this.content;
                HtmlSanitizer.sanitizedText(updated25, c25, label25, onLinkClick);
                return Unit.INSTANCE;
            case 26:
                ((Integer) ignored).intValue();
                int updated26 = C0.d_2.c0(flags | 1);
                C0.p_2 c26 = (C0.p_2) composer;
                String label26 = this.label;
                Function0 onClick19 = this.content;
                ContactNameLabel.contactLabel(updated26, c26, label26, onClick19);
                return Unit.INSTANCE;
            // Handles 27 and any value not listed above, so an out-of-range kind renders
            // listActionRow instead of failing.
            default:
                ((Integer) ignored).intValue();
                int updated27 = C0.d_2.c0(flags | 1);
                C0.p_2 c27 = (C0.p_2) composer;
                String label27 = this.label;
                Function0 onClick20 = this.content;
                ListActions.listActionRow(updated27, c27, label27, onClick20);
                return Unit.INSTANCE;
        }
    }
}
