package formatting

/** Um valor de JSON como texto: doubles inteiros sem a fração (3.0 dá "3"); null continua null. */
fun Any?.toDisplayString(): String? = when (this) {
    null -> null
    is String -> this
    is Double -> if (this % 1.0 == 0.0) toLong().toString() else toString()
    else -> toString()
}
