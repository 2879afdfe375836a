/*
 * Holds an installation identifier and its auth token, both nullable.
 */
package b6

internal data class FirebaseInstallationId(val fid: String?, val authToken: String?)
