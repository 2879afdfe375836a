package app.albetro.strings

/** Junta textos na ordem dada, como o `+` de String. */
object StringBuilderHelper {
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")

    @JvmStatic
    fun concat3(a: Any?, b: Any?, c: Any?): String = "$a$b$c"

    /** One step of a data-class hash: (acc + value) * factor. */
    @JvmStatic
    fun combineHash(value: Int, acc: Int, factor: Int): Int = (acc + value) * factor

    /** The same step for a Boolean field: (acc + value's hash) * factor. */
    @JvmStatic
    fun combineHashBoolean(acc: Int, factor: Int, value: Boolean): Int = (acc + value.hashCode()) * factor

    /** Ends a toString: the int, then the closing text. */
    @JvmStatic
    fun appendInt(sb: StringBuilder, value: Int, end: String): String = sb.append(value).append(end).toString()

    /** Ends a toString: the value, then the closing text. */
    @JvmStatic
    fun appendAndBuild(value: Any?, end: String, sb: StringBuilder): String = sb.append(value).append(end).toString()
}
