/*
 * Text-change callback for the studio state: kind 0 writes the theme, any other kind writes the
 * prompt.
 */
package app.albetro.ui3

private class TextFieldUpdater(private val owner: StudioViewModel, private val kind: Int) : Function1<String, Unit> {
    override fun invoke(text: String) {
        when (kind) {
            0 -> owner.state.value = owner.state.value.copy(theme = text)
            else -> owner.state.value = owner.state.value.copy(prompt = text)
        }
    }

}
