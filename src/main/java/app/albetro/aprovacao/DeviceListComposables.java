/*
 * Holds four static K0.e_2 instances, each built from a DeviceDialogContent entry, false and a
 * fixed integer. The entry passed, not the field name, sets each one's body.
 */
package app.albetro.aprovacao;

public abstract class DeviceListComposables {
    public static final K0.e_2 statusBadgeComposable = new K0.e_2(DeviceDialogContent.securityFactorCard, false, 1753094649);
    public static final K0.e_2 deviceRowComposable = new K0.e_2(DeviceDialogContent.registerDeviceCard, false, 431669696);
    public static final K0.e_2 deviceActionComposable = new K0.e_2(DeviceDialogContent.biometricSettingsButton, false, 1863485526);
    public static final K0.e_2 deviceDeleteComposable = new K0.e_2(DeviceDialogContent.waitingApprovalCard, false, -1606110297);
}
