/*
 * Coroutine body that reads a content Uri through the Context's ContentResolver into memory. It
 * returns a Triple of the full byte array, a display name and a MIME type. Opening, reading and
 * the type lookup share one outer catch that passes any throwable to C4_2.a, and a Failure result
 * is returned as null. A null stream also gives null. The name lookup has its own catch, so a
 * failed query only swaps in the fallback name and keeps the bytes. create copies the context and
 * Uri into a new instance, and invoke runs that instance with Unit.
 */
package recruitment;

import kotlin.io.ByteStreamsKt;
import K5.B6;

import L5.C4_2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import f7.Failure;
import f7.Triple;
import f7.Unit;

import k7.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import m7.SuspendLambda;

import t7.Function2;

import java.io.InputStream;

/**
 * Reads the picked file: its bytes, display name and MIME type, or null when it can't be read.
 */
public final class CurriculumFileReader extends SuspendLambda implements Function2 {
    /**
     * Set by create to the scope argument and cast back in invokeSuspend; nothing else reads it.
     */
    public Object L$0;
    public final Context $this_readCurriculumFile;
    public final Uri $uri;

    public CurriculumFileReader(Context context, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.$this_readCurriculumFile = context;
        this.$uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CurriculumFileReader curriculumFileReader = new CurriculumFileReader(this.$this_readCurriculumFile, this.$uri, completion);
        curriculumFileReader.L$0 = value;
        return curriculumFileReader;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CurriculumFileReader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        C4_2.c(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        Context context = this.$this_readCurriculumFile;
        Uri uri = this.$uri;
        Object result;
        try {
            // openInputStream may return null, and the null branch below turns that into a null
            // result.
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            if (inputStream == null) {
                result = null;
            } else {
                byte[] bytes;
                try {
                    // Reads the whole stream into one array, so memory use grows with the file
                    // size.
                    bytes = ByteStreamsKt.readBytes(inputStream);
                } catch (Throwable readError) {
                    // On a read error the stream goes to B6.f together with the error before the
                    // rethrow. The rethrow then reaches the outer catch, and the whole read yields
                    // null.
                    B6.f(inputStream, readError);
                    throw readError;
                }
                B6.f(inputStream, null);
                String mimeType = context.getContentResolver().getType(uri);
                // When the resolver reports no type, the generic binary type is used, so the third
                // Triple slot is never null.
                if (mimeType == null) {
                    mimeType = "application/octet-stream";
                }
                // The display name is optional; a failed lookup falls back to the default name.
                Object displayName;
                try {
                    Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
                    if (cursor == null) {
                        displayName = null;
                    } else {
                        try {
                            int columnIndex = cursor.getColumnIndex("_display_name");
                            // getColumnIndex gives -1 when the column is missing, and moveToFirst
                            // fails on an empty cursor. Either case leaves the name null. Only the
                            // first row is read.
                            if (columnIndex >= 0 && cursor.moveToFirst()) {
                                displayName = cursor.getString(columnIndex);
                            } else {
                                displayName = null;
                            }
                        } catch (Throwable cursorError) {
                            B6.f(cursor, cursorError);
                            throw cursorError;
                        }
                        B6.f(cursor, null);
                    }
                } catch (Throwable nameError) {
                    // This catch is local, so a failing query still lets the bytes and MIME type
                    // come back.
                    displayName = C4_2.a(nameError);
                }
                String str = (String) (displayName instanceof Failure ? null : displayName);
                // Example: a provider that has no display-name column yields the name "curriculo".
                result = new Triple(bytes, str == null ? "curriculo" : str, mimeType);
            }
        } catch (Throwable th) {
            result = C4_2.a(th);
        }
        // Every error path ends here, and a Failure is returned as null rather than passed on.
        if (!(result instanceof Failure)) {
            return result;
        }
        return null;
    }
}
