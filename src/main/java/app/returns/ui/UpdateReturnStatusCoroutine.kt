/*
 * Sends a bare status change for one return, with no inspection notes or photos.
 */
package app.returns.ui

import app.albetro.core.net.ApiClient
import app.albetro.feature.returns.ReturnItem
import app.albetro.feature.returns.ReturnStatusBody

internal suspend fun ReturnViewModel.updateStatus(item: ReturnItem, newStatus: String) {
  ApiClient.returns.updateStatus(item.id, ReturnStatusBody(status = newStatus))
}
