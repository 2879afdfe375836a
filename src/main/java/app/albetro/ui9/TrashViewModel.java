/*
 * Keeps the trash screen's data, loading flag, error and message, each as an underscore field
 * built by E7.O_2.b with a public counterpart that wraps it in E7.J_2. reload hands TRUE to
 * _loading before handing a LoadTrashJob to B7.H_2.v; runTrashAction hands a TrashActionJob to the
 * same call.
 */
package app.albetro.ui9;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.albetro.feature.settings.TrashResponse;
import kotlin.jvm.functions.Function1;

public final class TrashViewModel extends ViewModel {
    public final E7.c0_2 _trashData = E7.O_2.b(new TrashResponse(null, null, null));
    public final E7.J_2 trashData = new E7.J_2(_trashData);

    /**
     * Starts as TRUE, so the loading value is already on before the first reload.
     */
    public final E7.c0_2 _loading = E7.O_2.b(Boolean.TRUE);
    public final E7.J_2 loading = new E7.J_2(_loading);

    public final E7.c0_2 _error = E7.O_2.b(null);
    public final E7.J_2 error = new E7.J_2(_error);

    public final E7.c0_2 _message = E7.O_2.b(null);
    public final E7.J_2 message = new E7.J_2(_message);

    public final void runTrashAction(String operation, Function1 action) {
        B7.H_2.v(ViewModelKt.getViewModelScope(this), null, null, new TrashActionJob(action, this, operation, null), 3);
    }

    public final void reload() {
        Boolean isLoading = Boolean.TRUE;
        E7.c0_2 loadingFlow = this._loading;
        loadingFlow.f(null, isLoading);
        B7.H_2.v(ViewModelKt.getViewModelScope(this), null, null, new LoadTrashJob(this, null), 3);
    }
}
