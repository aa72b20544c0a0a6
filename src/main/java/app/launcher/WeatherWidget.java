/*
 * Launcher item for an app widget, built from a WidgetSpec or from a WorkSpec row copied into one
 * field by field. buildWidgetInfo and buildWidgetRow turn it back into those forms. The
 * constructor looks up the user handle from the stored serial and converts the height from dp to
 * pixels using the display density. Icons load through a coroutine on the IO dispatcher. The
 * static loadWidgetIcon uses the package's own icon and otherwise falls back to a generic widget
 * drawable filled with two theme colors. Several overridden boolean queries return fields that are
 * fixed to true.
 */
package app.launcher;

import android.content.Context;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import b.PackageUtils;
import dralalio.launcher.R;
import kotlin.coroutines.Continuation;
import org.koin.java.KoinJavaComponent;

public final class WeatherWidget extends IconTarget {
   public static final int DEFAULT_FLAGS = 0;
   public final boolean canRemove;
   public final boolean canReorder;
   public final boolean canResize;
   public final boolean hasPreview;
   public final UserComponent iconLoader2;
   public final boolean isResizable;
   public final int flags;
   public final int heightDp;
   public final int heightPx;
   public final long refreshInterval;
   public final int minWidth;
   public final long userSerial;
   public final int widgetId;
   public final String providerName;

   public WeatherWidget(WidgetSpec spec, LauncherItemRepository input) {
      // The user handle comes from the profile manager, looked up by the serial stored in
      // intervalMillis. The same serial is kept in userSerial.
      super(new IconKey(spec.workerClassName, input.profileManager.getUserHandleForSerialNumber(spec.intervalMillis)), new FeedKey(spec.jobId, 1), spec.inputData, spec.constraints, BindingRef.EVENT_BASIC_PROJECTION, null, input);
      this.iconLoader2 = new UserComponent(this.userKey, spec.tag);
      this.userSerial = spec.intervalMillis;
      this.refreshInterval = spec.flexMillis;
      this.widgetId = spec.state;
      this.providerName = spec.workName;
      this.flags = spec.backoffDelay;
      this.minWidth = spec.priorityLevel;
      this.heightDp = spec.backoffPolicyCode;
      // Converts dp to pixels and truncates. For example, 100 dp at density 2.625 gives 262.5,
      // stored as 262.
      this.heightPx = (int)((float)this.heightDp * this.getContext().getResources().getDisplayMetrics().density);
      this.canResize = true;
      this.hasPreview = true;
      this.isResizable = true;
      this.canRemove = true;
      this.canReorder = true;
   }

   /** The item of a widget row just written (the row under its WorkSpec field names). */
   public WeatherWidget(WorkSpec row, LauncherItemRepository input) {
      // The WorkSpec fields go into the WidgetSpec in the same positions, and buildWidgetRow
      // reverses this mapping.
      this(new WidgetSpec(row.jobId, row.workerClassName, row.tag, row.intervalMillis, row.flexMillis, row.state,
            row.inputData, row.constraints, row.workName, row.priorityLevel, row.backoffPolicyCode, row.backoffDelay), input);
   }

   public static final Drawable loadWidgetIcon(WeatherWidget widget, Context context) {
      PackageManager packageManager = context.getPackageManager();
      PackageItemInfo info = null;
      try {
         info = PackageUtils.getPackageInfo(packageManager, widget.userKey.packageName, true);
      } catch (PackageManager.NameNotFoundException e) {
         // a missing package falls back to the generic widget icon
      }

      Drawable icon;
      // Reaches the fallback when the package is not found (info stays null) or when the package
      // has no icon.
      if(info != null) {
         icon = info.loadIcon(packageManager);
         if(icon != null) {
            return icon;
         }
      }

      TypedArray attributes = context.obtainStyledAttributes(new int[]{R.attr.backgroundColor, R.attr.primaryColor});

      ColorFill fill;
      try {
         TypedArrayIndexes.checkIndex(attributes, 0);
         // getColor returns 0 when the theme does not define the attribute, so the fill can
         // contain a 0 color.
         int backgroundColor = attributes.getColor(0, 0);
         TypedArrayIndexes.checkIndex(attributes, 1);
         int primaryColor = attributes.getColor(1, 0);
         fill = new ColorFill(backgroundColor, primaryColor);
      } finally {
         // Recycled in finally, so the TypedArray is released even if reading a color throws.
         attributes.recycle();
      }

      Drawable widgetIcon = DrawableLoader.load(context, R.drawable.ic_ip_act_widget);
      icon = new ScaledDrawable(widgetIcon, fill, 0.0F, null, 12);
      return icon;
   }

