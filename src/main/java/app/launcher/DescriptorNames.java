package app.launcher;

import java.util.Map;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.json.JsonNamingStrategy;

/** kotlinx.serialization's (internal) helpers for the names a JSON decoder accepts for each element. */
public final class DescriptorNames {

    private DescriptorNames() {
    }

    /** The naming strategy that applies to the descriptor's properties (classes only), or null. */
    public static JsonNamingStrategy checkDescriptor(ClientConfig config, SerialDescriptor descriptor) {
        return descriptor.getKind() == StructureKind.CLASS.INSTANCE ? config.getConfiguration().getNamingStrategy() : null;
    }

    /** Adds name -> index; a name given to two elements is an error. */
    public static void putName(Map<String, Integer> names, SerialDescriptor descriptor, String name, int index) {
        String entity = descriptor.getKind() == SerialKind.ENUM.INSTANCE ? "enum value" : "property";
        Integer existing = names.get(name);
        if (existing != null) {
            throw new SerializationException("The suggested name '" + name + "' for " + entity + " "
                    + descriptor.getElementName(index) + " is already one of the names for " + entity + " "
                    + descriptor.getElementName(existing) + " in " + descriptor);
        }
        names.put(name, index);
    }
}
