/*
 * Renders one piece of section text by running one of 29 numbered bodies, or a fallback. The body
 * is chosen by the `variant` fixed at construction, and `label` is the only data it shows. Each
 * body either skips or draws `label` through TextLabels, SectionTitles, InfoCards, TitledSections,
 * IconImages, NoticeBanners or InfoTexts, with a color, size and modifier picked for that variant.
 * Variants 10, 12 and 14 nest content instead: each builds a SectionContent from the same label,
 * wraps it with ComposableLambdas.remember and hands it to a card or titled section.
 */
package app.albetro.ui5

import cards.InfoCards
import com.google.protobuf.M1_2
import common.ButtonIcons
import common.CachedIcons
import common.InfoTexts
import common.NoticeBanners
import common.TextSizes
import compose.ComposeContext
import graphics.BaseColors
import graphics.FlatBrush
import lambdas.ComposableLambdas
import material.IconImages
import material.TextLabels
import palette.ColorTokens
import paths.PathSegments
import sections.TitledSections
import theme.ThemeValues
import typography.FontWeights
import ui.ModifierRoot
import vector.VectorImageBuilder
import widgets.SectionTitles

// One composable body per variant; each one skips when the composer reports nothing changed.
class SectionRenderer(
    @JvmField val label: String,
    @JvmField val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The first argument is never read. The second must be a ComposeContext and the third a
     * Number, or the casts throw ClassCastException before anything is drawn. The result is always
     * Unit.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Base for every modifier built below, in variants 5, 9, 13, 15, 17, 21, 23 and 24; the
        // other variants pass null or no modifier.
        val modifierRoot = ModifierRoot.EMPTY
        val composer = composerArg as ComposeContext
        // A non-integer Number is truncated by toInt.
        val changed = (changedArg as Number).toInt()
        // Only 0 through 28 have their own body; any other value, negatives included, falls to the
        // else branch.
        when (variant) {
            0 -> {
                // The skip test needs bit 0x10 set and bit 0x01 clear. For example, 16 and 17
                // gives 16, so it may skip. 17 and 17 gives 17, so it draws, and 0 gives 0, so it
                // also draws. Even when the bits match, it skips only if the composer is also
                // skipping.
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Plain label with no modifier and 0L for color and size; variant 16 makes the
                    // identical call.
                    TextLabels.label(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }

            1 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Size 14 in the muted theme color; variant 20 differs only in using size 13.
                    val fontSize = TextSizes.sp(14)
                    val color = ThemeValues.mutedText
                    TextLabels.label(label, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
                }
            }

            2 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The label gets a trailing ellipsis character before it goes to the loading
                    // text, so "Carregando" is shown as "Carregando…".
                    ThemeValues.loadingText("$label…", composer, 0)
                }
            }

            3 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Variants 3 and 4 are the same call, with size 14 in the card text color.
                    val fontSize = TextSizes.sp(14)
                    val color = ColorTokens.cardText
                    TextLabels.label(label, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
                }
            }

            4 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val fontSize = TextSizes.sp(14)
                    val color = ColorTokens.cardText
                    TextLabels.label(label, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
                }
            }

            5 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val fontSize = TextSizes.sp(12)
                    val color = ColorTokens.body
                    // Size 12 in the body color; the modifier is built from modifierRoot with the
                    // arguments 0.0f, 6 and 1.
                    val modifier = androidx.compose.foundation.layout.a_2.m(modifierRoot, 0.0f, 6, 1)
                    TextLabels.label(label, modifier, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056)
                }
            }

            6 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Variants 6, 7 and 8 all draw the same title in the body color.
                    SectionTitles.title(label, ColorTokens.body, composer, 48)
                }
            }

            7 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    SectionTitles.title(label, ColorTokens.body, composer, 48)
                }
            }

            8 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    SectionTitles.title(label, ColorTokens.body, composer, 48)
                }
            }

            9 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val color = ColorTokens.caption
                    val fontSize = TextSizes.sp(13)
                    // Caption color at size 13, with a modifier built from modifierRoot and the
                    // values 20 and 8.
                    val modifier = androidx.compose.foundation.layout.a_2.l(modifierRoot, 20, 8)
                    TextLabels.label(label, modifier, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056)
                }
            }

            10 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The integer passed to remember is a fixed key for this call site; variants
                    // 12 and 14 each use their own key.
                    InfoCards.card(ComposableLambdas.remember(1078018645, SectionContent(label, 18), composer), composer, 6)
                }
            }

            11 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The label goes straight to InfoCards.message with no styling here.
                    InfoCards.message(label, composer, 0)
                }
            }

            12 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Same card as variant 10, but the nested content is built with 19 instead of
                    // 18 and uses a different remember key.
                    InfoCards.card(ComposableLambdas.remember(1692992894, SectionContent(label, 19), composer), composer, 6)
                }
            }

            13 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val color = ColorTokens.body
                    val fontSize = TextSizes.sp(13)
                    // Body color at size 13; variant 23 repeats this exact modifier and call.
                    val modifier = androidx.compose.foundation.layout.a_2.o(modifierRoot, 4, 0.0f, 0.0f, 0.0f, 14)
                    TextLabels.label(label, modifier, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056)
                }
            }

            14 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The section title is always the fixed text "Notas", whatever the label is;
                    // the label only reaches the nested SectionContent built with 21.
                    TitledSections.section("Notas", ComposableLambdas.remember(-1764715147, SectionContent(label, 21), composer), composer, 54)
                }
            }

            15 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val fontSize = TextSizes.sp(12)
                    val color = ColorTokens.caption
                    // Two modifier calls are chained: c_2.e runs on modifierRoot with 1.0f, and
                    // a_2.l then runs on that result with 8 and 12.
                    val modifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.e(modifierRoot, 1.0f), 8, 12,
                    )
                    TextLabels.label(label, modifier, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056)
                }
            }

            16 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TextLabels.label(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }

            17 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // An icon and a text are emitted as siblings, both in the accent color.
                    val icon = ButtonIcons.leading()
                    val accent = ColorTokens.accent
                    IconImages.image(icon, null, androidx.compose.foundation.layout.c_2.m(modifierRoot, 18), accent, composer, 3504, 0)
                    // A leading space is added, so "Voltar" is drawn as " Voltar" after the icon.
                    TextLabels.label(" $label", null, accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066)
                }
            }

            18 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The label and a fixed Portuguese sentence are joined with one space, so an
                    // empty label still leaves a leading space.
                    val text = "$label O que aparece abaixo pode estar desatualizado."
                    val fontSize = TextSizes.sp(13)
                    TextLabels.label(text, null, ThemeValues.mutedText, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
                }
            }

            19 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Same as variant 18, but with a different fixed sentence appended.
                    val text = "$label A lista abaixo pode estar desatualizada."
                    val fontSize = TextSizes.sp(13)
                    TextLabels.label(text, null, ThemeValues.mutedText, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
                }
            }

            20 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val fontSize = TextSizes.sp(13)
                    val color = ThemeValues.mutedText
                    TextLabels.label(label, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
                }
            }

            21 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else if (label == "apagar") {
                    // Each branch opens a replace group with its own key and closes it with
                    // endGroup(false). Start and end must stay paired within a branch, and the two
                    // keys must stay different.
                    composer.startReplaceGroup(2044413131)
                    // Backspace icon, built once and cached.
                    var icon = CachedIcons.backspace
                    // The icon is rebuilt only while the cache field holds null; the first build
                    // stores it, and later renders reuse it.
                    if (icon == null) {
                        val builder = VectorImageBuilder("AutoMirrored.Filled.Backspace", true)
                        val brush = FlatBrush(BaseColors.iconFill)
                        // All coordinates in this path fall between 0 and 24 on both axes. The
                        // curve and line calls must stay in this order, because each one continues
                        // from the point where the previous one ended.
                        val path = M1_2.t(22.0f, 3.0f, 7.0f, 3.0f)
                        path.curveBy(-0.69f, 0.0f, -1.23f, 0.35f, -1.59f, 0.88f)
                        path.lineTo(0.0f, 12.0f)
                        path.lineBy(5.41f, 8.11f)
                        path.curveBy(0.36f, 0.53f, 0.9f, 0.89f, 1.59f, 0.89f)
                        path.horizontalLineTo(15.0f)
                        path.curveBy(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.lineTo(24.0f, 5.0f)
                        path.curveBy(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        // The outer contour ends at this segment, and the lineTo chain that
                        // follows traces the inner shape until the closing M1_2.u call.
                        PathSegments.addSegment(path, 19.0f, 15.59f, 17.59f, 17.0f)
                        path.lineTo(14.0f, 13.41f)
                        path.lineTo(10.41f, 17.0f)
                        path.lineTo(9.0f, 15.59f)
                        path.lineTo(12.59f, 12.0f)
                        path.lineTo(9.0f, 8.41f)
                        path.lineTo(10.41f, 7.0f)
                        path.lineTo(14.0f, 10.59f)
                        path.lineTo(17.59f, 7.0f)
                        path.lineTo(19.0f, 8.41f)
                        M1_2.u(path, 15.41f, 12.0f, 19.0f, 15.59f)
                        // Only the path's nodes are handed to the builder, filled with the flat
                        // brush in BaseColors.iconFill.
                        VectorImageBuilder.addPath(builder, path.nodes, 0, brush)
                        icon = builder.build()
                        CachedIcons.backspace = icon
                    }
                    // The icon gets the content description "Apagar" and size 24 through the
                    // modifier; 0L is passed for its color.
                    IconImages.image(icon, "Apagar", androidx.compose.foundation.layout.c_2.m(modifierRoot, 24), 0L, composer, 432, 8)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(2044593241)
                    val fontSize = TextSizes.sp(26)
                    val weight = FontWeights.strong
                    // Any other label is drawn as large text, at size 26 with the strong font
                    // weight and no color override.
                    TextLabels.label(label, null, 0L, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030)
                    composer.endGroup(false)
                }
            }

            22 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Text in the on-button color at default size; variant 27 makes the identical
                    // call.
                    val color = BaseColors.onButton
                    TextLabels.label(label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066)
                }
            }

            23 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val color = ColorTokens.body
                    val fontSize = TextSizes.sp(13)
                    val modifier = androidx.compose.foundation.layout.a_2.o(modifierRoot, 4, 0.0f, 0.0f, 0.0f, 14)
                    TextLabels.label(label, modifier, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056)
                }
            }

            24 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The label is put after a fixed prefix, so "10/03" becomes "Última avaliação:
                    // 10/03", at size 11 in the caption color.
                    val text = "Última avaliação: $label"
                    val fontSize = TextSizes.sp(11)
                    val color = ColorTokens.caption
                    // This modifier is built inline from modifierRoot with 4, 0.0f and 2.
                    TextLabels.label(text, androidx.compose.foundation.layout.a_2.m(modifierRoot, 4, 0.0f, 2), color, fontSize, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056)
                }
            }

            25 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val accent = ColorTokens.accent
                    // Accent-colored label at default size, without the icon that variant 17 adds.
                    TextLabels.label(label, null, accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066)
                }
            }

            26 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // A fixed sentence is appended after a space and shown in a banner with the
                    // warning color; the two nulls are passed as they stand.
                    NoticeBanners.show("$label Os botões da comanda ficam escondidos até ler.", ColorTokens.warning, null, null, composer, 3504)
                }
            }

            27 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val color = BaseColors.onButton
                    TextLabels.label(label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066)
                }
            }

            28 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val fontSize = TextSizes.sp(12)
                    val color = ColorTokens.body
                    // Size 12 in the body color, with no modifier.
                    TextLabels.label(label, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
                }
            }

            else -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The fallback for any variant outside 0 to 28 still honors the same skip
                    // test.
                    InfoTexts.show(label, composer, 0)
                }
            }
        }
        return Unit
    }
}
