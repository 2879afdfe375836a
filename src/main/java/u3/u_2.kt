package u3

/**
 * Click action of a dialog's text button, remembered per dialog: it closes the dialog by clearing the
 * state that shows it (false for a flag, null for a held value). [kind] tells the dialogs apart.
 */
class u_2(private val state: C0.e0_2<Any?>, @JvmField val kind: Int) : r7.a_2 {
    override fun invoke(): Any {
        state.value = if (state.value is Boolean) false else null
        return Unit
    }
}
