/*
 * Exception wrapper that passes the given API exception object unchanged to ProtoBuilderHolder.
 */
package app.launcher;

public final class ApiExceptionImpl extends ProtoBuilderHolder {
    public ApiExceptionImpl(ProtoLiteBase apiException) {
        super(apiException);
    }
}
