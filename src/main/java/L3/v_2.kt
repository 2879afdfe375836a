package L3

/** Keyboard action of a text field (kind 2): runs onDone while the field is enabled. */
class v_2(private val enabled: Boolean, private val onDone: () -> Unit, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        if (enabled) {
            onDone()
        }
    }
}
