// Stands for ContentInfoCompat's builder interface in androidx.core (BuilderCompat, private there):
// o setLinkUri, l setExtras, b build.
package a2;

import android.net.Uri;
import android.os.Bundle;

public interface c_2 {
    void o(Uri linkUri);

    void l(Bundle extras);

    app.ui.view.f_2 b();
}
