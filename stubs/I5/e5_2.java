// Stands for androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(modelClass, viewModelStoreOwner,
// key, factory, extras): the view model of that class from the owner's store.
package I5;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.reflect.KClass;

public final class e5_2 {
    private e5_2() {}

    public static <VM extends ViewModel> VM e(KClass<VM> modelClass, Object owner, String key, Object factory, Object extras, Composer composer) {
        return ViewModelKt.viewModel(modelClass, (ViewModelStoreOwner) owner, key, (ViewModelProvider.Factory) factory,
                (CreationExtras) extras, composer, 0, 0);
    }
}
