/*
 * Callback that writes the holder's current url into the state. The kind 0 branch and the
 * fallthrough store the same value, so kind does not change the effect.
 */
package app.ai;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Copies the source's URL into the given state. */
public final class SyncValueLambda implements Function0 {
    public final  int kind;

	public final ImageSourceHolder source;

    public final C0.e0_2 state;

    public SyncValueLambda(ImageSourceHolder source, C0.e0_2 state, int kind) {
    	this.kind=kind;
    	this.source = source;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
   	 switch(kind) {
   	 case 0:
   		// url is read when the callback runs, not when it is built.
   		String url = this.source.url;
   		okhttp3.OkHttpClient client = TarefaEmExecucao.client;
   		this.state.setValue(url);
           return Unit.INSTANCE;
   	 }
   	 this.state.setValue(this.source.url);
        return Unit.INSTANCE;
    }
}
