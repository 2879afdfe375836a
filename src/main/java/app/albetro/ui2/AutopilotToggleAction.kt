package app.albetro.ui2

/** Liga ou desliga o piloto automático: grava as ações da política e depois
 *  o novo estado. */
internal suspend fun ApprovalViewModel.setAutopilot(enabled: Boolean, policy: ApprovalPolicy) {
  // Enabling records only a positive vote. Disabling records archive as true and negative vote as
  // false.
  val actions = if (enabled) {
    listOf(ActionEntry(VoteAction.VOTAR_POSITIVO, true))
  } else {
    listOf(
      ActionEntry(VoteAction.ARQUIVAR, true),
      ActionEntry(VoteAction.VOTAR_NEGATIVO, false),
    )
  }
  // The actions are written first. If this throws, the autopilot flag stays unchanged.
  update(actions, policy)
  _state.value = _state.value.copy(autopilot = enabled)
}
