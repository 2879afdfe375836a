// Stands for the ui helper that throws IllegalStateException (d).
package I5

object r0_2 {
    @JvmStatic fun d(message: String): Nothing = throw IllegalStateException(message)
}
