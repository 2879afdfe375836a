// Stands for coil.size.ViewSizeResolver (coil 2); it extends the real one.
package U4

import android.view.View

interface i_2<T : View> : h_2, coil.size.ViewSizeResolver<T>
