// Stands for okhttp3.Call: the calls come from the real OkHttpClient, so the name is the real
// interface itself.
package Z7

typealias h_2 = okhttp3.Call
