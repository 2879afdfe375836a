/*
 * Returns the signed-in user's id and organization id, or null when there is no session cookie or
 * the lookup throws.
 */
package app.albetro.telefonia

import app.albetro.core.net.ApiClient

class FetchSessionUserCoroutine : suspend () -> Pair<String, Long>? {
    override suspend operator fun invoke(): Pair<String, Long>? {
        return try {
            if (!ApiClient.hasSessionCookie()) return null
            val user = ApiClient.auth.currentUser()
            // A null, zero or negative organizationId gives null, e.g. 0 gives null.
            val orgId = user.organizationId?.takeIf { it > 0 } ?: return null
            Pair(user.id, orgId.toLong())
        } catch (e: Throwable) {
            null
        }
    }
}
