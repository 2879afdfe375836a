package app.albetro.strings

/** Junta textos na ordem dada, como o `+` de String. */
object StringBuilderHelper {
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")

    @JvmStatic
    fun concat3(a: Any?, b: Any?, c: Any?): String = "$a$b$c"
}
