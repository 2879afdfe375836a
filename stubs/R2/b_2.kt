// Stands for kotlin.text.StringsKt (StringNumberConversionsJVM): m String.toDoubleOrNull().
package R2

object b_2 {
    @JvmStatic fun m(value: String): Double? = value.toDoubleOrNull()
}
