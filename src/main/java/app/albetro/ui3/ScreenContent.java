/*
 * Defers a call to one of seventeen specific screen composables or, for any other variant, a
 * product card. Arguments are bound at construction and the composer is taken when invoked. The
 * fields are untyped slots whose meaning depends on the variant, and invoke casts each slot back
 * to the type that variant's composable expects. The constructors store their parameters into
 * those slots in differing orders, and four of them fix the variant, so a new caller must pick the
 * constructor whose slot mapping matches the chosen case, or a cast fails at invoke time.
 */
package app.albetro.ui3;

import app.albetro.feature.marketing.MediaAsset;
import app.albetro.feature.ponto.Colaborador;
import app.albetro.feature.ponto.PessoaDoQuiosque;
import app.albetro.feature.pricingengine.PriceRule;
import app.albetro.feature.products.BoomProduct;
import app.albetro.feature.profile.ProfileUser;
import app.albetro.feature.settings.AiAgentSummary;
import app.albetro.feature.storefront.editor.PropField;
import app.albetro.posto.RequisicaoScreens;
import profile.ProfileComposablesKt;
import app.albetro.ui4.FulfillmentComposablesKt;
import app.albetro.ui4.InventoryComponents;
import app.albetro.ui4.PhoneScreens;
import app.albetro.ui4.PipelineBoardKt;
import app.albetro.ui4.PontoComposables;
import app.albetro.ui4.PriceRuleComposables;
import app.albetro.ui4.QuestionsUiKt;
import app.albetro.ui4.ScreenComposablesKt;
import app.albetro.ui4.WaveStageUtils;
import app.albetro.ui6.DetailViewModel;
import app.albetro.ui6.InventoryComposables;
import app.albetro.ui9.AiAgentSummaryScreenKt;
import app.pelverix.ui.ZalbeTecScreensKt;
import app.contacts.memory.MarketplaceGroup;
import app.ponto.PontoScreensKt;
import app.ponto.PontoViewModel;
import app.ponto.PunchResult;
import app.ponto.RegistroDoAparelhoViewModel;
import app.returns.ui.ReturnsScreensKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

// Composable content holder; the variant selects which screen composable is rendered.
public final class ScreenContent implements Function2 {
    /**
     * Selects the branch of invoke. Values 0 to 16 each name a composable; any other value,
     * negatives included, renders the product card.
     */
    public final int variant;
    /**
     * subject, extra and action are plain Object slots; for instance, action holds a
     * PontoViewModel in case 5 but a Function0 in case 7.
     */
    public final Object subject;
    public final Object extra;
    public final boolean enabled;
    public final Object action;
    /**
     * Passed on with its lowest bit forced on; see invoke.
     */
    public final int changedFlags;

