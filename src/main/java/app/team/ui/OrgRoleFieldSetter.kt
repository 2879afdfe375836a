/*
 * One change callback serves many form fields, and kind chooses how the incoming value is written
 * into a single MutableState. Kinds 0 to 9 treat the holder as an OrganizationRoleSummary and
 * replace it with a copy that has one field changed. Higher kinds overwrite the holder outright
 * with the cast value. Each branch casts arg to a fixed type, so the wrong type for a kind throws
 * ClassCastException.
 */
package app.team.ui

import androidx.compose.runtime.MutableState
import app.albetro.feature.team.OrganizationRoleSummary

internal class OrgRoleFieldSetter(
    private val holder: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            // Assigning a fresh copy gives the state a new value, which is what Compose observes.
            // The holder must already hold an OrganizationRoleSummary, or this cast fails.
            0 -> {
                val v = arg as Boolean
                holder.value = (holder.value as OrganizationRoleSummary).copy(canExportData = v)
            }
            1 -> {
                val v = arg as Boolean
                holder.value = (holder.value as OrganizationRoleSummary).copy(canViewFullContact = v)
            }
            2 -> {
                val v = arg as Boolean
                holder.value = (holder.value as OrganizationRoleSummary).copy(canDeleteConversations = v)
            }
            3 -> {
                val v = arg as Boolean
                holder.value = (holder.value as OrganizationRoleSummary).copy(canDeleteLeads = v)
            }
            4 -> {
                val v = arg as String
                holder.value = (holder.value as OrganizationRoleSummary).copy(leadVisibility = v)
            }
            5 -> {
                val v = arg as String
                // An empty description is stored as null, so clearing the field to "" yields
                // description = null.
                holder.value = (holder.value as OrganizationRoleSummary).copy(description = v.ifEmpty { null })
            }
            6 -> {
                val v = arg as Boolean
                holder.value = (holder.value as OrganizationRoleSummary).copy(canAccessPipeline = v)
            }
            7 -> {
                val v = arg as Boolean
                holder.value = (holder.value as OrganizationRoleSummary).copy(canAccessFinancials = v)
            }
            8 -> {
                val v = arg as Boolean
                holder.value = (holder.value as OrganizationRoleSummary).copy(canAccessReports = v)
            }
            9 -> {
                val v = arg as Boolean
                holder.value = (holder.value as OrganizationRoleSummary).copy(canAccessSettings = v)
            }
            // From here on the holder is replaced wholesale. After one of these kinds writes a
            // String, a later call with kinds 0 to 9 on the same holder fails its cast.
            10 -> { holder.value = arg as String }
            11 -> { holder.value = arg as String }
            12 -> { holder.value = arg as String }
            13 -> { holder.value = arg as Long? }
            14 -> { holder.value = arg as String }
            15 -> { holder.value = arg as String? }
            16 -> {
                arg as Long
                holder.value = false
            }
            17 -> { holder.value = arg as String }
            18 -> { holder.value = arg as String }
            19 -> { holder.value = arg as String }
            20 -> { holder.value = arg as String }
            21 -> { holder.value = arg as String }
            22 -> {
                val v = arg as Boolean
                holder.value = v
            }
            else -> { holder.value = arg as String }
        }
    }
}
