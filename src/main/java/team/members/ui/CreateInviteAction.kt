/*
 * Sends a team invite through the view model's team service and folds the outcome back into the
 * view model's state. On failure it clears sendingInvite and turns the error into a TeamError. A
 * purchase question offers a retry or a finance exit, and any other error is shown as a phrase. On
 * success it appends the invite to pendingInvites and may set a notice built from the email
 * delivery result and any extra-slot note. Every path reports completion through onDone, though
 * for a purchase question that only happens once the user picks an action.
 */
package team.members.ui

import app.albetro.feature.team.CreateInviteRequest
import kotlinx.coroutines.CoroutineScope

internal class CreateInviteAction(
    private val viewModel: TeamRolesViewModel,
    private val email: String,
    private val name: String,
    private val role: String,
    private val extraUsers: Int?,
    private val addon: Boolean,
    private val onDone: (Boolean) -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Any failure of createInvite, including a thrown exception, lands in getOrElse, and the
        // early return there keeps the success path from running.
        val invite = runCatching {
            viewModel.teamService().createInvite(
                CreateInviteRequest(
                    email = email,
                    nome = name,
                    papelOrg = role,
                    extraUsuarios = extraUsers,
                    comprarAutomatico = if (addon) true else null,
                ),
            )
        }.getOrElse { error ->
            viewModel.state.value = viewModel.state.value.copy(sendingInvite = false)
            when (val teamError = TeamErrors.toTeamError("enviar o convite", error)) {
                is TeamError.PurchaseQuestion -> {
                    // onDone is not called here: the primary action repeats the whole invite with
                    // addon set to true, so comprarAutomatico goes out as true, and only the
                    // finance action ends the flow with false.
                    viewModel.showMessage(
                        phrase = teamError.phrase,
                        onPrimaryAction = { viewModel.createInvite(email, name, role, extraUsers, true, onDone) },
                        onFinanceAction = { onDone(false) },
                    )
                }
                is TeamError.Phrase -> {
                    // A plain phrase error ends the flow at once with the phrase shown in state.
                    viewModel.state.value = viewModel.state.value.copy(error = teamError.phrase)
                    onDone(false)
                }
            }
            return
        }
        val current = viewModel.state.value
        // The note is based on whether an addon was added and its price, and memberType falls back
        // to "crm" when the server sends none.
        val extra = TeamErrors.slotExtraNote(
            addonAdded = invite.addonAdded,
            addonPrice = invite.addonPrice,
            noun = invite.memberType ?: "crm",
        )
        // Only an explicit emailEnviado of false builds a note, while true or null mean no note; a
        // motivoEmail of "  " trims to empty and falls back to the generic resend text.
        val emailNote = if (invite.emailEnviado != false) null else {
            val reason = invite.motivoEmail?.trim().orEmpty()
            if (reason.isEmpty()) {
                "O convite para ${invite.email} foi criado, mas o e-mail não saiu. Reenvie pela lista de convites pendentes."
            } else {
                "O convite para ${invite.email} foi criado. $reason"
            }
        }
        // current is read once after the awaited call, so the new invite is appended to the list
        // as it stood at that point.
        viewModel.state.value = current.copy(
            sendingInvite = false,
            pendingInvites = current.pendingInvites + invite,
            notice = when {
                // With both notes the email problem wins the title, and the text joins them, e.g.
                // "<emailNote> <extra>".
                emailNote != null && extra != null -> TeamNotice(
                    titulo = "E-mail do convite não saiu",
                    texto = "$emailNote $extra",
                )
                emailNote != null -> TeamNotice(
                    titulo = "E-mail do convite não saiu",
                    texto = emailNote,
                )
                extra != null -> TeamNotice(
                    titulo = "Convite enviado",
                    texto = "Convite enviado. $extra",
                )
                else -> null
            },
        )
        // Success is reported only after state already holds the new invite.
        onDone(true)
    }
}
