/*
 * Stores two untyped argument slots, a flags int and a switchIndex. On invoke it takes a C0.p_2
 * from its first argument and calls one of 30 renderer methods (cases 0 to 28 plus default) from
 * the imported screen classes. Each branch casts firstArg and secondArg to the parameter types of
 * its target and passes them in that target's order, which differs between branches. The two
 * constructors fill the slots in opposite orders, so switchIndex and the constructor used must
 * agree, or the casts throw ClassCastException when invoke runs.
 */
package settings;

import app.albetro.promo.CobrancaScreens;
import app.albetro.promo.CatalogScreens;
import app.albetro.promo.ContactScreens;
import app.albetro.promo.CoroutineHelper;
import app.albetro.promo.ExportActions;
import app.albetro.promo.FinanceiroRenderers;
import app.albetro.promo.ItemScreens;
import app.albetro.promo.ListActions;
import app.albetro.promo.QuestionScreens;
import app.albetro.promo.StorefrontScreens;
import app.albetro.promo.TerrainSource;

import app.albetro.feature.despacho.DispatchManifest;
import app.albetro.feature.financeiro.PreviewPix;
import app.albetro.feature.financeiro.Sugestoes;
import app.albetro.feature.financeiro.TituloAPagar;
import app.albetro.feature.financeiro.TitulosAReceber;
import app.albetro.feature.questions.MarketplaceQuestion;
import app.albetro.feature.storefront.StorefrontSite;
import app.albetro.feature.storefront.blog.StorefrontBlogPost;
import app.albetro.feature.storefront.editor.SectionDefinition;

import app.albetro.finance.AlarmesState;
import app.albetro.finance.BrivovexUiState;
import app.albetro.finance.FinanceViewModel2;
import app.albetro.finance.FinanceiroHojeUiState;
import app.albetro.finance.PecaDoEstado;

import app.blog.state.BlogSheet;
import app.blog.state.BlogUiState;
import app.blog.state.BlogViewModel;
import cobrar.ChargeSent;
import cobrar.CobrancaViewModel;
import cobrar.CobrarUiState;
import app.albetro.contactform.ContactDraft;
import mail.state.ContactForm;
import app.albetro.contactform.ContactFormActions;
import mail.state.HtmlSanitizer;
import app.albetro.contacts.ContactFilter;
import app.albetro.contacts.ContactListState;
import app.albetro.contacts.ContactSelection;
import app.albetro.contacts.ContactState;
import app.albetro.delivery.DeliveryState;
import dispatch.ManifestFilter;
import dispatch.ManifestSearchViewModel;
import app.albetro.products.ProductCallbacks;
import app.albetro.products.ProductDetailState;
import app.albetro.products.ProductListState;
import app.albetro.sections.SectionRenderers;
import app.storefront.StorefrontState;
import app.storefront.StorefrontViewModel;

/**
 * Restart callback for composables: re-runs the composable chosen by switchIndex
 * with the captured arguments and the updated changed flags.
 */
public final class SettingsComposeWrapper implements t7.e_2 {
    /**
     * Chooses the renderer. Values 0 to 28 pick a case, and any other value, including negatives,
     * goes to renderMidia.
     */
    public final int switchIndex;
    /**
     * Holds either a t7.a_2 or t7.c_2 callback or a state object, depending on the branch; for
     * example, case 0 reads it as t7.a_2 and case 2 as CobrarUiState.
     */
    public final Object firstArg;
    /**
     * The other slot; for example, case 0 reads it as ComposeActions and case 22 as a boxed Long.
     */
    public final Object secondArg;
    /**
     * Changed flags captured at creation. invoke passes flags | 1 to C0.d_2.c0, so 4 becomes 5 and
     * 5 stays 5.
     */
    public final int flags;

