package a0

/**
 * One-argument lambdas sharing a class (the minifier's merge); [kind] selects the body. Kinds 11 and
 * 12 are item keys of a lazy list: the key function of the list element at the index. Kind 21 is the
 * last frame of animateToZero: it snaps the value to 0 and reports the rest as the delta.
 */
class M_2(private val first: Any?, private val kind: Int, private val second: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        21 -> {
            val animatable = first as animation.Animatable
            val delta = animatable.value
            animatable.value = 0f
            (second as (Float) -> Unit).invoke(delta)
        }
        else -> (first as (Any?) -> Any?).invoke((second as List<*>)[(p1 as Number).toInt()])
    }
}
