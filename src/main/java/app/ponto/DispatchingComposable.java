/*
 * Replays one of thirty composable calls, chosen by $kind, from the ponto, form, items, AI,
 * production, attributes, inventory, automation, proposal, billing and booking screens. Each call
 * takes two captured objects, the composer and a changed mask. The first constructor stores its
 * objects in first and second as given. The second constructor takes a Function0 and a ViewModel,
 * putting the view model in first and the callback in second; kinds 24 and 28 rely on this by
 * passing second ahead of first. Every case ORs 1 into $flags and passes the result through c0
 * before the call.
 */
package app.ponto;

import ai.media.upload.WorkOrderListViewModel;
import actions.ActionTask;
import zenbetix.ArmazenarViewModel;
import app.automations.runs.AutomationFilterViewModel;
import app.albetro.feature.ai.AiQuickCommand;
import app.albetro.feature.armazenar.TarefaDeZenbetix;
import app.albetro.feature.booking.BookingStaffProfile;
import app.albetro.feature.ponto.Marcacao;
import app.albetro.feature.ponto.MinhaMarcacao;
import app.albetro.feature.production.apontar.model.WorkOrderDowntime;
import app.albetro.feature.products.BoomProduct;
import app.albetro.feature.proposals.ProposalDetail;
import app.albetro.strings.BillingComposablesKt;
import app.albetro.strings.BillingUiState;
import app.albetro.strings.BillingViewModel;
import app.albetro.ui4.AiResponseScreens;
import app.albetro.ui4.FormComposables;
import app.albetro.ui4.ItemComposables;
import app.albetro.ui4.PontoComposables;
import app.albetro.ui6.FamilyPriceUiState;
import app.albetro.ui6.InventoryComposables;
import app.albetro.ui6.NovoProdutoViewModel;
import app.albetro.ui6.ProductsUiState;
import app.albetro.ui6.ProductsViewModel;
import app.albetro.ui6.StockSheetUiState;
import app.booking.ui.BookingViewModel;
import app.pelverix.ui.ZenbetixScreenKt;
import app.pelverix.ui.AtributosScreenKt;
import app.pelverix.ui.AutomationScreens;
import app.pelverix.ui.BookingScreenKt;
import app.pelverix.ui.ProductionComposablesKt;
import app.pelverix.ui.ProductionDialogs;
import app.pelverix.ui.ProposalScreens;
import app.forms.FormState;
import app.items.ItemGroup;
import app.items.ItemRow;
import app.items.ItemsViewModel;
import app.product.attributes.AtributosUiState;
import app.product.attributes.AttributeRow;
import app.product.attributes.AttributesViewModel;
import app.product.attributes.GrupoFamilia;
import app.ui.state.ProposalStatusFilter;
import ai.chat.AiChatUiKt;

import java.util.Date;

public final class DispatchingComposable implements r7.Function2 {
    /**
     * Changed mask captured from the original call. Only this value OR 1 is forwarded; the
     * changedArg given to invoke is not.
     */
    public final int $flags;
    public final int $kind;
    /**
     * Untyped slots whose real types depend on $kind. Each case casts them back, so an instance
     * built with objects that do not match its kind makes invoke throw ClassCastException.
     */
    public final Object first;
    public final Object second;

    public DispatchingComposable(int flags, Object first, Object second, int kind) {
        this.$kind = kind;
        this.first = first;
        this.second = second;
        this.$flags = flags;
    }

