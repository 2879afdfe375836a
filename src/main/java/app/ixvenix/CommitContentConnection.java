/*
 * Wraps an input connection so that content committed by an input method, such as an image URI, is
 * first offered to the view held in stateHolder. commitContent packs the content URI and
 * description into a ClipData, adds the link URI and extras, and passes the result to G_2.f. It
 * returns true when nothing is left over; otherwise it forwards the original call to the wrapped
 * connection.
 */
package app.ixvenix;

import A.g_2;

import E6.c_2;

import app.ui.view.G_2;
import app.ui.view.d_2;
import app.ui.view.f_2;

import android.content.ClipData;
import android.javax.sip.o_2;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import p.u_2;

public final class CommitContentConnection extends InputConnectionWrapper {
    public final g_2 stateHolder;

    public CommitContentConnection(InputConnection inputConnection, g_2 holder) {
        super(inputConnection, false);
        this.stateHolder = holder;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        c_2 contentInfo;
        if (inputContentInfo == null) {
            contentInfo = null;
        } else {
            contentInfo = new c_2(28, new o_2(29, inputContentInfo));
        }
        g_2 holder = this.stateHolder;
        Bundle extras;
        // Flag bit 1: the IME asks the editor to take read permission on the content URI.
        if ((flags & 1) != 0) {
            try {
                ((InputContentInfo) ((o_2) contentInfo.Z_3).Z).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // If the permission request throws, the content is not offered to the view, and
                // the wrapped connection handles the original call unchanged.
                return super.commitContent(inputContentInfo, flags, opts);
            }
            InputContentInfo grantedInfo = (InputContentInfo) ((o_2) contentInfo.Z_3).Z;
            // The caller's bundle is copied rather than changed, and the granted content info is
            // stored in the copy under a fixed key.
            extras = opts == null ? new Bundle() : new Bundle(opts);
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", grantedInfo);
        } else {
            extras = opts;
        }
        ClipData data = new ClipData(((InputContentInfo) ((o_2) contentInfo.Z_3).Z).getDescription(),
                new ClipData.Item(((InputContentInfo) ((o_2) contentInfo.Z_3).Z).getContentUri()));
        o_2 wrapped = (o_2) contentInfo.Z_3;
        a2.c_2 builder;
        // API 31 and above use one builder type, while older versions use a d_2 whose fields are
        // set directly; both receive the same clip data and the integer 2.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new N6.c_2(data, 2);
        } else {
            d_2 legacyBuilder = new d_2();
            builder = legacyBuilder;
            legacyBuilder.Z = data;
            legacyBuilder.b0 = 2;
        }
        builder.o(((InputContentInfo) wrapped.Z).getLinkUri());
        builder.l(extras);
        f_2 payload = builder.b();
        // A null remainder means the view consumed all of the content.
        if (G_2.f((u_2) holder.Z, payload) == null) {
            return true;
        }
        // When some content is left over, the original arguments go to the wrapped connection
        // unchanged.
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
