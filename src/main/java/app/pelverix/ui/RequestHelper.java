package app.pelverix.ui;

import kotlin.coroutines.Continuation;
import app.albetro.ui8.ReceivingApi;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class RequestHelper {
    public static ImageVector cachedIcon;

    // bit 8 of the mask selects the default 0 for the fourth argument
    public static Object requestWithDefaults(ReceivingApi receivingApi, String query, Integer offset, Continuation continuation, int mask) {
        if ((mask & 8) != 0) {
            offset = 0;
        }
        // The second argument is always null and the third always 200; without the mask bit, offset
        // passes through unchanged, even if null.
        return receivingApi.listReceivings(query, null, 200, offset, continuation);
    }
}
