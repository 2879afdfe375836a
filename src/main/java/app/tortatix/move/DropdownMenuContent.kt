/*
 * Fills a dropdown menu with two items whose labels come from one of three screens, chosen by
 * `key`. Key 0 uses the LPN move and close labels, key 1 uses the cadence edit and delete labels
 * with icons, and every other key uses the member labels. Whatever the labels, the first item
 * always runs `call` and the second always runs `closeCb`. The `open` state is shared with the
 * menu that shows this content.
 */
package app.tortatix.move

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.cadences.ui.CadenceComposableRegistry
import team.members.ui.MemberComposables

// Two-item dropdown menu body; `key` selects the screen's items.
// Each item closes the menu before running its action.
class DropdownMenuContent(
    private val call: () -> Unit,
    private val closeCb: () -> Unit,
    private val open: MutableState<Boolean>,
    private val key: Int,
) {
    /**
     * As an operator taking ColumnScope, an instance can be invoked wherever the menu's column
     * content is expected.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Any key other than 0 or 1 falls through to the member items.
        when (key) {
            0 -> {
                DropdownMenuItem(
                    text = WmsLpnComposables.lpnMoveLambda,
                    onClick = {
                        open.value = false
                        call()
                    },
                )
                DropdownMenuItem(
                    text = WmsLpnComposables.lpnCloseLambda,
                    onClick = {
                        open.value = false
                        closeCb()
                    },
                )
            }

            1 -> {
                DropdownMenuItem(
                    text = CadenceComposableRegistry.editEntry,
                    onClick = {
                        open.value = false
                        call()
                    },
                    leadingIcon = CadenceComposableRegistry.editIcon,
                )
                // Because the second item always calls closeCb, for key 1 closeCb is the delete
                // action.
                DropdownMenuItem(
                    text = CadenceComposableRegistry.deleteEntry,
                    onClick = {
                        open.value = false
                        closeCb()
                    },
                    leadingIcon = CadenceComposableRegistry.deleteIcon,
                )
            }

            else -> {
                DropdownMenuItem(
                    text = MemberComposables.memberItemLambda,
                    onClick = {
                        open.value = false
                        call()
                    },
                )
                DropdownMenuItem(
                    text = MemberComposables.memberActionLambda,
                    onClick = {
                        open.value = false
                        closeCb()
                    },
                )
            }
        }
    }
}
