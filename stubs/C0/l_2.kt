// Stands for androidx.compose.runtime.Composer.Companion: a is Composer.Empty, the marker for a slot
// that holds nothing yet. It is typed as the first commit types it (C0.Y_2, the class the minifier
// merged Empty into), so it is the stand-in's own object: C0.p_2.M() gives it where the real
// composer gives Composer.Empty, and C0.p_2.g0 turns it back.
package C0

object l_2 {
    @JvmField
    val a: Y_2 = Y_2.EMPTY
}
