/*
 * Ten composable bodies share one Function2 class, and the id chosen at construction selects which
 * body invoke runs; the static fields give one instance per id. Each body takes a Composer and an
 * int of change flags. It skips to the group end when the flags and the composer allow, and
 * otherwise draws one label or icon. Case 0 builds a date-range vector the first time and caches
 * it in ProductStatValue.cached, case 8 draws a refresh icon, and every other body renders fixed
 * text. invoke always returns Unit.
 */
package ui.composable.lambda;

import com.google.protobuf.M1_2;

import kotlin.Unit;

import app.albetro.ui4.StoreInfoKt;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function2;

import app.ui.graphics.Color2;

import androidx.compose.ui.graphics.SolidColor;

import helpers.ProductStatValue;

import H5.WmsWarehouseHelper;

import app.ui.Icon;

import app.ui.Text;

import app.path.PathShapes;

import androidx.compose.runtime.Composer;

import runtime.PathBuilder;

import app.albetro.theme.AppColors;

import androidx.compose.ui.graphics.vector.ImageVector;

import vector.ImageVectorBuilder;

import vector.VectorDefaults;

public final class ComposableLambdaSet implements Function2 {
    public static final ComposableLambdaSet businessHoursIcon = new ComposableLambdaSet(0);
    public static final ComposableLambdaSet businessHoursTitle = new ComposableLambdaSet(6);
    public static final ComposableLambdaSet messageHint = new ComposableLambdaSet(9);
    public static final ComposableLambdaSet minusLabel = new ComposableLambdaSet(2);
    public static final ComposableLambdaSet nameFieldLabel = new ComposableLambdaSet(1);
    public static final ComposableLambdaSet otherCarrierLabel = new ComposableLambdaSet(4);
    public static final ComposableLambdaSet placeholderHint = new ComposableLambdaSet(5);
    public static final ComposableLambdaSet plusLabel = new ComposableLambdaSet(3);
    public static final ComposableLambdaSet reloadLabel = new ComposableLambdaSet(8);
    public static final ComposableLambdaSet thresholdLabel = new ComposableLambdaSet(7);

    /**
     * Selects the body in invoke: ids 0 to 8 have their own case, while 9 and any other value fall
     * to default, the message hint.
     */
    public final int id;

