/*
 * Groups a titled list of analytics cards into one immutable section value.
 */
package app.albetro.ui6

internal data class AnalyticsSection(
    val title: String,
    val cards: List<AnalyticsCard>,
)
