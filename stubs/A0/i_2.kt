// Stand-in for a compose lambda that runs a () -> Unit and answers true (the `{ onClick(); true }`
// of a semantics action); kind is the minifier's case number of the merged lambda class.
package A0

class i_2(private val block: Function0<*>, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        block.invoke()
        return true
    }
}
