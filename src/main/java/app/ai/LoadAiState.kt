/*
 * Suspending pass-through that hands context and message to DirectiveProgress.loadState.
 */
package app.ai

import android.content.Context

internal suspend fun LoadAiState(context: Context, message: String) {
    DirectiveProgress.loadState(context, message)
}
