package profile

/** What the password form does: create the account's first password or change the one it has. */
enum class PasswordMode { CRIAR, TROCAR }
