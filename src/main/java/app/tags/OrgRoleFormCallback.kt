/*
 * Routes a form input into one shared MutableState, with id choosing how the value is cast and
 * applied. Most ids replace the state outright. Ids 15 to 25 copy an OrgMemberPermissions with one
 * field changed. Ids 27, 28 and any unlisted id copy an OrganizationRoleSummary, so for these ids
 * the state must already hold that type. A value or state of any other type makes the cast throw
 * ClassCastException.
 */
package app.tags

import androidx.compose.runtime.MutableState
import app.albetro.feature.team.OrgMemberPermissions
import app.albetro.feature.team.OrganizationRoleSummary
import app.team.ui.MemberRef

class OrgRoleFormCallback(
    private val state: MutableState<Any?>,
    private val id: Int
) : (Any?) -> Unit {
    override fun invoke(v: Any?) {
        when (id) {
            0 -> {
                // Id 0 writes only while the state is still an empty string, so the first value
                // wins; for example, "" then "a" then "b" leaves "a".
                val next = v as String
                if ((state.value as String).isEmpty()) state.value = next
            }
            1 -> state.value =
                v as String
            2 -> state.value =
                v as String
            3 -> state.value =
                v as String
            // Ids 4 and 5 react only to true, which switches the state to false; false leaves the
            // state unchanged.
            4 -> if (v as Boolean) state.value = false
            5 -> if (v as Boolean) state.value = false
            // Id 6 clears the state to null when it gets true.
            6 -> if (v as Boolean) state.value = null
            7 -> state.value =
                v as String
            // Ids 8, 11 and 26 accept null and store it as given.
            8 -> state.value =
                v as Long?
            9 -> state.value =
                v as String
            10 -> state.value =
                v as Boolean
            11 -> state.value =
                v as MemberRef?
            12 -> state.value =
                v as Boolean
            13 -> state.value =
                v as String
            14 -> state.value =
                v as String
            // Each permission id replaces a single field of the current permissions, so the other
            // flags and the description carry over.
            15 -> state.value =
                (state.value as OrgMemberPermissions).copy(manageStages = v as Boolean)
            16 -> state.value =
                (state.value as OrgMemberPermissions).copy(manageWhatsApp = v as Boolean)
            17 -> state.value =
                (state.value as OrgMemberPermissions).copy(manageRoles = v as Boolean)
            18 -> state.value =
                (state.value as OrgMemberPermissions).copy(useAi = v as Boolean)
            19 -> state.value =
                (state.value as OrgMemberPermissions).copy(manageAi = v as Boolean)
            20 -> state.value =
                (state.value as OrgMemberPermissions).copy(viewTeam = v as Boolean)
            21 -> state.value =
                (state.value as OrgMemberPermissions).copy(viewAllChats = v as Boolean)
            22 -> state.value =
                (state.value as OrgMemberPermissions).copy(manageTeam = v as Boolean)
            23 -> state.value =
                (state.value as OrgMemberPermissions).copy(manageBilling = v as Boolean)
            24 -> state.value =
                (state.value as OrgMemberPermissions).copy(manageOrgTags = v as Boolean)
            25 -> state.value =
                (state.value as OrgMemberPermissions).copy(description = v as String)
            26 -> state.value =
                v as String?
            27 -> state.value =
                (state.value as OrganizationRoleSummary).copy(name = v as String)
            // Any id not matched above, negative ones included, falls to else and sets isDefault.
            28 -> state.value = (state.value as OrganizationRoleSummary)
                .copy(isAdmin = v as Boolean)
            else -> state.value = (state.value as OrganizationRoleSummary)
                .copy(isDefault = v as Boolean)
        }
    }
}
