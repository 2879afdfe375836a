/*
 * Defers a call to one of twenty-one composables until Compose invokes it with a Composer and an
 * Integer. A constructor captures an item, a callback, a boolean, the caller's changed bits and a
 * kind. invoke casts the Integer once, then the kind picks the target, which receives the item and
 * callback cast to its own types, the boolean, the Composer and the adjusted changed bits. Most
 * targets take an item, the flag and a Function0, but several move the flag or use other callback
 * types, so the kind and payload set by the caller must match the branch.
 */
package app.approval;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableItemCall implements Function2 {
    /**
     * Valid targets are 0 to 19 by number; any other value, including 20, runs the default branch.
     */
    public final int kind;
    /**
     * Held as Object and cast per branch; depending on kind it is a domain record, a Long, a
     * String or a Function0.
     */
    public final Object item;
    /**
     * Also cast per branch: usually a Function0, but for some kinds an r7.c_2, a view model, a
     * String or a Function2.
     */
    public final Object callback;
    /**
     * Passed straight to each target: second argument in most branches, first for kinds 5 and 12,
     * and third for kinds 11 and 13.
     */
    public final boolean flag;
    public final int changedBits;

    /**
     * All three constructors fill the same five fields; they differ in parameter order and, for
     * the third, in the declared types of item and callback.
     */
    public ComposableItemCall(Object item, Object callback, boolean flag, int changedBits,
                              int kind) {
        this.kind = kind;
        this.item = item;
        this.callback = callback;
        this.flag = flag;
        this.changedBits = changedBits;
    }

    public ComposableItemCall(Object item, boolean flag, Object callback, int changedBits,
                              int kind) {
        this.kind = kind;
        this.item = item;
        this.flag = flag;
        this.callback = callback;
        this.changedBits = changedBits;
    }

    /**
     * Puts the flag first and types item as Function0; the two kinds whose item is cast to
     * Function0 in invoke, 5 and 12, also take the flag as their first argument.
     */
    public ComposableItemCall(boolean flag, Function0 item, d7.e_2 callback, int changedBits,
                              int kind) {
        this.kind = kind;
        this.flag = flag;
        this.item = item;
        this.callback = callback;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Cast before the switch, so a second argument that is not an Integer throws
        // ClassCastException whichever kind is set.
        Integer changedRaw = (Integer) obj2;
        int flags = this.changedBits;
        Object callback = this.callback;
        boolean flag = this.flag;
        Object item = this.item;
        int switchId = this.kind;
        // Each branch returns Unit right after its call and none falls through, so exactly one
        // composable runs per invocation.
        switch (switchId) {
            case 0: {
                // Unboxing discards the value but throws NullPointerException on a null Integer;
                // the stored bits replace it.
                changedRaw.intValue();
                // Bit 0 is forced on before C0.d_2.c0, so stored bits 6 become 7 and 7 is
                // unchanged; every branch repeats this step.
                int changed = C0.d_2.c0(flags | 1);
                // Here the callback is an r7.c_2 rather than a Function0.
                app.albetro.ui4.CycleCountScreensKt.CountItemRow(
                        (app.albetro.feature.wmscyclecounts.WmsCycleCountItem) item,
                        flag, (r7.c_2) callback, (Composer) obj, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                changedRaw.intValue();
                int changed = C0.d_2.c0(flags | 1);
                app.albetro.ui4.MarketingComponents2.MetaAdsCampaignCard(
                        (app.albetro.feature.marketing.MetaAdsCampaign) item,
                        flag, (Function0) callback, (Composer) obj, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                changedRaw.intValue();
                int changed = C0.d_2.c0(flags | 1);
                app.albetro.ui4.BrivoTraScreens.PickListItemRow(
                        (app.albetro.feature.brivotra.PickListItem) item,
                        flag, (Function0) callback, (Composer) obj, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                changedRaw.intValue();
                int changed = C0.d_2.c0(flags | 1);
                // The callback slot carries a PontoViewModel itself, not a lambda, so the row
                // receives the whole view model.
                app.albetro.ui4.PontoComposables.AdjustmentItem(
                        (app.albetro.feature.ponto.Ajuste) item,
                        flag, (app.ponto.PontoViewModel) callback, (Composer) obj, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                changedRaw.intValue();
                int changed = C0.d_2.c0(flags | 1);
                app.albetro.ui4.PontoComposables.ColaboradorItem(
                        (app.albetro.feature.ponto.Colaborador) item,
                        flag, (Function0) callback, (Composer) obj, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                changedRaw.intValue();
                int changed = C0.d_2.c0(flags | 1);
                // No domain item here: the flag comes first, and both item and callback are
                // Function0 values.
                ai.chat.AiChatUiKt.AssistantHeader(
                        flag, (Function0) item, (Function0) callback, (Composer) obj, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                changedRaw.intValue();
                int changed = C0.d_2.c0(flags | 1);
                // The item is a boxed Long; a null Long passes the cast and reaches the composable
                // unchanged.
                app.auth.ui.LoginScreen.renderResendButton(
                        (Long) item, flag, (Function0) callback, (Composer) obj, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                changedRaw.intValue();
                int changed = C0.d_2.c0(flags | 1);
                profile.ProfileComposablesKt.ProfileAvatar(
                        (app.albetro.feature.profile.ProfileUser) item,
                        flag, (Function0) callback, (Composer) obj, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                changedRaw.intValue();
                int changed = C0.d_2.c0(flags | 1);
                app.albetro.ui7.ProspectingComponents.CompanyCard(
                        (app.albetro.feature.prospecting.DataSocioCompany) item,
                        flag, (Function0) callback, (Composer) obj, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                changedRaw.intValue();
                int changed = C0.d_2.c0(flags | 1);
                app.albetro.ui7.ProspectingComponents.InstagramProfileCard(
                        (app.albetro.feature.prospecting.InstagramDiscoveryProfile) item,
                        flag, (Function0) callback, (Composer) obj, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                changedRaw.intValue();
                int changed = C0.d_2.c0(flags | 1);
                app.pelverix.ui.CameraScreenKt.CameraTile(
                        (app.albetro.feature.cameras.Camera) item,
                        flag, (Function0) callback, (Composer) obj, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                // getClass replaces intValue here with the same effect on null, a
                // NullPointerException. Both item and callback are Strings, and the flag moves to
                // the third position.
                changedRaw.getClass();
                int changed = C0.d_2.c0(flags | 1);
                app.pelverix.ui.CartScreens.SummaryRow(
                        (String) item, (String) callback, flag, (Composer) obj, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                changedRaw.intValue();
                int changed = C0.d_2.c0(flags | 1);
                // The flag comes first, as in kind 5, but the callback is a Function2 rather than
                // a Function0.
                app.albetro.ui4.StorefrontScreensKt.ShowSheetWithFlag(
                        flag, (Function0) item, (Function2) callback, (Composer) obj, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                changedRaw.intValue();
                int changed = C0.d_2.c0(flags | 1);
                // The callback slot carries the StorefrontViewModel, and the flag follows it
                // instead of the item.
                app.albetro.ui4.StorefrontScreensKt.PageListItem(
                        (app.albetro.feature.storefront.StorefrontPage) item,
                        (storefront.StorefrontViewModel) callback, flag, (Composer) obj, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                changedRaw.intValue();
                int changed = C0.d_2.c0(flags | 1);
                app.albetro.ui4.MarketingScreens.ProductCard(
                        (app.albetro.feature.products.BoomProduct) item,
                        flag, (Function0) callback, (Composer) obj, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                changedRaw.intValue();
                int changed = C0.d_2.c0(flags | 1);
                app.albetro.ui4.StudioScreens.BoletoStatusCard(
                        (app.albetro.feature.financeiro.CapturaDeBoleto) item,
                        flag, (Function0) callback, (Composer) obj, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                changedRaw.intValue();
                int changed = C0.d_2.c0(flags | 1);
                app.albetro.ui4.StorefrontComposablesKt.TransmissionEntryCard(
                        (app.albetro.feature.transmissionfeed.FeedTransmissionEntry) item,
                        flag, (Function0) callback, (Composer) obj, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                changedRaw.intValue();
                int changed = C0.d_2.c0(flags | 1);
                app.albetro.ui4.IntegrationsUiKt.ConnectionCard(
                        (app.albetro.feature.integrations.IntegrationConnection) item,
                        flag, (Function0) callback, (Composer) obj, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                changedRaw.intValue();
                int changed = C0.d_2.c0(flags | 1);
                app.albetro.ui4.WavePickScreenKt.OrderSelectRow(
                        (app.albetro.feature.selratia.WavePickPerOrder) item,
                        flag, (Function0) callback, (Composer) obj, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                changedRaw.intValue();
                int changed = C0.d_2.c0(flags | 1);
                app.albetro.ui4.ObraRelScreensKt.DistributionMethodItem(
                        (app.obrarel.ui.DistributionType) item,
                        flag, (Function0) callback, (Composer) obj, changed);
                return kotlin.Unit.INSTANCE;
            }
            // Any kind above 19 or below 0 arrives here and expects a DistOrgMember item with a
            // Function0 callback.
            default: {
                changedRaw.intValue();
                int changed = C0.d_2.c0(flags | 1);
                app.albetro.ui4.ObraRelScreensKt.MemberItem(
                        (app.albetro.feature.obrarel.DistOrgMember) item,
                        flag, (Function0) callback, (Composer) obj, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
