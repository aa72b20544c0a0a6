/*
 * A Function0 whose invoke builds one of several unrelated values, picked by the integer kind
 * fixed when the object is made, so one class can stand in for many lazy initializers. Invoke
 * keeps nothing between calls; any caching is up to whoever holds it.
 */
package app.launcher;

import android.util.Patterns;

import dralalio.launcher.util.SwitchCaseException;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/** Lazy initializers selected by {@link #kind}. */
public final class AnimatorListenerCounter implements Function0<Object> {
    /**
     * Chosen once in the constructor; only the kinds the switch lists (7, 9 to 13 and 20) give a
     * value.
     */
    public final int kind;

    public AnimatorListenerCounter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            // Packages whose item icons get no app badge (IconFactory): the launcher's own built-in items
            case 7:
                return java.util.Collections.singleton("dralalio.launcher.item_info");
            // Descriptors of the JsonElement subclasses (MessageCode 27)
            case 9:
                return JsonPrimitive.Companion.serializer().getDescriptor();
            case 10:
                return JsonNull.INSTANCE.serializer().getDescriptor();
            case 11:
                // This descriptor is built by name with a STRING primitive kind rather than taken
                // from a serializer, so its serial name is exactly the string given here.
                return SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral",
                        PrimitiveKind.STRING.INSTANCE);
            case 12:
                return JsonObject.Companion.serializer().getDescriptor();
            case 13:
                return JsonArray.Companion.serializer().getDescriptor();
            // Finds links in notification text (FindSignInNotification)
            case 20:
                return new EmailChecker(Patterns.WEB_URL);
            default:
                // Any other kind, such as 8 or 14, throws SwitchCaseException carrying that kind,
                // so a wrong kind fails only when invoke first runs, not at construction.
                throw new SwitchCaseException(kind);
        }
    }
}
