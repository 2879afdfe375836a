/*
 * Coroutine body that loads the full bytes and the display name of an Android content Uri. It
 * returns them as a Pair of name and bytes, or null. The stream is read and closed before the name
 * lookup, and the lookup's own exceptions are caught apart from the read. create stores the scope
 * it receives in L$0 and copies the Context and Uri; invoke creates an instance and runs
 * invokeSuspend with Unit, which finishes without suspending.
 */
package app.albetro.model;

import app.albetro.promo.ResponseCloser;
import app.albetro.promo.SegmentListItem;

import L5.C4_2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.InputStream;
import java.util.List;

import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReadCsvFileName extends SuspendLambda implements Function2<Object, Object, Object> {
        public Object L$0;
        public final Context $context;
        public final Uri $uri;

        public ReadCsvFileName(Context context, Uri uri, Continuation continuation) {
            super(2, continuation);
            this.$context = context;
            this.$uri = uri;
        }

        @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
        public final Continuation create(Object value, Continuation $completion) {
            ReadCsvFileName readCsvFileName = new ReadCsvFileName(this.$context, this.$uri, $completion);
            readCsvFileName.L$0 = value;
            return readCsvFileName;
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object coroutineScope, Object continuation) {
            return ((ReadCsvFileName) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        // Reads the file's bytes and display name; any failure while reading the bytes yields null.
        @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
        public final Object invokeSuspend(Object $result) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            C4_2.c($result);
            CoroutineScope scope = (CoroutineScope) this.L$0;
            Context context = this.$context;
            Uri uri = this.$uri;
            Object result;
            try {
                InputStream stream = context.getContentResolver().openInputStream(uri);
                // A null stream ends the work at once with a null result, and no name query is
                // made.
                if (stream == null) {
                    result = null;
                } else {
                    byte[] bytes;
                    try {
                        // If reading fails, the stream is closed with that throwable and the error
                        // is rethrown to the outer catch.
                        bytes = SegmentListItem.readBytes(stream);
                    } catch (Throwable e) {
                        ResponseCloser.closeFinally(stream, e);
                        throw e;
                    }
                    // Closing here, after a full read, releases the stream before the cursor is
                    // opened.
                    ResponseCloser.closeFinally(stream, null);
                    List importColumns = CatalogScreenKt.importColumns;
                    Object fileName;
                    try {
                        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
                        if (cursor == null) {
                            fileName = null;
                        } else {
                            try {
                                int columnIndex = cursor.getColumnIndex("_display_name");
                                // A column index of -1, meaning the column is absent, or an empty
                                // cursor both leave the name null.
                                if (columnIndex >= 0 && cursor.moveToFirst()) {
                                    fileName = cursor.getString(columnIndex);
                                } else {
                                    fileName = null;
                                }
                            } catch (Throwable e) {
                                ResponseCloser.closeFinally(cursor, e);
                                throw e;
                            }
                            ResponseCloser.closeFinally(cursor, null);
                        }
                    } catch (Throwable e) {
                        // A query failure is kept as the value from C4_2.a(e) instead of
                        // propagating. If that value is a Result.Failure, the name becomes null
                        // and the default is used.
                        fileName = C4_2.a(e);
                    }
                    String name = (String) (fileName instanceof Result.Failure ? null : fileName);
                    // Example: a provider with no _display_name column gives columnIndex -1 and a
                    // null name, so the result is the Pair ("catalogo.csv", bytes).
                    String displayName = name == null ? "catalogo.csv" : name;
                    result = new Pair(displayName, bytes);
                }
            } catch (Throwable e) {
                result = C4_2.a(e);
            }
            // A Pair passes through unchanged. A value from the outer catch that is a
            // Result.Failure becomes null, as does a null stream.
            return !(result instanceof Result.Failure) ? result : null;
        }
    }
