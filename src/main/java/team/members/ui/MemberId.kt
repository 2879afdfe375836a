/*
 * A transfer target that names a member by user id.
 */
package team.members.ui

internal sealed interface MemberId : TransferTarget {
    data class Membro(val userId: String) : MemberId
}
