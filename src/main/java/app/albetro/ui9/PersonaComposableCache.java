/*
 * Holds K0.e_2 wrappers, built once at class initialization, for PersonaFieldContent indexes 0 to
 * 4: the minus and plus icons and three text labels.
 */
package app.albetro.ui9;

public abstract class PersonaComposableCache {
    public static final K0.e_2 minusIcon = new K0.e_2(PersonaFieldContent.MINUS_ICON, false, 1910795772);
    public static final K0.e_2 plusIcon = new K0.e_2(PersonaFieldContent.PLUS_ICON, false, -1988497115);
    public static final K0.e_2 personaNameLabel = new K0.e_2(PersonaFieldContent.PERSONA_NAME_LABEL, false, -2118872340);
    public static final K0.e_2 personaNamePlaceholder = new K0.e_2(PersonaFieldContent.PERSONA_NAME_PLACEHOLDER, false, 1781691117);
    public static final K0.e_2 welcomeMessageLabel = new K0.e_2(PersonaFieldContent.WELCOME_MESSAGE_LABEL, false, -1835599019);
}