    /**
     * Keeps parameter order: the second parameter goes to firstArg, the third to secondArg, and
     * the first int to flags.
     */
    public SettingsComposeWrapper(int giftsInFlight, Object onBurn, Object onClose, int switchIndex) {
        this.switchIndex = switchIndex;
        this.firstArg = onBurn;
        this.secondArg = onClose;
        this.flags = giftsInFlight;
    }

    /**
     * Reversed order: the first parameter lands in secondArg and the t7.a_2 in firstArg. This
     * matches branches such as case 0, which pass a t7.a_2 from firstArg and a ComposeActions from
     * secondArg.
     */
    public SettingsComposeWrapper(Object viewModel, t7.a_2 action, int capturedChangedFlags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.secondArg = viewModel;
        this.firstArg = action;
        this.flags = capturedChangedFlags;
    }

    /**
     * Only the composer comes from invoke's arguments; the renderer's other inputs are the
     * captured slots, and every branch returns f7.B_2.a.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        C0.p_2 composer = (C0.p_2) o;
        switch (switchIndex) {
            // Here firstArg is passed first, while case 1 passes secondArg first, so slot order
            // does not follow parameter order.
            case 0:
                TerrainSource.renderTerrainList((t7.a_2) firstArg, (ComposeActions) secondArg, composer, C0.d_2.c0(flags | 1));
                return f7.B_2.a;
            case 1:
                // Passes secondArg first, as ChargeSent, then the t7.a_2 from firstArg, which
                // suits the reversed constructor.
                CobrancaScreens.showChargeCreated((ChargeSent) secondArg, (t7.a_2) firstArg, composer, C0.d_2.c0(flags | 1));
                return f7.B_2.a;
            case 2:
                CobrancaScreens.showCobrancaForm((CobrarUiState) firstArg, (CobrancaViewModel) secondArg, composer, C0.d_2.c0(flags | 1));
                return f7.B_2.a;
            case 3:
                ContactScreens.showContact((ContactState) firstArg, (ContactListState) secondArg, composer, C0.d_2.c0(flags | 1));
                return f7.B_2.a;
            case 4:
                // Here secondArg is cast to t7.c_2. Building with the t7.a_2 constructor and index
                // 4 would put that action in firstArg, where the cast to ContactSelection fails.
                ContactScreens.showContactSelection((ContactSelection) firstArg, (t7.c_2) secondArg, composer, C0.d_2.c0(flags | 1));
                return f7.B_2.a;
            case 5:
                ContactScreens.showContactActions((ContactState) secondArg, (t7.a_2) firstArg, composer, C0.d_2.c0(flags | 1));
                return f7.B_2.a;
            case 6:
                ContactScreens.showContactFilter((ContactFilter) secondArg, (t7.a_2) firstArg, composer, C0.d_2.c0(flags | 1));
                return f7.B_2.a;
            case 7:
                StorefrontScreens.showStorefront((StorefrontState) firstArg, (StorefrontViewModel) secondArg, composer, C0.d_2.c0(flags | 1));
                return f7.B_2.a;
            case 8:
                StorefrontScreens.showSiteActions((StorefrontSite) secondArg, (t7.a_2) firstArg, composer, C0.d_2.c0(flags | 1));
                return f7.B_2.a;
            case 9:
                QuestionScreens.showQuestion((MarketplaceQuestion) firstArg, (t7.c_2) secondArg, composer, C0.d_2.c0(flags | 1));
                return f7.B_2.a;
            case 10:
                BlogSheet.showBlogSheet((BlogUiState) firstArg, (BlogViewModel) secondArg, composer, C0.d_2.c0(flags | 1));
                return f7.B_2.a;
            case 11:
                BlogSheet.showBlogPostActions((StorefrontBlogPost) secondArg, (t7.a_2) firstArg, composer, C0.d_2.c0(flags | 1));
                return f7.B_2.a;
            case 12:
                ItemScreens.showProductList((ProductListState) firstArg, (t7.c_2) secondArg, composer, C0.d_2.c0(flags | 1));
                return f7.B_2.a;
            case 13:
                ItemScreens.showProductDetail((ProductDetailState) firstArg, (ProductCallbacks) secondArg, composer, C0.d_2.c0(flags | 1));
                return f7.B_2.a;
            case 14:
                SectionRenderers.showSection((SectionDefinition) secondArg, (t7.a_2) firstArg, composer, C0.d_2.c0(flags | 1));
                return f7.B_2.a;
            case 15:
                ExportActions.showManifestSearch((ManifestFilter) firstArg, (ManifestSearchViewModel) secondArg, composer, C0.d_2.c0(flags | 1));
                return f7.B_2.a;
            case 16:
                ExportActions.showDispatchManifest((DispatchManifest) secondArg, (t7.a_2) firstArg, composer, C0.d_2.c0(flags | 1));
                return f7.B_2.a;
            case 17:
                CatalogScreens.showDelivery((t7.a_2) firstArg, (DeliveryState) secondArg, composer, C0.d_2.c0(flags | 1));
                return f7.B_2.a;
            case 18:
                HtmlSanitizer.showContactForm((ContactForm) firstArg, (ContactFormActions) secondArg, composer, C0.d_2.c0(flags | 1));
                return f7.B_2.a;
            case 19:
                HtmlSanitizer.showContactDraftActions((ContactDraft) secondArg, (t7.a_2) firstArg, composer, C0.d_2.c0(flags | 1));
                return f7.B_2.a;
            case 20:
                HtmlSanitizer.showContactDraft((ContactDraft) firstArg, (ContactFormActions) secondArg, composer, C0.d_2.c0(flags | 1));
                return f7.B_2.a;
            case 21:
                ListActions.showBrivovex((BrivovexUiState) secondArg, (t7.a_2) firstArg, composer, C0.d_2.c0(flags | 1));
                return f7.B_2.a;
            case 22:
                // secondArg must be a boxed Long; an Integer in that slot fails the cast even
                // though it holds a number.
                CoroutineHelper.showPreviewPix((PreviewPix) firstArg, (Long) secondArg, composer, C0.d_2.c0(flags | 1));
                return f7.B_2.a;
            case 23:
                FinanceiroRenderers.renderTituloAPagar((TituloAPagar) firstArg, (t7.c_2) secondArg, composer, C0.d_2.c0(flags | 1));
                return f7.B_2.a;
            case 24:
                // Unlike cases 23, 25, 27 and 28, the t7.c_2 comes from firstArg and the view
                // model from secondArg.
                FinanceiroRenderers.renderFinanceiroScreen((t7.c_2) firstArg, (FinanceViewModel2) secondArg, composer, C0.d_2.c0(flags | 1));
                return f7.B_2.a;
            case 25:
                FinanceiroRenderers.renderTitulosAReceber((TitulosAReceber) firstArg, (t7.c_2) secondArg, composer, C0.d_2.c0(flags | 1));
                return f7.B_2.a;
            case 26:
                FinanceiroRenderers.renderResultadoDoLote((FinanceiroHojeUiState) secondArg, (t7.a_2) firstArg, composer, C0.d_2.c0(flags | 1));
                return f7.B_2.a;
            case 27:
                FinanceiroRenderers.renderResumoDeLotes((AlarmesState) firstArg, (t7.c_2) secondArg, composer, C0.d_2.c0(flags | 1));
                return f7.B_2.a;
            case 28:
                FinanceiroRenderers.renderSugestoes((Sugestoes) firstArg, (t7.c_2) secondArg, composer, C0.d_2.c0(flags | 1));
                return f7.B_2.a;
            // Reached for every switchIndex outside 0 to 28. firstArg must be a String or null
            // here.
            default:
                FinanceiroRenderers.renderMidia((String) firstArg, (PecaDoEstado) secondArg, composer, C0.d_2.c0(flags | 1));
                return f7.B_2.a;
        }
    }
}
