/*
 * Registers the push token for platform android; a null token or a failing call is silently
 * ignored.
 */
package app.albetro.startup

import app.albetro.core.net.ApiClient
import app.albetro.core.push.RegisterTokenBody

internal suspend fun registerPushToken(token: String?) {
  runCatching {
    ApiClient.push.registerToken(RegisterTokenBody(token = token!!, platform = "android"))
  }
}
