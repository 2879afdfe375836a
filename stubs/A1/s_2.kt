// Stand-in for androidx.compose.ui.text.font.PlatformTypefaces (internal in ui-text): d createNamed
// (generic family, weight, style as its int), f createDefault (weight, style); the weight under its
// generated name A1.m, as the implementers take it.
package A1

import android.graphics.Typeface

interface s_2 {
    fun d(family: o_2, fontWeight: m, fontStyle: Int): Typeface
    fun f(fontWeight: m, fontStyle: Int): Typeface
}
