/*
 * Holds one immutable set of dialog settings: title and message text, button labels and callbacks,
 * an image loader, a content layout and a group of boolean behaviour switches. Every value is
 * fixed by the constructor and exposed as a public final field, so changing a setting means
 * building a new instance. equals, hashCode and toString walk all twenty fields in the
 * constructor's order, giving value semantics: two results are equal when every field matches,
 * with callbacks and the loader compared through their own equality.
 */
package app.launcher;

public final class BuilderResult {
  /**
   * Must be non-null whenever hashCode is used, because hashCode dereferences it without the null
   * guard the other text fields get.
   */
  public final CharSequence fullTitle;
  public final CharSequence message;
  public final ButtonCallback onPositiveButtonPressed;
  public final ButtonCallback onNegativeButtonPressed;
  public final SuspendFunction2 onDialogClosed;
  public final CharSequence positiveButtonText;
  public final CharSequence positiveButtonSecondaryText;
  public final boolean positiveButtonClearsPreviousDialog;
  public final boolean positiveButtonClearsDialogGroupFromBackstack;
  public final CharSequence negativeButtonText;
  /**
   * Filled from the constructor's image argument after a cast, so it holds either null or a
   * SuspendLambdaBase.
   */
  public final SuspendLambdaBase loadSmallImage;
  public final boolean tintSmallImage;
  public final boolean allowLinksInMessage;
  public final boolean isMessageSelectable;
  /**
   * A plain int resource id; equals and hashCode use its value directly, so results that differ
   * only in layout id are unequal.
   */
  public final int contentViewLayoutRes;
  public final SuspendFunction2 onContentViewInitialized;
  public final boolean showProBadge;
  public final boolean fullyExpandOnOpen;
  public final boolean closeOnPositiveButtonPress;
  public final boolean closeOnNegativeButtonPress;

  /**
   * Arguments arrive in the order the fields are declared and compared. The image argument must be
   * null or a SuspendLambdaBase, since any other SuspendFunction2 fails the cast below with
   * ClassCastException and no object is built.
   */
  public BuilderResult(CharSequence fullTitle, CharSequence message, ButtonCallback onPositiveButtonPressed, ButtonCallback onNegativeButtonPressed, SuspendFunction2 onDialogClosed, CharSequence positiveButtonText, CharSequence positiveButtonSecondaryText, boolean positiveButtonClearsPreviousDialog, boolean positiveButtonClearsDialogGroupFromBackstack, CharSequence negativeButtonText, SuspendFunction2 image, boolean tintSmallImage, boolean allowLinksInMessage, boolean isMessageSelectable, int contentViewLayoutRes, SuspendFunction2 onContentViewInitialized, boolean showProBadge, boolean fullyExpandOnOpen, boolean closeOnPositiveButtonPress, boolean closeOnNegativeButtonPress) {
    this.fullTitle = fullTitle;
    this.message = message;
    this.onPositiveButtonPressed = onPositiveButtonPressed;
    this.onNegativeButtonPressed = onNegativeButtonPressed;
    this.onDialogClosed = onDialogClosed;
    this.positiveButtonText = positiveButtonText;
    this.positiveButtonSecondaryText = positiveButtonSecondaryText;
    this.positiveButtonClearsPreviousDialog = positiveButtonClearsPreviousDialog;
    this.positiveButtonClearsDialogGroupFromBackstack = positiveButtonClearsDialogGroupFromBackstack;
    this.negativeButtonText = negativeButtonText;
    this.loadSmallImage = (SuspendLambdaBase) image;
    this.tintSmallImage = tintSmallImage;
    this.allowLinksInMessage = allowLinksInMessage;
    this.isMessageSelectable = isMessageSelectable;
    this.contentViewLayoutRes = contentViewLayoutRes;
    this.onContentViewInitialized = onContentViewInitialized;
    this.showProBadge = showProBadge;
    this.fullyExpandOnOpen = fullyExpandOnOpen;
    this.closeOnPositiveButtonPress = closeOnPositiveButtonPress;
    this.closeOnNegativeButtonPress = closeOnNegativeButtonPress;
  }

