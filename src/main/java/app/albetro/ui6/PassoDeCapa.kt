/*
 * Pairs a media id with a role string as one value.
 */
package app.albetro.ui6

internal data class PassoDeCapa(val mediaId: Long, val role: String)
