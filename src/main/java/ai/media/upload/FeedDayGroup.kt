/*
 * Pairs a day label with the feed items grouped under it.
 */
package ai.media.upload

internal data class FeedDayGroup(val day: String, val items: List<FeedItem>)
