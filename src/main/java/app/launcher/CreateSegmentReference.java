/*
 * Function-reference object for the createSegment factory. The shared CREATE_SEGMENT instance is
 * passed where a two-argument function is expected. Its invoke method unboxes the id to a long,
 * casts the previous segment, and returns a new SemaphoreSegment linked to it.
 */
package app.launcher;

public final class CreateSegmentReference extends FunctionReferenceBase implements ScopedAction {

  /**
   * Arity 2 matches the two arguments that invoke accepts.
   */
  public static final CreateSegmentReference CREATE_SEGMENT = new CreateSegmentReference(2, SemaphoreKt.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

  @Override
  public final Object invoke(Object id, Object prev) {
    long longValue = ((Number) id).longValue();
    SemaphoreSegment previous = (SemaphoreSegment) prev;
    int contextValue = SemaphoreKt.context;
    return new SemaphoreSegment(longValue, previous, 0);
  }

  public CreateSegmentReference(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }
}
