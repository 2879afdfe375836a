package chat;

import kotlin.text.Regex;

public abstract class RegexPatterns {
    public static final Regex OPCOES_MARKER = new Regex("\\[\\[[Oo][Pp][ÇçCc][Oo][Ee][Ss]\\]\\]");
    public static final Regex TIPO_PREFIX = new Regex("^[Tt][Ii][Pp][Oo][\\t\\n\\u000B\\u000C\\r \\u00A0\\u1680\\u2000-\\u200A\\u2028\\u2029\\u202F\\u205F\\u3000\\uFEFF]*::");
    public static final Regex SLUG = new Regex("^[a-z0-9-]+$");
}
