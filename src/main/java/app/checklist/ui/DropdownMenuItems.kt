/*
 * Emits dropdown menu entries for one of several list shapes, chosen by an integer state, and
 * casts the untyped list to the shape that state expects. Each entry shows a label. When clicked,
 * it passes a value to the listener and closes the menu by setting the shared expanded flag to
 * false. Only state 3 handles an empty list specially.
 */
package app.checklist.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.albetro.feature.storefront.editor.PropOption
import emptystate.EmptyOptionsLabels

@Composable
fun ColumnScope.DropdownMenuItems(
    state: Int,
    list: List<Any?>,
    listener: (Any?) -> Unit,
    expanded: MutableState<Boolean>
) {
    when (state) {
        0 -> {
            // The casts are unchecked, so a list whose elements don't match the state's shape
            // fails with a ClassCastException only when an element is read.
            for (option in list as List<MenuOption>) {
                DropdownMenuItem(
                    text = { Text(option.label) },
                    onClick = {
                        listener(option)
                        expanded.value = false
                    },
                    leadingIcon = { Icon(option.icon, contentDescription = null) }
                )
            }
        }

        1 -> {
            // Each pair is value then label: the label is shown, and only the value goes to the
            // listener.
            for ((value, label) in list as List<Pair<String, String>>) {
                // Here the menu is closed before the listener runs, whereas in states 0 and 4 and
                // the fallback the listener runs first.
                DropdownMenuItem(
                    text = { Text(label) },
                    onClick = {
                        expanded.value = false
                        listener(value)
                    }
                )
            }
        }

        2 -> {
            for (str in list as List<String>) {
                DropdownMenuItem(
                    text = { Text(str) },
                    onClick = {
                        expanded.value = false
                        listener(str)
                    }
                )
            }
        }

        3 -> {
            // An empty list shows one entry with a no-options label whose click does nothing and
            // leaves the menu open. The loop below then adds nothing.
            if (list.isEmpty()) {
                DropdownMenuItem(text = EmptyOptionsLabels.noOptions, onClick = {})
            }
            for (message in list as List<String>) {
                DropdownMenuItem(
                    text = { Text(message) },
                    onClick = {
                        expanded.value = false
                        listener(message)
                    }
                )
            }
        }

        4 -> {
            for (option in list as List<PropOption>) {
                DropdownMenuItem(
                    text = { Text(option.label) },
                    onClick = {
                        listener(option)
                        expanded.value = false
                    }
                )
            }
        }

        else -> {
            // Any other state, including negative ones, treats the list as pairs of an arbitrary
            // value and a label.
            for ((value, label) in list as List<Pair<Any?, String>>) {
                DropdownMenuItem(
                    text = { Text(label) },
                    onClick = {
                        listener(value)
                        expanded.value = false
                    }
                )
            }
        }
    }
}
