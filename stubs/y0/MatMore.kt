// Not a stand-in itself: the bodies behind the progress indicator, text field, menu item, checkbox,
// surface, theme, bottom sheet and button-colors stand-ins, calling material3 with real types made
// from the raw values.
@file:JvmName("MatMore")

package y0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.Shapes
import androidx.compose.material3.Surface
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.Typography
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp

@Suppress("UNCHECKED_CAST")
fun <T> onValue(x: Any?): (T) -> Unit = { (x as Function1<Any?, Any?>).invoke(it) }

/**
 * When strokeCap is left at 0, or is any code other than 1 or 2, the cap is Butt, whereas
 * material3's indeterminate CircularProgressIndicator defaults to
 * ProgressIndicatorDefaults.CircularIndeterminateStrokeCap, which is Square.
 */
@Composable
fun circularProgress(modifier: Any? = null, color: Long = ProgressIndicatorDefaults.circularColor.value.toLong(),
                     strokeWidth: Float = ProgressIndicatorDefaults.CircularStrokeWidth.value,
                     trackColor: Long = ProgressIndicatorDefaults.circularIndeterminateTrackColor.value.toLong(),
                     strokeCap: Int = 0) =
    CircularProgressIndicator(mod(modifier), color(color), Dp(strokeWidth), color(trackColor),
        if (strokeCap == 1) StrokeCap.Round else if (strokeCap == 2) StrokeCap.Square else StrokeCap.Butt)

@Composable
fun outlinedTextField(
    value: Any?, onValueChange: Any?, modifier: Any? = null, enabled: Boolean = true, readOnly: Boolean = false,
    textStyle: Any? = null, label: Any? = null, placeholder: Any? = null, leadingIcon: Any? = null,
    trailingIcon: Any? = null, prefix: Any? = null, suffix: Any? = null, supportingText: Any? = null,
    isError: Boolean = false, visualTransformation: Any? = null, keyboardOptions: Any? = null,
    keyboardActions: Any? = null, singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE, minLines: Int = 1, interactionSource: Any? = null,
    shape: Any? = null, colors: Any? = null,
) {
    val style = real<TextStyle>(textStyle) ?: LocalTextStyle.current
    val vt = real<VisualTransformation>(visualTransformation) ?: VisualTransformation.None
    val ko = real<KeyboardOptions>(keyboardOptions) ?: KeyboardOptions.Default
    val ka = real<KeyboardActions>(keyboardActions) ?: KeyboardActions.Default
    val sh = real<Shape>(shape) ?: OutlinedTextFieldDefaults.shape
    val co = real<TextFieldColors>(colors) ?: OutlinedTextFieldDefaults.colors()
    val src = real<MutableInteractionSource>(interactionSource)
    if (value is TextFieldValue) {
        OutlinedTextField(value, onValue<TextFieldValue>(onValueChange), mod(modifier), enabled, readOnly, style,
            slot(label), slot(placeholder), slot(leadingIcon), slot(trailingIcon), slot(prefix), slot(suffix),
            slot(supportingText), isError, vt, ko, ka, singleLine, maxLines, minLines, src, sh, co)
    } else {
        // A null value shows here as an empty field, whereas material3's String overload does not
        // accept null. Any other value that is not a TextFieldValue is shown as its toString text.
        OutlinedTextField(value?.toString() ?: "", onValue<String>(onValueChange), mod(modifier), enabled, readOnly,
            style, slot(label), slot(placeholder), slot(leadingIcon), slot(trailingIcon), slot(prefix), slot(suffix),
            slot(supportingText), isError, vt, ko, ka, singleLine, maxLines, minLines, src, sh, co)
    }
}

@Composable
fun dropdownMenuItem(text: Any?, onClick: Any?, modifier: Any? = null, leadingIcon: Any? = null,
                     trailingIcon: Any? = null, enabled: Boolean = true, colors: Any? = null,
                     contentPadding: Any? = null, interactionSource: Any? = null) =
    DropdownMenuItem(slot(text)!!, action(onClick), mod(modifier), slot(leadingIcon), slot(trailingIcon), enabled,
        real<MenuItemColors>(colors) ?: MenuDefaults.itemColors(),
        real<PaddingValues>(contentPadding) ?: MenuDefaults.DropdownMenuItemContentPadding,
        real<MutableInteractionSource>(interactionSource))

@Composable
fun checkbox(checked: Boolean, onCheckedChange: Any?, modifier: Any? = null, enabled: Boolean = true,
             colors: Any? = null, interactionSource: Any? = null) =
    Checkbox(checked, onCheckedChange?.let { onValue<Boolean>(it) }, mod(modifier), enabled,
        real<CheckboxColors>(colors) ?: CheckboxDefaults.colors(), real<MutableInteractionSource>(interactionSource))

@Composable
fun triStateCheckbox(state: androidx.compose.ui.state.ToggleableState, onClick: Any?, modifier: Any? = null, enabled: Boolean = true,
                     colors: Any? = null, interactionSource: Any? = null) =
    androidx.compose.material3.TriStateCheckbox(state, onClick?.let { action(it) }, mod(modifier), enabled,
        real<CheckboxColors>(colors) ?: CheckboxDefaults.colors(), real<MutableInteractionSource>(interactionSource))

