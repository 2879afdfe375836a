/*
 * Draws one small piece of content, either an Icon or a Text, chosen by an int index fixed at
 * construction, and the cache classes wrap the shared constants. invoke casts its first argument
 * to a C0.p_2 composer and reads the second as a changed bit mask. Every branch returns Unit, and
 * none draws when the mask's low two bits equal 2 and composer.D() is true. Case 12 builds its
 * vector once and keeps it in TrashScreens.styleHolder, a static field that lives in that class.
 */
package app.albetro.ui9;

import app.albetro.theme.AppColors;
import app.albetro.ui4.ClipModifiers;
import app.albetro.ui4.PostoIcons;
import app.albetro.ui4.StoreInfoKt;
import app.albetro.ui4.ArrowBackIcons;
import app.albetro.ui4.TrashScreens;
import app.pelverix.ui.CouponDeleteIcon;
import app.ui.Icon;
import app.ui.Text;

import com.google.protobuf.M1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable icon and text contents, selected by {@link #index}. */
public final class PersonaFieldContent implements Function2 {
    /**
     * Declared first although its index is the highest; no constant depends on another, so their
     * order has no effect.
     */
    public static final PersonaFieldContent DELETE_FOREVER_TITLE = new PersonaFieldContent(14);
    public static final PersonaFieldContent MINUS_ICON = new PersonaFieldContent(0);
    public static final PersonaFieldContent PLUS_ICON = new PersonaFieldContent(1);
    public static final PersonaFieldContent PERSONA_NAME_LABEL = new PersonaFieldContent(2);
    public static final PersonaFieldContent PERSONA_NAME_PLACEHOLDER = new PersonaFieldContent(3);
    public static final PersonaFieldContent WELCOME_MESSAGE_LABEL = new PersonaFieldContent(4);
    public static final PersonaFieldContent DELETE_ICON = new PersonaFieldContent(5);
    public static final PersonaFieldContent ADD_FIELD_ICON = new PersonaFieldContent(6);
    public static final PersonaFieldContent NEW_FIELD_TITLE = new PersonaFieldContent(7);
    public static final PersonaFieldContent FIELD_NAME_LABEL = new PersonaFieldContent(8);
    public static final PersonaFieldContent CONTACT_NAME_PLACEHOLDER = new PersonaFieldContent(9);
    public static final PersonaFieldContent BACK_ICON = new PersonaFieldContent(10);
    public static final PersonaFieldContent FIELD_BACK_ICON = new PersonaFieldContent(11);
    public static final PersonaFieldContent RESTORE_ICON = new PersonaFieldContent(12);
    public static final PersonaFieldContent DELETE_FOREVER_ICON = new PersonaFieldContent(13);
    /**
     * Final and set only by the constructor, so a given instance always takes the same branch of
     * invoke.
     */
    public final int index;

    /**
     * Public, so instances with other indexes can be made. Those follow the same switch, and
     * anything outside 0 to 13 lands in the default branch.
     */
    public PersonaFieldContent(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changed) {
        C0.p_2 composer;
        switch (this.index) {
            case 0:
                composer = (C0.p_2) composerObj;
                // Worked example: changed 2 or 6 masks to 2, so composer.D() is asked and, if it
                // returns true, only composer.Q() runs. Changed 0 or 3 skips the D() call and
                // draws straight away.
                if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Minus vector from PostoIcons with the string "Menos", tinted
                    // AppColors.primary. The trailing 3120 and 4 match cases 1, 5, 6, 12 and 13.
                    Icon.icon(PostoIcons.minus(), "Menos", null, AppColors.primary, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            case 1:
                composer = (C0.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Same call shape as case 0 with ClipModifiers.plus() and "Mais"; case 6 draws
                    // this same vector source with a different string.
                    Icon.icon(ClipModifiers.plus(), "Mais", null, AppColors.primary, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            case 2:
                composer = (C0.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Color comes from StoreInfoKt.intToColor(12), also used by case 4, and every
                    // other style argument is left at 0, null or false.
                    Text.text("Nome do agente (persona)", null, 0L, StoreInfoKt.intToColor(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                }
                return Unit.INSTANCE;
            case 3:
                composer = (C0.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Differs from case 2 only in the string and in intToColor(13).
                    Text.text("Ex.: Luna", null, 0L, StoreInfoKt.intToColor(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                }
                return Unit.INSTANCE;
            case 4:
                composer = (C0.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Identical styling to case 2, including intToColor(12), 3078 and 131062.
                    Text.text("Mensagem de boas-vindas", null, 0L, StoreInfoKt.intToColor(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                }
                return Unit.INSTANCE;
            case 5:
                composer = (C0.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // CouponDeleteIcon.create() tinted AppColors.error; case 13 draws the same
                    // vector under a longer string.
                    Icon.icon(CouponDeleteIcon.create(), "Excluir", null, AppColors.error, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            case 6:
                composer = (C0.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Reuses ClipModifiers.plus() from case 1 with the string "Adicionar campo"
                    // and the same AppColors.primary tint.
                    Icon.icon(ClipModifiers.plus(), "Adicionar campo", null, AppColors.primary, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            case 7:
                composer = (C0.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Cases 7, 8, 9 and the default pass 0L where cases 2 to 4 pass a color,
                    // together with 6 and 131070 instead of 3078 and 131062.
                    Text.text("Novo campo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 8:
                composer = (C0.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    Text.text("Nome do campo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 9:
                composer = (C0.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // The string, braces included, is passed to Text.text as it stands.
                    Text.text("{contact_name}", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 10:
                composer = (C0.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // ArrowBackIcons.createArrowBack() with "Voltar", 0L for the tint, and 48 and
                    // 12 in place of the 3120 and 4 that the tinted icons pass.
                    Icon.icon(ArrowBackIcons.createArrowBack(), "Voltar", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            case 11:
                composer = (C0.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Same as case 10. FIELD_BACK_ICON, wrapped by AddFieldComposableCache, uses
                    // this index, while BACK_ICON is wrapped by ExcludeComposableCache.
                    Icon.icon(ArrowBackIcons.createArrowBack(), "Voltar", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            case 12:
                composer = (C0.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Builds the Filled.Restore vector on first use and caches it.
                    b1.d_2 icon = TrashScreens.styleHolder;
                    // Null means not built yet. Once the vector is stored, later calls and any
                    // other code reading TrashScreens.styleHolder get that same object, and any
                    // other write to that field changes what this case draws.
                    if (icon == null) {
                        b1.c_2 builder = new b1.c_2("Filled.Restore", false);
                        int tint = b1.A_2.a;
                        V0.S_2 fill = new V0.S_2(V0.t_2.b);
                        // Each call below acts on this same path object, and its Z field is read
                        // only after all of them, when b1.c_2.a is called with the fill.
                        C0.b1_2 path = t0.a_2.a(13.0f, 3.0f);
                        path.h(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
                        path.k(1.0f, 12.0f);
                        path.l(3.89f, 3.89f);
                        path.l(0.07f, 0.14f);
                        path.k(9.0f, 12.0f);
                        path.k(6.0f, 12.0f);
                        path.h(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f);
                        path.p(7.0f, 3.13f, 7.0f, 7.0f);
                        path.p(-3.13f, 7.0f, -7.0f, 7.0f);
                        path.h(-1.93f, 0.0f, -3.68f, -0.79f, -4.94f, -2.06f);
                        path.l(-1.42f, 1.42f);
                        path.g(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f);
                        path.h(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f);
                        path.p(-4.03f, -9.0f, -9.0f, -9.0f);
                        path.f();
                        path.m(12.0f, 8.0f);
                        path.s(5.0f);
                        path.l(4.28f, 2.54f);
                        path.l(0.72f, -1.21f);
                        path.l(-3.5f, -2.08f);
                        M1_2.u(path, 13.5f, 8.0f, 12.0f, 8.0f);
                        b1.c_2.a(builder, path.Z, 0, fill);
                        // builder.b() runs only on a call that finds the holder null, and its
                        // result is both stored and drawn.
                        icon = builder.b();
                        TrashScreens.styleHolder = icon;
                    }
                    // Drawn with "Restaurar" and AppColors.primary whether the vector was just
                    // built or reused from the holder.
                    Icon.icon(icon, "Restaurar", null, AppColors.primary, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            case 13:
                composer = (C0.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Same icon and tint as case 5, with the string "Excluir permanentemente".
                    Icon.icon(CouponDeleteIcon.create(), "Excluir permanentemente", null, AppColors.error, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            default:
                composer = (C0.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Reached by index 14 (DELETE_FOREVER_TITLE) and by any index not listed
                    // above.
                    Text.text("Excluir para sempre?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
