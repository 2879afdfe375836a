// Stands for ContentInfoCompat.BuilderCompatImpl in androidx.core (below API 31): Z the clip and b0
// the source, set by the caller; b builds through the real ContentInfoCompat.Builder.
package app.ui.view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public final class d_2 implements a2.c_2 {
    public ClipData Z;
    public int b0;
    private Uri linkUri;
    private Bundle extras;

    @Override
    public void o(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void l(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public f_2 b() {
        return new f_2(new ContentInfoCompat.Builder(Z, b0).setLinkUri(linkUri).setExtras(extras).build());
    }
}
