/*
 * Composable content blocks for the webhook dialogs and buttons, kept as 13 shared instances that
 * differ only by index. invoke receives the composer and an int of flags. The index picks which
 * fixed label or icon to emit, and every case runs the same skip check before drawing.
 * WebhookScreenLambdas wraps these instances once at class initialisation.
 */
package app.integration;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;

import J5.E2_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.albetro.theme.AppColors;

import app.ui.T0_2;
import app.ui.d4_2;

public final class WebhookDialogContent implements Function2 {
    /**
     * The order of these declarations is not the index order. Each constant's index is set in the
     * static block, and only the index decides which case invoke runs.
     */
    public static final WebhookDialogContent CREATE_WEBHOOK_TITLE;
    public static final WebhookDialogContent COPY_URL_BUTTON;
    public static final WebhookDialogContent DEFAULT_ORIGIN_LABEL;
    public static final WebhookDialogContent DESCRIPTION_LABEL;
    public static final WebhookDialogContent HISTORY_LABEL;
    public static final WebhookDialogContent HMAC_WARNING_TEXT;
    public static final WebhookDialogContent NAME_FIELD_LABEL;
    public static final WebhookDialogContent NEW_SECRET_LABEL;
    public static final WebhookDialogContent PHONE_PREFIX_LABEL;
    public static final WebhookDialogContent REGENERATE_SECRET_DIALOG;
    public static final WebhookDialogContent SUB_SOURCE_LABEL;
    public static final WebhookDialogContent TEST_BUTTON;
    public static final WebhookDialogContent VALUE_MULTIPLIER_LABEL;
    /**
     * Set at construction. Indices 0 to 11 each have their own case. Every other value, including
     * 12 for COPY_URL_BUTTON, reaches the default copy-URL icon.
     */
    public final int index;

    static {
        // Indices run from 0 to 12 in this block's order. A new constant needs an index here and a
        // matching case in invoke; otherwise it falls into the default icon branch.
        CREATE_WEBHOOK_TITLE = new WebhookDialogContent(0);
        REGENERATE_SECRET_DIALOG = new WebhookDialogContent(1);
        HMAC_WARNING_TEXT = new WebhookDialogContent(2);
        NAME_FIELD_LABEL = new WebhookDialogContent(3);
        SUB_SOURCE_LABEL = new WebhookDialogContent(4);
        DESCRIPTION_LABEL = new WebhookDialogContent(5);
        PHONE_PREFIX_LABEL = new WebhookDialogContent(6);
        VALUE_MULTIPLIER_LABEL = new WebhookDialogContent(7);
        DEFAULT_ORIGIN_LABEL = new WebhookDialogContent(8);
        HISTORY_LABEL = new WebhookDialogContent(9);
        TEST_BUTTON = new WebhookDialogContent(10);
        NEW_SECRET_LABEL = new WebhookDialogContent(11);
        COPY_URL_BUTTON = new WebhookDialogContent(12);
    }

    /**
     * Any instance built with a given index behaves exactly like the shared constant with that
     * index.
     */
    public WebhookDialogContent(int index) {
        this.index = index;
    }

    // Each case draws its content unless nothing changed and the composer may skip it
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is cast to Number rather than Integer, so any boxed numeric flags value is
        // accepted.
        switch (this.index) {
            case 0: {
                C0.p_2 composer = (C0.p_2) obj;
                // Worked case: flags 2 give 2 & 3 == 2, so drawing is skipped only when
                // composer.D() returns true, and Q() runs instead. Flags 0, 1 or 3 always draw,
                // whatever D() returns.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // The Material Add icon from Icons.Filled, with "Criar webhook" as its
                    // description and AppColors.ICON_TINT as its tint. The remaining arguments are
                    // fixed.
                    T0_2.a(AddKt.getAdd(Icons.Filled.INSTANCE), "Criar webhook", null, AppColors.ICON_TINT, composer, 3120, 4);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // Each text case passes only its literal as the first argument to d4_2.b.
                    // Every other argument, including 6 and 131070, is the same across cases 1 to
                    // 11, so only the string differs.
                    d4_2.b("Regenerar segredo?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // The HMAC warning is one long literal passed whole, with no formatting or
                    // placeholders.
                    d4_2.b("Sistemas que usam o segredo atual para validar a assinatura HMAC vão precisar ser atualizados.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // A fixed example hint for the name field. Like every label here, it is a
                    // literal with no resource lookup.
                    d4_2.b("Nome (ex: Leads do HubSpot)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // The sub-source and description texts call themselves optional. Nothing in
                    // this class checks or enforces that.
                    d4_2.b("Sub-fonte (opcional, ex: Form X)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b("Descrição (opcional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // The phone prefix, value multiplier and default origin labels in cases 6 to 8
                    // follow the same pattern.
                    d4_2.b("Prefixo telefone (DDI)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b("Multiplicador de valor", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b("Origem padrão (ex: site, google)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b("Histórico", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // Cases 9 to 11 use the identical pattern for the history, test and new-secret
                    // texts.
                    d4_2.b("Testar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b("Segredo novo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            default: {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // Any index not matched above, including 12, builds its icon from E2_2.b(). It
                    // passes T0_2.a the description "Copiar URL", a value from c_2.m built with
                    // O0.n_2.Y and 16, the shared tint, and 3504 where case 0 passes 3120.
                    b1.d_2 icon = E2_2.b();
                    T0_2.a(icon, "Copiar URL", androidx.compose.foundation.layout.c_2.m(O0.n_2.Y, 16), AppColors.ICON_TINT, composer, 3504, 0);
                } else {
                    // This skipping branch is the same as in every other case.
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
