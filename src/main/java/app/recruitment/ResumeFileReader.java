/*
 * Reads a content Uri into memory and returns a d7.Triple of its bytes, a display name and a MIME
 * type, or null when the Uri cannot be opened or reading fails. The stream is read fully, then
 * closed before the resolver is asked for the type and queried for the display name. The name
 * lookup has its own failure handling so a failed query only changes the name, not the result. The
 * body never suspends, so a single invoke yields the final value.
 */
package app.recruitment;

import kotlinx.coroutines.CoroutineScope;
import app.albetro.ui4.ErrorMessage;
import app.albetro.ui4.UiHelpers;

import app.pelverix.ui.ResultUtils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.InputStream;

public final class ResumeFileReader extends k7.SuspendLambda implements r7.Function2 {
    public final Context context;
    public Object scope;
    public final Uri uri;

    public ResumeFileReader(Context context, Uri uri, i7.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final i7.Continuation create(Object obj, i7.Continuation continuation) {
        ResumeFileReader resumeFileReader = new ResumeFileReader(this.context, this.uri, continuation);
        // Keeps the scope argument so invokeSuspend can read it.
        resumeFileReader.scope = obj;
        return resumeFileReader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returns the value of invokeSuspend directly, so the caller receives the Triple or null.
        return ((ResumeFileReader) create((CoroutineScope) obj, (i7.Continuation) obj2)).invokeSuspend(d7.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Object result;
        try {
            InputStream inputStream = this.context.getContentResolver().openInputStream(this.uri);
            // A resolver that returns no stream gives a null result without any lookup of type or
            // name.
            if (inputStream == null) {
                result = null;
            } else {
                byte[] bytes;
                try {
                    bytes = ErrorMessage.readBytes(inputStream);
                } catch (Throwable th) {
                    // Rethrowing and catching the same throwable closes the stream with that
                    // throwable passed along before it propagates to the outer catch, which turns
                    // it into a null result.
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        UiHelpers.closeWithSuppressed(inputStream, th);
                        throw th2;
                    }
                }
                // The stream is closed here on success, before the type lookup and the cursor
                // query run.
                UiHelpers.closeWithSuppressed(inputStream, null);
                String type = this.context.getContentResolver().getType(this.uri);
                // A provider with no type for the Uri falls back to the generic binary type.
                if (type == null) {
                    type = "application/octet-stream";
                }
                // Display name lookup failures fall back to the default file name
                Object displayName;
                try {
                    Cursor cursor = this.context.getContentResolver().query(this.uri, null, null, null, null);
                    if (cursor == null) {
                        displayName = null;
                    } else {
                        String string;
                        try {
                            int columnIndex = cursor.getColumnIndex("_display_name");
                            // A missing _display_name column gives a negative index and an empty
                            // cursor fails moveToFirst; either gives a null name instead of a
                            // throw.
                            string = (columnIndex < 0 || !cursor.moveToFirst()) ? null : cursor.getString(columnIndex);
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } catch (Throwable th2) {
                                UiHelpers.closeWithSuppressed(cursor, th);
                                throw th2;
                            }
                        }
                        UiHelpers.closeWithSuppressed(cursor, null);
                        displayName = string;
                    }
                } catch (Throwable th) {
                    displayName = ResultUtils.createFailure(th);
                }
                // A failure value from the query is treated the same as a null name.
                String str = (String) (displayName instanceof d7.Failure ? null : displayName);
                if (str == null) {
                    str = "curriculo";
                }
                // The order is bytes, then name, then MIME type.
                result = new d7.Triple(bytes, str, type);
            }
        } catch (Throwable th) {
            result = ResultUtils.createFailure(th);
        }
        // Any throwable from opening or reading becomes a failure value here and the method
        // returns null instead of throwing.
        return result instanceof d7.Failure ? null : result;
    }
}
