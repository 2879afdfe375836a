// Stand-in for androidx.datastore.preferences.core.Preferences: real is the real preferences; a is get(key).
package k2

import androidx.datastore.preferences.core.Preferences

class b_2(@JvmField val real: Preferences) {
    fun a(key: Preferences.Key<*>): Any? = real[key]
}
