/*
 * Renders one of many small composable pieces for a single string, chosen by an integer code fixed
 * at construction. Each call receives a scope, a Composer and a change mask as untyped arguments,
 * casts them, and dispatches on kind to a text, label, image, status message, button row or nested
 * form screen. Every branch first tests the change mask and, when the composer is skipping, jumps
 * to the end of its group instead of emitting anything. The only state is the immutable text and
 * kind, and nothing is stored between calls.
 */
package actions

import app.components.LabeledValue
import app.components.SmallLabel
import app.components.StatusMessage
import app.components.TextBlock
import app.components.TitledSection
import app.components.clipToShape
import app.components.getUnfoldMoreIcon
import app.components.textSize
import app.functional.Modifier
import app.ui.Icon
import app.ui.Text
import app.ui.graphics.AppTheme
import app.ui.image.RemoteImage
import composable.ComposableLambdaFactory
import androidx.compose.ui.text.font.FontWeight
import layout.ButtonScope
import layout.Spacer
import leadforms.ui.FormScreenContent
import nav.LocalNavBackStackEntry
import nav.LocalNavHandle
import nav.NavBackStackEntry
import nav.NavHandle
import androidx.compose.runtime.Composer
import shapes.CornerShapes
import textcolor.TextStyleDefaults
import textstyle.TextStyleFactory
import theme.AppColors

/**
 * Content lambdas for list items and buttons; [kind] selects which one is rendered for [text].
 */
