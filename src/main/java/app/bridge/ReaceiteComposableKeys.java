/*
 * Builds two shared K0.e_2 values once, when the class loads, each from a CameraOpenEvent
 * constant, false and a fixed int.
 */
package app.bridge;

public abstract class ReaceiteComposableKeys {

    public static final K0.e_2 pageKey;
    public static final K0.e_2 footerKey;

    static {
        app.bridge.CameraOpenEvent pageEvent =
                app.bridge.CameraOpenEvent.PAGE;
        pageKey = new K0.e_2(pageEvent, false, 2023260657);

        app.bridge.CameraOpenEvent footerEvent =
                app.bridge.CameraOpenEvent.FOOTER;

        footerKey = new K0.e_2(footerEvent, false, -823755582);
    }
}
