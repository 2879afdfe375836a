/*
 * Draws one of five fixed pieces of screen content, chosen by the instance's variant: a disk icon
 * (0), a back arrow (1), an options icon (2), the text Esconder passos de trabalho (3) and the
 * hint Digite uma mensagem (4). Each branch first checks whether it may skip. It then emits a
 * single icon through j2_2.a or a single text through y5_2.b. Any variant other than 0 to 3 falls
 * through to the hint text.
 */
package chat;

import app.albetro.promo.PromoIcons;
import app.albetro.support2.ArrowBackIcons;
import app.albetro.support2.MarketingState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import C0.b1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.albetro.theme.AppColors;
import y0.j2_2;
import y0.y5_2;

public final class ScreenContentLambda implements Function2 {
    public static final ScreenContentLambda DISCO_WORKTREES = new ScreenContentLambda(0);
    public static final ScreenContentLambda VOLTAR_BUTTON = new ScreenContentLambda(1);
    public static final ScreenContentLambda OPCOES_BOOM_CODE = new ScreenContentLambda(2);
    public static final ScreenContentLambda ESCONDER_PASSOS = new ScreenContentLambda(3);
    public static final ScreenContentLambda DIGITE_MENSAGEM = new ScreenContentLambda(4);
    public final int variant;

    public ScreenContentLambda(int variant) {
        this.variant = variant;
    }

    /**
     * Branches are tested in this order: 2, then 3, then the hint fallback, then 1, and finally 0
     * outside the outer if. Because of the fallback, a variant such as 5 renders the message hint.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    // A branch skips when the low two bits of changed equal 2 and the composer
                    // reports skipping. For example, 6 (binary 110) qualifies, while 5 and 7 do
                    // not. The same guard is repeated in every branch, so no branch draws when
                    // skipping is allowed.
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                    j2_2.a(MarketingState.tordaVelOptionsIcon(), "Opções do Boom Code", null, AppColors.iconColor, composer, 48, 4);
                    return unit;
                }
                if (i == 3) {
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                    y5_2.b("Esconder passos de trabalho", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    return unit;
                }
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Unlike the variant-3 call, this passes AppColors.hintColor third and 131066
                // instead of 131070 last, two values that differ by 4.
                y5_2.b("Digite uma mensagem", null, AppColors.hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                return unit;
            }
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return unit;
            }
            // Builds the back-arrow icon once and caches it for later compositions.
            ImageVector arrowBack = ArrowBackIcons.arrowBack;
            // The cache lives in the static ArrowBackIcons.arrowBack field, which all instances
            // share. If that field is ever null again, the next variant-1 invocation rebuilds the
            // vector.
            if (arrowBack == null) {
                b1.d_2 imageVectorBuilder = new b1.d_2("Filled.ArrowBack", false);
                int defaultFillType = b1.B_2.a;
                V0.S_2 fill = new V0.S_2(V0.t_2.b);
                b1_2 builder = new b1_2(1);
                builder.i(20.0f, 11.0f);
                builder.e(7.83f);
                builder.h(5.59f, -5.59f);
                builder.g(12.0f, 4.0f);
                builder.h(-8.0f, 8.0f);
                builder.h(8.0f, 8.0f);
                builder.h(1.41f, -1.41f);
                builder.g(7.83f, 13.0f);
                builder.e(20.0f);
                builder.n(-2.0f);
                builder.b();
                b1.d_2.a(imageVectorBuilder, builder.Y, 0, fill);
                arrowBack = imageVectorBuilder.b();
                ArrowBackIcons.arrowBack = arrowBack;
            }
            j2_2.a(arrowBack, "Voltar", null, AppColors.iconColor, composer, 48, 4);
            return unit;
        }
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return unit;
        }
        j2_2.a(PromoIcons.diskIcon(), "Disco / Worktrees", null, AppColors.iconColor, composer, 48, 4);
        return unit;
    }
}
