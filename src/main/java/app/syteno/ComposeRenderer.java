/*
 * Acts as a two-argument function that a Composer calls with an Integer, holding a kind selector,
 * three untyped arguments and a changed-flags int. Each call casts the stored arguments to the
 * parameter types of the composable that kind selects, derives a flags value from the stored
 * changed field and calls that composable with the given Composer, returning Unit. Kinds 0 to 28
 * each map to one composable and any other value falls to the invite list item. The slot holding
 * each argument differs between cases, so values must be stored where the chosen case reads them.
 */
package app.syteno;

import androidx.compose.runtime.Composer;

import app.api.ApiErrorInfo;

import app.albetro.aprovacao.AuthViewModel;
import app.albetro.aprovacao.DeviceViewModel;
import app.albetro.aprovacao.EnrollmentUiState;
import app.albetro.aprovacao.MfaViewModel;

import app.cards.CardScope;

import app.albetro.feature.syteno.SyteNoSettings;
import app.albetro.feature.compras.PurchasesSummary;
import app.albetro.feature.cozinha.ComandaDaFila;
import app.albetro.feature.financeiro.Fontes;
import app.albetro.feature.financeiro.GuardiaoResumo;
import app.albetro.feature.financeiro.GuardiaoSaquesTotais;
import app.albetro.feature.financeiro.ItemDaBrivovex;
import app.albetro.feature.financeiro.LinhaDaFila;
import app.albetro.feature.financeiro.PagamentosDoHoje;
import app.albetro.feature.financeiro.ParcelasDoProvedor;
import app.albetro.feature.financeiro.ResultadoEnvioPix;
import app.albetro.feature.financeiro.TitulosAPagar;
import app.albetro.feature.inbox.LatestOrder;
import app.albetro.feature.inbox.OrgMember;
import app.albetro.feature.questions.MarketplaceQuestion;
import app.albetro.feature.settings.TrashedItem;
import app.albetro.feature.storefront.StorefrontSection;
import app.albetro.feature.tags.ServerTag;
import app.albetro.feature.team.OrganizationInvite;
import app.albetro.feature.team.OrganizationRoleSummary;

import app.albetro.ui4.FeatureScreens2;
import app.albetro.ui4.FinanceCards;
import app.albetro.ui4.FinanceiroScreenKt;
import app.albetro.ui4.FinanceiroSections;
import app.albetro.ui4.InboxUiKt;
import app.albetro.ui4.PagamentoTelasKt;
import app.albetro.ui4.PixScreensKt;
import app.albetro.ui4.QuestionsUiKt;
import app.albetro.ui4.TagScreenUtils;
import app.albetro.ui4.TeamComposables;
import app.albetro.ui4.TrashScreens;
import app.albetro.ui4.ComposeScreensKt;

import app.pelverix.ui.SyteNoScreens;
import app.pelverix.ui.DeviceScreens;
import app.pelverix.ui.OrderApprovalScreen;
import app.pelverix.ui.PairingScreens;

import app.chat.media.ChatWindowViewModel;
import app.chat.media.ClaimChatScreens;
import app.chat.media.ImageChatViewModel;
import app.chat.media.ReturnRejectionUiState;
import app.chat.media.TemplateDaJanelaState;
import app.chat.media.WhatsAppTemplateScreensKt;

import app.brivovex.BaldeAberto;
import app.brivovex.CobrancasEstado;
import app.brivovex.BrivovexUiState;
import app.brivovex.ComposeComponents;
import app.brivovex.FinanceiroViewModel;
import app.brivovex.ReceivableDetailViewModel;
import app.brivovex.ReceivablesViewModel;

import app.email.ui.EmailComposables;
import app.email.ui.EmailMessage;
import app.email.ui.EmailUiState;
import app.email.ui.MailViewModel;

import app.kitchen.queue.CozinhaUiState;
import app.kitchen.queue.KitchenQueueViewModel;

