/*
 * Menu callback that closes the image menu and starts a job for the captured context and url. kind
 * 0 launches CatalogComposableFunctionTwo and any other kind launches ApiConfig, both through
 * D7.G_2.w in the captured scope.
 */
package app.ai;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Closes the menu and launches the image job for this kind in the given scope. */
public final class LaunchSaveLambda implements Function0 {
    public final  int kind;

	public final kotlinx.coroutines.CoroutineScope scope;

    public final C0.e0_2 state;

    public final Context context;

    public final String url;

    /**
     * kind is the last argument, and the string argument becomes url.
     */
    public LaunchSaveLambda(kotlinx.coroutines.CoroutineScope scope, C0.e0_2 state, Context context, String str, int kind) {
       this.kind=kind;
    	this.scope = scope;
        this.state = state;
        this.context = context;
        this.url = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch(kind) {
        case 0: {
            okhttp3.OkHttpClient client = TarefaEmExecucao.client;
	        // The state becomes false before the launch, so it changes immediately and does not
	        // depend on how the job ends.
	        this.state.setValue(false);
	        D7.G_2.w(this.scope, null, null,
	             new CatalogComposableFunctionTwo(this.context, this.url, null), 3);
        return unit;
        }
        default: {
        okhttp3.OkHttpClient client = TarefaEmExecucao.client;
        this.state.setValue(false);
        D7.G_2.w(this.scope, null, null,
             new ApiConfig(this.context, this.url, null), 3);
        return unit;
        }
        }
    }
}
