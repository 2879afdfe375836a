/*
 * Renders one entry of items per call, with kind choosing the layout. Kind 0 reads the entry as a
 * list of label, value and color triples and lays them out as equally weighted tiles side by side.
 * Any other kind reads it as an ItemDaRetirada and draws a rounded card with its photo, its name
 * and a fixed departed icon. Both branches run the same change-mask test first and repeat the same
 * sequence of $composer calls around each nested layout, so only the content inside differs.
 */
package app.albetro.ui5

import androidx.compose.ui.text.font.FontWeight
import app.albetro.feature.requisicao.ItemDaRetirada
import app.albetro.posto.PedidoComposables
import app.albetro.posto.RetiradaComposables
import app.albetro.strings.StringBuilderHelper
import app.albetro.theme.AppColors
import app.albetro.ui4.ClipModifiers
import app.albetro.ui4.TextUnits
import app.pelverix.ui.DepartedIcon
import java.util.ArrayList
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement

/**
 * kind is fixed per instance, and every index that gets rendered must hold a value of the type
 * that kind's branch casts to.
 */
class ItemRowRenderer(val kind: Int, val items: ArrayList<Any?>) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Only 0 is matched; every other value, negative ones included, falls to the
        // ItemDaRetirada branch.
        when (this.kind) {
            0 -> {
                val `$this$items` = p1 as h0.b_2
                val index = p2 as Int
                val `$composer` = p3 as C0.p_2
                val `$dirty` = p4 as Int
                var `$dirty$iv` = `$dirty`
                // Bits 4 or 2 record g($this$items) only when the caller left both clear, and bits
                // 32 or 16 record e(index) the same way; with $dirty 128 and both calls false the
                // mask is 146, and 146 and 147 gives 146.
                if ((`$dirty` and 6) == 0) {
                    `$dirty$iv` = (`$dirty` or if ((`$composer`).g(`$this$items`)) 4 else 2)
                }
                if ((`$dirty$iv` and 48) == 0) {
                    `$dirty$iv` = (`$dirty$iv` or if ((`$composer`).e(index)) 32 else 16)
                }
                // Skips the item when nothing it depends on has changed
                if ((`$dirty$iv` and 147) == 146 && (`$composer`).D()) {
                    (`$composer`).Q()
                } else {
                    // The cast checks only that the entry is a List; a wrong element type throws
                    // ClassCastException later, when the loop reads a Triple.
                    @Suppress("UNCHECKED_CAST")
                    val s = items[index] as List<Triple<String, String, V0.t_2>>
                    (`$composer`).W(-279323467)
                    val d = g0.n_2.h(8f)
                    val modifier = O0.n_2.Y
                    val measurePolicy = g0.t0_2.b(
                        d,
                        O0.b_2.i0,
                        `$composer`,
                        6,
                    )
                    // The key hash is read before the layout is opened and compared with M()
                    // afterwards; applyKeyHash runs only when O is true or the two differ.
                    val compositeKeyHash = (`$composer`).P
                    val compositionContext = (`$composer`).n()
                    val composed = O0.a_2.d(`$composer`, modifier)
                    val factory = m1.j_2.b
                    (`$composer`).a0()
                    // O picks m(factory) or j0(); either way the following Y calls write
                    // measurePolicy, compositionContext and the composed modifier to the f, e and
                    // d slots of m1.j_2.
                    if ((`$composer`).O) {
                        (`$composer`).m(factory)
                    } else {
                        (`$composer`).j0()
                    }
                    C0.d_2.Y(`$composer`, measurePolicy, m1.j_2.f)
                    C0.d_2.Y(`$composer`, compositionContext, m1.j_2.e)
                    val setter = m1.j_2.g
                    if ((`$composer`).O || (`$composer`).M() != compositeKeyHash) {
                        StringBuilderHelper.applyKeyHash(
                            compositeKeyHash,
                            `$composer`,
                            compositeKeyHash,
                            setter,
                        )
                    }
                    C0.d_2.Y(`$composer`, composed, m1.j_2.d)
                    // Each tile and the filler get their modifier from columnScope.b(modifier,
                    // 1.0f, true), so no tile is set apart from another.
                    val columnScope = g0.w0.a
                    (`$composer`).W(1342076464)
                    // One weighted tile per entry: label, value and accent color
                    for (stat in s) {
                        val label = stat.first
                        val value3 = stat.second
                        // color is the a field of the triple's third value; it colors the value
                        // text and, through V0.t_2.c(0.08f, color), the tile background.
                        val color = stat.third.a
                        val weight = columnScope.b(modifier, 1.0f, true)
                        // The tile modifier is chained in order: weight, 12 dp rounded clip,
                        // tinted background, then 12f padding.
                        val rounded = RoundedCornerShape(12f.dp)
                        val clipped = ClipModifiers.clip(weight, rounded)
                        val value = color
                        val value2 = V0.K_2.a
                        val background = androidx.compose.foundation.a_2.b(
                            clipped,
                            V0.t_2.c(0.08f, value),
                            value2,
                        )
                        val f = 12f
                        val padding = androidx.compose.foundation.layout.a_2.k(
                            background,
                            f,
                        )
                        val rowColumnMeasure = g0.z_2.a(
                            g0.n_2.c,
                            O0.b_2.l0,
                            `$composer`,
                            0,
                        )
                        val compositeKeyHash2 = (`$composer`).P
                        val compositionContext2 = (`$composer`).n()
                        val composed2 = O0.a_2.d(`$composer`, padding)
                        val factory2 = m1.j_2.b
                        (`$composer`).a0()
                        if ((`$composer`).O) {
                            (`$composer`).m(factory2)
                        } else {
                            (`$composer`).j0()
                        }
                        C0.d_2.Y(`$composer`, rowColumnMeasure, m1.j_2.f)
                        C0.d_2.Y(`$composer`, compositionContext2, m1.j_2.e)
                        val setter2 = m1.j_2.g
                        if ((`$composer`).O || (`$composer`).M() != compositeKeyHash2) {
                            StringBuilderHelper.applyKeyHash(
                                compositeKeyHash2,
                                `$composer`,
                                compositeKeyHash2,
                                setter2,
                            )
                        }
                        C0.d_2.Y(`$composer`, composed2, m1.j_2.d)
                        // The label is drawn at 11 sp in AppColors.text, above a 17 sp bold value
                        // in the entry's own color.
                        y0.d4_2.b(
                            label,
                            null,
                            AppColors.text,
                            TextUnits.sp(11),
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            `$composer`,
                            3456,
                            0,
                            131058,
                        )
                        y0.d4_2.b(
                            value3,
                            null,
                            color,
                            TextUnits.sp(17),
                            null,
                            FontWeight.Bold,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            2,
                            false,
                            1,
                            0,
                            null,
                            null,
                            `$composer`,
                            199680,
                            3120,
                            120786,
                        )
                        (`$composer`).q(true)
                    }
                    (`$composer`).q(false)
                    (`$composer`).W(1342095295)
                    // A single tile keeps half the row by filling the rest with space
                    if (s.size == 1) {
                        // An empty s draws neither tiles nor filler, and two or more entries get
                        // no filler.
                        g0.f_2.b(`$composer`, columnScope.b(modifier, 1.0f, true))
                    }
                    t0.a_2.b(`$composer`, false, true, false)
                }
                return Unit
            }
            else -> {
                val `$this$items` = p1 as h0.b_2
                val index = p2 as Int
                val `$composer` = p3 as C0.p_2
                val `$dirty` = p4 as Int
                var `$dirty$iv` = `$dirty`
                if ((`$dirty` and 6) == 0) {
                    `$dirty$iv` = (`$dirty` or
                            if ((`$composer`).g(`$this$items`)) 4 else 2)
                }
                if ((`$dirty$iv` and 48) == 0) {
                    `$dirty$iv` = (`$dirty$iv` or if ((`$composer`).e(index)) 32 else 16)
                }
                // With $dirty 128, g false and e true the mask is 162, and 162 and 147 gives 130,
                // so the card is drawn.
                if ((`$dirty$iv` and 147) == 146 && (`$composer`).D()) {
                    (`$composer`).Q()
                } else {
                    // An entry of another type throws ClassCastException here.
                    val item1 = items[index] as ItemDaRetirada
                    (`$composer`).W(978645985)
                    val modifier2 = O0.n_2.Y
                    // The card modifier is applied from inner to outer call: c_2.e with 1.0f, a 16
                    // dp rounded clip, an AppColors.surface background, then 8f padding.
                    val composed3 = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.a_2.b(
                            ClipModifiers.clip(
                                androidx.compose.foundation.layout.c_2.e(modifier2, 1.0f),
                                RoundedCornerShape(16f.dp),
                            ),
                            AppColors.surface,
                            V0.K_2.a,
                        ),
                        8f,
                    )
                    val alignment = O0.b_2.j0
                    // Children are emitted in call order: image, name, then the departed icon.
                    val measurePolicy2 = g0.t0_2.b(
                        Arrangement.Start,
                        alignment,
                        `$composer`,
                        48,
                    )
                    val compositeKeyHash3 = (`$composer`).P
                    val compositionContext3 = (`$composer`).n()
                    val composed4 = O0.a_2.d(`$composer`, composed3)
                    val factory3 = m1.j_2.b
                    (`$composer`).a0()
                    if ((`$composer`).O) {
                        (`$composer`).m(factory3)
                    } else {
                        (`$composer`).j0()
                    }
                    C0.d_2.Y(`$composer`, measurePolicy2, m1.j_2.f)
                    C0.d_2.Y(`$composer`, compositionContext3, m1.j_2.e)
                    val setter3 = m1.j_2.g
                    if ((`$composer`).O || (`$composer`).M() != compositeKeyHash3) {
                        StringBuilderHelper.applyKeyHash(
                            compositeKeyHash3,
                            `$composer`,
                            compositeKeyHash3,
                            setter3,
                        )
                    }
                    C0.d_2.Y(`$composer`, composed4, m1.j_2.d)
                    // boxScope is the same g0.w0.a value the other branch uses; only the name gets
                    // its 1.0f, true modifier.
                    val boxScope = g0.w0.a
                    PedidoComposables.iconeOuImagem(
                        item1.foto,
                        H1.e_2(48f),
                        null,
                        null,
                        `$composer`,
                        48,
                        12,
                    )
                    val nome = item1.nome
                    val fontSize = TextUnits.sp(14)
                    val textColor = AppColors.text
                    // The name is drawn at 14 sp in AppColors.text, with a 12f start argument to
                    // a_2.m.
                    y0.d4_2.b(
                        nome,
                        androidx.compose.foundation.layout.a_2.m(
                            boxScope.b(modifier2, 1.0f, true),
                            12f,
                            0.0f,
                            2,
                        ),
                        textColor,
                        fontSize,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        2,
                        0,
                        null,
                        null,
                        `$composer`,
                        3456,
                        3120,
                        120816,
                    )
                    // The icon and its fixed text are drawn for every item; no field of item1 is
                    // consulted.
                    app.ui.T0_2.a(
                        DepartedIcon.get(),
                        "Já saiu",
                        null,
                        RetiradaComposables.defaultColor,
                        `$composer`,
                        3120,
                        4,
                    )
                    (`$composer`).q(true)
                    (`$composer`).q(false)
                }
                return Unit
            }
        }
    }
}
