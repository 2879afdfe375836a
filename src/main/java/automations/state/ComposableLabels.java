/*
 * Defines nine singleton instances, told apart by an int variant from 0 to 8. Each one supplies a
 * single fixed piece of UI when invoked with a composer and an int. invoke switches on variant.
 * Text goes to y5_2.b, either as a literal string or through w6_2.c with a resource id. Material
 * icons go to j2_2.a, with or without a content description. The K0.e_2 fields in
 * AutomationComposables, ChipComposables and ToolsComposables wrap these singletons, so the
 * variant number decides what each of those fields shows.
 */
package automations.state;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InfoKt;
import K5.D5_2;
import K5.w6_2;

import androidx.compose.material.icons.filled.CloseKt;

import androidx.compose.ui.text.font.FontWeight;
import y0.j2_2;
import y0.y5_2;
import androidx.compose.material.icons.automirrored.filled.TrendingUpKt;

public final class ComposableLabels implements t7.e_2 {
    public static final ComposableLabels TITLE_TEXT = new ComposableLabels(0);
    public static final ComposableLabels SUBTITLE_TEXT = new ComposableLabels(1);
    public static final ComposableLabels ALL_TRIGGERS_TEXT = new ComposableLabels(2);
    public static final ComposableLabels GROWTH_TOOLS_ICON = new ComposableLabels(3);
    public static final ComposableLabels DISMISS_ICON = new ComposableLabels(4);
    public static final ComposableLabels SEARCH_PLACEHOLDER = new ComposableLabels(5);
    public static final ComposableLabels DECORATIVE_ICON = new ComposableLabels(6);
    public static final ComposableLabels CLOSE_ICON = new ComposableLabels(7);
    public static final ComposableLabels HINT_TEXT = new ComposableLabels(8);
    /**
     * Chooses the switch branch in invoke. Cases exist for 0 to 7, and any other value falls to
     * default; that is the branch HINT_TEXT, variant 8, reaches.
     */
    public final int variant;

    public ComposableLabels(int variant) {
        this.variant = variant;
    }

    // Each variant renders one fixed text or icon; skipped when the composer allows it.
    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    C0.p_2 composer = (C0.p_2) o;
                    // Every case repeats this guard. An argument of 2 or 6 gives 2 after & 3, and
                    // together with composer.D() that leads to composer.Q() with nothing drawn. An
                    // argument of 1 always draws.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        // Title variant: the text comes from w6_2.c with a resource id and is set
                        // in the SemiBold font weight. This is the only branch that passes a
                        // weight.
                        y5_2.b(w6_2.c(2131755042, composer), null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 196608, 0, 131038);
                    }
                    return f7.B_2.a;
                }
            case 1:
                {
                    C0.p_2 composer = (C0.p_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        // Subtitle variant: it also reads its text through w6_2.c, but passes
                        // D5_2.e(13) in the fourth slot and no weight. That is why its trailing
                        // ints differ from the title's.
                        y5_2.b(w6_2.c(2131755041, composer), null, 0L, D5_2.e(13), null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 3072, 0, 131062);
                    }
                    return f7.B_2.a;
                }
            case 2:
                {
                    C0.p_2 composer = (C0.p_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        // The text is a literal string here, not a resource lookup, so it does not
                        // go through w6_2.c.
                        y5_2.b("Todos os triggers", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 6, 0, 131070);
                    }
                    return f7.B_2.a;
                }
            case 3:
                {
                    C0.p_2 composer = (C0.p_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        // TrendingUp comes from the auto-mirrored icon set, so it flips in
                        // right-to-left layouts. This is the only icon given J4.a_2.r; the others
                        // use J4.a_2.s.
                        j2_2.a(TrendingUpKt.getTrendingUp(Icons.AutoMirrored.Filled.INSTANCE), "Growth tools", null, J4.a_2.r, composer, 48, 4);
                    }
                    return f7.B_2.a;
                }
            case 4:
                {
                    C0.p_2 composer = (C0.p_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        // Draws the same Close glyph as variant 7 but with the description
                        // "Dispensar aviso", so screen readers can tell the two apart.
                        j2_2.a(CloseKt.getClose(Icons.Filled.INSTANCE), "Dispensar aviso", null, J4.a_2.s, composer, 48, 4);
                    }
                    return f7.B_2.a;
                }
            case 5:
                {
                    C0.p_2 composer = (C0.p_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        // A literal placeholder string; like variant 2, it needs no composer
                        // lookup.
                        y5_2.b("Buscar automa\u00e7\u00e3o...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return f7.B_2.a;
                }
            case 6:
                {
                    C0.p_2 composer = (C0.p_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        // The content description is null, so accessibility services treat the
                        // Info icon as decorative and do not announce it.
                        j2_2.a(InfoKt.getInfo(Icons.Filled.INSTANCE), null, null, J4.a_2.s, composer, 48, 4);
                    }
                    return f7.B_2.a;
                }
            case 7:
                {
                    C0.p_2 composer = (C0.p_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        // Close icon with the description "Fechar", used by
                        // ToolsComposables.lambda6.
                        j2_2.a(CloseKt.getClose(Icons.Filled.INSTANCE), "Fechar", null, J4.a_2.s, composer, 48, 4);
                    }
                    return f7.B_2.a;
                }
            // Handles HINT_TEXT (8) and any unlisted variant. It renders resource text at
            // D5_2.e(13), in the same layout as the subtitle.
            default:
                {
                    C0.p_2 composer = (C0.p_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        y5_2.b(w6_2.c(2131755061, composer), null, 0L, D5_2.e(13), null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 3072, 0, 131062);
                    }
                    return f7.B_2.a;
                }
        }
    }
}
