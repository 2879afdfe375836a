// Not a stand-in itself: the bodies behind the radio button, switch, filter chip and navigation bar item
// stand-ins, calling material3 with real types made from the raw values.
@file:JvmName("MatSelect")

package y0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.SelectableChipElevation
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape

@Composable
fun radioButton(selected: Boolean, onClick: Any?, modifier: Any? = null, enabled: Boolean = true, colors: Any? = null,
                interactionSource: Any? = null) =
    RadioButton(selected, onClick?.let { action(it) }, mod(modifier), enabled,
        real<RadioButtonColors>(colors) ?: RadioButtonDefaults.colors(), real<MutableInteractionSource>(interactionSource))

/** Switch(checked, onCheckedChange, modifier, thumbContent); the minifier dropped the rest. */
@Composable
fun switchControl(checked: Boolean, onCheckedChange: Any?, modifier: Any?, thumbContent: Any?) =
    Switch(checked, onCheckedChange?.let { onValue<Boolean>(it) }, mod(modifier), slot(thumbContent), true,
        SwitchDefaults.colors(), null)

@Composable
fun filterChip(selected: Boolean, onClick: Any?, label: Any?, modifier: Any? = null, enabled: Boolean = true,
               leadingIcon: Any? = null, trailingIcon: Any? = null, shape: Any? = null, colors: Any? = null,
               elevation: Any? = null, border: Any? = null, interactionSource: Any? = null) =
    FilterChip(selected, action(onClick), slot(label)!!, mod(modifier), enabled, slot(leadingIcon), slot(trailingIcon),
        real<Shape>(shape) ?: FilterChipDefaults.shape, real<SelectableChipColors>(colors) ?: FilterChipDefaults.filterChipColors(),
        real<SelectableChipElevation>(elevation) ?: FilterChipDefaults.filterChipElevation(),
        real<BorderStroke>(border) ?: FilterChipDefaults.filterChipBorder(enabled, selected),
        real<MutableInteractionSource>(interactionSource))

@Composable
fun navigationBarItem(scope: Any?, selected: Boolean, onClick: Any?, icon: Any?, modifier: Any? = null,
                      enabled: Boolean = true, label: Any? = null, alwaysShowLabel: Boolean = true, colors: Any? = null,
                      interactionSource: Any? = null) =
    (scope as RowScope).NavigationBarItem(selected, action(onClick), slot(icon)!!, mod(modifier), enabled, slot(label),
        alwaysShowLabel, real<NavigationBarItemColors>(colors) ?: NavigationBarItemDefaults.colors(),
        real<MutableInteractionSource>(interactionSource))

@Composable
fun segmentedButton(scope: Any?, selected: Boolean, onClick: Any?, shape: Any?, modifier: Any? = null,
                    enabled: Boolean = true, colors: Any? = null, border: Any? = null, interactionSource: Any? = null,
                    icon: Any? = null, label: Any?) {
    // When no border is given, the default stroke here always uses the colors' active border
    // color. material3's SegmentedButton instead picks its default border color from the enabled
    // and selected state.
    val c = real<androidx.compose.material3.SegmentedButtonColors>(colors)
        ?: androidx.compose.material3.SegmentedButtonDefaults.colors()
    (scope as androidx.compose.material3.SingleChoiceSegmentedButtonRowScope).SegmentedButton(
        selected, action(onClick), real<Shape>(shape)!!, mod(modifier), enabled, c,
        real<BorderStroke>(border) ?: androidx.compose.material3.SegmentedButtonDefaults.borderStroke(
            c.activeBorderColor),
        real<MutableInteractionSource>(interactionSource),
        slot(icon) ?: { androidx.compose.material3.SegmentedButtonDefaults.Icon(selected) }, slot(label)!!)
}

/** SegmentedButtonDefaults.colors(activeContainerColor, activeContentColor); bit 1 of [defaults] leaves the content color unset. */
@Composable
fun segmentedColors(activeContainerColor: Long, activeContentColor: Long, defaults: Int) =
    if (defaults and 2 != 0) androidx.compose.material3.SegmentedButtonDefaults.colors(activeContainerColor = color(activeContainerColor))
    else androidx.compose.material3.SegmentedButtonDefaults.colors(activeContainerColor = color(activeContainerColor),
        activeContentColor = color(activeContentColor))

@Composable
fun segmentedShape(index: Int, count: Int): Shape = androidx.compose.material3.SegmentedButtonDefaults.itemShape(index, count)

/** NavigationBarItemDefaults' default colors for a color scheme (its internal defaultNavigationBarItemColors), as y0.c3_2. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun navigationBarItemDefaults(colorScheme: Any?): c3_2 =
    with(androidx.compose.material3.NavigationBarItemDefaults) { real<androidx.compose.material3.ColorScheme>(colorScheme)!!.defaultNavigationBarItemColors }.run {
        c3_2(selectedIconColor.value.toLong(), selectedTextColor.value.toLong(), selectedIndicatorColor.value.toLong(),
            unselectedIconColor.value.toLong(), unselectedTextColor.value.toLong(), disabledIconColor.value.toLong(), disabledTextColor.value.toLong())
    }
