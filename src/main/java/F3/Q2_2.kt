package F3

/** Hands a fixed value to a choice callback (kind 9: a column count option, or a camera tile). */
class Q2_2(val value: Any?, val kind: Int, val onSelect: r7.c_2) : r7.a_2 {
    override fun invoke(): Any? {
        onSelect.invoke(value)
        return Unit
    }
}
