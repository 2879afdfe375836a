/*
 * PutawayDropdownContent draws one of six bodies, chosen by variant, and talks back only through
 * three MutableState holders it shares with the caller. Variants 0, 1, 2 and 4 show two menu
 * items. Each item writes false to uiState, which closes the menu, and raises either the first or
 * the second flag. Variant 3 and every other value read uiState as a richer state object and
 * render a selection list or a refresh screen. So what uiState and the two flags hold depends on
 * the variant.
 */
package app.fenvalin.ui

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import cardmenu.CardMenuLabels
import components.ItemSelectionList
import components.RefreshScreenContent
import itemmenu.ItemMenuLabels
import listmenu.ListMenuLabels
import refreshscreen.RefreshScreenState
import selection.SelectionUiState

/**
 * uiState holds a Boolean for the menu variants, a SelectionUiState for variant 3 and a
 * RefreshScreenState for any other value; the caller must store the matching type.
 */
private class PutawayDropdownContent(
    private val uiState: MutableState<Any?>,
    private val onFirstSelected: MutableState<Any?>,
    private val onSecondSelected: MutableState<Any?>,
    private val variant: Int,
) {
    @Composable
    operator fun invoke(scope: Any?) {
        // The four menu branches differ only in their label source; variant 0 alone adds leading
        // icons.
        when (variant) {
            0 -> {
                DropdownMenuItem(
                    text = PutawayComposableCache.first,
                    onClick = remember { { uiState.value = false; onFirstSelected.value = true } },
                    leadingIcon = PutawayComposableCache.firstIcon,
                )
                DropdownMenuItem(
                    text = PutawayComposableCache.second,
                    onClick = remember { { uiState.value = false; onSecondSelected.value = true } },
                    leadingIcon = PutawayComposableCache.secondIcon,
                )
            }
            1 -> {
                DropdownMenuItem(
                    text = ListMenuLabels.first,
                    onClick = remember { { uiState.value = false; onFirstSelected.value = true } },
                )
                DropdownMenuItem(
                    text = ListMenuLabels.second,
                    onClick = remember { { uiState.value = false; onSecondSelected.value = true } },
                )
            }
            2 -> {
                DropdownMenuItem(
                    text = CardMenuLabels.first,
                    onClick = remember { { uiState.value = false; onFirstSelected.value = true } },
                )
                DropdownMenuItem(
                    text = CardMenuLabels.second,
                    onClick = remember { { uiState.value = false; onSecondSelected.value = true } },
                )
            }
            3 -> {
                // The cast throws if uiState does not hold a SelectionUiState when variant is 3.
                val items = (uiState.value as SelectionUiState).items
                // Here the first holder carries the picked item itself and the second becomes true
                // as the signal that a pick happened; picking item X leaves onFirstSelected = X,
                // onSecondSelected = true.
                val onSelect = remember<(Any?) -> Unit> {
                    { onFirstSelected.value = it; onSecondSelected.value = true }
                }
                ItemSelectionList(items, onSelect)
            }
            4 -> {
                DropdownMenuItem(
                    text = ItemMenuLabels.first,
                    onClick = remember { { uiState.value = false; onFirstSelected.value = true } },
                )
                DropdownMenuItem(
                    text = ItemMenuLabels.second,
                    onClick = remember { { uiState.value = false; onSecondSelected.value = true } },
                )
            }
            else -> {
                // Every variant outside 0 to 4, including negatives, lands here and needs a
                // RefreshScreenState, or the cast throws.
                val state = uiState.value as RefreshScreenState
                // Unlike the menu variants, these setters only pass values through and never close
                // anything through uiState.
                val onFirstChange = remember<(Any?) -> Unit> { { onFirstSelected.value = it } }
                val onSecondChange = remember<(Any?) -> Unit> { { onSecondSelected.value = it } }
                RefreshScreenContent(state, onFirstChange, onSecondChange)
            }
        }
    }
}
