/*
 * Maps a return's status string to the actions offered for it, returning an empty list for null or
 * any unlisted status.
 */
package app.pelverix.ui;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.returns.ui.ReturnAction;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class StatusActions {
    public static ImageVector cachedIcon;

    public static final List actionsForStatus(String status) {
        if (status == null) {
            return CollectionsKt.emptyList();
        }
        // Matching uses String.equals and is case-sensitive, so "Approved" gets no actions.
        switch (status) {
            case "requested":
            case "pending_approval":
                return CollectionsKt.listOf(new ReturnAction[]{ReturnAction.APROVAR, ReturnAction.REJEITAR});
            case "approved":
                return CollectionsKt.listOf(ReturnAction.MARCAR_RECEBIDA);
            case "in_transit":
                return CollectionsKt.listOf(ReturnAction.MARCAR_RECEBIDA);
            case "received":
                return CollectionsKt.listOf(ReturnAction.INSPECIONAR);
        }
        // "inspected" is checked after the switch and is the only status that yields REESTOCAR.
        if (!status.equals("inspected")) {
            return CollectionsKt.emptyList();
        }
        return CollectionsKt.listOf(ReturnAction.REESTOCAR);
    }
}
