/*
 * Holds one K0.e_2 built once at class initialization from a CreativeScreenItems constant, false
 * and an integer.
 */
package app.albetro.ui3;

public abstract class SettingKeysF {
    public static final K0.e_2 cancelSecondLambda;

    static {
        CreativeScreenItems cancelSecond = CreativeScreenItems.CANCEL_SECOND_ITEM;
        cancelSecondLambda = new K0.e_2(cancelSecond, false, 1629890580);
    }
}
