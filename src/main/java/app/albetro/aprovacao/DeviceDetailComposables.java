/*
 * Holds three static K0.e_2 instances, each built from a DeviceDialogContent entry, false and its
 * own fixed integer.
 */
package app.albetro.aprovacao;

public abstract class DeviceDetailComposables {
    public static final K0.e_2 detailTitleComposable = new K0.e_2(DeviceDialogContent.signOutButton, false, -1101296379);
    public static final K0.e_2 detailFieldComposable = new K0.e_2(DeviceDialogContent.sessionContinuesCard, false, 1243713954);
    public static final K0.e_2 detailFooterComposable = new K0.e_2(DeviceDialogContent.siteStepCard, false, -1036373239);
}
