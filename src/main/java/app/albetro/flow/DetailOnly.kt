/*
 * Inbox state holding only a loaded internal-call detail.
 */
package app.albetro.flow

import app.albetro.feature.internalcalls.InternalCallDetail

data class DetailOnly(val detail: InternalCallDetail) : InboxState
