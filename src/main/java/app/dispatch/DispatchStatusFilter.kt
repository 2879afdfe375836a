package app.dispatch

/**
 * The romaneios' status filter of the dispatch state. [api] is the value sent as `status`; ALL
 * sends none. The view model starts with ALL and offers no other choice.
 */
enum class DispatchStatusFilter(val api: String?) {
    ALL(null),
}
