package app.launcher;

/** The same Lambda base as {@link LambdaImpl}, under the name the predicates use. */
public abstract class PredicateBase extends LambdaImpl {
    public PredicateBase(int arity) {
        super(arity);
    }
}
