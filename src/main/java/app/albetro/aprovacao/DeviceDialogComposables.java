/*
 * Holds one static K0.e_2 built from DeviceDialogContent.decideLaterButton.
 */
package app.albetro.aprovacao;

public abstract class DeviceDialogComposables {
    public static final K0.e_2 deviceDialogComposable = new K0.e_2(DeviceDialogContent.decideLaterButton, false, -750364929);
}
