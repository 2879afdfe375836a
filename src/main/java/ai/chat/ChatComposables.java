/*
 * A single r7.e_2 class with fourteen static instances, each drawing one piece of the chat screen
 * picked by the variant number fixed at construction. Texts are drawn through d4_2.b, icons
 * through T0_2.a, and variant 12 through o2_2.a. invoke takes a composer and a changed-bits int,
 * runs the branch for its variant and returns the unit value. Every branch shares the same skip
 * test, so drawing happens only when that test fails.
 */
package ai.chat;

import androidx.compose.material.icons.automirrored.filled.SendKt;

import J5.C3_2;
import J5.K2_2;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.material.icons.filled.MicKt;

import com.google.protobuf.M1_2;

import app.albetro.theme.AppColors;

import app.ui.T0_2;
import app.ui.d4_2;
import app.ui.o2_2;
import androidx.compose.material.icons.filled.CloseKt;

public final class ChatComposables implements r7.e_2 {
    public static final ChatComposables editPhotoPrompt = new ChatComposables(0);
    public static final ChatComposables changeImagePrompt = new ChatComposables(1);
    public static final ChatComposables historyButton = new ChatComposables(2);
    public static final ChatComposables recordVoiceNoteButton = new ChatComposables(3);
    public static final ChatComposables cancelButton = new ChatComposables(4);
    public static final ChatComposables sendVoiceNoteButton = new ChatComposables(5);
    public static final ChatComposables newChatButton = new ChatComposables(6);
    public static final ChatComposables deleteAction = new ChatComposables(7);
    public static final ChatComposables searchProductPrompt = new ChatComposables(8);
    public static final ChatComposables chatIconAction = new ChatComposables(9);
    public static final ChatComposables describeImagePrompt = new ChatComposables(10);
    public static final ChatComposables askAiPrompt = new ChatComposables(11);
    public static final ChatComposables inputBox = new ChatComposables(12);
    public static final ChatComposables sendButton = new ChatComposables(13);
    /**
     * Selects the switch branch in invoke; values 0 to 12 have their own case, and any other
     * value, including 13 for sendButton, falls to the default send icon.
     */
    public final int variant;

