// Stand-in for androidx.compose.material3.ModalBottomSheetDialogWrapper (private to its file there, so
// written out small): the same dialog as L1.A_2, under a second generated name.
package y0

import android.content.Context

open class G2_2(context: Context) : L1.A_2(context)
