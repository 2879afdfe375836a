/*
 * Saves an edit form through one seven-argument callback: kind 0 patches an ambassador, any other
 * kind updates an organization member. Arguments and subject arrive untyped and are cast per
 * branch, so a mismatched kind throws a cast exception. The member branch collects only changed
 * fields and launches one save-all coroutine.
 */
package app.albetro.ui3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.feature.marketing.Ambassador
import app.albetro.feature.marketing.AmbassadorPatchBody
import app.albetro.feature.team.OrgMember
import app.albetro.feature.team.OrgMemberPermissions
import app.albetro.feature.team.UpdateDisplayNamesRequest
import app.albetro.ui2.ToggleStateAction
import app.tags.OrgPermissionsLambda
import C0.e0_2
import kotlinx.coroutines.launch
import team.members.ui.DisplayNamesUpdateAction
import team.members.ui.LabeledContent
import team.members.ui.MemberPermissionsUpdateAction
import team.members.ui.MemberStatusUpdateAction
import team.members.ui.SaveAllCoroutine
import team.members.ui.SkillsUpdateAction
import team.members.ui.TeamRolesViewModel
import team.members.ui.TransferTarget
import team.members.ui.UpdateMemberRoleTask
import team.members.ui.UpdateTeamTask

/** Salva a edição de um embaixador (kind 0) ou de um membro da equipe. */
private class UpdateFormHandler(
    private val kind: Int,
    private val callback: e0_2<*>,
    private val target: ViewModel,
    private val subject: Any,
) : Function7<String, Any?, Any?, Any?, Any?, Any?, Any?, Unit> {

    override fun invoke(
        nome: String, s2: Any?, s3: Any?, s4: Any?, s5: Any?, s6: Any?, s7: Any?,
    ) {

        when (kind) {
            0 -> {
                // s2 is unused in this branch; s3 to s5 carry phone, email and commission, and a
                // non-null value of another type throws.
                @Suppress("UNCHECKED_CAST")
                val phone = s3 as String?
                @Suppress("UNCHECKED_CAST")
                val email = s4 as String?
                @Suppress("UNCHECKED_CAST")
                val commission = s5 as Double?
                val embaixador = subject as Ambassador
                val id = embaixador.id
                val body = AmbassadorPatchBody(nome, phone, email, commission)
                val onDone = ToggleStateAction(callback, 17)
                val vm = target as AmbassadorViewModel
                // No patch is launched while state already reports a save in progress.
                if (!vm.state.value.saving) {
                    vm.viewModelScope.launch(block = UpdateAmbassadorTask(vm, id, body, onDone))
                }
            }
            else -> {
                // teamId may be null, but isActive, permissions and skills must be non-null; the
                // skills cast checks only that s5 is a List, not its elements.
                val teamId = s2 as Int?
                val isActive = s3 as Boolean
                val permissions = s4 as OrgMemberPermissions
                val skills = s5 as List<String>
                val names = s6 as UpdateDisplayNamesRequest?
                val transfer = s7 as TransferTarget?
                val after = OrgPermissionsLambda(callback, 8)
                val vm = target as TeamRolesViewModel
                val membro = subject as OrgMember

                // Monta a lista de campos alterados a partir do membro original.
                val changes = buildList<LabeledContent> {
                    // Each differing field adds one labeled task; e.g. a changed role and team
                    // alone give two entries, and unchanged fields add nothing.
                    if (nome != membro.role) {
                        add(LabeledContent("a função", UpdateMemberRoleTask(vm, membro, nome)))
                    }
                    if (teamId != membro.teamId) {
                        add(LabeledContent("o time", UpdateTeamTask(vm, membro, teamId)))
                    }
                    if (isActive != membro.isActive) {
                        add(LabeledContent("o status", MemberStatusUpdateAction(vm, membro, isActive, transfer)))
                    }
                    // A member with null permissions is compared as DEFAULT, so submitting DEFAULT
                    // for that member adds no change.
                    if (permissions != (membro.permissions ?: OrgMemberPermissions.DEFAULT)) {
                        add(LabeledContent("as permissões", MemberPermissionsUpdateAction(vm, membro, permissions)))
                    }
                    // Null skills count as empty, and order matters since lists compare element by
                    // element.
                    if (skills != (membro.skills ?: emptyList())) {
                        add(LabeledContent("as habilidades", SkillsUpdateAction(vm, membro, skills)))
                    }
                    // Names are added whenever supplied, without comparing them to the member's
                    // current values.
                    if (names != null) {
                        add(LabeledContent("os nomes", DisplayNamesUpdateAction(vm, membro, names)))
                    }
                }
                // Unlike the ambassador branch, no saving check guards this launch, and it runs
                // even when changes is empty.
                vm.viewModelScope.launch(
                    block = SaveAllCoroutine(emptyList(), changes, vm, after, false),
                )
            }
        }
    }
}