import app.screens.storefront.SectionEditorUiState;
import app.screens.storefront.StorefrontEditorScreens;
import app.screens.storefront.TemplateEditorViewModel;

import android.content.Context;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

/** Recompõe o composable escolhido por [kind] com os argumentos guardados. */
public final class ComposeRenderer implements Function2 {

    /**
     * Selects the composable invoke calls; values 0 to 28 pick a case and anything else takes the
     * default branch.
     */
    public final int kind;

    /**
     * Arguments forwarded by invoke; each case casts them to its own types, so a wrong type fails
     * with ClassCastException only when invoke runs.
     */
    public final Object first, second, third;

    /**
     * Flags captured at construction; invoke sets the low bit on them and passes the result
     * through C0.d_2.c0, so the Integer given to invoke plays no part in that value.
     */
    public final int changed;

    /**
     * Stores the arguments in first, second, third order.
     */
    public ComposeRenderer(int changed, int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Takes the arguments in first, third, second order; the boolean is never read and only makes
     * this signature distinct from the five-argument constructor.
     */
    public ComposeRenderer(int changed, int kind, Object first, Object third, Object second, boolean dummy) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Fixes kind to 1, whose case passes second as the Function0, first as the DeviceViewModel and
     * third as the MfaViewModel.
     */
    public ComposeRenderer(Function0 second, DeviceViewModel first, MfaViewModel third, int changed) {
        this.kind = 1;
        this.second = second;
        this.first = first;
        this.third = third;
        this.changed = changed;
    }

    /**
     * The second argument is unboxed only as a cast check, so a non-Integer or null throws, and
     * its value is dropped; for example a stored changed of 6 becomes 7 before C0.d_2.c0 is
     * applied.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            // Slots in order: SyteNoSettings, a Function0, then a Function1.
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int combined = C0.d_2.c0(changed | 1);
                SyteNoScreens.SettingsForm((SyteNoSettings) first, (Function0) second, (Function1) third, composer, combined);
                return Unit.INSTANCE;
            }
            // Passes second, first, third: the Function0, the DeviceViewModel, then the
            // MfaViewModel.
            case 1: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int combined = C0.d_2.c0(changed | 1);
                DeviceViewModel deviceViewModel = (DeviceViewModel) first;
                MfaViewModel mfaViewModel = (MfaViewModel) third;
                DeviceScreens.DeviceScreen((Function0) second, deviceViewModel, mfaViewModel, composer, combined);
                return Unit.INSTANCE;
            }
            // Two Strings from first and second, then the AuthViewModel from third.
            case 2: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int combined = C0.d_2.c0(changed | 1);
                OrderApprovalScreen.ApprovalMessageCard((String) first, (String) second, (AuthViewModel) third, composer, combined);
                return Unit.INSTANCE;
            }
            // Passes first, third, second: the List, the Context from third, then the Function0
            // from second.
            case 3: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int combined = C0.d_2.c0(changed | 1);
                PairingScreens.SavedCodesContent((List) first, (Context) third, (Function0) second, composer, combined);
                return Unit.INSTANCE;
            }
            // Slots in order: the enrollment state, the MfaViewModel, then the Context.
            case 4: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int combined = C0.d_2.c0(changed | 1);
                PairingScreens.RegisterContent((EnrollmentUiState) first, (MfaViewModel) second, (Context) third, composer, combined);
                return Unit.INSTANCE;
            }
            // Passes first, third, second: the String, the Function1 from third, then the
            // ApiErrorInfo from second.
            case 5: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int combined = C0.d_2.c0(changed | 1);
                PairingScreens.PasswordField((String) first, (Function1) third, (ApiErrorInfo) second, composer, combined);
                return Unit.INSTANCE;
            }
            // Passes first, third, second: the rejection state, the ImageChatViewModel from third,
            // then the Function0 from second.
            case 6: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int combined = C0.d_2.c0(changed | 1);
                ClaimChatScreens.AttachmentSection((ReturnRejectionUiState) first, (ImageChatViewModel) third, (Function0) second, composer, combined);
                return Unit.INSTANCE;
            }
            // Slots in order: the ChatWindowViewModel and two Function0 callbacks, second before
            // third.
            case 7: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int combined = C0.d_2.c0(changed | 1);
                WhatsAppTemplateScreensKt.TemplateSendSheet((ChatWindowViewModel) first, (Function0) second, (Function0) third, composer, combined);
                return Unit.INSTANCE;
            }
            // Passes first, third, second: the template state, the Function1 from third, then the
            // Function0 from second.
            case 8: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int combined = C0.d_2.c0(changed | 1);
                WhatsAppTemplateScreensKt.TemplateList((TemplateDaJanelaState) first, (Function1) third, (Function0) second, composer, combined);
                return Unit.INSTANCE;
            }
            // Slots in order: the TrashedItem and two Function0 callbacks, second before third.
            case 9: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int combined = C0.d_2.c0(changed | 1);
                TrashScreens.TrashedItemRow((TrashedItem) first, (Function0) second, (Function0) third, composer, combined);
                return Unit.INSTANCE;
            }
            // Passes first, third, second: the PurchasesSummary, the String from third, then the
            // Function0 from second.
            case 10: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int combined = C0.d_2.c0(changed | 1);
                FinanceCards.SummaryCard((PurchasesSummary) first, (String) third, (Function0) second, composer, combined);
                return Unit.INSTANCE;
            }
            // Slots in order: the MarketplaceQuestion and two Function0 callbacks, second before
            // third.
            case 11: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int combined = C0.d_2.c0(changed | 1);
                QuestionsUiKt.AnswerSheet((MarketplaceQuestion) first, (Function0) second, (Function0) third, composer, combined);
                return Unit.INSTANCE;
            }
            // Slots in order: the ComandaDaFila, the CozinhaUiState, then the
            // KitchenQueueViewModel.
            case 12: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int combined = C0.d_2.c0(changed | 1);
                ComposeScreensKt.OrderDetailSheet((ComandaDaFila) first, (CozinhaUiState) second, (KitchenQueueViewModel) third, composer, combined);
                return Unit.INSTANCE;
            }
            // Slots in order: the StorefrontSection, the SectionEditorUiState, then the
            // TemplateEditorViewModel.
            case 13: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int combined = C0.d_2.c0(changed | 1);
                StorefrontEditorScreens.SectionListItem((StorefrontSection) first, (SectionEditorUiState) second, (TemplateEditorViewModel) third, composer, combined);
                return Unit.INSTANCE;
            }
            // Slots in order: the EmailMessage, the EmailUiState, then the MailViewModel.
            case 14: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int combined = C0.d_2.c0(changed | 1);
                EmailComposables.EmailDetail((EmailMessage) first, (EmailUiState) second, (MailViewModel) third, composer, combined);
                return Unit.INSTANCE;
            }
            // Slots in order, with second as the MailViewModel and third cast to K0.e_2.
            case 15: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int combined = C0.d_2.c0(changed | 1);
                EmailComposables.EmailDetailSheet((EmailMessage) first, (MailViewModel) second, (K0.e_2) third, composer, combined);
                return Unit.INSTANCE;
            }
            // Slots in order: the ItemDaBrivovex, the BrivovexUiState, then the
            // ReceivablesViewModel.
            case 16: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int combined = C0.d_2.c0(changed | 1);
                FeatureScreens2.conciliationItem((ItemDaBrivovex) first, (BrivovexUiState) second, (ReceivablesViewModel) third, composer, combined);
                return Unit.INSTANCE;
            }
            // Slots in order: the ResultadoEnvioPix and two Function0 callbacks, second before
            // third.
            case 17: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int combined = C0.d_2.c0(changed | 1);
                PixScreensKt.renderPixResult((ResultadoEnvioPix) first, (Function0) second, (Function0) third, composer, combined);
                return Unit.INSTANCE;
            }
            // Slots in order: the CobrancasEstado, the FinanceiroViewModel, then a Function1.
            case 18: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int combined = C0.d_2.c0(changed | 1);
                FinanceiroSections.ResumoBancoSection((CobrancasEstado) first, (FinanceiroViewModel) second, (Function1) third, composer, combined);
                return Unit.INSTANCE;
            }
            // Second is cast to Integer without unboxing, so a null in that slot reaches the
            // composable unchanged.
            case 19: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int combined = C0.d_2.c0(changed | 1);
                FinanceiroSections.BankStaleWarning((Fontes) first, (Integer) second, (Function1) third, composer, combined);
                return Unit.INSTANCE;
            }
            // Slots in order: TitulosAPagar, PagamentosDoHoje, then a Function1.
            case 20: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int combined = C0.d_2.c0(changed | 1);
                FinanceiroSections.TitulosAPagarHojeSection((TitulosAPagar) first, (PagamentosDoHoje) second, (Function1) third, composer, combined);
                return Unit.INSTANCE;
            }
            // Slots in order: GuardiaoResumo, GuardiaoSaquesTotais, then a Function1.
            case 21: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int combined = C0.d_2.c0(changed | 1);
                FinanceiroSections.GuardiaoSummary((GuardiaoResumo) first, (GuardiaoSaquesTotais) second, (Function1) third, composer, combined);
                return Unit.INSTANCE;
            }
            // Passes first, third, second: the LinhaDaFila, the String from third, then the
            // Function0 from second.
            case 22: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int combined = C0.d_2.c0(changed | 1);
                PagamentoTelasKt.mostrarLinhaComAlertas((LinhaDaFila) first, (String) third, (Function0) second, composer, combined);
                return Unit.INSTANCE;
            }
            // Passes first, third, second: the CardScope, the String from third, then the
            // Function0 from second.
            case 23: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int combined = C0.d_2.c0(changed | 1);
                ComposeComponents.actionButton((CardScope) first, (String) third, (Function0) second, composer, combined);
                return Unit.INSTANCE;
            }
            // Slots in order: ParcelasDoProvedor, BaldeAberto, then the ReceivableDetailViewModel.
            case 24: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int combined = C0.d_2.c0(changed | 1);
                FinanceiroScreenKt.ParcelasProvedorSection((ParcelasDoProvedor) first, (BaldeAberto) second, (ReceivableDetailViewModel) third, composer, combined);
                return Unit.INSTANCE;
            }
            // Slots in order: the ServerTag, a Function0, then third cast to Function2.
            case 25: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int combined = C0.d_2.c0(changed | 1);
                TagScreenUtils.TagChip((ServerTag) first, (Function0) second, (Function2) third, composer, combined);
                return Unit.INSTANCE;
            }
            // Passes first, third, second: the OrgMember, the O0.q_2 from third, then the
            // Function0 from second.
            case 26: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int combined = C0.d_2.c0(changed | 1);
                InboxUiKt.MemberItem((OrgMember) first, (O0.q_2) third, (Function0) second, composer, combined);
                return Unit.INSTANCE;
            }
            // Slots in order; second is cast to Double without unboxing, so a null there is passed
            // on as null.
            case 27: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int combined = C0.d_2.c0(changed | 1);
                InboxUiKt.OrderSummary((LatestOrder) first, (Double) second, (O0.q_2) third, composer, combined);
                return Unit.INSTANCE;
            }
            // Slots in order: the OrganizationRoleSummary, a Function0, then a Function1.
            case 28: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int combined = C0.d_2.c0(changed | 1);
                TeamComposables.RoleRow((OrganizationRoleSummary) first, (Function0) second, (Function1) third, composer, combined);
                return Unit.INSTANCE;
            }
            // Reached by every kind outside 0 to 28: the OrganizationInvite and two Function0
            // callbacks, second before third.
            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int combined = C0.d_2.c0(changed | 1);
                TeamComposables.InviteListItem((OrganizationInvite) first, (Function0) second, (Function0) third, composer, combined);
                return Unit.INSTANCE;
            }
        }
    }
}
