/*
 * Captures the view model and one message so each action can be passed as a no-argument callback;
 * the index is fixed when the object is built.
 */
package app.email.ui

/** Message actions: variant 0 toggles the star, the others open the composer as reply, reply-all or forward. */
class EmailActionLambda(
    private val viewModel: MailViewModel,
    private val email: EmailMessage,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        return when (index) {
        0 -> {
            val m = email
            // The current star state decides both the patch value, its negation, and which of the
            // two labels is sent.
            val starred = m.isStarred
            viewModel.applyOptimisticUpdate(
                message = m,
                action = "star",
                patch = mapOf("isStarred" to !starred),
                label = if (starred) "tirar a estrela do e-mail" else "marcar o e-mail com estrela",
                retry = EmailMessageCallback(m, 1),
            )
        }
        1 -> viewModel.prepareCompose(ComposeMode.Reply, email)
        2 -> viewModel.prepareCompose(ComposeMode.ReplyAll, email)
        else -> viewModel.prepareCompose(ComposeMode.Forward, email)
    }
    }
}