    public ChatComposables(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Base modifier handed to c_2.m in cases 7, 9 and 12; every other branch passes null in
        // that position instead.
        O0.n_2 modifier = O0.n_2.Y;
        d7.B_2 unit = d7.B_2.a;
        C0.p_2 composer = (C0.p_2) obj;
        int changed = ((Number) obj2).intValue();
        switch (variant) {
            case 0:
                // Skips only when the low two bits of changed equal 2 and composer.D() is true,
                // calling composer.Q() instead of drawing; changed 6 gives 6 & 3 = 2, so D()
                // decides, while changed 7 gives 3 and always draws.
                if ((changed & 3) != 2 || !composer.D()) {
                    // Every argument after the text stays zero or null with 6, 0 and 131070 at the
                    // end; cases 8, 10 and 11 differ by passing AppColors.secondary third and
                    // ending with 390, 0 and 131066.
                    d4_2.b("Editar foto", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                break;
            case 1:
                if ((changed & 3) != 2 || !composer.D()) {
                    d4_2.b("O que mudar nesta imagem…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                break;
            case 2:
                if ((changed & 3) != 2 || !composer.D()) {
                    // C3_2.a holds the built history icon; the path is built only while that field
                    // is null, and later draws reuse the stored vector.
                    b1.d_2 imageVector = C3_2.a;
                    if (imageVector == null) {
                        // The icon is assembled from the fixed coordinates below in call order and
                        // filled with a solid color from V0.t_2.b, so reordering the calls changes
                        // the drawn shape.
                        b1.c_2 imageVectorBuilder = new b1.c_2("Filled.History", false);
                        int pathFillType = b1.A_2.a;
                        V0.S_2 solidColor = new V0.S_2(V0.t_2.b);
                        C0.b1_2 path = t0.a_2.a(13.0F, 3.0F);
                        path.h(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
                        path.k(1.0F, 12.0F);
                        path.l(3.89F, 3.89F);
                        path.l(0.07F, 0.14F);
                        path.k(9.0F, 12.0F);
                        path.k(6.0F, 12.0F);
                        path.h(0.0F, -3.87F, 3.13F, -7.0F, 7.0F, -7.0F);
                        path.p(7.0F, 3.13F, 7.0F, 7.0F);
                        path.p(-3.13F, 7.0F, -7.0F, 7.0F);
                        path.h(-1.93F, 0.0F, -3.68F, -0.79F, -4.94F, -2.06F);
                        path.l(-1.42F, 1.42F);
                        path.g(8.27F, 19.99F, 10.51F, 21.0F, 13.0F, 21.0F);
                        path.h(4.97F, 0.0F, 9.0F, -4.03F, 9.0F, -9.0F);
                        path.p(-4.03F, -9.0F, -9.0F, -9.0F);
                        path.f();
                        path.m(12.0F, 8.0F);
                        path.s(5.0F);
                        path.l(4.28F, 2.54F);
                        path.l(0.72F, -1.21F);
                        path.l(-3.5F, -2.08F);
                        M1_2.u(path, 13.5F, 8.0F, 12.0F, 8.0F);
                        b1.c_2.a(imageVectorBuilder, path.Z, 0, solidColor);
                        imageVector = imageVectorBuilder.b();
                        // Storing the vector here is what keeps later draws from repeating the
                        // path building above.
                        C3_2.a = imageVector;
                    }
                    // The trailing 3120 and 4 are shared by cases 3, 4, 5, 6 and the default,
                    // whereas cases 7 and 9 pass a modifier and end with 3504 and 0.
                    T0_2.a(imageVector, "Histórico de conversas", null, AppColors.primary, composer, 3120, 4);
                } else {
                    composer.Q();
                }
                break;
            case 3:
                if ((changed & 3) != 2 || !composer.D()) {
                    T0_2.a(MicKt.getMic(Icons.Filled.INSTANCE), "Gravar nota de voz", null, AppColors.primary, composer, 3120, 4);
                } else {
                    composer.Q();
                }
                break;
            case 4:
                if ((changed & 3) != 2 || !composer.D()) {
                    // Cancel uses AppColors.secondary, while the icons in cases 2, 3, 5, 6 and the
                    // default use AppColors.primary.
                    T0_2.a(CloseKt.getClose(Icons.Filled.INSTANCE), "Cancelar", null, AppColors.secondary, composer, 3120, 4);
                } else {
                    composer.Q();
                }
                break;
            case 5:
                if ((changed & 3) != 2 || !composer.D()) {
                    T0_2.a(I5.v0.e(), "Enviar nota de voz", null, AppColors.primary, composer, 3120, 4);
                } else {
                    composer.Q();
                }
                break;
            case 6:
                if ((changed & 3) != 2 || !composer.D()) {
                    T0_2.a(EditKt.getEdit(Icons.Filled.INSTANCE), "Nova conversa", null, AppColors.primary, composer, 3120, 4);
                } else {
                    composer.Q();
                }
                break;
            case 7:
                if ((changed & 3) != 2 || !composer.D()) {
                    b1.d_2 deleteIcon = K2_2.a();
                    long color = AppColors.secondary;
                    // Passes the modifier through c_2.m with 18, as case 9 does; case 12 uses 20
                    // for its own call.
                    T0_2.a(deleteIcon, "Apagar", androidx.compose.foundation.layout.c_2.m(modifier, 18), color, composer, 3504, 0);
                } else {
                    composer.Q();
                }
                break;
            case 8:
                if ((changed & 3) != 2 || !composer.D()) {
                    // Same text call as cases 0 and 1 but with AppColors.secondary in the third
                    // position, which is why the last int is 131066 rather than 131070.
                    d4_2.b("Buscar produto: cadeira, mesa…", null, AppColors.secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                } else {
                    composer.Q();
                }
                break;
            case 9:
                if ((changed & 3) != 2 || !composer.D()) {
                    b1.d_2 searchIcon = I5.i0_2.f();
                    long color = AppColors.secondary;
                    // Passes null where the other icon branches pass a text label such as
                    // "Apagar".
                    T0_2.a(searchIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, 18), color, composer, 3504, 0);
                } else {
                    composer.Q();
                }
                break;
            case 10:
                if ((changed & 3) != 2 || !composer.D()) {
                    d4_2.b("Descreva a imagem…", null, AppColors.secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                } else {
                    composer.Q();
                }
                break;
            case 11:
                if ((changed & 3) != 2 || !composer.D()) {
                    d4_2.b("Pergunte algo à IA…", null, AppColors.secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                } else {
                    composer.Q();
                }
                break;
            case 12:
                if ((changed & 3) != 2 || !composer.D()) {
                    // Case 12 draws no text or icon; o2_2.a gets the modifier, AppColors.primary
                    // and the number 2, ending with 438 and 24.
                    o2_2.a(androidx.compose.foundation.layout.c_2.m(modifier, 20), AppColors.primary, 2, 0L, 0, composer, 438, 24);
                } else {
                    composer.Q();
                }
                break;
            // Handles variant 13 and any value outside 0 to 12 the same way.
            default:
                if ((changed & 3) != 2 || !composer.D()) {
                    T0_2.a(SendKt.getSend(Icons.AutoMirrored.Filled.INSTANCE), "Enviar", null, AppColors.primary, composer, 3120, 4);
                } else {
                    composer.Q();
                }
                break;
        }
        // Every branch, drawn or skipped, ends here with the same unit value.
        return unit;
    }
}
