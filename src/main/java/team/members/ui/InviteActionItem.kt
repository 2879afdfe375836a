/*
 * Renders one invite action label inside a lazy list item, with caseIndex choosing which view
 * model call a click makes. Compose calls invoke with the item scope, the composer and change
 * flags. Each branch either skips to the group end, or builds a modifier through a_2.m, remembers
 * a click lambda in a replace group and hands label, modifier and lambda to PhraseLabel. The
 * remembered lambda is tied to the viewModel instance, so recompositions with the same view model
 * reuse it.
 */
package team.members.ui

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.PhraseLabel

internal class InviteActionItem(
    private val label: String,
    private val viewModel: TeamRolesViewModel,
    private val caseIndex: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, p1: Int) {
        // caseIndex 0 resends, 1 copies the invite link, and any other value, such as 2 or -1,
        // cancels the invite.
        when (caseIndex) {
            0 -> {
                // Renders when the masked flags differ from 16 or the composer is not skipping;
                // otherwise it jumps to the group end and the earlier output stays.
                if ((p1 and 17) != 16 || !composer.skipping) {
                    val modifier = a_2.m(Modifier, 4f, 0f, 2)
                    // Each branch uses its own group key, so each case keeps its own remembered
                    // slot.
                    composer.startReplaceGroup(-2127030396)
                    // Reuse the click handler while the view model stays the same
                    val changed = composer.changedInstance(viewModel)
                    var onClick = composer.rememberedValue()
                    // Composer.Empty means nothing is stored yet, so the first composition also
                    // creates the lambda here.
                    if (changed || onClick === Composer.Empty) {
                        onClick = { viewModel.onResendInvite() }
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    @Suppress("UNCHECKED_CAST")
                    PhraseLabel(label, modifier, onClick as () -> Unit, composer, 48, 0)
                } else composer.skipToGroupEnd()
            }
            1 -> {
                if ((p1 and 17) != 16 || !composer.skipping) {
                    val modifier = a_2.m(Modifier, 4f, 0f, 2)
                    composer.startReplaceGroup(391389317)
                    val changed = composer.changedInstance(viewModel)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        onClick = { viewModel.onCopyInviteLink() }
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    @Suppress("UNCHECKED_CAST")
                    PhraseLabel(label, modifier, onClick as () -> Unit, composer, 48, 0)
                } else composer.skipToGroupEnd()
            }
            else -> {
                if ((p1 and 17) != 16 || !composer.skipping) {
                    val modifier = a_2.m(Modifier, 4f, 0f, 2)
                    composer.startReplaceGroup(391401445)
                    val changed = composer.changedInstance(viewModel)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        onClick = { viewModel.onCancelInvite() }
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    @Suppress("UNCHECKED_CAST")
                    PhraseLabel(label, modifier, onClick as () -> Unit, composer, 48, 0)
                } else composer.skipToGroupEnd()
            }
        }
    }
}