/** CheckboxDefaults.colors(checkedColor): the only argument the callers give. */
@Composable
fun checkboxColors(checkedColor: Long): CheckboxColors = CheckboxDefaults.colors(checkedColor = color(checkedColor))

@Composable
fun surface(modifier: Any? = null, shape: Any? = null, color: Long = MaterialTheme.colorScheme.surface.value.toLong(),
            contentColor: Long = contentColorFor(color(color)).value.toLong(), tonalElevation: Float = 0f,
            shadowElevation: Float = 0f, border: Any? = null, content: Any?) =
    Surface(mod(modifier), real<Shape>(shape) ?: RectangleShape, color(color), color(contentColor), Dp(tonalElevation),
        Dp(shadowElevation), real<BorderStroke>(border), slot(content)!!)

@Composable
fun theme(colorScheme: Any? = null, shapes: Any? = null, typography: Any? = null, content: Any?) =
    MaterialTheme(real<ColorScheme>(colorScheme) ?: MaterialTheme.colorScheme, real<Shapes>(shapes) ?: MaterialTheme.shapes,
        real<Typography>(typography) ?: MaterialTheme.typography, slot(content)!!)

/** ButtonDefaults.buttonColors(containerColor, contentColor); bit 1 of [defaults] leaves the content color unset. */
@Composable
fun buttonColors(containerColor: Long, contentColor: Long, defaults: Int) =
    if (defaults and 2 != 0) ButtonDefaults.buttonColors(containerColor = color(containerColor))
    else ButtonDefaults.buttonColors(containerColor = color(containerColor), contentColor = color(contentColor))

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun sheetState(skipPartiallyExpanded: Boolean = false, confirmValueChange: Any? = null): SheetState =
    if (confirmValueChange == null) rememberModalBottomSheetState(skipPartiallyExpanded)
    else rememberModalBottomSheetState(skipPartiallyExpanded) { v -> (confirmValueChange as Function1<Any?, Any?>)(v) as Boolean }

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun bottomSheet(
    onDismissRequest: Any?, modifier: Any? = null, sheetState: Any? = null,
    sheetMaxWidth: Float = BottomSheetDefaults.SheetMaxWidth.value, shape: Any? = null,
    containerColor: Long = BottomSheetDefaults.ContainerColor.value.toLong(),
    contentColor: Long = contentColorFor(color(containerColor)).value.toLong(), tonalElevation: Float = 0f,
    scrimColor: Long = BottomSheetDefaults.ScrimColor.value.toLong(), dragHandle: Any? = 1,
    contentWindowInsets: Any? = null, properties: Any? = null, content: Any?,
) = ModalBottomSheet(action(onDismissRequest), mod(modifier), real<SheetState>(sheetState) ?: rememberModalBottomSheetState(),
    Dp(sheetMaxWidth), real<Shape>(shape) ?: BottomSheetDefaults.ExpandedShape, color(containerColor), color(contentColor),
    Dp(tonalElevation), color(scrimColor), if (dragHandle == 1) ({ BottomSheetDefaults.DragHandle() }) else slot(dragHandle),
    { real<WindowInsets>(contentWindowInsets) ?: BottomSheetDefaults.windowInsets },
    real<ModalBottomSheetProperties>(properties) ?: ModalBottomSheetProperties(), columnSlot(content))

/** FloatingActionButton; the callers give no defaults mask, so null and 0 stand for the defaults. */
@Composable
fun fab(onClick: Any?, modifier: Any?, shape: Any?, containerColor: Long, contentColor: Long, elevation: Any?,
        interactionSource: Any?, content: Any?) {
    // Unlike material3's FloatingActionButton, which draws whatever color it is passed, a packed
    // value of 0 here always gives the default container color. A content color of 0 gives
    // contentColorFor the chosen container, so neither color can be set to the color that packs to
    // 0.
    val container = if (containerColor == 0L) FloatingActionButtonDefaults.containerColor else color(containerColor)
    FloatingActionButton(action(onClick), mod(modifier), real<Shape>(shape) ?: FloatingActionButtonDefaults.shape,
        container, if (contentColor == 0L) contentColorFor(container) else color(contentColor),
        real<FloatingActionButtonElevation>(elevation) ?: FloatingActionButtonDefaults.elevation(),
        real<MutableInteractionSource>(interactionSource), slot(content)!!)
}

/** PullToRefreshBox(isRefreshing, onRefresh, modifier, content); the minifier dropped the rest. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun pullToRefresh(isRefreshing: Boolean, onRefresh: Any?, modifier: Any?, content: Any?) =
    androidx.compose.material3.pulltorefresh.PullToRefreshBox(isRefreshing, action(onRefresh), mod(modifier),
        content = boxSlot(content))

@Suppress("UNCHECKED_CAST")
fun boxSlot(x: Any?): @Composable androidx.compose.foundation.layout.BoxScope.() -> Unit =
    x as @Composable androidx.compose.foundation.layout.BoxScope.() -> Unit
