/*
 * Implements OriginProductIdMessage with one boxed product id, which can be null.
 */
package app.launcher;

public final class OriginProductIdData implements OriginProductIdMessage {
    public final Integer originAssociatedProductId;

    public OriginProductIdData(Integer originAssociatedProductId) {
        this.originAssociatedProductId = originAssociatedProductId;
    }
}
