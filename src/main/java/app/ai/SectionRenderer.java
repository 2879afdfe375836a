/*
 * Compose restart lambda shared by many composables that take one string. It stores the text, a
 * change mask and a target code. When Compose invokes it with a Composer, it calls the composable
 * chosen by the target with that text, the Composer and the mask with its lowest bit set. The code
 * is fixed at construction, so one instance always reruns the same composable. Targets 0 to 28
 * each map to one renderer, and every other value, negative ones included, falls to
 * ChatUtils.renderChatPanel.
 */
package app.ai;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.albetro.support2.ContentBlockKt;
import app.albetro.support2.ReceitasScreen;
import app.albetro.support2.CadenceStepActions;
import app.albetro.support2.LeadActions;
import app.albetro.support2.GasStationSource;
import app.albetro.support2.ProfileSections;
import app.albetro.support2.SupportCards;
import app.albetro.support2.CnpjActions;
import app.albetro.support2.FuelActions;
import app.albetro.support2.ShopActions;
import app.albetro.model.ProductUtils;
import composables.CpfSocioKt;
import app.pedido.PedidoScreensKt;
import billing.settings.BillingPlanActions;
import account.profile.OrganizationActions;
import chat.ChatUi;
import app.returns.SyncActions;
import app.albetro.chat.ChatUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionRenderer implements Function2 {
    /**
     * Dispatch code: 0 to 28 select a named renderer, and anything else selects the default. It is
     * read once per invoke.
     */
    public final int target$delegate;
    /**
     * The single string is passed unchanged to whichever renderer the target picks; this class
     * neither inspects nor changes it.
     */
    public final String text;
    /**
     * Despite its name, this holds the change mask passed to the constructor as changed, not a
     * running flag; every branch reads it.
     */
    public final int isRunning;

    /**
     * The target must match the composable that created this instance, or a restart would draw the
     * text with a different renderer.
     */
    public SectionRenderer(String text, int changed, int target) {
        this.target$delegate = target;
        this.text = text;
        this.isRunning = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Compose passes the Composer first; if anything else arrives, the cast throws
        // ClassCastException.
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Every case computes the same flags value, updateChangedFlags(mask | 1), and only the
        // called function differs. For mask 6 the argument is 7, and its bit 0 tells Compose to
        // run the body instead of skipping it.
        switch (this.target$delegate) {
            // Targets 0 to 2 stay in ApiScopes and call the header, footer and divider renderers.
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.isRunning | 1);
                ApiScopes.renderHeader(this.text, composer, flags);
                // Every branch returns Unit, the result a Function2 restart lambda hands back to
                // Compose.
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.isRunning | 1);
                ApiScopes.renderFooter(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.isRunning | 1);
                ApiScopes.renderDivider(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            // Targets 3 to 6 call SupportCards.renderCard, the two ContentBlockKt renderers, and
            // ReceitasScreen.renderEstadoCanal.
            case 3: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.isRunning | 1);
                SupportCards.renderCard(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.isRunning | 1);
                ContentBlockKt.renderContentBlock(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.isRunning | 1);
                ContentBlockKt.renderContentList(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.isRunning | 1);
                ReceitasScreen.renderEstadoCanal(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            // Targets 7 to 10 call the product row renderer, the billing plan card and price
            // renderers, and the organization renderer.
            case 7: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.isRunning | 1);
                ProductUtils.renderProductRow(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.isRunning | 1);
                BillingPlanActions.renderPlanCard(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.isRunning | 1);
                BillingPlanActions.renderPlanPrice(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.isRunning | 1);
                OrganizationActions.renderOrganization(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            // Targets 11 and 12 both use ProfileSections. Targets 13 to 15 use ChatUi for markdown
            // lines, diff text and markdown blocks.
            case 11: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.isRunning | 1);
                ProfileSections.renderProfileSection(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 12: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.isRunning | 1);
                ProfileSections.renderProfileField(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 13: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.isRunning | 1);
                ChatUi.markdownLine(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 14: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.isRunning | 1);
                ChatUi.diffText(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 15: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.isRunning | 1);
                ChatUi.markdownBlocks(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            // Targets 16 to 24 call the CPF socio, cadence step, CNPJ and CNPJ label, lead and
            // lead detail, gas station, fuel and shop renderers, each with the same text.
            case 16: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.isRunning | 1);
                CpfSocioKt.renderCpfSocio(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 17: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.isRunning | 1);
                CadenceStepActions.renderCadenceStep(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 18: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.isRunning | 1);
                CnpjActions.renderCnpj(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 19: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.isRunning | 1);
                CnpjActions.renderCnpjLabel(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 20: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.isRunning | 1);
                LeadActions.renderLead(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 21: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.isRunning | 1);
                LeadActions.renderLeadDetail(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 22: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.isRunning | 1);
                GasStationSource.renderGasStation(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 23: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.isRunning | 1);
                FuelActions.renderFuel(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 24: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.isRunning | 1);
                ShopActions.renderShop(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            // Target 25 calls PedidoScreensKt.SectionTitle, and targets 26 to 28 call the sync
            // header, status and error renderers.
            case 25: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.isRunning | 1);
                PedidoScreensKt.SectionTitle(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 26: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.isRunning | 1);
                SyncActions.renderSyncHeader(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 27: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.isRunning | 1);
                SyncActions.renderSyncStatus(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 28: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.isRunning | 1);
                SyncActions.renderSyncError(this.text, composer, flags);
                return Unit.INSTANCE;
            }
            // Any code outside 0 to 28 lands here, so an unexpected target still draws, through
            // the chat panel, instead of failing.
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.isRunning | 1);
                ChatUtils.renderChatPanel(this.text, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
