package format

import app.albetro.feature.profile.ProfileUser

/** O nome que a conta mostra: o nome completo, senão o e-mail (vazio sem nenhum dos dois). */
fun displayName(user: ProfileUser): String = user.fullName ?: user.email.orEmpty()
