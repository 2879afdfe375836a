/*
 * One-argument callback for a picked Uri. When the Uri is not null, it starts a background read of
 * that Uri into store on the given scope. Variant 0 uses ReadEvidenceBytes and any other value
 * uses ReadUriBytes. A null Uri starts nothing, and every path returns the same result.
 */
package app.albetro.chat;

import android.content.Context;
import android.net.Uri;

// Function1
public final class UriPickCallback implements t7.c_2 {
    public final D7.D_2 scope;
    public final Context context;
    public final ChallengeCall store;
    public final int variant;

    public UriPickCallback(D7.D_2 scope, Context context, ChallengeCall store, int variant) {
        this.scope = scope;
        this.context = context;
        this.store = store;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        Object result;
        Uri uri = (Uri) value;
        switch (this.variant) {
            case 0:
                // A null Uri skips the launch but still returns the usual result.
                if (uri != null) {
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
                    ReadEvidenceBytes evidence = new ReadEvidenceBytes(this.context, uri, this.store, null);
                    // The read is started on Dispatchers.IO within scope, and this method returns
                    // without waiting for it.
                    D7.G_2.w(this.scope, dispatcher, null, evidence, 2);
                }

                result = f7.B_2.a;
                break;
            default:
                if (uri != null) {
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
                    ReadUriBytes reader = new ReadUriBytes(this.context, uri, this.store, null);
                    // This is the same IO launch as variant 0; only the reader coroutine differs.
                    D7.G_2.w(this.scope, dispatcher, null, reader, 2);
                }

                result = f7.B_2.a;
        }

        return result;
    }
}
