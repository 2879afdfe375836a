package app.team.ui

import java.util.concurrent.CancellationException

/**
 * Executa as [steps] em ORDEM: a 1ª etapa que falha interrompe o lote.
 * As etapas que já gravaram NÃO são desfeitas.
 *
 * Falha com `ADDON_REQUIRED` (plano sem assento livre) vira a pergunta de
 * compra; qualquer outra falha vira a frase de erro, citando o que já ficou salvo.
 */
suspend fun saveMembers(
	members: List<String>,
	steps: List<SaveStep>,
	vm: TeamViewModel,
	onDone: (Boolean) -> Unit,
	proposalSeat: Boolean,
) {
	// Rótulos das etapas já gravadas (os recebidos mais os deste lote).
	val saved = members.toMutableList()
	var notice: TeamNotice? = null
	var failedAt = -1
	var failure: Throwable? = null
	for ((index, it) in steps.withIndex()) {
		// Only the first step gets proposalSeat, so a retry applies it to the step that failed
		// before.
		val outcome = runCatching { it.action(proposalSeat && index == 0) }
		val error = outcome.exceptionOrNull()
		if (error != null) {
			failedAt = index
			failure = error
			break
		}
		saved.add(it.label)
		// A null result keeps the earlier notice, so the last non-null notice is shown.
		notice = outcome.getOrNull() ?: notice
	}
	val failureNow = failure

	// Todas as etapas gravaram: mostra o aviso de slot extra, se houver.
	if (failureNow == null) {
		notice?.let { nowNotice ->
			vm.state.value = vm.state.value.copy(noticeText = nowNotice)
		}
		vm.loadRoles()
		onDone(true)
		return
	}

	// runCatching also catches cancellation; rethrowing it stops the coroutine instead of showing
	// an error.
	if (failureNow is CancellationException) throw failureNow
	// Roles reload only if something was written, here or in an earlier call.
	if (saved.isNotEmpty()) vm.loadRoles()
	// The retry resumes at the failed step and passes the saved labels on, so finished steps do
	// not run again.
	when (val decision = TeamFeedback.resultFromError("salvar ${steps[failedAt].label}", failureNow)) {
		is PurchaseQuestion ->
			vm.showError(decision.frase, action = {
				saveMembers(saved, steps.drop(failedAt), vm, onDone, proposalSeat = true)
			}, onDismiss = { onDone(false) })
		is Phrase -> {
			// Lista o que já ficou salvo antes da frase da falha.
			vm.state.value = vm.state.value.copy(
				errorText = if (saved.isEmpty()) {
					decision.frase
				} else {
					"Já ficou salvo: " +
						(if (saved.size == 1) saved[0] else saved.dropLast(1).joinToString(", ") + " e " + saved.last()) +
						". " + decision.frase
				},
			)
			onDone(false)
		}
	}
}
