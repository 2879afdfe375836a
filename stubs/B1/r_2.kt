// Stands for ui's NullableInputConnectionWrapper (internal there): b is the InputConnection it
// delegates to, a(delegate) closes a delegate as the real one does when its session ends.
package B1

import android.view.inputmethod.InputConnection

class r_2(@JvmField var b: InputConnection?) {
    fun a(delegate: InputConnection) {
        delegate.closeConnection()
    }
}
