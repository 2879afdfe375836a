package team

import team.members.ui.RoleOption
import team.members.ui.roleLabel
import team.members.ui.roles

/**
 * Written from its callers in app/albetro/ui4/TeamComposables.kt: the built-in roles and a role
 * slug's label, as team/members/ui/RoleUtils.kt holds them.
 */
internal object TeamRoles {
    val defaults: List<RoleOption> get() = roles

    fun label(slug: String): String = roleLabel(slug)
}
