/*
 * Adapts a ComposableLambda to a three-argument slot function, choosing by index how to forward
 * the Compose change flags and when to skip recomposition.
 */
package app.email.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Forwards to a composable slot: variants 0 and 2 are SwipeToDismissBox contents,
 * variant 1 is FlowRow content that receives the row scope.
 */
class ComposeSlotLambda(
    private val content: ComposableLambda,
    private val index: Int,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (index) {
            0 -> {
                // Skips only when the composer is skipping and the flags masked with 0x11 equal
                // 16, meaning bit 16 is set and the lowest bit is clear.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    content.invoke(composer, 0)
                }
            }
            1 -> {
                var flags = changed
                // When the caller left the scope's change bits unset, asks the composer whether
                // scope changed and records 4 for changed or 2 for unchanged.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(scope)) 4 else 2)
                }
                if ((flags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Masks the flags with 0xe so only the scope's bits go along with the scope.
                    content.invoke(scope, composer, flags and 0xe)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    content.invoke(composer, 6)
                }
            }
        }
    }
}