    /**
     * For instances made here, first always holds the ViewModel and second the Function0, the
     * reverse of the parameter order.
     */
    public DispatchingComposable(r7.Function0 function0, androidx.lifecycle.ViewModel viewModel, int flags, int kind) {
        this.$kind = kind;
        this.second = function0;
        this.first = viewModel;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.$kind;
        int flags = this.$flags;
        Object first = this.first;
        Object second = this.second;
        C0.p_2 composer = (C0.p_2) composerArg;
        // The cast throws if changedArg is not an Integer. The intValue or getClass call each case
        // then makes on it throws NullPointerException when it is null.
        Integer num = (Integer) changedArg;
        // Each kind restarts a different composable with the captured arguments.
        switch (kind) {
            case 0: {
                num.intValue();
                // With $flags 0 the mask handed to c0 is 1, and with 6 it is 7. A value that
                // already has the low bit, such as 7, passes through unchanged.
                int changedFlags = C0.d_2.c0(flags | 1);
                // Kinds 0 and 1 both carry a Function0 in second and differ only in the item type
                // in first. Swapping their kinds would fail the first cast.
                PontoComposables.MyMarcacaoItem((MinhaMarcacao) first, (r7.Function0) second, composer, changedFlags);
                return d7.Unit.INSTANCE;
            }
            case 1: {
                num.intValue();
                int changedFlags = C0.d_2.c0(flags | 1);
                PontoComposables.MarcacaoItem((Marcacao) first, (r7.Function0) second, composer, changedFlags);
                return d7.Unit.INSTANCE;
            }
            case 2: {
                num.getClass();
                int changedFlags = C0.d_2.c0(flags | 1);
                // Here first is the c_2 callback and second the view model, the reverse of the
                // layout used by kinds 24 and 28.
                PontoComposables.PontoContent((r7.c_2) first, (PontoViewModel) second, composer, changedFlags);
                return d7.Unit.INSTANCE;
            }
            case 3: {
                num.intValue();
                int changedFlags = C0.d_2.c0(flags | 1);
                // Both captured values are c_2 callbacks and are passed in stored order. Swapping
                // them would not fail a cast, so the order must be kept right when building the
                // instance.
                PontoScreensKt.CallbackRow((r7.c_2) first, (r7.c_2) second, composer, changedFlags);
                return d7.Unit.INSTANCE;
            }
            case 4: {
                num.intValue();
                int changedFlags = C0.d_2.c0(flags | 1);
                PontoScreensKt.RegistroDialog((RegistroDoAparelhoUi) first, (RegistroDoAparelhoViewModel) second, composer, changedFlags);
                return d7.Unit.INSTANCE;
            }
            case 5: {
                num.getClass();
                int changedFlags = C0.d_2.c0(flags | 1);
                FormComposables.FormContent((r7.c_2) first, (FormState) second, composer, changedFlags);
                return d7.Unit.INSTANCE;
            }
            case 6: {
                num.getClass();
                int changedFlags = C0.d_2.c0(flags | 1);
                ItemComposables.ItemsFilter((r7.c_2) first, (ItemsViewModel) second, composer, changedFlags);
                return d7.Unit.INSTANCE;
            }
            case 7: {
                num.intValue();
                int changedFlags = C0.d_2.c0(flags | 1);
                ItemComposables.ItemRowContent((ItemRow) first, (ItemsViewModel) second, composer, changedFlags);
                return d7.Unit.INSTANCE;
            }
            case 8: {
                num.intValue();
                int changedFlags = C0.d_2.c0(flags | 1);
                ItemComposables.ItemGroupContent((ItemGroup) first, (ItemsViewModel) second, composer, changedFlags);
                return d7.Unit.INSTANCE;
            }
            case 9: {
                num.intValue();
                int changedFlags = C0.d_2.c0(flags | 1);
                // A null first reaches FeedbackRow as null, since casting null to Integer
                // succeeds.
                AiChatUiKt.FeedbackRow((Integer) first, (r7.c_2) second, composer, changedFlags);
                return d7.Unit.INSTANCE;
            }
            case 10: {
                num.intValue();
                int changedFlags = C0.d_2.c0(flags | 1);
                AiChatUiKt.QuickCommandItem((AiQuickCommand) first, (r7.Function0) second, composer, changedFlags);
                return d7.Unit.INSTANCE;
            }
            case 11: {
                num.getClass();
                int changedFlags = C0.d_2.c0(flags | 1);
                AiResponseScreens.aiResponseActions((WorkOrderListViewModel) first, (r7.c_2) second, composer, changedFlags);
                return d7.Unit.INSTANCE;
            }
            case 12: {
                num.intValue();
                int changedFlags = C0.d_2.c0(flags | 1);
                ZenbetixScreenKt.ZenbetixButton((TarefaDeZenbetix) first, (r7.Function0) second, composer, changedFlags);
                return d7.Unit.INSTANCE;
            }
            case 13: {
                num.intValue();
                int changedFlags = C0.d_2.c0(flags | 1);
                ZenbetixScreenKt.TarefaCard((ActionTask) first, (ArmazenarViewModel) second, composer, changedFlags);
                return d7.Unit.INSTANCE;
            }
            case 14: {
                num.intValue();
                int changedFlags = C0.d_2.c0(flags | 1);
                ProductionComposablesKt.DowntimeActions((WorkOrderDowntime) first, (r7.Function0) second, composer, changedFlags);
                return d7.Unit.INSTANCE;
            }
            case 15: {
                num.intValue();
                int changedFlags = C0.d_2.c0(flags | 1);
                // Pairs a String with a java.util.Date, with no callback or view model among the
                // arguments.
                ProductionComposablesKt.DatedNote((String) first, (Date) second, composer, changedFlags);
                return d7.Unit.INSTANCE;
            }
            case 16: {
                num.intValue();
                int changedFlags = C0.d_2.c0(flags | 1);
                // first is an r7.f_2 and second a Function0, passed in stored order.
                ProductionDialogs.downtimeStartDialog((r7.f_2) first, (r7.Function0) second, composer, changedFlags);
                return d7.Unit.INSTANCE;
            }
            case 17: {
                num.intValue();
                int changedFlags = C0.d_2.c0(flags | 1);
                // Kinds 17 to 19 all take an AttributesViewModel in second and differ in what
                // first holds: an AtributosUiState, a GrupoFamilia or an AttributeRow.
                AtributosScreenKt.InsumosOption((AtributosUiState) first, (AttributesViewModel) second, composer, changedFlags);
                return d7.Unit.INSTANCE;
            }
            case 18: {
                num.intValue();
                int changedFlags = C0.d_2.c0(flags | 1);
                AtributosScreenKt.SuggestionGroups((GrupoFamilia) first, (AttributesViewModel) second, composer, changedFlags);
                return d7.Unit.INSTANCE;
            }
            case 19: {
                num.intValue();
                int changedFlags = C0.d_2.c0(flags | 1);
                AtributosScreenKt.SuggestionItem((AttributeRow) first, (AttributesViewModel) second, composer, changedFlags);
                return d7.Unit.INSTANCE;
            }
            case 20: {
                num.intValue();
                int changedFlags = C0.d_2.c0(flags | 1);
                // Kinds 20 and 22 both take a BoomProduct in first. This kind expects a
                // FamilyPriceUiState in second, while kind 22 expects a Function0.
                InventoryComposables.priceSection((BoomProduct) first, (FamilyPriceUiState) second, composer, changedFlags);
                return d7.Unit.INSTANCE;
            }
            case 21: {
                num.intValue();
                int changedFlags = C0.d_2.c0(flags | 1);
                InventoryComposables.showFilterBar((ProductsUiState) first, (ProductsViewModel) second, composer, changedFlags);
                return d7.Unit.INSTANCE;
            }
            case 22: {
                num.intValue();
                int changedFlags = C0.d_2.c0(flags | 1);
                InventoryComposables.ProductDetail((BoomProduct) first, (r7.Function0) second, composer, changedFlags);
                return d7.Unit.INSTANCE;
            }
            case 23: {
                num.intValue();
                int changedFlags = C0.d_2.c0(flags | 1);
                InventoryComposables.warehouseList((StockSheetUiState) first, (NovoProdutoViewModel) second, composer, changedFlags);
                return d7.Unit.INSTANCE;
            }
            case 24: {
                num.getClass();
                int changedFlags = C0.d_2.c0(flags | 1);
                // SupportDialog takes the callback first, so second is passed before first.
                // Instances for this kind must store the view model in first, as the second
                // constructor does.
                AutomationScreens.SupportDialog((r7.Function0) second, (AutomationFilterViewModel) first, composer, changedFlags);
                return d7.Unit.INSTANCE;
            }
            case 25: {
                num.intValue();
                int changedFlags = C0.d_2.c0(flags | 1);
                ProposalScreens.ProposalDetailSheet((ProposalDetail) first, (r7.Function0) second, composer, changedFlags);
                return d7.Unit.INSTANCE;
            }
            case 26: {
                num.intValue();
                int changedFlags = C0.d_2.c0(flags | 1);
                ProposalScreens.FilterTabs((ProposalStatusFilter) first, (r7.c_2) second, composer, changedFlags);
                return d7.Unit.INSTANCE;
            }
            case 27: {
                num.intValue();
                int changedFlags = C0.d_2.c0(flags | 1);
                BillingComposablesKt.renderRetryButton((BillingUiState) first, (BillingViewModel) second, composer, changedFlags);
                return d7.Unit.INSTANCE;
            }
            case 28: {
                num.getClass();
                int changedFlags = C0.d_2.c0(flags | 1);
                // Same swapped order as kind 24: the Function0 from second leads and the
                // BookingViewModel from first follows.
                BookingScreenKt.BookingScreen((r7.Function0) second, (BookingViewModel) first, composer, changedFlags);
                return d7.Unit.INSTANCE;
            }
            // Reached for kind 29 and any value outside 0 to 28. In every such case first is
            // treated as a BookingStaffProfile.
            default: {
                num.intValue();
                int changedFlags = C0.d_2.c0(flags | 1);
                BookingScreenKt.StaffProfileDetails((BookingStaffProfile) first, (r7.Function0) second, composer, changedFlags);
                return d7.Unit.INSTANCE;
            }
        }
    }
}
