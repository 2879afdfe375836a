package app.pelverix.ui;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.tordavel.ui.TordaVelApi;
import kotlin.coroutines.Continuation;

public abstract class FlagsHelper {
    public static ImageVector cachedIcon;

    public static Object evaluateDefault(TordaVelApi api, Continuation $completion) {
        // The arguments "true", 100 and "1" are fixed here. The call's result is returned
        // unchanged.
        return api.listUnifiedConversations("true", 100, "1", $completion);
    }
}
