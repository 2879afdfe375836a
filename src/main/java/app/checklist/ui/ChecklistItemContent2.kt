/*
 * Builds a lazy-list item lambda that renders the title as a PhraseLabel calling onClick.
 */
package app.checklist.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.albetro.ui4.PhraseLabel

internal fun checklistItemContent(
    title: String,
    onClick: () -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    PhraseLabel(title, onClick = onClick)
}
