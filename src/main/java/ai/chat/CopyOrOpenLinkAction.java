/*
 * Click action for an image link. Kind 0 copies the URL to the clipboard and shows a short toast;
 * any other kind opens the URL with an ACTION_VIEW intent. Before acting, both branches set the
 * loading state to false: case 0 through AiImageUi.setBooleanState, the other directly.
 */
package ai.chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;
import app.pelverix.ui.ResultUtils;
import C0.e0_2;
import okhttp3.OkHttpClient;
import d7.Unit;
import r7.Function0;

public final class CopyOrOpenLinkAction implements Function0 {
    public final int kind;
    public final Context context;
    public final String url;
    public final e0_2 loading;

    public CopyOrOpenLinkAction(Context context, String str, e0_2 mutableState, int i) {
        this.kind = i;
        this.context = context;
        this.url = str;
        this.loading = mutableState;
    }

    @Override // r7.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        String str = this.url;
        Context context = this.context;
        final e0_2 mutableState = this.loading;
        switch (this.kind) {
            case 0:
                AiImageUi.setBooleanState(mutableState, false);
                Object systemService = context.getSystemService("clipboard");
                // getSystemService may return null or an object of another type. The instanceof
                // check makes both cases skip the copy and the toast without any message.
                ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("Imagem IA", str));
                    Toast.makeText(context, "Link copiado", 0).show();
                }
                return unit;
            default:
                OkHttpClient body = AiImageUi.emptyBody;
                mutableState.setValue(Boolean.FALSE);
                // Any throwable from parsing the URL or starting the activity, such as no app
                // handling the link, is caught and handed to ResultUtils.createFailure. invoke
                // still returns Unit in that case.
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)).addFlags(268435456));
                } catch (Throwable th) {
                    ResultUtils.createFailure(th);
                }
                return unit;
        }
    }
}
