/*
 * Implements MemberRef with only a user id, so two instances are equal exactly when their ids
 * match.
 */
package app.team.ui

data class Membro(val userId: String) : MemberRef
