/*
 * Draws one fixed piece of the blog editor's UI, chosen by an integer kind. Kind 0 draws the
 * back-arrow icon from PromoIcons with the description "Voltar", tinted with AppColors.iconTint.
 * Kinds 1 to 3 draw placeholder texts for a URL, Markdown GFM and example tags, and kinds 4 to 10
 * draw the texts "Erro", "Título", "Slug", "Categoria", "Autor", "Meta description" and "Excerpt".
 * The eleven public constants cover every kind, and BlogComposableCache wraps each one once. Every
 * branch reads the change flags and the composer the same way and returns f7.B_2.a.
 */
package app.blog.state;

import app.albetro.promo.PromoIcons;
import app.albetro.theme.AppColors;

public final class BlogLabelComposables implements t7.e_2 {
    /**
     * Numbers run from 0 to 10 with no gaps and no repeats, and a constant's number is the switch
     * case it selects in invoke.
     */
    public static final BlogLabelComposables BACK_ICON = new BlogLabelComposables(0);
    public static final BlogLabelComposables URL_PLACEHOLDER = new BlogLabelComposables(1);
    public static final BlogLabelComposables MARKDOWN_PLACEHOLDER = new BlogLabelComposables(2);
    public static final BlogLabelComposables TAGS_PLACEHOLDER = new BlogLabelComposables(3);
    public static final BlogLabelComposables ERROR_TEXT = new BlogLabelComposables(4);
    public static final BlogLabelComposables TITLE_TEXT = new BlogLabelComposables(5);
    public static final BlogLabelComposables SLUG_TEXT = new BlogLabelComposables(6);
    public static final BlogLabelComposables CATEGORY_TEXT = new BlogLabelComposables(7);
    public static final BlogLabelComposables AUTHOR_TEXT = new BlogLabelComposables(8);
    public static final BlogLabelComposables META_DESCRIPTION_TEXT = new BlogLabelComposables(9);
    public static final BlogLabelComposables EXCERPT_TEXT = new BlogLabelComposables(10);
    /**
     * Fixed at construction. The public constructor also accepts numbers outside 0 to 10, and any
     * such value falls through to the default branch and draws "Excerpt".
     */
    public final int kind;

    public BlogLabelComposables(int kind) {
        this.kind = kind;
    }

    // Each case skips when its inputs are unchanged and the composer allows skipping
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Cases 1 through 10 differ only in the string passed to y0.y5_2.b, and every other
        // argument is the same literal list. A new text kind can copy one of these branches and
        // change only the string.
        switch (this.kind) {
            case 0: {
                C0.p_2 composer = (C0.p_2) composerArg;
                // For example, flags 2 give 2 & 3 = 2, and the branch calls composer.Q() if
                // composer.D() returns true. Flags 0, 1 or 3 give a different low pair, and the
                // content is drawn.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    y0.j2_2.a(PromoIcons.getArrowBack(), "Voltar", null, AppColors.iconTint, composer, 3120, 4);
                }
                return f7.B_2.a;
            }
            case 1: {
                C0.p_2 composer = (C0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    y0.y5_2.b("https://\u2026", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return f7.B_2.a;
            }
            case 2: {
                C0.p_2 composer = (C0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    y0.y5_2.b("Markdown GFM", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return f7.B_2.a;
            }
            case 3: {
                C0.p_2 composer = (C0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    y0.y5_2.b("ex: vendas, dicas, ecommerce", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return f7.B_2.a;
            }
            case 4: {
                C0.p_2 composer = (C0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    y0.y5_2.b("Erro", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return f7.B_2.a;
            }
            case 5: {
                C0.p_2 composer = (C0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    y0.y5_2.b("T\u00edtulo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return f7.B_2.a;
            }
            case 6: {
                C0.p_2 composer = (C0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    y0.y5_2.b("Slug", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return f7.B_2.a;
            }
            case 7: {
                C0.p_2 composer = (C0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    y0.y5_2.b("Categoria", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return f7.B_2.a;
            }
            case 8: {
                C0.p_2 composer = (C0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    y0.y5_2.b("Autor", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return f7.B_2.a;
            }
            case 9: {
                C0.p_2 composer = (C0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    y0.y5_2.b("Meta description", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return f7.B_2.a;
            }
            // Reached for kind 10 and for any unlisted kind.
            default: {
                C0.p_2 composer = (C0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    y0.y5_2.b("Excerpt", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return f7.B_2.a;
            }
        }
    }
}
