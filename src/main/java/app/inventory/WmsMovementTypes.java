/*
 * Holds two movement type keys and a label map for them, built once at class load. "wms:receive"
 * has a fixed label, while the label for "wms:approve" is looked up in WmsPermissions' permission
 * labels.
 */
package app.inventory;

import e7.D_2;
import e7.q_2;

import d7.k_2;

import java.util.List;
import java.util.Map;

public abstract class WmsMovementTypes {
    public static final Object movementLabels;

    public static final List movementTypes = q_2.h(new String[]{"wms:receive", "wms:approve"});

    static {

        k_2[] pairArray = new k_2[2];
        k_2 pair1 = new k_2("wms:receive", "Recebimento");
        // The returned object must be a Map, or this cast fails during class initialization.
        Object obj = WmsPermissions.INSTANCE.getPermissionLabels();
        Map map = (Map) obj;

        // Fall back to the raw key when no label is known.
        String s = "wms:approve";
        Object permission = map.get(s);

        if (permission == null) {
            permission = s;
        }


        k_2 pair2 = new k_2("wms:approve", permission);
        pairArray[0] = pair1;
        pairArray[1] = pair2;
        movementLabels = D_2.f(pairArray);

    }
}
