package app.ui

// Animates the draggable state to Expanded.
suspend fun AnimateToExpandedSuspend(state: AnswerMode) {
    // The state's current drag velocity is the starting velocity.
    androidx.compose.material3.internal.a_2.b(state.draggableState, ExpansionState.Expanded, state.draggableState.velocity.floatValue)
}
