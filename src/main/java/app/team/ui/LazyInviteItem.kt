/*
 * Renders a lazy-list row as a ReceitaIconeSection with the given subtitle and 4dp horizontal
 * padding. Kind picks the TeamClickAction code used for its callback: 9 for kind 0, 10 for kind 1,
 * 11 for any other kind.
 */
package app.team.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.albetro.promo.ReceitaIconeSection

internal class LazyInviteItem(
    private val subtitle: String,
    private val viewModel: TeamViewModel,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        when (kind) {
            // remember keyed on viewModel keeps the same callback across recompositions and builds
            // a new one only when the view model changes.
            0 -> ReceitaIconeSection(subtitle, Modifier.padding(horizontal = 4.dp), remember(viewModel) { TeamClickAction(viewModel, 9) })
            1 -> ReceitaIconeSection(subtitle, Modifier.padding(horizontal = 4.dp), remember(viewModel) { TeamClickAction(viewModel, 10) })
            else -> ReceitaIconeSection(subtitle, Modifier.padding(horizontal = 4.dp), remember(viewModel) { TeamClickAction(viewModel, 11) })
        }
    }
}
