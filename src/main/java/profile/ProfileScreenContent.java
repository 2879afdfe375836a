/*
 * Thirteen shared instances, indexes 0 to 12, which ProfileComposableCache wraps. invoke picks
 * what to draw from the index, then either draws it or, when the changed bits and composer.D()
 * allow, only calls composer.Q(). Indexes 0, 1 and 8 to 12 draw icons through T0_2.a, and 2 to 7
 * draw fixed Portuguese texts through d4_2.b. Index 10 builds its vector on first use and keeps it
 * in b8.d_2.b; the other icons come from the Material icon getters.
 */
package profile;

import C0.b1_2;

import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.AccountCircleKt;

import androidx.compose.material.icons.filled.ReportProblemKt;
import androidx.compose.material.icons.filled.RequestQuoteKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.material.icons.filled.PersonKt;

import V0.S_2;

import com.google.protobuf.M1_2;

import java.util.ArrayList;

import app.albetro.theme.AppColors;

import app.ui.T0_2;
import app.ui.d4_2;

public final class ProfileScreenContent implements r7.e_2 {
    public static final ProfileScreenContent avatarIcon;
    public static final ProfileScreenContent backButtonLabel;
    public static final ProfileScreenContent codeEntryMessage;
    public static final ProfileScreenContent currentPasswordMessage;
    public static final ProfileScreenContent defaultIcon;
    public static final ProfileScreenContent deleteAccountMessage;
    public static final ProfileScreenContent emailConfirmMessage;
    public static final ProfileScreenContent organizationErrorMessage;
    public static final ProfileScreenContent organizationIcon;
    public static final ProfileScreenContent photoErrorMessage;
    public static final ProfileScreenContent policyIcon;
    public static final ProfileScreenContent profileIcon;
    public static final ProfileScreenContent settingsIcon;
    /**
     * Selects the branch in invoke. The static instances use 0 to 12, and any other value goes to
     * the default branch, like 12.
     */
    public final int index;

    static {
        // What each instance draws is set by its index, not its name: profileIcon (1) draws
        // AccountCircle, avatarIcon (8) Person, settingsIcon (9) Settings, policyIcon (10)
        // Filled.Policy, organizationIcon (11) RequestQuote and defaultIcon (12) ReportProblem.
        backButtonLabel = new ProfileScreenContent(0);
        profileIcon = new ProfileScreenContent(1);
        organizationErrorMessage = new ProfileScreenContent(2);
        photoErrorMessage = new ProfileScreenContent(3);
        emailConfirmMessage = new ProfileScreenContent(4);
        codeEntryMessage = new ProfileScreenContent(5);
        currentPasswordMessage = new ProfileScreenContent(6);
        deleteAccountMessage = new ProfileScreenContent(7);
        avatarIcon = new ProfileScreenContent(8);
        settingsIcon = new ProfileScreenContent(9);
        policyIcon = new ProfileScreenContent(10);
        organizationIcon = new ProfileScreenContent(11);
        defaultIcon = new ProfileScreenContent(12);
    }

