// Stand-in for androidx.compose.foundation.text.TextMeasurePolicy: b is its shouldMeasureLinks function.
package o0

class f0_2(@JvmField val b: () -> Boolean)
