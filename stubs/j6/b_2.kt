// Stands for Firebase Crashlytics' settings-JSON transform (Crashlytics is not served): it reads settings
// from the server's JSON, given a time provider (q5.g_2, a name the minifier shares with Compose's Shape).
package j6

import org.json.JSONObject

interface b_2 {
    fun j(timeProvider: q5.g_2, json: JSONObject): a_2
}
