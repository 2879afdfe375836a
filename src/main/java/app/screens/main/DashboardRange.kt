package app.screens.main

/**
 * The period the dashboard covers; queryValue goes to api/dashboard/combined?range=, label is shown
 * in the selector.
 */
enum class DashboardRange(val queryValue: String, val label: String) {
    TODAY("today", "Hoje"),
    LAST_7_DAYS("7d", "Últimos 7 dias"),
    THIS_MONTH("month", "Este mês"),
}
