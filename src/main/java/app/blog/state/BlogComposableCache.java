/*
 * Creates, once when the class is first initialized, twelve shared K0.e_2 holders. One wraps
 * BlogLoadingComposable.INSTANCE. Each of the other eleven wraps one of the eleven
 * BlogLabelComposables constants, which draw the back arrow, three placeholder texts and seven
 * fixed texts. Callers read these static fields instead of building new holders, so every use of,
 * say, titleContent gets the same object.
 */
package app.blog.state;

/**
 * Declared abstract and holds only static members, so callers use the fields directly.
 */
public abstract class BlogComposableCache {

    public static final K0.e_2 backIconContent;

    public static final K0.e_2 loadingContent;

    public static final K0.e_2 errorContent;

    public static final K0.e_2 titleContent;

    public static final K0.e_2 slugContent;

    public static final K0.e_2 categoryContent;

    public static final K0.e_2 authorContent;

    public static final K0.e_2 metaDescriptionContent;

    public static final K0.e_2 excerptContent;

    public static final K0.e_2 urlPlaceholderContent;

    public static final K0.e_2 markdownPlaceholderContent;

    public static final K0.e_2 tagsPlaceholderContent;

    static {
        // Every holder is built with false and its own fixed int, and no two fields share a source
        // object. Adding a label means adding a constant in BlogLabelComposables and a matching
        // field and line here.
        BlogLabelComposables backIcon = BlogLabelComposables.BACK_ICON;
        backIconContent = new K0.e_2(backIcon, false, -1818190556);
        BlogLoadingComposable loading = BlogLoadingComposable.INSTANCE;
        loadingContent = new K0.e_2(loading, false, 999178611);
        BlogLabelComposables error = BlogLabelComposables.ERROR_TEXT;
        errorContent = new K0.e_2(error, false, -272896454);
        BlogLabelComposables title = BlogLabelComposables.TITLE_TEXT;
        titleContent = new K0.e_2(title, false, -1782568618);
        BlogLabelComposables slug = BlogLabelComposables.SLUG_TEXT;
        slugContent = new K0.e_2(slug, false, -1356484673);
        BlogLabelComposables category = BlogLabelComposables.CATEGORY_TEXT;
        categoryContent = new K0.e_2(category, false, -306615458);
        BlogLabelComposables author = BlogLabelComposables.AUTHOR_TEXT;
        authorContent = new K0.e_2(author, false, 743253757);
        BlogLabelComposables metaDescription = BlogLabelComposables.META_DESCRIPTION_TEXT;
        metaDescriptionContent = new K0.e_2(metaDescription, false, 1793122972);
        BlogLabelComposables excerpt = BlogLabelComposables.EXCERPT_TEXT;
        excerptContent = new K0.e_2(excerpt, false, -1451975109);
        BlogLabelComposables urlPlaceholder = BlogLabelComposables.URL_PLACEHOLDER;
        urlPlaceholderContent = new K0.e_2(urlPlaceholder, false, -402105894);
        BlogLabelComposables markdownPlaceholder = BlogLabelComposables.MARKDOWN_PLACEHOLDER;
        markdownPlaceholderContent = new K0.e_2(markdownPlaceholder, false, 647763321);
        BlogLabelComposables tagsPlaceholder = BlogLabelComposables.TAGS_PLACEHOLDER;
        tagsPlaceholderContent = new K0.e_2(tagsPlaceholder, false, 1697632536);
    }
}
