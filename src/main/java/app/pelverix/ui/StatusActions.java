package app.pelverix.ui;

import app.collections.EmptyItemList;
import app.collections.ListFactory;
import app.returns.ui.ReturnAction;
import app.vector.VectorImage;

import java.util.List;

public abstract class StatusActions {
    public static VectorImage cachedIcon;

    public static final List actionsForStatus(String status) {
        // A null status and any status not matched below both yield the shared empty list;
        // matching is case-sensitive.
        if (status == null) {
            return EmptyItemList.INSTANCE;
        }
        switch (status) {
            case "requested":
            case "pending_approval":
                return ListFactory.listOf(new ReturnAction[]{ReturnAction.APROVAR, ReturnAction.REJEITAR});
            // Approved and in-transit returns both offer only marking as received.
            case "approved":
                return ByteSourceReader.singletonListOf(ReturnAction.MARCAR_RECEBIDA);
            case "in_transit":
                return ByteSourceReader.singletonListOf(ReturnAction.MARCAR_RECEBIDA);
            case "received":
                return ByteSourceReader.singletonListOf(ReturnAction.INSPECIONAR);
        }
        // Inspected is the last status with an action; anything else gets none.
        if (!status.equals("inspected")) {
            return EmptyItemList.INSTANCE;
        }
        return ByteSourceReader.singletonListOf(ReturnAction.REESTOCAR);
    }
}
