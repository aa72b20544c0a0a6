package app.launcher;

import java.io.IOException;

/**
 * Encoder for {@link ComplianceRecord}.
 */
public final class EventContextWriter implements LauncherMarker {
  public static final EventContextWriter instance = new EventContextWriter();

  public static final FieldKey privacyContextKey =
      FieldKey.withName("privacyContext");

  public static final FieldKey productIdOriginKey =
      FieldKey.withName("productIdOrigin");

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    ComplianceRecord record = (ComplianceRecord) obj;
    ValueWriter valueWriter = (ValueWriter) obj2;
    PrivacyContext context =
        ((ComplianceRecordImpl) record).context;
    valueWriter.writeObject(privacyContextKey, context);
    ProductOrigin event_override = ProductOrigin.EVENT_OVERRIDE;
    valueWriter.writeObject(productIdOriginKey, event_override);
  }
}