    /**
     * Among constructors that take a variant, only this one types action as Object; the rest
     * require a Function0. This matters for cases 5 and 6, whose action is a PontoViewModel or a
     * PunchResult.
     */
    public ScreenContent(int changedFlags, int variant, Object subject, Object extra, Object action, boolean enabled) {
        this.variant = variant;
        this.subject = subject;
        this.extra = extra;
        this.enabled = enabled;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes variant 16 and stores value in action and onChange in extra, the order in which case
     * 16 reads them back.
     */
    public ScreenContent(PropField propField, Object value, boolean enabled, Function1 onChange, int changedFlags) {
        this.variant = 16;
        this.subject = propField;
        this.action = value;
        this.enabled = enabled;
        this.extra = onChange;
        this.changedFlags = changedFlags;
    }

    /**
     * Takes extra before action and accepts any Object for extra, which suits case 15, whose extra
     * is passed on uncast.
     */
    public ScreenContent(Object subject, boolean enabled, Object extra, Function0 action, int changedFlags, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.enabled = enabled;
        this.extra = extra;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    /**
     * Takes action before extra and requires extra to be a Function, as cases 12 to 14 cast it to
     * Function2 or Function1.
     */
    public ScreenContent(Object subject, boolean enabled, Function0 action, Function extra, int changedFlags, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.enabled = enabled;
        this.action = action;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes variant 8. onConfirm goes to action and onDismiss to subject, so case 8 passes them
     * back in that order.
     */
    public ScreenContent(Function0 onConfirm, Function0 onDismiss, boolean enabled, DetailViewModel detailViewModel, int changedFlags) {
        this.variant = 8;
        this.action = onConfirm;
        this.subject = onDismiss;
        this.enabled = enabled;
        this.extra = detailViewModel;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes variant 2, matching case 2's list, text and action slots.
     */
    public ScreenContent(boolean enabled, List list, String text, Function0 action, int changedFlags) {
        this.variant = 2;
        this.enabled = enabled;
        this.subject = list;
        this.extra = text;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    /**
     * Same slots as the Function-extra constructor, with enabled first; case 4's three callbacks,
     * for example, can be built here.
     */
    public ScreenContent(boolean enabled, Function0 action, Object subject, Function extra, int changedFlags, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.action = action;
        this.subject = subject;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes variant 11 and stores onResult in extra, which case 11 casts back to Function1.
     */
    public ScreenContent(boolean enabled, Function1 onResult, Function0 action, Function0 subject, int changedFlags) {
        this.variant = 11;
        this.enabled = enabled;
        this.extra = onResult;
        this.action = action;
        this.subject = subject;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit =Unit.INSTANCE;
        // Every branch casts obj to C0.p_2, needs obj2 to be a non-null Integer whose value is
        // ignored, and returns Unit.
        switch (this.variant) {
            case 0: {
                C0.p_2 composer = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                // Forces the lowest bit of changedFlags before C0.d_2.c0: 4 becomes 5, and 5 stays
                // 5.
                int flags = C0.d_2.c0(this.changedFlags | 1);
                // extra must be a Function1 and action a Function0.
                MediaLibraryScreens.assetCard((MediaAsset) this.subject, this.enabled, (Function1) this.extra, (Function0) this.action, composer, flags);
                return unit;
            }
            case 1: {
                C0.p_2 composer = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                int flags = C0.d_2.c0(this.changedFlags | 1);
                // subject, cast to O0.q_2, goes third and extra, cast to K0.e_2, goes fourth,
                // after the flag and action.
                K0.e_2 content = (K0.e_2) this.extra;
                WaveStageUtils.WaveRefreshBox(this.enabled, (Function0) this.action, (O0.q_2) this.subject, content, composer, flags);
                return unit;
            }
            case 2: {
                C0.p_2 composer = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                int flags = C0.d_2.c0(this.changedFlags | 1);
                FulfillmentComposablesKt.ItemsContent(this.enabled, (List) this.subject, (String) this.extra, (Function0) this.action, composer, flags);
                return unit;
            }
            case 3: {
                C0.p_2 composer = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                int flags = C0.d_2.c0(this.changedFlags | 1);
                // subject must be a String and extra an O0.q_2.
                PhoneScreens.FilterChip((String) this.subject, this.enabled, (O0.q_2) this.extra, (Function0) this.action, composer, flags);
                return unit;
            }
            case 4: {
                C0.p_2 composer = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                int flags = C0.d_2.c0(this.changedFlags | 1);
                // Three callbacks go out in the order action, subject, extra.
                PipelineBoardKt.BoardOptions(this.enabled, (Function0) this.action, (Function0) this.subject, (Function0) this.extra, composer, flags);
                return unit;
            }
            case 5: {
                C0.p_2 composer = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                int flags = C0.d_2.c0(this.changedFlags | 1);
                // action holds a PontoViewModel here, not a callback.
                PontoComposables.EmployeeCard((Colaborador) this.subject, (String) this.extra, this.enabled, (PontoViewModel) this.action, composer, flags);
                return unit;
            }
            case 6: {
                C0.p_2 composer = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                int flags = C0.d_2.c0(this.changedFlags | 1);
                // subject is the view model and action a PunchResult, so neither slot holds a
                // function.
                PontoScreensKt.estadoRegistro((RegistroDoAparelhoViewModel) this.subject, (PessoaDoQuiosque) this.extra, this.enabled, (PunchResult) this.action, composer, flags);
                return unit;
            }
            case 7: {
                C0.p_2 composer = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                int flags = C0.d_2.c0(this.changedFlags | 1);
                // action is passed before extra, both as Function0.
                PriceRuleComposables.ruleCard((PriceRule) this.subject, this.enabled, (Function0) this.action, (Function0) this.extra, composer, flags);
                return unit;
            }
            case 8: {
                C0.p_2 composer = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                int flags = C0.d_2.c0(this.changedFlags | 1);
                DetailViewModel detailViewModel = (DetailViewModel) this.extra;
                // Argument order follows the variant-8 constructor: action, then subject, then the
                // flag and the view model.
                InventoryComposables.CreatedDialog((Function0) this.action, (Function0) this.subject, this.enabled, detailViewModel, composer, flags);
                return unit;
            }
            case 9: {
                C0.p_2 composer = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                int flags = C0.d_2.c0(this.changedFlags | 1);
                // extra must be a String and action a Function0.
                ProfileComposablesKt.UserProfileCard((ProfileUser) this.subject, (String) this.extra, this.enabled, (Function0) this.action, composer, flags);
                return unit;
            }
            case 10: {
                C0.p_2 composer = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                int flags = C0.d_2.c0(this.changedFlags | 1);
                // extra is cast to b1.d_2 and placed between the label and the flag.
                ZalbeTecScreensKt.ActionButton((String) this.subject, (b1.d_2) this.extra, this.enabled, (Function0) this.action, composer, flags);
                return unit;
            }
            case 11: {
                C0.p_2 composer = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                int flags = C0.d_2.c0(this.changedFlags | 1);
                // extra is the Function1 from the variant-11 constructor; action and subject are
                // both Function0.
                RequisicaoScreens.photoStep(this.enabled, (Function1) this.extra, (Function0) this.action, (Function0) this.subject, composer, flags);
                return unit;
            }
            case 12: {
                C0.p_2 composer = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                int flags = C0.d_2.c0(this.changedFlags | 1);
                // extra must implement Function2.
                ReturnsScreensKt.ReturnItemPicker((String) this.subject, this.enabled, (Function0) this.action, (Function2) this.extra, composer, flags);
                return unit;
            }
            case 13: {
                C0.p_2 composer = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                int flags = C0.d_2.c0(this.changedFlags | 1);
                // Same slot types as case 12, with subject an AiAgentSummary.
                AiAgentSummaryScreenKt.SummaryCard((AiAgentSummary) this.subject, this.enabled, (Function0) this.action, (Function2) this.extra, composer, flags);
                return unit;
            }
            case 14: {
                C0.p_2 composer = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                int flags = C0.d_2.c0(this.changedFlags | 1);
                // Unlike cases 12 and 13, extra here must be a Function1.
                QuestionsUiKt.ProductGroup((MarketplaceGroup) this.subject, this.enabled, (Function0) this.action, (Function1) this.extra, composer, flags);
                return unit;
            }
            case 15: {
                C0.p_2 composer = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                int flags = C0.d_2.c0(this.changedFlags | 1);
                // extra is passed on uncast, so any value, or null, reaches the editor.
                ScreenComposablesKt.PropImageEditor((PropField) this.subject, this.extra, this.enabled, (Function0) this.action, composer, flags);
                return unit;
            }
            case 16: {
                C0.p_2 composer = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                int flags = C0.d_2.c0(this.changedFlags | 1);
                PropField propField = (PropField) this.subject;
                Function1 onChange = (Function1) this.extra;
                // The value sits in action, per the variant-16 constructor, and is passed uncast.
                ScreenComposablesKt.PropPlaceholderEditor(propField, this.action, this.enabled, onChange, composer, flags);
                return unit;
            }
            default: {
                C0.p_2 composer = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                int flags = C0.d_2.c0(this.changedFlags | 1);
                // Reached for variant 17 and every other value outside 0 to 16; subject must be a
                // BoomProduct.
                InventoryComponents.ProductCard((BoomProduct) this.subject, this.enabled, (Function0) this.action, (Function0) this.extra, composer, flags);
                return unit;
            }
        }
    }
}
