/*
 * Renders one small piece of chat UI per kind: a fixed text (kinds 0, 1, 8, 10, 11), an icon
 * vector (kinds 2 to 7, 9 and 13), or, for kind 12, a call to I3_2.a. The shown code creates only
 * the fourteen shared instances below, and the two chat composable caches wrap each of them once.
 * invoke casts its two untyped arguments to the composer and an int flag, then either calls
 * composer.Q() or emits the content for its kind. Every branch returns the same unit value.
 */
package app.ai;

import C0.b1_2;

import androidx.compose.material.icons.automirrored.filled.SendKt;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MicKt;
import androidx.compose.material.icons.filled.CloseKt;
import L5.X3_2;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.AddCommentKt;

import app.albetro.theme.AppColors;

import y0.I3_2;
import y0.j2_2;
import y0.y5_2;
import androidx.compose.material.icons.filled.InfoKt;

/**
 * Implementing t7.e_2 as a two-argument function lets one class serve every kind, with the kind
 * fixed at construction choosing the branch.
 */
public final class ChatIconContent implements t7.e_2 {
    /**
     * Kinds 0 and 1 are wrapped by ChatComposableCache, and kinds 2 to 13 are wrapped by
     * OrderComposableCache.
     */
    public static final ChatIconContent editPhotoContent = new ChatIconContent(0);
    public static final ChatIconContent changeImagePromptContent = new ChatIconContent(1);
    public static final ChatIconContent historyContent = new ChatIconContent(2);
    public static final ChatIconContent recordVoiceContent = new ChatIconContent(3);
    public static final ChatIconContent cancelRecordingContent = new ChatIconContent(4);
    public static final ChatIconContent sendVoiceContent = new ChatIconContent(5);
    public static final ChatIconContent newChatContent = new ChatIconContent(6);
    public static final ChatIconContent deleteContent = new ChatIconContent(7);
    public static final ChatIconContent searchProductContent = new ChatIconContent(8);
    public static final ChatIconContent describeIconContent = new ChatIconContent(9);
    public static final ChatIconContent describeImageContent = new ChatIconContent(10);
    public static final ChatIconContent askAiContent = new ChatIconContent(11);
    public static final ChatIconContent loadingContent = new ChatIconContent(12);
    public static final ChatIconContent sendContent = new ChatIconContent(13);
    /**
     * Any value other than 0 to 12, including a negative one, falls to the default branch and
     * renders the send icon, just as kind 13 does.
     */
    public final int kind;

    public ChatIconContent(int kind) {
        this.kind = kind;
    }

