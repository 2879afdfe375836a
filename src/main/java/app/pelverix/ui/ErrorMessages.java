/*
 * Turns an action name and a failure into a user-facing message. A SocketTimeoutException, or a
 * subclass of it, gets a fixed sentence built around the action. Any other error, null included,
 * goes to PorQueFalhou.INSTANCE.descrever.
 */
package app.pelverix.ui;

import app.albetro.core.net.PorQueFalhou;
import app.albetro.strings.StringBuilderHelper;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.net.SocketTimeoutException;

public abstract class ErrorMessages {
    public static ImageVector cachedIcon;

    public static final String describeError(String action, Throwable error) {
        return error instanceof SocketTimeoutException
                ? StringBuilderHelper.concat("N\u00e3o foi poss\u00edvel ", action, ": a tarefa demorou demais. Tente quebrar em pedidos menores.")
                : PorQueFalhou.INSTANCE.descrever(error, action);
    }
}
