package app.launcher;

/**
 * The dispatching entry of a context chain (kotlin's ContinuationInterceptor), found under the
 * {@link ColorBlender} key; a combined chain keeps it last so that it is found first.
 */
public interface Blender extends TransformerElement {
}
