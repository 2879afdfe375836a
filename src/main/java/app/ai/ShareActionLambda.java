/*
 * Menu callback with three behaviours chosen by kind, over a captured context, text and state
 * holder. kind 0 calls TarefaEmExecucao.setExpanded with false and copies the text to the
 * clipboard with a toast. kind 1 writes false to the state and opens the text as a uri with a view
 * intent. Any other kind reads the state as a String phone number and dials it.
 */
package app.ai;

import app.albetro.format.PhoneNumbersKt;
import app.albetro.format.PinState;
import app.albetro.promo.IntentUtils;
import kotlin.ResultKt;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Copies the link, opens it in a viewer, or dials the number, depending on kind. */
public final class ShareActionLambda implements Function0 {
	public final  int kind;

    public final Context context;

    public final String text;

    public final C0.e0_2 state;

    public ShareActionLambda(Context context, String str, C0.e0_2 state, int kind) {
    	this.kind=kind;
       this.context = context;
        this.text = str;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
   	 switch(kind) {
   	 case 0:
   		TarefaEmExecucao.setExpanded(this.state, false);
        Object systemService = this.context.getSystemService("clipboard");
        // If the service is missing or is not a ClipboardManager, nothing is copied and no toast
        // shows, but setExpanded has already run.
        ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
        if (clipboardManager != null) {
           clipboardManager.setPrimaryClip(ClipData.newPlainText("Imagem IA", this.text));
           Toast.makeText(this.context, "Link copiado", Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
   	 case 1:
        okhttp3.OkHttpClient client = TarefaEmExecucao.client;
   		this.state.setValue(false);
        try {
            // NEW_TASK lets the viewer start from a context that is not an activity. Any failure,
            // such as no app handling the uri, is caught and dropped without feedback.
            this.context.startActivity(
               new Intent("android.intent.action.VIEW", Uri.parse(this.text)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Throwable th) {
           ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
   	 default:
   		 B7.k_2 regex = PhoneNumbersKt.schemeRegex;
          // The state's String and the current pin value go to normalizeNumber; a null result
          // means there is no normalized form.
          String normalized = PhoneNumbersKt.normalizeNumber((String) this.state.getValue(),
              (String) PinState.pinValue.getValue());
          // With a normalized value, e.g. 123, the dial uri is tel:+123; with null, tel: is
          // followed by the raw text.
          IntentUtils.dial(this.context, "tel:" + (normalized != null ? "+" + normalized : this.text));
          return Unit.INSTANCE;
   	 }
    }
}
