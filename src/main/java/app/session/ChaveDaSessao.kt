/*
 * Key pairing a user id with an organization id; equality compares both.
 */
package app.session

data class ChaveDaSessao(val userId: String, val organizationId: Long)
