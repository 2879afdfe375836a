/*
 * Draws one card of a lazy list of creative drafts: the list calls invoke with a row index, and
 * the draft at that index is shown as a StatCardSelection whose selection and busy flags are read
 * fresh from the shared uiState on each call, while clicks go to onDraftClick.
 */
package app.albetro.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.albetro.feature.marketing.CreativeDraft
import app.albetro.ui.components.StatCardSelection
import kotlin.jvm.internal.Lambda

// Item da lista de rascunhos; com `kind` diferente de 0 o card recebe canDeleteOlderDrafts = true.
class CreativeDraftItemLambda(
    private val drafts: ArrayList<CreativeDraft>,
    private val onDraftClick: (CreativeDraft) -> Unit,
    private val uiState: MutableState<CreativeReviewState>,
    private val kind: Int
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    /**
     * index must be within drafts, or drafts[index] throws; the item scope, composer and changed
     * values are not read here.
     */
    override fun invoke(item: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val draft = drafts[index]
                // selected holds only for the draft whose id equals draftInAction, while busy
                // holds for every card as long as any draft is in action; for example,
                // draftInAction 7 marks draft 7 selected and all cards busy, and null clears both.
                StatCardSelection(
                    draft = draft,
                    selected = uiState.value.draftInAction == draft.id,
                    busy = uiState.value.draftInAction != null,
                    onClick = onDraftClick
                )
            }
            else -> {
                val draft = drafts[index]
                val lambda = onDraftClick
                StatCardSelection(
                    draft = draft,
                    selected = uiState.value.draftInAction == draft.id,
                    busy = uiState.value.draftInAction != null,
                    onClick = lambda,
                    canDeleteOlderDrafts = true
                )
            }
        }
    }
}
