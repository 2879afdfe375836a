// Not a stand-in itself: the bodies behind the button, divider, card and dialog stand-ins (y0.x2_2,
// y0.f1_2, app.ui.f1_2 ...), calling material3's Button, TextButton, OutlinedButton, IconButton,
// HorizontalDivider, Card and AlertDialog with the real types made from the raw values.
@file:JvmName("MatButton")

package y0

import androidx.compose.material3.DividerDefaults

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties

/** A composable block the callers pass (a composable lambda under any generated name). */
@Suppress("UNCHECKED_CAST")
fun slot(x: Any?): (@Composable () -> Unit)? = x as (@Composable () -> Unit)?

@Suppress("UNCHECKED_CAST")
fun rowSlot(x: Any?): @Composable RowScope.() -> Unit = x as @Composable RowScope.() -> Unit

@Suppress("UNCHECKED_CAST")
fun columnSlot(x: Any?): @Composable ColumnScope.() -> Unit = x as @Composable ColumnScope.() -> Unit

/**
 * Unlike material3's typed Button, each object argument here is resolved by realOf, so a non-null
 * value that neither is the type nor holds one throws IllegalArgumentException during composition,
 * while null falls back to the same default Button uses.
 */
@Composable
fun button(onClick: Any?, modifier: Any? = null, enabled: Boolean = true, shape: Any? = null, colors: Any? = null,
           elevation: Any? = null, border: Any? = null, contentPadding: Any? = null, interactionSource: Any? = null,
           content: Any?) =
    Button(action(onClick), mod(modifier), enabled, real<Shape>(shape) ?: ButtonDefaults.shape,
        real<ButtonColors>(colors) ?: ButtonDefaults.buttonColors(),
        real<ButtonElevation>(elevation) ?: ButtonDefaults.buttonElevation(), real<BorderStroke>(border),
        real<PaddingValues>(contentPadding) ?: ButtonDefaults.ContentPadding,
        real<MutableInteractionSource>(interactionSource), rowSlot(content))

@Composable
fun textButton(onClick: Any?, modifier: Any? = null, enabled: Boolean = true, shape: Any? = null, colors: Any? = null,
               elevation: Any? = null, border: Any? = null, contentPadding: Any? = null, interactionSource: Any? = null,
               content: Any?) =
    TextButton(action(onClick), mod(modifier), enabled, real<Shape>(shape) ?: ButtonDefaults.textShape,
        real<ButtonColors>(colors) ?: ButtonDefaults.textButtonColors(), real<ButtonElevation>(elevation),
        real<BorderStroke>(border), real<PaddingValues>(contentPadding) ?: ButtonDefaults.TextButtonContentPadding,
        real<MutableInteractionSource>(interactionSource), rowSlot(content))

@Composable
fun outlinedButton(onClick: Any?, modifier: Any? = null, enabled: Boolean = true, shape: Any? = null,
                   colors: Any? = null, elevation: Any? = null, border: Any? = null, contentPadding: Any? = null,
                   interactionSource: Any? = null, content: Any?) =
    OutlinedButton(action(onClick), mod(modifier), enabled, real<Shape>(shape) ?: ButtonDefaults.outlinedShape,
        real<ButtonColors>(colors) ?: ButtonDefaults.outlinedButtonColors(), real<ButtonElevation>(elevation),
        real<BorderStroke>(border) ?: ButtonDefaults.outlinedButtonBorder(enabled),
        real<PaddingValues>(contentPadding) ?: ButtonDefaults.ContentPadding,
        real<MutableInteractionSource>(interactionSource), rowSlot(content))

@Composable
fun iconButton(onClick: Any?, modifier: Any? = null, enabled: Boolean = true, colors: Any? = null,
               interactionSource: Any? = null, content: Any?) =
    IconButton(action(onClick), mod(modifier), enabled, real<IconButtonColors>(colors) ?: IconButtonDefaults.iconButtonColors(),
        real<MutableInteractionSource>(interactionSource), slot(content)!!)

/**
 * color takes the packed Long that Color.value holds, where HorizontalDivider takes a Color, and
 * thickness is a bare Float wrapped in Dp.
 */
@Composable
fun divider(modifier: Any? = null, thickness: Float = DividerDefaults.Thickness.value,
            color: Long = DividerDefaults.color.value.toLong()) =
    HorizontalDivider(mod(modifier), Dp(thickness), color(color))

@Composable
fun card(modifier: Any? = null, shape: Any? = null, colors: Any? = null, elevation: Any? = null, border: Any? = null,
         content: Any?) =
    Card(mod(modifier), real<Shape>(shape) ?: CardDefaults.shape, real<CardColors>(colors) ?: CardDefaults.cardColors(),
        real<CardElevation>(elevation) ?: CardDefaults.cardElevation(), real<BorderStroke>(border), columnSlot(content))

@Composable
fun alertDialog(
    onDismissRequest: Any?, confirmButton: Any?, modifier: Any? = null, dismissButton: Any? = null, icon: Any? = null,
    title: Any? = null, text: Any? = null, shape: Any? = null,
    containerColor: Long = AlertDialogDefaults.containerColor.value.toLong(),
    iconContentColor: Long = AlertDialogDefaults.iconContentColor.value.toLong(),
    titleContentColor: Long = AlertDialogDefaults.titleContentColor.value.toLong(),
    textContentColor: Long = AlertDialogDefaults.textContentColor.value.toLong(),
    tonalElevation: Float = AlertDialogDefaults.TonalElevation.value, properties: Any? = null,
) = AlertDialog(action(onDismissRequest), slot(confirmButton)!!, mod(modifier), slot(dismissButton), slot(icon),
    slot(title), slot(text), real<Shape>(shape) ?: AlertDialogDefaults.shape, color(containerColor),
    color(iconContentColor), color(titleContentColor), color(textContentColor), Dp(tonalElevation),
    real<DialogProperties>(properties) ?: DialogProperties())
