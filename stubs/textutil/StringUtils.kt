// Stand-in for kotlin.text.StringsKt.trim(CharSequence).
package textutil

object StringUtils {
    @JvmStatic
    fun trim(s: CharSequence): CharSequence = s.trim()
}
