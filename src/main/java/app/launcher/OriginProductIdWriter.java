package app.launcher;

import java.io.IOException;

public final class OriginProductIdWriter implements LauncherMarker {

    public static final EncodedFieldKey ORIGIN_ASSOCIATED_PRODUCT_ID_KEY = EncodedFieldKey.withName("originAssociatedProductId");
    public static final OriginProductIdWriter INSTANCE= new OriginProductIdWriter();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        OriginProductIdMessage originProductIdMessage = (OriginProductIdMessage) obj;
        ((EncodingContext) obj2).add(ORIGIN_ASSOCIATED_PRODUCT_ID_KEY, ((OriginProductIdData) originProductIdMessage).originAssociatedProductId);
    }
}
