// Stand-in for retrofit2.http.PUT (the HTTP verb annotation): the very annotation under this name,
// so Retrofit reads it.
package p8

typealias p_2 = retrofit2.http.PUT