   /** The widget's app icon, or the generic widget icon ({@link #loadWidgetIcon(WeatherWidget, Context)}). */
   public final Drawable loadWidgetIcon(Context context) {
      return loadWidgetIcon(this, context);
   }

   /** The icon packs; the current pack's icon stands in for the widget's app icon. */
   public final IconPackRepository getIconPacks() {
      // Looked up in the global Koin container on every call, not cached in a field.
      return (IconPackRepository) KoinJavaComponent.get(IconPackRepository.class);
   }

   /** The icon sizes and the icon factory. */
   public final IconSizeManager getIconSizeManager() {
      // The cast works only if the inherited iconSource is an IconSizeManager; otherwise it throws
      // ClassCastException.
      return (IconSizeManager) this.iconSource;
   }

   /** The icon shape settings. */
   public final ReshapeSettings getReshapeSettings() {
      return (ReshapeSettings) this.iconLoader;
   }

   /** The widget's user profile and its serial number. */
   public final UserHandleInfo getUser() {
      // Builds a new UserHandleInfo on each call from the handle and the serial saved at
      // construction.
      return new UserHandleInfo(this.userKey.userHandle, this.userSerial);
   }

   @Override
   public final boolean isDeepShortcut() {
      // Always true, because canResize is set to true in the constructor.
      return this.canResize;
   }

   @Override
   public final Object loadIcon(Context context, boolean flag, Continuation completion) {
      // Loading runs inside a WidgetIconLoadCoroutine launched on AppDispatchers.IO; the
      // completion receives the result.
      return CoroutineLauncher.launch(AppDispatchers.IO, new WidgetIconLoadCoroutine(this, context, flag, null), completion);
   }

   public final boolean isReconfigurable() {
      // Tests only bit 0x80. For example, flags 0x81 gives true and 0x01 gives false.
      return (this.flags & 0x80) == 128;
   }

   @Override
   public final boolean isPromise() {
      return this.hasPreview;
   }

   public final WidgetSpec buildWidgetInfo() {
      int jobId = this.componentKey.sub;
      String packageName = this.userKey.packageName;
      String className = this.iconLoader2.component.getClassName();
      int heightDp = this.heightDp;
      int flags = this.flags;
      long userSerial = this.userSerial;
      long refreshInterval = this.refreshInterval;
      int widgetId = this.widgetId;
      String title = this.title;
      AppTypeConverters owner = this.owner;
      String providerName = this.providerName;
      int minWidth = this.minWidth;
      // Arguments keep the positional order the constructor reads. So userSerial, refreshInterval,
      // widgetId, providerName, minWidth, heightDp and flags go back into the same slots they were
      // taken from.
      return new WidgetSpec(jobId, packageName, className, userSerial, refreshInterval, widgetId, title, owner, providerName, minWidth, heightDp, flags);
   }

   /** The widget's row as buildWidgetInfo gives it, under the row's (WorkSpec's) names, for a change to rewrite. */
   public final WorkSpec buildWidgetRow() {
      WidgetSpec spec = buildWidgetInfo();
      // The spec's fields are copied into the WorkSpec in the same positions, mirroring the
      // WorkSpec constructor above.
      return new WorkSpec(spec.jobId, spec.packageName, spec.className, spec.userSerial, spec.refreshInterval, spec.state,
            spec.inputData, spec.sortLabel, spec.workName, spec.minWidth, spec.heightDp, spec.backoffDelay);
   }

   @Override
   public final boolean isFolder() {
      return this.canReorder;
   }

   public final boolean hasFlags(int mask) {
      // True only when every bit of the mask is set. A mask of 0 always gives true, and 0x81 needs
      // both 0x80 and 0x01.
      return (this.flags & mask) == mask;
   }

   /**
    * Starting a widget does nothing: the body is empty.
    */
   @Override
   public final void startItem(IconPack iconPack, View view, LaunchSource sourceInfo, Bundle options) {
   }

   @Override
   public final boolean isHidden() {
      // Always true, because isResizable is fixed to true in the constructor.
      return this.isResizable;
   }

   @Override
   public final boolean isCached() {
      return this.canRemove;
   }
}
