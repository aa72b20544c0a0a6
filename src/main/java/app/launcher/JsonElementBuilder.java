/*
 * Wraps a kotlinx ClassSerialDescriptorBuilder so that register can add one named element with its
 * descriptor to the class descriptor being built.
 */
package app.launcher;

import java.util.Collections;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** Builds the JsonElement class descriptor: each element goes to kotlinx's ClassSerialDescriptorBuilder. */
public final class JsonElementBuilder {
    public final ClassSerialDescriptorBuilder builder;

    public JsonElementBuilder(ClassSerialDescriptorBuilder builder) {
        this.builder = builder;
    }

    /**
     * Adds the element with no annotations and marks it not optional, so decoding requires it to
     * be present.
     */
    public static void register(JsonElementBuilder target, String name, SerialDescriptor descriptor) {
        target.builder.element(name, descriptor, Collections.emptyList(), false);
    }
}
