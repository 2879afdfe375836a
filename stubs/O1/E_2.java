package O1;

import android.app.NotificationManager;
import android.content.Context;

/** Stands for androidx.core.app.NotificationManagerCompat: a is the system NotificationManager it uses. */
public final class E_2 {
    public final NotificationManager a;

    public E_2(Context context) {
        this.a = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
