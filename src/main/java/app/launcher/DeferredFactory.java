/*
 * Stands in for a SerialDescriptor that a function produces, and calls that function only when a
 * descriptor method is first used. Every method then forwards to that one cached result. Nothing
 * runs at construction, so descriptors that refer to each other can be created before their
 * targets are built.
 */
package app.launcher;

import java.lang.annotation.Annotation;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/** A serial descriptor made on first use, for descriptors that refer to each other (kotlinx's defer). */
public final class DeferredFactory implements SerialDescriptor {
    private final Lazy<SerialDescriptor> original;

    public DeferredFactory(Function0<?> deferred) {
        // Kotlin's default lazy is synchronized, so the function runs at most once even across
        // threads. A result that is not a SerialDescriptor fails with ClassCastException on first
        // access, not here.
        this.original = LazyKt.lazy(() -> (SerialDescriptor) deferred.invoke());
    }

    /**
     * Every override goes through here, so whichever method is called first triggers creation.
     */
    private SerialDescriptor original() {
        return original.getValue();
    }

    @Override
    public String getSerialName() {
        return original().getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return original().getKind();
    }

    @Override
    public boolean isNullable() {
        return original().isNullable();
    }

    @Override
    public boolean isInline() {
        return original().isInline();
    }

    @Override
    public int getElementsCount() {
        return original().getElementsCount();
    }

    @Override
    public List<Annotation> getAnnotations() {
        return original().getAnnotations();
    }

    @Override
    public String getElementName(int index) {
        return original().getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return original().getElementIndex(name);
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        return original().getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return original().getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return original().isElementOptional(index);
    }
}
