package z7

/** Stands for kotlin.text.StringsKt (StringNumberConversionsJVM): f is toDoubleOrNull. */
object p_2 {
    @JvmStatic fun f(s: String): Double? = s.toDoubleOrNull()
}
