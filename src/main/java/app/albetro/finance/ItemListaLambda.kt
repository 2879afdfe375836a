/*
 * Builds a lazy-list item body that renders CoroutineHelper at index 0 and ChallengeInfoDetalhes
 * at any other index. originalErro is read inside the lambda, so the item recomposes when that
 * error changes.
 */
package app.albetro.finance

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.albetro.promo.ChallengeInfoDetalhes
import app.albetro.promo.CoroutineHelper

fun itemDaLista(
    originalIndex: Int,
    originalData: ChallengeInfo,
    originalErro: State<ApiException?>
): @Composable LazyItemScope.() -> Unit {
    return {
        when (originalIndex) {
            0 -> CoroutineHelper(originalErro.value, originalData)
            else -> ChallengeInfoDetalhes(originalErro.value, originalData)
        }
    }
}
