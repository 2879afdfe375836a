/*
 * Turns a text change in one composer field into a draft update: index 0 to 3 pick to, cc, bcc and
 * subject, and any other index picks body.
 */
package app.email.ui

class EmailFieldChangeListener(private val viewModel: MailViewModel, val index: Int) : Function1<String, Unit> {
    override fun invoke(value: String) {
        when (index) {
            0 -> viewModel.updateDraft(EmailFieldUpdate(value, 4))
            1 -> viewModel.updateDraft(EmailFieldUpdate(value, 5))
            2 -> viewModel.updateDraft(EmailFieldUpdate(value, 3))
            3 -> viewModel.updateDraft(EmailFieldUpdate(value, 1))
            else -> viewModel.updateDraft(EmailFieldUpdate(value, 2))
        }
    }
}
