// Stands for com.google.android.gms.dynamic.IObjectWrapper (play-services-basement, not served, so
// written out): a binder interface.
package C5

import android.os.IInterface

interface a_2 : IInterface
