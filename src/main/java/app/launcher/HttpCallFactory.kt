package app.launcher

import okhttp3.Call

/** The call of [request] on [client]'s OkHttp client, ready to execute or cancel. */
fun HttpCall(client: HttpClient, request: HttpRequest): Call = client.client.newCall(request.request)
