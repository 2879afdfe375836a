/*
 * Holds fifteen shared composable lambdas, built once in the static initializer. Each one wraps a
 * CentralButtons or TextLabelLambda instance, with false as the flag and a fixed integer as the
 * third argument. Callers can reuse these constants instead of creating wrappers. SmsFieldsLambda
 * builds its own wrappers with the same arguments as NumberField and TextField, and
 * CallPermissionLambda passes the same integer as Placeholder when it builds its button label.
 */
package app.sms;

public abstract class ComposableLambdas {

    public static final K0.e_2 Header;

    public static final K0.e_2 Body;

    public static final K0.e_2 Footer;

    public static final K0.e_2 Caption;

    public static final K0.e_2 NumberField;

    public static final K0.e_2 TextField;

    public static final K0.e_2 Button;

    public static final K0.e_2 Divider;

    public static final K0.e_2 Icon;

    public static final K0.e_2 Title;

    public static final K0.e_2 Subtitle;

    public static final K0.e_2 Hint;

    public static final K0.e_2 Placeholder;

    public static final K0.e_2 ErrorText;

    public static final K0.e_2 Counter;

    static {
        CentralButtons header = CentralButtons.Header;
        // The integers differ for each constant; a constant rebuilt elsewhere by hand has to
        // repeat both the wrapped instance and its integer to match the one here.
        Header = new K0.e_2(header, false, 1462824161);
        CentralButtons body = CentralButtons.Body;
        Body = new K0.e_2(body, false, 830692827);
        CentralButtons footer = CentralButtons.Footer;
        Footer = new K0.e_2(footer, false, 1307892382);
        CentralButtons caption = CentralButtons.Caption;
        Caption = new K0.e_2(caption, false, -1826424693);
        // Only NumberField and TextField wrap TextLabelLambda singletons: kind 0 draws the number
        // label and kind 1 the text label. The other thirteen wrap CentralButtons members.
        TextLabelLambda numberLabel = TextLabelLambda.NumberLabel;
        NumberField = new K0.e_2(numberLabel, false, 855039989);
        TextLabelLambda textLabel = TextLabelLambda.TextLabel;
        TextField = new K0.e_2(textLabel, false, -1277458530);
        CentralButtons button = CentralButtons.Button;
        Button = new K0.e_2(button, false, 829915802);
        CentralButtons divider = CentralButtons.Divider;
        Divider = new K0.e_2(divider, false, 1998651139);
        CentralButtons icon = CentralButtons.Icon;
        Icon = new K0.e_2(icon, false, -1919405352);
        CentralButtons title = CentralButtons.Title;
        Title = new K0.e_2(title, false, 1305909185);
        CentralButtons subtitle = CentralButtons.Subtitle;
        Subtitle = new K0.e_2(subtitle, false, 126052827);
        CentralButtons hint = CentralButtons.Hint;
        Hint = new K0.e_2(hint, false, 1294788164);
        CentralButtons placeholder = CentralButtons.Placeholder;
        Placeholder = new K0.e_2(placeholder, false, 2083544803);
        CentralButtons errorText = CentralButtons.ErrorText;
        ErrorText = new K0.e_2(errorText, false, 675818853);
        CentralButtons counter = CentralButtons.Counter;
        Counter = new K0.e_2(counter, false, 612203446);
    }
}
