/*
 * Renders one fixed piece of account-screen content, chosen by an integer kind. Kinds 0, 1 and 8
 * through 12 pass a Material icon to j2_2.a. Kinds 2 through 7 pass a fixed Portuguese string to
 * y5_2.b. Thirteen static instances exist, one for each kind from 0 through 12. Each call casts
 * its first argument to a C0.p_2 composer and its second to a Number of flag bits, and every
 * branch applies the same test. When the low two bits equal 2 and composer.D() is true, the branch
 * only calls composer.Q(); otherwise it emits its content. The result is always f7.B_2.a.
 */
package account.profile;

import C0.b1_2;

import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import K5.i0_2;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AccountCircleKt;

import androidx.compose.material.icons.filled.PersonKt;
import androidx.compose.material.icons.filled.BusinessKt;
import androidx.compose.material.icons.filled.ExtensionKt;
import androidx.compose.material.icons.filled.SettingsKt;

import V0.S_2;

import java.util.ArrayList;

import app.albetro.theme.AppColors;

import y0.j2_2;
import y0.y5_2;

/**
 * Implements the two-argument t7.e_2 interface, and the instance's kind field alone selects the
 * branch in invoke.
 */
public final class AccountMessageContent implements t7.e_2 {
    /**
     * Each constant is paired with a kind number, but the content it produces is fixed by invoke's
     * switch. For example, emailIconContent (12) lands in the default branch and shows the
     * Business icon in accentColor, and avatarIconContent (11) shows the Extension icon.
     */
    public static final AccountMessageContent backContent = new AccountMessageContent(0);
    public static final AccountMessageContent iconContent = new AccountMessageContent(1);
    public static final AccountMessageContent orgErrorContent = new AccountMessageContent(2);
    public static final AccountMessageContent photoErrorContent = new AccountMessageContent(3);
    public static final AccountMessageContent confirmEmailContent = new AccountMessageContent(4);
    public static final AccountMessageContent codeLabelContent = new AccountMessageContent(5);
    public static final AccountMessageContent passwordLabelContent = new AccountMessageContent(6);
    public static final AccountMessageContent deleteAccountContent = new AccountMessageContent(7);
    /**
     * Despite the names, secondaryIconContent (8) draws the Person icon and sharedIconContent (9)
     * draws the Settings icon, both in AppColors.iconColor.
     */
    public static final AccountMessageContent secondaryIconContent = new AccountMessageContent(8);
    public static final AccountMessageContent sharedIconContent = new AccountMessageContent(9);
    public static final AccountMessageContent policyIconContent = new AccountMessageContent(10);
    public static final AccountMessageContent avatarIconContent = new AccountMessageContent(11);
    public static final AccountMessageContent emailIconContent = new AccountMessageContent(12);
    /**
     * Branch selector for invoke; any value outside 0 through 11 reaches the default branch, the
     * same branch as kind 12.
     */
    public final int kind;

