/*
 * Click action that clears the loading flag and then passes a task built from the context and the
 * string to H_2.v in the given scope. Kind 0 builds LoadAssetTask; any other kind builds
 * ClearCacheTask.
 */
package ai.chat;

import android.content.Context;
import B7.H_2;
import C0.e0_2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;
import d7.Unit;
import r7.Function0;

public final class ImageDownloadAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final e0_2 loading;
    public final Context context;
    /**
     * Passed unchanged to whichever task is built.
     */
    public final String prompt;

    public ImageDownloadAction(CoroutineScope scopeHolder, e0_2 mutableState, Context context, String str, int i) {
        this.kind = i;
        this.scope = scopeHolder;
        this.loading = mutableState;
        this.context = context;
        this.prompt = str;
    }

    @Override // r7.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scopeHolder = this.scope;
        String str = this.prompt;
        Context context = this.context;
        final e0_2 mutableState = this.loading;
        switch (this.kind) {
            case 0:
                OkHttpClient body = AiImageUi.emptyBody;
                // The flag is set to false first, in the same call, so it is already false by the
                // time H_2.v receives the task.
                mutableState.setValue(Boolean.FALSE);
                H_2.v(scopeHolder, null, null, new LoadAssetTask(context, str, null), 3);
                return unit;
            default:
                OkHttpClient body2 = AiImageUi.emptyBody;
                mutableState.setValue(Boolean.FALSE);
                H_2.v(scopeHolder, null, null, new ClearCacheTask(context, str, null), 3);
                return unit;
        }
    }
}
