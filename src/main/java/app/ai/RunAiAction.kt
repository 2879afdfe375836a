/*
 * Suspending pass-through that hands context and key to DirectiveProgress.runAction.
 */
package app.ai

import android.content.Context

internal suspend fun RunAiAction(context: Context, key: String) {
    DirectiveProgress.runAction(context, key)
}
