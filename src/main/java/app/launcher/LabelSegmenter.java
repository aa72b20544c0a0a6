/*
 * Search source for a label whose behaviour depends on variant. Variant 0 searches only when the
 * label is empty and the shortcut setting is enabled, and then yields a flow built from a
 * SegmentBlock. Any other variant answers false from shouldSearch, but searchContacts still
 * returns three rows for the label: its index letter, its transliterated form and its segmented
 * text.
 */
package app.launcher;

import java.util.List;

public final class LabelSegmenter extends SettingsBase {
  // 0 builds an empty-label flow, any other value the label breakdown.
  public final int variant;
  /**
   * Read as a LabelIndexer by the non-zero variant only.
   */
  public final Object source;
  /**
   * Read as a RequestFactory for the label rows and as ShortcutSettings for the variant 0 check,
   * so its type must match the variant.
   */
  public final Object locale;

  public LabelSegmenter(Object source, int variant, Object locale) {
    this.variant = variant;
    this.source = source;
    this.locale = locale;
  }

  @Override
  public final ConstraintState searchContacts(String label, String prefix) {
    switch (this.variant) {
      case 0:
        SegmentBlock block = new SegmentBlock(this, null);
        return new FlowBuilder(block);
      default:
        LabelIndexer normalizeAndTransliterateLabelSource = (LabelIndexer) this.source;
        String indexLetterLabel = normalizeAndTransliterateLabelSource.getIndexLetter(label);
        RequestFactory requestFactory = (RequestFactory) this.locale;
        // Each row shares the same trailing arguments and differs only in its text and its
        // caption.
        Suggestion suggestion = RequestFactory.createRequest(requestFactory, 0, indexLetterLabel, 0, 0, "section label", 0, 0, null, null, true, null, 0L, null, 7661);
        String transliterateAndNormalizeLabel = normalizeAndTransliterateLabelSource.transliterate(label, false);
        // A null transliteration becomes an empty row rather than a null text.
        if (transliterateAndNormalizeLabel == null) {
          transliterateAndNormalizeLabel = "";
        }
        Suggestion suggestion2 = RequestFactory.createRequest(requestFactory, 0, transliterateAndNormalizeLabel, 0, 0, "normalized label", 0, 0, null, null, true, null, 0L, null, 7661);
        String segmentedText = normalizeAndTransliterateLabelSource.resolveLabel(label).segmentedText;
        List list = ListFactory.toList(new Suggestion[]{suggestion, suggestion2, RequestFactory.createRequest(requestFactory, 0, segmentedText.replace('\u0017', '|'), 0, 0, "normalized; word breaks (\"|\")", 0, 0, null, null, true, null, 0L, null, 7661)});
        return new FlowBuilder((List) list);
    }
  }

  @Override
  public final boolean shouldSearch(String label) {
    switch (this.variant) {
      case 0:
        // The length test runs first, so the setting is only read for an empty label.
        return (label.length() == 0) && ((ShortcutSettings) (SettingsProvider) this.locale).isEnabled();
      default:
        return false;
    }
  }
}