class ItemRenderer(
    @JvmField val text: String?,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Casts p2 to Composer and p3 to Number before any branch runs, so a value of another type or
     * null in either position throws. p1 is read only by kind 7, which casts it to ButtonScope, so
     * every other kind ignores whatever is passed there. Each path, skipped or drawn, returns
     * Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // Kinds 0 to 28 each have their own branch; any other value, including a negative one,
        // falls through to the else branch and renders the history section.
        when (kind) {
            0 -> {
                // skip when nothing changed since the last composition
                if ((changed and 0x11) == 16 && composer.skipping) {
                    // Worked example of the shared test: changed 16 gives 16 and 0x11 = 16, so the
                    // group is skipped when the composer is skipping; changed 17 gives 17, which
                    // is not 16, so the text is emitted again. Every branch except kind 7 uses
                    // this same test.
                    composer.skipToGroupEnd()
                } else {
                    // Kind 0 uses size 13 with the secondary color. Kinds 2 and 3 keep the same
                    // size but use the muted color.
                    val fontSize = textSize(13)
                    val color = AppColors.secondaryText
                    // The three trailing integers go together with the parameter slots this call
                    // fills. Every plain sized-text branch reuses 3456, 0 and 131058, while
                    // branches that fill other slots pass different values, so copy the integers
                    // along with the argument list.
                    Text(text, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        3456, 0, 131058)
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Both navigation values are read from composition locals and cast unchecked.
                    // A null, or a value of another type, in either local throws before the form
                    // is built.
                    val nav = composer.consume(LocalNavHandle) as NavHandle
                    val backEntry = composer.consume(LocalNavBackStackEntry) as NavBackStackEntry
                    // ScreenComposable receives the text together with the handle and back stack
                    // entry read just above. It is wrapped by ComposableLambdaFactory.create using
                    // key 1897484078 and this composer, then passed as the second argument to
                    // FormScreenContent.
                    FormScreenContent(null, ComposableLambdaFactory.create(1897484078, ScreenComposable(text, nav, backEntry, 0), composer), composer, 48, 1)
                }
            }
            2 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kinds 2 and 3 are separate copies with identical arguments, so editing one
                    // leaves the other unchanged.
                    val fontSize = textSize(13)
                    val color = AppColors.mutedText
                    Text(text, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        3456, 0, 131058)
                }
            }
            3 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fontSize = textSize(13)
                    val color = AppColors.mutedText
                    Text(text, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        3456, 0, 131058)
                }
            }
            4 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kinds 4, 5 and 6 all pass the text to SmallLabel with the same arguments.
                    SmallLabel(text, composer, 0)
                }
            }
            5 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    SmallLabel(text, composer, 0)
                }
            }
            6 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    SmallLabel(text, composer, 0)
                }
            }
            7 -> {
                // The cast to ButtonScope runs before the skip test, so a p1 of another type
                // throws even when the group would have been skipped.
                val scope = p1 as ButtonScope
                // Unlike the other branches, the mask is first completed from the scope's own
                // change state when changed and 6 is zero: it gets 4 if composer.changed(scope),
                // otherwise 2. Example: changed 16 with an unchanged scope becomes 18, and 18 and
                // 0x13 = 18, so skipping is allowed. With a changed scope it becomes 20, and 20
                // and 0x13 = 16, so the row is drawn.
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed) and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A null text is concatenated after the prefix as the word null. The color is
                    // primaryText, but the font size is left at 0L, unlike the branches that call
                    // textSize.
                    Text("Tipo: " + text, null, AppColors.primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 384, 0, 131066)
                    val emptyModifier = Modifier
                    // The spacer gets weight 1.0 with fill set to true from the button scope, and
                    // it sits between the label and the icon built from 18f.
                    Spacer(composer, scope.weight(emptyModifier, 1.0f, true))
                    Icon(getUnfoldMoreIcon(), null, androidx.compose.foundation.layout.c_2.m(emptyModifier, 18f), 0L, composer, 432, 8)
                }
            }
            8 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 8 hands the text to TextBlock and does nothing else.
                    TextBlock(text, composer, 0)
                }
            }
            9 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kinds 9, 10 and 13 are identical, using size 12 with the secondary color.
                    // Kind 11 uses size 12 with the muted color, kind 12 uses size 11 muted, and
                    // kind 14 uses size 11 with the accent color.
                    val fontSize = textSize(12)
                    val color = AppColors.secondaryText
                    Text(text, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        3456, 0, 131058)
                }
            }
            10 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fontSize = textSize(12)
                    val color = AppColors.secondaryText
                    Text(text, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        3456, 0, 131058)
                }
            }
            11 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fontSize = textSize(12)
                    val color = AppColors.mutedText
                    Text(text, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        3456, 0, 131058)
                }
            }
            12 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fontSize = textSize(11)
                    val color = AppColors.mutedText
                    Text(text, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        3456, 0, 131058)
                }
            }
            13 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fontSize = textSize(12)
                    val color = AppColors.secondaryText
                    Text(text, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        3456, 0, 131058)
                }
            }
            14 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fontSize = textSize(11)
                    val color = AppColors.accentText
                    Text(text, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        3456, 0, 131058)
                }
            }
            15 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // LabeledValue receives a fixed label, the text as its value, and false. Kind
                    // 17 differs only in its label string.
                    LabeledValue("NA DATA", text, false, composer, 6, 4)
                }
            }
            16 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fontSize = textSize(13)
                    // Kind 16 is the only size-13 branch that sets a weight, FontWeight.d0,
                    // together with primaryText. Its trailing integers, 200064 and 131026, differ
                    // from those of the plain branches.
                    val weight = FontWeight.d0
                    val color = AppColors.primaryText
                    Text(text, null, color, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        200064, 0, 131026)
                }
            }
            17 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    LabeledValue("O POOL HOJE", text, false, composer, 6, 4)
                }
            }
            18 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kinds 18, 19 and 20 all pass the text unchanged to StatusMessage.
                    StatusMessage(text, composer, 0)
                }
            }
            19 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    StatusMessage(text, composer, 0)
                }
            }
            20 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    StatusMessage(text, composer, 0)
                }
            }
            21 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fontSize = textSize(14)
                    val weight = FontWeight.e0
                    val color = AppColors.primaryText
                    // Kind 21 is the only branch that combines weight e0, size 14 and a modifier
                    // from a_2.l with 20f and 8f. Kind 24 shares the weight and size but passes no
                    // modifier and a color of 0L.
                    val modifier = androidx.compose.foundation.layout.a_2.l(Modifier, 20f, 8f)
                    Text(text, modifier, color, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200112,
                        0, 131024)
                }
            }
            22 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The chain is built inside out: c_2.e with 1.0f first, then c_2.g with 160f,
                    // then clipping to a 12f rounded shape, and last a_2.b with imageBackground
                    // and AppTheme.defaultShape.
                    val modifier = androidx.compose.foundation.a_2.b(clipToShape(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(Modifier,
                        1.0f), 160f), CornerShapes.rounded(12f)), AppColors.imageBackground, AppTheme.defaultShape)
                    val scale = TextStyleDefaults.imageScale
                    // The text goes into the first slot of RemoteImage, with
                    // TextStyleDefaults.imageScale as the scale.
                    RemoteImage(text, null, modifier, scale, composer, 1572912, 4024)
                }
            }
            23 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fontSize = textSize(12)
                    val color = AppColors.primaryText
                    val modifier = androidx.compose.foundation.layout.c_2.e(Modifier, 1.0f)
                    // radius is used both for the rounded corner shape and as the first value
                    // passed to a_2.l, so changing it changes both; 10f is the second value.
                    val radius = 12f
                    val boxModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(clipToShape(modifier,
                        CornerShapes.rounded(radius)), AppColors.cardBackground, AppTheme.defaultShape), radius, 10f)
                    Text(text, boxModifier, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456,
                        0, 131056)
                }
            }
            24 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fontSize = textSize(14)
                    val weight = FontWeight.e0
                    // A color of 0L is passed here instead of an AppColors value, unlike the other
                    // branches that set a size.
                    Text(text, null, 0L, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        199680, 0, 131030)
                }
            }
            25 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fontSize = textSize(13)
                    val color = AppColors.secondaryText
                    val modifier = androidx.compose.foundation.layout.c_2.e(Modifier, 1.0f)
                    // Kinds 25 and 26 are identical: a modifier from c_2.e(Modifier, 1.0f) and a
                    // TextStyleFactory(3) value in the tenth parameter slot, with their own
                    // trailing integers 3504, 0 and 130544.
                    val align = TextStyleFactory(3)
                    Text(text, modifier, color, fontSize, null, null, null, 0L, null, align, 0L, 0, false, 0, 0, null, null, composer, 3504, 0,
                        130544)
                }
            }
            26 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fontSize = textSize(13)
                    val color = AppColors.secondaryText
                    val modifier = androidx.compose.foundation.layout.c_2.e(Modifier, 1.0f)
                    val align = TextStyleFactory(3)
                    Text(text, modifier, color, fontSize, null, null, null, 0L, null, align, 0L, 0, false, 0, 0, null, null, composer, 3504, 0,
                        130544)
                }
            }
            27 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val color = AppColors.secondaryText
                    val fontSize = textSize(13)
                    // a_2.o receives 4f first, then three zeros, then 14. This modifier is what
                    // sets kind 27 apart from the other size-13 secondary-color branches.
                    val modifier = androidx.compose.foundation.layout.a_2.o(Modifier, 4f, 0.0f, 0.0f, 0.0f, 14)
                    Text(text, modifier, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504,
                        0, 131056)
                }
            }
            28 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The label depends only on whether text is null. Null gives Tirar, and any
                    // other value, even an empty string, gives Trocar; the text itself is never
                    // shown.
                    Text(if (text == null) "Tirar" else "Trocar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The section content is a HeaderContent built from the text and 27, wrapped
                    // by ComposableLambdaFactory.create with key -586880050, and passed under the
                    // fixed title.
                    TitledSection("Histórico", ComposableLambdaFactory.create(-586880050, HeaderContent(text, 27), composer), composer, 54)
                }
            }
        }
        return Unit
    }
}
