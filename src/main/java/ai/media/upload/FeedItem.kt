/*
 * One feed entry: an id, its content kind and a nullable timestamp.
 */
package ai.media.upload

import java.util.Date

data class FeedItem(val id: String, val kind: FeedContent, val at: Date?)
