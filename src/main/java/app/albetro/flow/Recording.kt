/*
 * Inbox state for a recording URL, with its call detail optional.
 */
package app.albetro.flow

import app.albetro.feature.internalcalls.InternalCallDetail

data class Recording(val url: String, val detail: InternalCallDetail?) : InboxState
