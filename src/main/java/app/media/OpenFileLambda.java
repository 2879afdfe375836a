/*
 * Opens a URI in another app from a coroutine body and reports the outcome as a Boolean. create
 * copies the URI, MIME type and Context into a new instance and keeps the scope in L$0, and invoke
 * runs create and then invokeSuspend. invokeSuspend builds an ACTION_VIEW intent, catches any
 * failure of startActivity, and shows a toast on the FALSE path.
 */
package app.media;

import app.pelverix.ui.ResultUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class OpenFileLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final String $mime;
    public final Uri $uri;
    public Object L$0;

    public OpenFileLambda(Uri uri, String str, Context context, Continuation continuation) {
        super(2, continuation);
        this.$uri = uri;
        this.$mime = str;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Uri uri = this.$uri;
        String str = this.$mime;
        Context context = this.$context;
        OpenFileLambda openFileLambda = new OpenFileLambda(uri, str, context, continuation);
        openFileLambda.L$0 = obj;
        return openFileLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenFileLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object valueOf;
        Object createFailure;
        Context context = this.$context;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        Intent intent = new Intent("android.intent.action.VIEW");
        String str = this.$mime;
        // The wildcard type matches any viewer. A null or blank MIME type falls back to it, and
        // any other string is used as given.
        String str2 = "*/*";
        if (str != null) {
            if (kotlin.text.StringsKt.isBlank(str)) {
                str = null;
            }
            if (str != null) {
                str2 = str;
            }
        }
        // Data and type are set in one call because setting either one alone clears the other. The
        // NEW_TASK flag lets a non-Activity Context start the viewer.
        intent.setDataAndType(this.$uri, str2);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_GRANT_READ_URI_PERMISSION
        intent.addFlags(268435457);
        try {
            // Any throwable, such as ActivityNotFoundException when no app handles the type, is
            // passed to createFailure instead of propagating.
            context.startActivity(intent);
            createFailure = Unit.INSTANCE;
        } catch (Throwable th) {
            createFailure = ResultUtils.createFailure(th);
        }
        // When d7.n_2.a returns null, the result is TRUE; otherwise a short toast appears and
        // FALSE is returned.
        if (d7.n_2.a(createFailure) == null) {
            valueOf = Boolean.TRUE;
        } else {
            // Toast needs a thread with a Looper, so this body must run on the main thread or on
            // another thread that has one.
            Toast.makeText(context, "Nenhum app pra abrir este arquivo", 0).show();
            valueOf = Boolean.valueOf(false);
        }
        return valueOf;
    }
}