    public ComposableLambdaSet(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit result = Unit.INSTANCE;
        switch (id) {
            case 0: {
                Composer composer = (Composer) p0;
                // Skip when the composer has nothing to recompose.
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector dateRange = ProductStatValue.cached;
                    // Built once and kept in a static field, so later calls reuse the same
                    // ImageVector instead of rebuilding the path.
                    if (dateRange == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.DateRange", false);
                        int viewportWidth = VectorDefaults.defaultValue;
                        SolidColor fill = new SolidColor(Color2.Black);
                        PathBuilder pathBuilder = new PathBuilder(3);
                        // The first subpath traces a 2 by 2 square from (7,11) to (9,13): left to
                        // x 7, then down, right, up and close.
                        pathBuilder.moveTo(9.0f, 11.0f);
                        pathBuilder.lineTo(7.0f, 11.0f);
                        pathBuilder.verticalLineRelative(2.0f);
                        pathBuilder.horizontalLineRelative(2.0f);
                        pathBuilder.verticalLineRelative(-2.0f);
                        pathBuilder.close();
                        // The second square spans x 11 to 13 at the same height and is drawn the
                        // same way from its right edge.
                        pathBuilder.moveTo(13.0f, 11.0f);
                        pathBuilder.horizontalLineRelative(-2.0f);
                        pathBuilder.verticalLineRelative(2.0f);
                        pathBuilder.horizontalLineRelative(2.0f);
                        pathBuilder.verticalLineRelative(-2.0f);
                        pathBuilder.close();
                        // The third subpath begins with PathShapes.addBezier at (17,11) and is
                        // finished by two 2-unit relative lines and a close.
                        PathShapes.addBezier(pathBuilder, 17.0f, 11.0f, -2.0f, 2.0f);
                        pathBuilder.horizontalLineRelative(2.0f);
                        pathBuilder.verticalLineRelative(-2.0f);
                        pathBuilder.close();
                        // After PathShapes.addSegmentPair and a relative line, the outline runs
                        // through (8,4), (8,2), (6,2), (6,4) and (5,4). It then curves to about
                        // (3,6), goes down to (3,20), curves to (5,22), runs right 14 to (19,22),
                        // curves to (21,20), goes up to (21,6) and curves back to (19,4).
                        pathBuilder.moveTo(19.0f, 4.0f);
                        PathShapes.addSegmentPair(pathBuilder, -1.0f, 18.0f, 2.0f, -2.0f);
                        pathBuilder.verticalLineRelative(2.0f);
                        pathBuilder.lineTo(8.0f, 4.0f);
                        pathBuilder.lineTo(8.0f, 2.0f);
                        pathBuilder.lineTo(6.0f, 2.0f);
                        pathBuilder.verticalLineRelative(2.0f);
                        pathBuilder.lineTo(5.0f, 4.0f);
                        pathBuilder.curveRelative(-1.11f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        pathBuilder.lineTo(3.0f, 20.0f);
                        pathBuilder.curveRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineRelative(14.0f);
                        pathBuilder.curveRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.lineTo(21.0f, 6.0f);
                        pathBuilder.curveRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        // The last nodes are added by two helper calls with the coordinates shown;
                        // then all nodes go into the builder as one black-filled path.
                        PathShapes.addOpenRibbon(pathBuilder, 19.0f, 20.0f, 5.0f, 20.0f);
                        M1_2.v(pathBuilder, 5.0f, 9.0f, 14.0f, 11.0f);
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill);
                        dateRange = builder.build();
                        ProductStatValue.cached = dateRange;
                    }
                    // Drawn with content description "Horário comercial" and the primary app
                    // color, whether the vector was just built or taken from the cache.
                    Icon.render(dateRange, "Horário comercial", null, AppColors.primary, composer, 3120, 4);
                }
                return result;
            }
            case 1: {
                Composer composer = (Composer) p0;
                if ((3 & ((Number) p1).intValue()) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.render("Nome (ex: Buslog SP/RJ)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 6, 0, 131070);
                }
                return result;
            }
            case 2: {
                Composer composer = (Composer) p0;
                if ((3 & ((Number) p1).intValue()) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Cases 2 and 3 differ from the plain labels by a value from
                    // StoreInfoKt.intToColor in the fourth argument, 20 here and 18 for plus, and
                    // by different trailing ints.
                    Text.render("−", null, 0L, StoreInfoKt.intToColor(20), null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 3078, 0, 131062);
                }
                return result;
            }
            case 3: {
                Composer composer = (Composer) p0;
                if ((3 & ((Number) p1).intValue()) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.render("+", null, 0L, StoreInfoKt.intToColor(18), null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 3078, 0, 131062);
                }
                return result;
            }
            case 4: {
                Composer composer = (Composer) p0;
                if ((3 & ((Number) p1).intValue()) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.render("Outra transportadora…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 6, 0, 131070);
                }
                return result;
            }
            case 5: {
                Composer composer = (Composer) p0;
                if ((3 & ((Number) p1).intValue()) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.render("Use placeholders: {{nome_cliente}}, {{id_pedido}}, {{link_rastreio}}…", null, 0L, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return result;
            }
            case 6: {
                Composer composer = (Composer) p0;
                if ((3 & ((Number) p1).intValue()) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only this label passes FontWeight.bold, along with trailing ints that differ
                    // from the plain labels.
                    Text.render("Horário comercial", null, 0L, 0L, null, FontWeight.bold, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 196614, 0, 131038);
                }
                return result;
            }
            case 7: {
                Composer composer = (Composer) p0;
                if ((3 & ((Number) p1).intValue()) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.render("Limiar (R$)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return result;
            }
            case 8: {
                Composer composer = (Composer) p0;
                if ((3 & ((Number) p1).intValue()) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Follows the same icon call as case 0, but with an icon from
                    // WmsWarehouseHelper.getRefreshIcon, the secondary app color and no caching
                    // here.
                    Icon.render(WmsWarehouseHelper.getRefreshIcon(), "Recarregar", null, AppColors.secondary, composer,
                            3120, 4);
                }
                return result;
            }
            default: {
                Composer composer = (Composer) p0;
                if ((3 & ((Number) p1).intValue()) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Reached by messageHint (id 9) and by any id without a case, so an unknown id
                    // shows this hint instead of failing.
                    Text.render("Escreva a mensagem que será enviada pro cliente…", null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return result;
            }
        }
    }
}
