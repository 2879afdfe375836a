// Stands for androidx.activity.ComponentActivity (it is one); n(contract, callback) is
// registerForActivityResult, with the callback an ActivityResultCallback or a Kotlin function of one argument.
package q2;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public class w_2 extends ComponentActivity {
    public final i.g_2 n(Object contract, Object callback) {
        ActivityResultCallback onResult = callback instanceof ActivityResultCallback
            ? (ActivityResultCallback) callback
            : result -> ((Function1) callback).invoke(result);
        return new i.g_2(registerForActivityResult((ActivityResultContract) contract, onResult));
    }
}
