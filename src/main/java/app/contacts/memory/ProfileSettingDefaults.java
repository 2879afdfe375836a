/*
 * Eleven static ComposableLambda constants for profile fields. Each is created once in the static
 * initialiser from a content lambda in ContentLambdas or ExtraContentLambdas, a false flag and a
 * fixed integer key.
 */
package app.contacts.memory;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ProfileSettingDefaults {
    public static final ComposableLambda birthdayVisible;
    public static final ComposableLambda notesEditable;
    public static final ComposableLambda tagsVisible;
    public static final ComposableLambda linksVisible;
    public static final ComposableLambda customFieldsVisible;
    public static final ComposableLambda photoVisible;

    /**
     * Declaration order differs from the order below; that is harmless because no initialiser
     * reads another of these fields.
     */
    public static final ComposableLambda profileVisible;
    public static final ComposableLambda profileEditable;
    public static final ComposableLambda phoneVisible;
    public static final ComposableLambda emailVisible;
    public static final ComposableLambda addressVisible;

    static {
        // Java requires each static final field to be assigned exactly once in this block, so a
        // new field needs its own assignment or the class will not compile.
        ExtraContentLambdas profileVisibleContent = ExtraContentLambdas.profileVisibleContent;
        profileVisible = new ComposableLambda(profileVisibleContent, false, -1628129365);
        ExtraContentLambdas profileEditableContent = ExtraContentLambdas.profileEditableContent;
        profileEditable = new ComposableLambda(profileEditableContent, false, -1667493183);
        ExtraContentLambdas photoVisibleContent = ExtraContentLambdas.photoVisibleContent;
        photoVisible = new ComposableLambda(photoVisibleContent, false, -1030118683);
        // emailVisible, phoneVisible and tagsVisible draw on ContentLambdas; the other eight draw
        // on ExtraContentLambdas.
        ContentLambdas emailVisibleContent = ContentLambdas.emailVisibleContent;
        emailVisible = new ComposableLambda(emailVisibleContent, false, 1253717787);
        ContentLambdas phoneVisibleContent = ContentLambdas.phoneVisibleContent;
        phoneVisible = new ComposableLambda(phoneVisibleContent, false, 1569340173);
        ExtraContentLambdas addressVisibleContent = ExtraContentLambdas.addressVisibleContent;
        addressVisible = new ComposableLambda(addressVisibleContent, false, 179905605);
        ExtraContentLambdas birthdayVisibleContent = ExtraContentLambdas.birthdayVisibleContent;
        birthdayVisible = new ComposableLambda(birthdayVisibleContent, false, -829778967);
        ExtraContentLambdas notesEditableContent = ExtraContentLambdas.notesEditableContent;
        notesEditable = new ComposableLambda(notesEditableContent, false, 1437116384);
        ContentLambdas tagsVisibleContent = ContentLambdas.tagsVisibleContent;
        tagsVisible = new ComposableLambda(tagsVisibleContent, false, 272792767);
        ExtraContentLambdas linksVisibleContent = ExtraContentLambdas.linksVisibleContent;
        linksVisible = new ComposableLambda(linksVisibleContent, false, 929159321);
        ExtraContentLambdas customFieldsVisibleContent = ExtraContentLambdas.customFieldsVisibleContent;
        customFieldsVisible = new ComposableLambda(customFieldsVisibleContent, false, 2010967608);
    }
}
