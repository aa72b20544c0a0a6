/*
 * Parses one value from owner's headers on demand; kind picks which value, and invoke reads
 * owner.headers afresh on each call, so nothing is cached here.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;
import okhttp3.CacheControl;
import okhttp3.MediaType;

/** The lazily read values of cached response headers: 0 its cache control, 1 its content type. */
public final class HeaderValueFactory implements Function0 {
    public final ResponseHeaders owner;
    public final int kind;

    public HeaderValueFactory(ResponseHeaders owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return CacheControl.parse(owner.headers);
            case 1: {
                String type = owner.headers.get("Content-Type");
                // A missing Content-Type header yields null rather than a parsed type.
                return type == null ? null : MediaType.parse(type);
            }
            default:
                // Kinds other than 0 and 1 have no value and throw.
                throw new dralalio.launcher.util.SwitchCaseException(kind);
        }
    }
}