    public ProfileScreenContent(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Every branch ends by returning this same unit value.
        d7.B_2 unit = d7.B_2.a;
        int i = this.index;
        C0.p_2 composer = (C0.p_2) composerObj;
        switch (i) {
            case 0:
                // Every case uses the same skip test. With changedObj 6, 6 & 3 is 2, so
                // composer.D() decides. With 5 or 0 the low bits are 1 or 0, and the content is
                // always drawn.
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // The back arrow is the only icon given a string, "Voltar", and the only one
                    // with flags 48 and 12 and no colour. The other icons pass null, an AppColors
                    // tint, 3120 and 4.
                    T0_2.a(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Voltar", null, 0L, composer, 48, 12);
                }
                return unit;
            case 1:
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // AccountCircle takes AppColors.accentTint, as ReportProblem does in the
                    // default branch; indexes 8 to 11 use AppColors.iconTint.
                    T0_2.a(AccountCircleKt.getAccountCircle(Icons.Filled.INSTANCE), null, null, AppColors.accentTint, composer, 3120, 4);
                }
                return unit;
            case 2:
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // The text cases pass only the string and the composer. Every other d4_2.b
                    // argument is zero, null or false, with flags 6, 0 and 131070.
                    d4_2.b("Erro ao trocar organização", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            case 3:
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    d4_2.b("Erro ao enviar foto", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            case 4:
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    d4_2.b("Confirme seu e-mail", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            case 5:
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    d4_2.b("Código de 6 dígitos", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            case 6:
                // Here the test is turned round and uses break instead of return. Drawing happens
                // under the same condition as in the other cases, and both branches leave the
                // switch for the return after it.
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b("Senha atual", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 7:
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    d4_2.b("Excluir conta", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            case 8:
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    T0_2.a(PersonKt.getPerson(Icons.Filled.INSTANCE), null, null, AppColors.iconTint, composer, 3120, 4);
                }
                return unit;
            case 9:
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    T0_2.a(SettingsKt.getSettings(Icons.Filled.INSTANCE), null, null, AppColors.iconTint, composer, 3120, 4);
                }
                return unit;
            case 10:
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // The Filled.Policy vector is built on first use and cached
                    b1.d_2 vectorPolicy = b8.d_2.b;
                    if (vectorPolicy == null) {
                        b1.c_2 builder = new b1.c_2("Filled.Policy", false);
                        int fillType = b1.A_2.a;
                        long black = V0.t_2.b;
                        // Each of the two paths gets its own S_2, built from the same colour value
                        // V0.t_2.b.
                        S_2 shieldFill = new S_2(black);
                        // The first path is assembled by calls on b1_2, starting from M1_2.e;
                        // path.Z is then added below with shieldFill.
                        b1_2 path = M1_2.e(21.0F, 5.0F, -9.0F, -4.0F);
                        path.k(3.0F, 5.0F);
                        path.s(6.0F);
                        path.h(0.0F, 5.55F, 3.84F, 10.74F, 9.0F, 12.0F);
                        path.h(2.3F, -0.56F, 4.33F, -1.9F, 5.88F, -3.71F);
                        path.l(-3.12F, -3.12F);
                        path.h(-1.94F, 1.29F, -4.58F, 1.07F, -6.29F, -0.64F);
                        path.h(-1.95F, -1.95F, -1.95F, -5.12F, 0.0F, -7.07F);
                        path.h(1.95F, -1.95F, 5.12F, -1.95F, 7.07F, 0.0F);
                        path.h(1.71F, 1.71F, 1.92F, 4.35F, 0.64F, 6.29F);
                        path.l(2.9F, 2.9F);
                        path.g(20.29F, 15.69F, 21.0F, 13.38F, 21.0F, 11.0F);
                        path.r(5.0F);
                        path.f();
                        b1.c_2.a(builder, path.Z, 0, shieldFill);
                        S_2 circleFill = new S_2(black);
                        // The second path is given node by node instead: four b1 node objects, the
                        // first at 12, 12, in a list sized for 32.
                        ArrayList list = new ArrayList<>(32);
                        list.add(new b1.l_2(12.0F, 12.0F));
                        list.add(new b1.r_2(-3.0F, 0.0F));
                        list.add(new b1.n_2(3.0F, 3.0F, true, true, 6.0F, 0.0F));
                        list.add(new b1.n_2(3.0F, 3.0F, true, true, -6.0F, 0.0F));
                        b1.c_2.a(builder, list, 0, circleFill);
                        vectorPolicy = builder.b();
                        // Stored only after the whole vector is built, so b8.d_2.b is either null
                        // or a finished vector.
                        b8.d_2.b = vectorPolicy;
                    }
                    // A freshly built vector and a cached one both reach this same call with
                    // AppColors.iconTint.
                    T0_2.a(vectorPolicy, null, null, AppColors.iconTint, composer, 3120, 4);
                }
                return unit;
            case 11:
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    T0_2.a(RequestQuoteKt.getRequestQuote(Icons.Filled.INSTANCE), null, null, AppColors.iconTint, composer, 3120, 4);
                }
                return unit;
            // Covers index 12 and any value outside 0 to 11.
            default:
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    T0_2.a(ReportProblemKt.getReportProblem(Icons.Filled.INSTANCE), null, null, AppColors.accentTint, composer, 3120, 4);
                }
                return unit;
        }
        // Only case 6 gets here, through break; every other case returns inside the switch.
        return unit;
    }
}
