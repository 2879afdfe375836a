/*
 * Creates an ambassador through the Instagram API and reports the outcome to onResult, passing a
 * described error on failure or null on success.
 */
package app.schedule.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.instagram.InstagramAmbassadorBody

// onResult recebe null no sucesso ou a mensagem de erro.
internal suspend fun ModerationViewModel.addAmbassador(
    username: String,
    displayName: String,
    email: String,
    followerCount: Double,
    onResult: (String?) -> Unit,
) {
    try {
        ApiClient.instagram.createAmbassador(
            InstagramAmbassadorBody(username, displayName, email, followerCount),
        )
    } catch (t: Throwable) {
        onResult(PorQueFalhou.descrever(t, "cadastrar o embaixador"))
        return
    }
    // Reached only when the create call did not throw; history reloads after the caller is told.
    onResult(null)
    loadHistory()
}
