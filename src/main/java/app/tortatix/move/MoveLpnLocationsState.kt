/*
 * Holds the location list together with its loading flag and an optional error message.
 */
package app.tortatix.move

data class MoveLpnLocationsState(
    val locations: List<Any?>,
    val isLoading: Boolean,
    val error: String?,
)
