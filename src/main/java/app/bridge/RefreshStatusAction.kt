/*
 * Callable wrapper that lets SubmitAcceptanceAction re-read the shared terms status.
 */
package app.bridge

class RefreshStatusAction {
    suspend operator fun invoke() = TermsAcceptanceManager.refreshStatus()
}
