/*
 * Clears the view model's feedback after a three-second suspending delay.
 */
package app.albetro.ui3

import kotlinx.coroutines.delay

class DelayedHideCoroutine(private val viewModel: FeedbackViewModel) {
    suspend operator fun invoke() {
        delay(3000)
        viewModel.clearFeedback()
    }
}
