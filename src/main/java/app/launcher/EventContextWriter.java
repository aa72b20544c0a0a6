/*
 * Encodes a ComplianceData record as two named fields: its privacyContext, and a productIdOrigin
 * value.
 */
package app.launcher;

import java.io.IOException;

/**
 * Encoder for {@link ComplianceData}.
 */
public final class EventContextWriter implements LauncherMarker {
  public static final EventContextWriter instance = new EventContextWriter();

  public static final FieldDescriptor privacyContextKey =
      FieldDescriptor.withName("privacyContext");

  public static final FieldDescriptor productIdOriginKey =
      FieldDescriptor.withName("productIdOrigin");

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    ComplianceData record = (ComplianceData) obj;
    ValueWriter valueWriter = (ValueWriter) obj2;
    PrivacyContext context =
        record.privacyContext;
    valueWriter.writeObject(privacyContextKey, context);
    // The origin is fixed here rather than read from the record, so every encoded record carries
    // EVENT_OVERRIDE.
    ProductIdOrigin event_override = ProductIdOrigin.EVENT_OVERRIDE;
    valueWriter.writeObject(productIdOriginKey, event_override);
  }
}