    /**
     * The constructor is public, so any kind can be built, but the static constants cover only 0
     * through 12.
     */
    public AccountMessageContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This shared value is what every branch returns.
        f7.B_2 unit = f7.B_2.a;
        switch (kind) {
            case 0: {
                C0.p_2 composer = (C0.p_2) obj;
                // The else path runs only when the low two bits of the flags equal 2 and
                // composer.D() returns true; for example, flags 0, 1 or 3 always emit the icon.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // This is the only icon branch that passes a content description ("Voltar")
                    // and color 0L; the other icon branches pass null and an AppColors value.
                    j2_2.a(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Voltar", null, 0L, composer, 48, 12);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 1: {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // Uses AppColors.accentColor, the same color as the default branch, while
                    // kinds 8 to 11 use iconColor.
                    j2_2.a(AccountCircleKt.getAccountCircle(Icons.Filled.INSTANCE), null, null, AppColors.accentColor, composer, 3120, 4);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 2: {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // Text branches 2 through 7 differ only in the string they pass; every other
                    // argument to y5_2.b is identical.
                    y5_2.b("Erro ao trocar organiza\u00e7\u00e3o", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 3: {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // The photo upload error text, which AccountStyleLambdas wraps as
                    // photoErrorTitleLambda.
                    y5_2.b("Erro ao enviar foto", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 4: {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    y5_2.b("Confirme seu e-mail", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 5: {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // Label text that AccountStyleLambdas wraps as codeLabelLambda.
                    y5_2.b("C\u00f3digo de 6 d\u00edgitos", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 6: {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    y5_2.b("Senha atual", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 7: {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // Text that AccountStyleLambdas wraps as deleteAccountTitleLambda.
                    y5_2.b("Excluir conta", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 8: {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    j2_2.a(PersonKt.getPerson(Icons.Filled.INSTANCE), null, null, AppColors.iconColor, composer, 3120, 4);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 9: {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    j2_2.a(SettingsKt.getSettings(Icons.Filled.INSTANCE), null, null, AppColors.iconColor, composer, 3120, 4);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 10: {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // Builds the Filled.Policy icon once and caches it.
                    b1.e_2 imageVector = i0_2.d;
                    // i0_2.d is null only until the first build finishes; the vector is stored
                    // there at the end of this block, so later calls from any instance reuse it.
                    if (imageVector == null) {
                        b1.d_2 imageVectorBuilder = new b1.d_2("Filled.Policy", false);
                        int fillType = b1.B_2.a;
                        long color = V0.t_2.b;
                        // Both path groups use the same color value, V0.t_2.b, each wrapped in its
                        // own S_2 instance.
                        S_2 paintStyle = new S_2(color);
                        b1_2 pathBuilder = e1.a_2.e(21.0f, 5.0f, -9.0f, -4.0f);
                        pathBuilder.g(3.0f, 5.0f);
                        pathBuilder.n(6.0f);
                        pathBuilder.d(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f);
                        pathBuilder.d(2.3f, -0.56f, 4.33f, -1.9f, 5.88f, -3.71f);
                        pathBuilder.h(-3.12f, -3.12f);
                        pathBuilder.d(-1.94f, 1.29f, -4.58f, 1.07f, -6.29f, -0.64f);
                        pathBuilder.d(-1.95f, -1.95f, -1.95f, -5.12f, 0.0f, -7.07f);
                        pathBuilder.d(1.95f, -1.95f, 5.12f, -1.95f, 7.07f, 0.0f);
                        pathBuilder.d(1.71f, 1.71f, 1.92f, 4.35f, 0.64f, 6.29f);
                        pathBuilder.h(2.9f, 2.9f);
                        pathBuilder.c(20.29f, 15.69f, 21.0f, 13.38f, 21.0f, 11.0f);
                        pathBuilder.m(5.0f);
                        pathBuilder.b();
                        // Whatever pathBuilder.Y holds after the call chain above is what the
                        // image builder receives for the first path.
                        b1.d_2.a(imageVectorBuilder, pathBuilder.Y, 0, paintStyle);
                        S_2 paintStyle2 = new S_2(color);
                        // The second path is given as a hand-built list of four nodes, with
                        // initial capacity 32, rather than through a path builder.
                        ArrayList arrayList = new ArrayList(32);
                        arrayList.add(new b1.m(12.0f, 12.0f));
                        arrayList.add(new b1.s_2(-3.0f, 0.0f));
                        arrayList.add(new b1.o_2(3.0f, 3.0f, true, true, 6.0f, 0.0f));
                        arrayList.add(new b1.o_2(3.0f, 3.0f, true, true, -6.0f, 0.0f));
                        b1.d_2.a(imageVectorBuilder, arrayList, 0, paintStyle2);
                        // The vector is built only after both path groups have been added; it is
                        // cached immediately afterwards.
                        imageVector = imageVectorBuilder.b();
                        i0_2.d = imageVector;
                    }
                    // Runs on every non-skipped call, whether the vector was just built or taken
                    // from the cache.
                    j2_2.a(imageVector, null, null, AppColors.iconColor, composer, 3120, 4);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 11: {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // The Extension icon in iconColor, reached through avatarIconContent.
                    j2_2.a(ExtensionKt.getExtension(Icons.Filled.INSTANCE), null, null, AppColors.iconColor, composer, 3120, 4);
                } else {
                    composer.Q();
                }
                return unit;
            }
            default: {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // Catches kind 12 and any kind outside 0 to 11, and draws the Business icon in
                    // accentColor.
                    j2_2.a(BusinessKt.getBusiness(Icons.Filled.INSTANCE), null, null, AppColors.accentColor, composer, 3120, 4);
                } else {
                    composer.Q();
                }
                return unit;
            }
        }
    }
}