    // Each case skips when the composer allows it, otherwise emits its text, icon or indicator.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch returns this same unit, so the return value never tells a caller which
        // branch ran.
        f7.B_2 unit = f7.B_2.a;
        // Only kinds 7, 9 and 12 use this base modifier; they pass c_2.o(modifier, 18) or
        // c_2.o(modifier, 20) where the other cases pass null or nothing.
        O0.n_2 modifier = O0.n_2.Y;
        switch (this.kind) {
            case 0:
                C0.p_2 composer = (C0.p_2) obj;
                // The skip test works like this: with flag 6, 6 & 3 is 2, so if composer.D() is
                // also true only composer.Q() runs; with flag 3 or 0 the low bits are 3 or 0, so
                // the content is always emitted. Every case below opens with the same test.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Kinds 0 and 1 pass 0L in the third slot, whereas the hint texts of kinds 8,
                    // 10 and 11 pass AppColors.muted there.
                    y5_2.b("Editar foto", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            case 1:
                C0.p_2 composer2 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    y5_2.b("O que mudar nesta imagem…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                }
                return unit;
            case 2:
                C0.p_2 composer3 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.D()) {
                    composer3.Q();
                } else {
                    // Builds the Filled.History icon once and caches it.
                    b1.e_2 imageVector = X3_2.a;
                    // Because the shared X3_2.a field is checked first, the path below runs only
                    // while that field is still null, and later renders reuse the stored vector.
                    if (imageVector == null) {
                        b1.d_2 imageVectorBuilder = new b1.d_2("Filled.History", false);
                        int i = b1.B_2.a;
                        V0.S_2 paintStyle = new V0.S_2(V0.t_2.b);
                        b1_2 pathBuilder = t0.a_2.b(13.0f, 3.0f);
                        pathBuilder.d(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
                        pathBuilder.g(1.0f, 12.0f);
                        pathBuilder.h(3.89f, 3.89f);
                        pathBuilder.h(0.07f, 0.14f);
                        pathBuilder.g(9.0f, 12.0f);
                        pathBuilder.g(6.0f, 12.0f);
                        pathBuilder.d(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f);
                        pathBuilder.l(7.0f, 3.13f, 7.0f, 7.0f);
                        pathBuilder.l(-3.13f, 7.0f, -7.0f, 7.0f);
                        pathBuilder.d(-1.93f, 0.0f, -3.68f, -0.79f, -4.94f, -2.06f);
                        pathBuilder.h(-1.42f, 1.42f);
                        pathBuilder.c(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f);
                        pathBuilder.d(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f);
                        pathBuilder.l(-4.03f, -9.0f, -9.0f, -9.0f);
                        pathBuilder.b();
                        pathBuilder.i(12.0f, 8.0f);
                        pathBuilder.n(5.0f);
                        pathBuilder.h(4.28f, 2.54f);
                        pathBuilder.h(0.72f, -1.21f);
                        pathBuilder.h(-3.5f, -2.08f);
                        e1.a_2.u(pathBuilder, 13.5f, 8.0f, 12.0f, 8.0f);
                        b1.d_2.a(imageVectorBuilder, pathBuilder.Y, 0, paintStyle);
                        imageVector = imageVectorBuilder.b();
                        // The vector is stored before the icon call, so the very next invocation
                        // already takes the shortcut above.
                        X3_2.a = imageVector;
                    }
                    // Passes the vector with its string, no modifier and AppColors.accent; the
                    // icon cases without a modifier all end with the ints 48 and 4.
                    j2_2.a(imageVector, "Histórico de conversas", null, AppColors.accent, composer3, 48, 4);
                }
                return unit;
            case 3:
                C0.p_2 composer4 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.D()) {
                    composer4.Q();
                } else {
                    j2_2.a(MicKt.getMic(Icons.Filled.INSTANCE), "Gravar nota de voz", null, AppColors.accent, composer4, 48, 4);
                }
                return unit;
            case 4:
                C0.p_2 composer5 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.D()) {
                    composer5.Q();
                } else {
                    // The cancel icon uses AppColors.muted, which sets it apart from the
                    // accent-colored record and send icons of kinds 3 and 5.
                    j2_2.a(CloseKt.getClose(Icons.Filled.INSTANCE), "Cancelar", null, AppColors.muted, composer5, 48, 4);
                }
                return unit;
            case 5:
                C0.p_2 composer6 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.D()) {
                    composer6.Q();
                } else {
                    // Kinds 5 and 13 pass the same auto-mirrored send vector and differ only in
                    // their string.
                    j2_2.a(SendKt.getSend(Icons.AutoMirrored.Filled.INSTANCE), "Enviar nota de voz", null, AppColors.accent, composer6, 48, 4);
                }
                return unit;
            case 6:
                C0.p_2 composer7 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.D()) {
                    composer7.Q();
                } else {
                    j2_2.a(AddCommentKt.getAddComment(Icons.Filled.INSTANCE), "Nova conversa", null, AppColors.accent, composer7, 48, 4);
                }
                return unit;
            case 7:
                C0.p_2 composer8 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.D()) {
                    composer8.Q();
                } else {
                    // Kinds 7 and 9 pass c_2.o(modifier, 18) instead of null, and with it the
                    // trailing ints change from 48 and 4 to 432 and 0.
                    j2_2.a(DeleteKt.getDelete(Icons.Filled.INSTANCE), "Apagar", androidx.compose.foundation.layout.c_2.o(modifier, 18), AppColors.muted, composer8, 432, 0);
                }
                return unit;
            case 8:
                C0.p_2 composer9 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.D()) {
                    composer9.Q();
                } else {
                    // Hint texts 8, 10 and 11 put AppColors.muted in the third slot, and their
                    // last int is 131066 rather than the 131070 used by kinds 0 and 1.
                    y5_2.b("Buscar produto: cadeira, mesa…", null, AppColors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131066);
                }
                return unit;
            case 9:
                C0.p_2 composer10 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.D()) {
                    composer10.Q();
                } else {
                    // Kind 9 is the only icon passed a null string.
                    j2_2.a(InfoKt.getInfo(Icons.Filled.INSTANCE), null, androidx.compose.foundation.layout.c_2.o(modifier, 18), AppColors.muted, composer10, 432, 0);
                }
                return unit;
            case 10:
                C0.p_2 composer11 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer11.D()) {
                    composer11.Q();
                } else {
                    y5_2.b("Descreva a imagem…", null, AppColors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131066);
                }
                return unit;
            case 11:
                C0.p_2 composer12 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer12.D()) {
                    composer12.Q();
                } else {
                    y5_2.b("Pergunte algo à IA…", null, AppColors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 131066);
                }
                return unit;
            case 12:
                C0.p_2 composer13 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer13.D()) {
                    composer13.Q();
                } else {
                    // Kind 12 draws neither text nor a vector; it calls I3_2.a with
                    // c_2.o(modifier, 20), AppColors.accent and 2.
                    I3_2.a(androidx.compose.foundation.layout.c_2.o(modifier, 20), AppColors.accent, 2, 0L, 0, composer13, 390, 24);
                }
                return unit;
            // The default branch covers kind 13 and any unlisted kind.
            default:
                C0.p_2 composer14 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer14.D()) {
                    composer14.Q();
                } else {
                    j2_2.a(SendKt.getSend(Icons.AutoMirrored.Filled.INSTANCE), "Enviar", null, AppColors.accent, composer14, 48, 4);
                }
                return unit;
        }
    }
}
