// Stand-in for material3 RadioButtonTokens (dp as floats): a IconSize.
package B0

object z_2 {
    @JvmField val a: Float = 20.0f
}
