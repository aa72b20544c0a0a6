/*
 * A singleton encoder that writes a message's originAssociatedProductId under the field descriptor
 * of the same name.
 */
package app.launcher;

import java.io.IOException;

public final class OriginProductIdWriter implements LauncherMarker {

    public static final FieldDescriptor ORIGIN_ASSOCIATED_PRODUCT_ID_KEY = FieldDescriptor.withName("originAssociatedProductId");
    public static final OriginProductIdWriter INSTANCE= new OriginProductIdWriter();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The first argument must also be an OriginProductIdData and the second a ValueWriter; any
        // other types throw ClassCastException.
        OriginProductIdMessage originProductIdMessage = (OriginProductIdMessage) obj;
        ((ValueWriter) obj2).writeObject(ORIGIN_ASSOCIATED_PRODUCT_ID_KEY, ((OriginProductIdData) originProductIdMessage).originAssociatedProductId);
    }
}
