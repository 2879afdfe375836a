/*
 * Adds the rows for one tab of the Instagram screen to a lazy list: the ambassador feed, the
 * analytics view, or the scheduled posts grouped by when they go out. Each branch reads the shared
 * state and puts an optional error header first. Row rendering is handed to item composables, and
 * rows that act receive the view model. The scheduled branch first sorts every post into one of
 * six buckets, then emits each non-empty bucket as a titled section in a fixed order.
 */
package app.schedule.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.albetro.feature.instagram.InstagramScheduledPost
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ScheduleListContent(
    private val state: InstagramUiState,
    private val viewModel: ModerationViewModel,
    private val kind: Int
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        when (kind) {
            0 -> {
                val feedError = state.feedError
                if (feedError != null) {
                    // The fixed key keeps the banner's identity stable as the feed changes.
                    // Ambassador ids must differ from it and from each other, since lazy list keys
                    // must be unique.
                    scope.item(key = "falha-dos-embaixadores") { HeaderItem(feedError, viewModel, 0)() }
                }
                val feed = state.ambassadors
                scope.items(feed, key = { p -> p.id }) { item -> AmbassadorCard(item) }
            }
            1 -> {
                // The period chips come first in every analytics state, so the period can still be
                // changed while loading or after an error.
                scope.item { DetailItems(state, viewModel, 0)() }
                when {
                    state.analyticsLoading -> scope.item { LoadingFeed() }
                    state.analyticsError != null -> scope.item { DetailItems(state, viewModel, 1)() }
                    else -> {
                        scope.item { AnalyticsSummary(state) }
                        // The diagnosis card is added when a diagnosis exists, is pending, or has
                        // failed.
                        if (state.diagnosis != null || state.diagnosisPending || state.diagnosisError != null) {
                            scope.item { DetailItems(state, viewModel, 2)() }
                        }
                        scope.item { TopPostsTitle() }
                        if (state.topPosts.isEmpty()) {
                            scope.item { EmptyTopPosts() }
                        } else {
                            // Each row receives the post with its zero-based position in topPosts,
                            // while keys still come from the post id.
                            val posts = state.topPosts.withIndex().toList()
                            scope.items(posts, key = { p -> p.value.id }) { item -> TopPostCard(item) }
                        }
                    }
                }
            }
            else -> {
                val schedulerError = state.schedulerError
                if (schedulerError != null) {
                    scope.item(key = "falha-da-agenda") { HeaderItem(schedulerError, viewModel, 2)() }
                }
                val posts = state.scheduled
                // Now and both cutoffs are taken once per call in the device's default time zone.
                // tomorrow and nextWeek are exactly 1 and 7 days after now, not midnights. At
                // 10:00, nextWeek is 10:00 seven days on, so a post at 09:00 that day counts as
                // within the week and one at 11:00 counts as later.
                val tz = Calendar.getInstance()
                val today = Date()
                val tomorrow = (tz.clone() as Calendar).let { c -> c.add(Calendar.DAY_OF_YEAR, 1); c.time }
                val nextWeek = (tz.clone() as Calendar).let { c -> c.add(Calendar.DAY_OF_YEAR, 7); c.time }
                val todayPosts = mutableListOf<InstagramScheduledPost>()
                val tomorrowPosts = mutableListOf<InstagramScheduledPost>()
                val weekPosts = mutableListOf<InstagramScheduledPost>()
                val laterPosts = mutableListOf<InstagramScheduledPost>()
                val publishedPosts = mutableListOf<InstagramScheduledPost>()
                val failedPosts = mutableListOf<InstagramScheduledPost>()

                // Status wins over time: published and failed posts go to their own sections
                // whatever their scheduled time, and only other statuses are placed by date.
                posts.forEach { post ->
                    when (post.status) {
                        "published" -> publishedPosts.add(post)
                        "failed" -> failedPosts.add(post)
                        else -> {
                            val scheduledAt = post.scheduledAt
                            // Tries each ISO-8601 layout in turn; layouts with a literal 'Z' are read as UTC.
                            val date: Date? = run parse@{
                                if (scheduledAt != null && !scheduledAt.isBlank()) {
                                    for (pattern in listOf(
                                        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
                                        "yyyy-MM-dd'T'HH:mm:ssXXX",
                                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                        "yyyy-MM-dd'T'HH:mm:ss'Z'"
                                    )) {
                                        // runCatching swallows a parse failure, so the loop moves
                                        // on to the next layout. The first layout that parses ends
                                        // the run block through return@parse. A value with
                                        // milliseconds and an offset such as +02:00 matches the
                                        // first layout.
                                        runCatching {
                                            val format: DateFormat = SimpleDateFormat(pattern, Locale.US)
                                            if (pattern.contains("'Z'")) {
                                                format.timeZone = TimeZone.getTimeZone("UTC")
                                            }
                                            return@parse format.parse(scheduledAt)
                                        }
                                    }
                                }
                                null
                            }
                            // A missing, blank or unparseable time puts the post under MAIS TARDE
                            // rather than dropping it.
                            if (date == null) laterPosts.add(post)
                            else when {
                                date.isSameDay(today) -> todayPosts.add(post)
                                date.isSameDay(tomorrow) -> tomorrowPosts.add(post)
                                date <= nextWeek -> weekPosts.add(post)
                                else -> laterPosts.add(post)
                            }
                        }
                    }
                }

                // Sections appear in this order, and an empty one adds neither header nor rows.
                // Header keys use the title and post keys use the id, so an id must not repeat
                // across sections.
                listOf(
                    "HOJE" to todayPosts,
                    "AMANHÃ" to tomorrowPosts,
                    "PRÓXIMOS 7 DIAS" to weekPosts,
                    "MAIS TARDE" to laterPosts,
                    "PUBLICADOS" to publishedPosts,
                    "FALHARAM" to failedPosts,
                ).forEach { (title, items) ->
                    if (items.isNotEmpty()) {
                        scope.item(key = "header-$title") { SectionHeader(title) }
                        scope.items(items, key = { it.id }) { item -> ScheduledPostCard(item, viewModel = viewModel) }
                    }
                }
            }
        }
    }
}