  /**
   * Returns true at once for the same instance and false for anything that is not a BuilderResult,
   * null included since instanceof is false for null. Otherwise it compares field by field and
   * returns false at the first mismatch.
   */
  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof BuilderResult)) {
      return false;
    }
    BuilderResult dialogConfiguration = (BuilderResult) other;
    CharSequence charSequence = this.fullTitle;
    CharSequence fullTitle = dialogConfiguration.fullTitle;
    // Reference fields go through Checks.areEqual, so text and callbacks are judged by the
    // equality those objects define.
    if (!Checks.areEqual(charSequence, fullTitle)) {
      return false;
    }
    if (!Checks.areEqual(this.message, dialogConfiguration.message)) {
      return false;
    }
    if (!Checks.areEqual(this.onPositiveButtonPressed, dialogConfiguration.onPositiveButtonPressed)) {
      return false;
    }
    if (!Checks.areEqual(this.onNegativeButtonPressed, dialogConfiguration.onNegativeButtonPressed)) {
      return false;
    }
    if (!Checks.areEqual(this.onDialogClosed, dialogConfiguration.onDialogClosed)) {
      return false;
    }
    if (!Checks.areEqual(this.positiveButtonText, dialogConfiguration.positiveButtonText)) {
      return false;
    }
    if (!Checks.areEqual(this.positiveButtonSecondaryText, dialogConfiguration.positiveButtonSecondaryText)) {
      return false;
    }
    // Booleans and the layout id are primitives and are compared with != directly.
    if (this.positiveButtonClearsPreviousDialog != dialogConfiguration.positiveButtonClearsPreviousDialog) {
      return false;
    }
    if (this.positiveButtonClearsDialogGroupFromBackstack != dialogConfiguration.positiveButtonClearsDialogGroupFromBackstack) {
      return false;
    }
    if (!Checks.areEqual(this.negativeButtonText, dialogConfiguration.negativeButtonText)) {
      return false;
    }
    if (!Checks.areEqual(this.loadSmallImage, dialogConfiguration.loadSmallImage)) {
      return false;
    }
    if (this.tintSmallImage != dialogConfiguration.tintSmallImage) {
      return false;
    }
    if (this.allowLinksInMessage != dialogConfiguration.allowLinksInMessage) {
      return false;
    }
    if (this.isMessageSelectable != dialogConfiguration.isMessageSelectable) {
      return false;
    }
    if (this.contentViewLayoutRes != dialogConfiguration.contentViewLayoutRes) {
      return false;
    }
    if (!Checks.areEqual(this.onContentViewInitialized, dialogConfiguration.onContentViewInitialized)) {
      return false;
    }
    if (this.showProBadge != dialogConfiguration.showProBadge) {
      return false;
    }
    if (this.fullyExpandOnOpen != dialogConfiguration.fullyExpandOnOpen) {
      return false;
    }
    if (this.closeOnPositiveButtonPress != dialogConfiguration.closeOnPositiveButtonPress) {
      return false;
    }
    // The last comparison is returned rather than tested, so reaching it means the nineteen
    // earlier fields all matched.
    return this.closeOnNegativeButtonPress == dialogConfiguration.closeOnNegativeButtonPress;
  }

  /**
   * Folds the fields in declaration order: the running value plus the next field's hash is
   * multiplied by 31 before the field after it is added, and int overflow simply wraps. A null
   * reference contributes 0, a boolean contributes 1231 for true and 1237 for false as
   * Boolean.hashCode does, and the layout id contributes its own value.
   */
  @Override
  public final int hashCode() {
    CharSequence charSequence = this.fullTitle;
    int i7 = 0;
    // No null check here: a null fullTitle makes hashCode throw NullPointerException, unlike the
    // other reference fields.
    int iHashCode = charSequence.hashCode() * 31;
    CharSequence charSequence2 = this.message;
    int i = (iHashCode + (charSequence2 == null ? 0 : charSequence2.hashCode())) * 31;
    ButtonCallback positiveCallback = this.onPositiveButtonPressed;
    int i2 = (i + (positiveCallback == null ? 0 : positiveCallback.hashCode())) * 31;
    ButtonCallback negativeCallback = this.onNegativeButtonPressed;
    int i3 = (i2 + (negativeCallback == null ? 0 : negativeCallback.hashCode())) * 31;
    SuspendFunction2 function2 = this.onDialogClosed;
    int i4 = (i3 + (function2 == null ? 0 : function2.hashCode())) * 31;
    CharSequence charSequence3 = this.positiveButtonText;
    int i5 = (i4 + (charSequence3 == null ? 0 : charSequence3.hashCode())) * 31;
    CharSequence charSequence4 = this.positiveButtonSecondaryText;
    // Two fields are folded in this one expression, the secondary text and then the first boolean,
    // still in declaration order.
    int i8 = (((i5 + (charSequence4 == null ? 0 : charSequence4.hashCode())) * 31) + (this.positiveButtonClearsPreviousDialog ? 1231 : 1237)) * 31;
    int i9 = this.positiveButtonClearsDialogGroupFromBackstack ? 1231 : 1237;
    CharSequence charSequence5 = this.negativeButtonText;
    int iHashCode2 = (((i8 + i9) * 31) + (charSequence5 == null ? 0 : charSequence5.hashCode())) * 31;
    SuspendLambdaBase loadSmallImage = this.loadSmallImage;
    int i10 = (iHashCode2 + (loadSmallImage == null ? 0 : loadSmallImage.hashCode())) * 31;
    int i11 = this.tintSmallImage ? 1231 : 1237;
    int i12 = (i10 + i11) * 31;
    int i13 = this.allowLinksInMessage ? 1231 : 1237;
    int i14 = this.isMessageSelectable ? 1231 : 1237;
    int i15 = this.contentViewLayoutRes;
    int i16 = (((((i12 + i13) * 31) + i14) * 31) + i15) * 31;
    SuspendFunction2 function1 = this.onContentViewInitialized;
    // i7 is always 0, so a null content-view callback contributes 0 like the other nullable
    // fields.
    int iHashCode3 = (i16 + (function1 != null ? function1.hashCode() : i7)) * 31;
    int i17 = this.showProBadge ? 1231 : 1237;
    int i18 = (iHashCode3 + i17) * 31;
    int i19 = this.fullyExpandOnOpen ? 1231 : 1237;
    int i20 = (i18 + i19) * 31;
    int i21 = this.closeOnPositiveButtonPress ? 1231 : 1237;
    int i22 = this.closeOnNegativeButtonPress ? 1231 : 1237;
    // The last field is added without a further multiply. Example: with i20 at 0,
    // closeOnPositiveButtonPress true and closeOnNegativeButtonPress false give (0 + 1231) * 31 +
    // 1237 = 38161 + 1237 = 39398.
    return ((i20 + i21) * 31) + i22;
  }

  @Override
  public final String toString() {
    // Renders every field as name=value inside BuilderResult(...). Text fields are cast to Object
    // so concatenation uses their toString, a null field prints as "null", and callbacks print
    // through their own toString.
    return "BuilderResult(fullTitle=" + ((Object) this.fullTitle) + ", message=" + ((Object) this.message) + ", onPositiveButtonPressed=" + this.onPositiveButtonPressed + ", onNegativeButtonPressed=" + this.onNegativeButtonPressed + ", onDialogClosed=" + this.onDialogClosed + ", positiveButtonText=" + ((Object) this.positiveButtonText) + ", positiveButtonSecondaryText=" + ((Object) this.positiveButtonSecondaryText) + ", positiveButtonClearsPreviousDialog=" + this.positiveButtonClearsPreviousDialog + ", positiveButtonClearsDialogGroupFromBackstack=" + this.positiveButtonClearsDialogGroupFromBackstack + ", negativeButtonText=" + ((Object) this.negativeButtonText) + ", loadSmallImage=" + this.loadSmallImage + ", tintSmallImage=" + this.tintSmallImage + ", allowLinksInMessage=" + this.allowLinksInMessage + ", isMessageSelectable=" + this.isMessageSelectable + ", contentViewLayoutRes=" + this.contentViewLayoutRes + ", onContentViewInitialized=" + this.onContentViewInitialized + ", showProBadge=" + this.showProBadge + ", fullyExpandOnOpen=" + this.fullyExpandOnOpen + ", closeOnPositiveButtonPress=" + this.closeOnPositiveButtonPress + ", closeOnNegativeButtonPress=" + this.closeOnNegativeButtonPress + ')';
  }
}
