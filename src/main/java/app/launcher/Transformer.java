/*
 * Operations for applying, mapping and composing transformers, and for looking up keyed state.
 */
package app.launcher;

public interface Transformer {
   Object apply(Object smash_agent, ScopedAction loop);

   Transformer map(TransformerKey smash_agent);

   Transformer compose(Transformer agent);

   TransformerElement toState(TransformerKey smash_agent);
}
