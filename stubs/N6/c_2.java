// Stands for ContentInfoCompat.BuilderCompat31Impl in androidx.core (API 31 and up): it builds through
// the real ContentInfoCompat.Builder (clip, source).
package N6;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public final class c_2 implements a2.c_2 {
    private final ContentInfoCompat.Builder builder;

    public c_2(ClipData clip, int source) {
        builder = new ContentInfoCompat.Builder(clip, source);
    }

    @Override
    public void o(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    @Override
    public void l(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public app.ui.view.f_2 b() {
        return new app.ui.view.f_2(builder.build());
    }
}
