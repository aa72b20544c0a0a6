package app.launcher;

import com.google.android.gms.common.api.Api;

/** The options a Play services API client is made with (the library's Api.ApiOptions); ApiClientBase keeps them. */
public interface ApiCallbackHandler extends Api.ApiOptions {
}
