/*
 * Deletes a role through the view model's team service and writes the outcome into the shared
 * state. A failure is first reduced to an AccessResult. Allowed carries a RoleUsageSummary when
 * the server answers with code ROLE_IN_USE. Denied carries a readable sentence in every other
 * case. The second when then decides which state field receives that result.
 */
package team.members.ui

import app.albetro.core.net.LeitorDaFalha
import app.albetro.core.net.MensagemDoServidor
import app.albetro.feature.team.ContagemDaFuncaoEmUso
import app.albetro.feature.team.OrganizationRoleSummary
import retrofit2.HttpException
import java.util.concurrent.CancellationException

/**
 * Apaga a função, passando as pessoas para [replacement] quando houver. Em sucesso tira a função da lista e, com
 * substituta, recarrega os membros. Em 409 ROLE_IN_USE: sem substituta abre o seletor com a contagem de uso; com
 * substituta mostra a mensagem como erro.
 */
internal class DeleteRoleJob(
    private val viewModel: TeamRolesViewModel,
    private val role: OrganizationRoleSummary,
    private val replacement: String?,
) {
    suspend fun run() {
        val vm = viewModel; val role = role; val replacement = replacement
        val s = vm.state
        runCatching { vm.teamService.deleteRole(role.id, replacement = replacement) }
            .onSuccess {
                s.value = s.value.copy(roles = s.value.roles.filterNot { it.id == role.id })
                if (replacement != null) vm.loadMembers()  // as pessoas trocaram de função — atualiza a lista de membros
            }
            .onFailure { err ->
                if (err is CancellationException) throw err
                val outcome =
                    when {
                        err is HttpException -> {
                            // Reading the body is wrapped so that a read failure gives null. The
                            // same string is then parsed twice: once for the server code and once
                            // for the usage counts.
                            val body = runCatching { err.response()?.errorBody()?.string() }.getOrNull()
                            val aviso = MensagemDoServidor.ler(body)
                            if (aviso.codigo != "ROLE_IN_USE") {
                                AccessResult.Denied(LeitorDaFalha.doCorpo(err.code(), body, "excluir a função").frase)
                            } else {
                                // Missing or unparsable counts fall back to an empty
                                // ContagemDaFuncaoEmUso. mainCount takes principal first, then
                                // membros, then 0. For example, a body with membros 3 and no
                                // principal gives mainCount 3.
                                val count = runCatching { contagemEmUsoAdapter.fromJson(body ?: "") }.getOrNull() ?: ContagemDaFuncaoEmUso()
                                AccessResult.Allowed(
                                    RoleUsageSummary(
                                        role = role,
                                        phrase = aviso.frase ?: "Esta função está em uso. Escolha para qual função as pessoas passam antes de apagar.",
                                        mainCount = count.principal ?: count.membros ?: 0,
                                        extraCount = count.adicional ?: 0,
                                        inactiveCount = count.inativos ?: 0,
                                    ),
                                )
                            }
                        }
                        else -> AccessResult.Denied(LeitorDaFalha.ler(err, "excluir a função").frase)
                    }
                when (outcome) {
                    is AccessResult.Allowed -> { val inUse = outcome.value
                        // Without a replacement, the summary goes to roleInUse so a replacement
                        // can be chosen. If a replacement was already passed and the role is still
                        // in use, the phrase becomes an error message instead.
                        if (replacement == null) s.value = s.value.copy(roleInUse = inUse)
                        else s.value = s.value.copy(rolesError = "Não foi possível excluir a função. ${inUse.phrase}")
                    }
                    is AccessResult.Denied -> s.value = s.value.copy(rolesError = outcome.value)
                }
            }
    }
}
