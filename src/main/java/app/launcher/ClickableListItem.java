/*
 * Wraps one AlertEntry as a list row of type 44, stamped with its model's timestamp. Binding,
 * selectability and touch handling are all delegated to the controller. Clicks are recorded in the
 * icon palette and then logged against the current route only when the controller allows them.
 * isSameItem accepts only other ClickableListItem rows and combines the base check with the
 * controller's handle and indent comparisons.
 */
package app.launcher;

import android.view.View;

public final class ClickableListItem extends ListItemBase implements ItemClickHandler, SortableItem {
   public final AlertEntry controller;
   public final IconTarget itemKey;
   public final CardModel itemModel;
   public final AlertRange source;
   public final boolean disabled;
   public final boolean selected;
   public final Tagged position;
   public final UserProfileManager listener;
   public final AlertTimeSource viewHolderArgs;
   public final IconSource showHandle;
   public final int indentLevel;

   public ClickableListItem(AlertEntry controller, IconTarget itemKey, CardModel itemModel, AlertRange source, boolean disabled, boolean selected, Tagged position, UserProfileManager listener, AlertTimeSource viewHolderArgs, IconSource showHandle) {
      super(44, itemModel.timestamp);
      this.controller = controller;
      this.itemKey = itemKey;
      this.itemModel = itemModel;
      this.source = source;
      this.disabled = disabled;
      this.selected = selected;
      this.position = position;
      this.listener = listener;
      this.viewHolderArgs = viewHolderArgs;
      this.showHandle = showHandle;
      // The indent is 3 when the controller shows a handle and 0 otherwise. It is computed once,
      // because the controller field is final.
      this.indentLevel = this.controller.showHandle ? 3 : 0;
   }

   @Override
   public int getIndentLevel() {
      return this.indentLevel;
   }

   @Override
   public void bindItem(DismissibleViewHolder event) {
      this.controller.bind(this.showHandle, this.viewHolderArgs, this.position, this.itemModel, (ItemClickEvent)event, this.selected, true, true);
   }

   @Override
   public void onClick(IconPack iconPack, DismissibleViewHolder event, View view) {
      // A disabled row ignores the click completely, so nothing is recorded and nothing is logged.
      if (!this.disabled) {
         AlertEntry controller = this.controller;
         // The icon key is recorded in the palette before the click-allowed check, so it is
         // recorded even when the click is not logged.
         IconKey iconKey = controller.iconKey;
         ((ColorPalette3)iconPack.cache.palette).record(iconKey);
         if (controller.isClickAllowed(this.position, view)) {
            iconPack.logItemClick(((ScreenController)iconPack.scopeOwner.getValue()).currentRoute(), this.itemKey, this, 0);
         }
      }

   }

   @Override
   public boolean onTouch(Marker7 target, DismissibleViewHolder event, View view) {
      // With the touch flag off, this always returns false and the touch falls through to default
      // handling.
      if (FeatureFlags.touchEnabled) {
         UserProfileManager listener = this.listener;
         if (AlertEntry.isTouchHandled(this.controller, listener, view)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public Model getSource() {
      return this.source;
   }

   @Override
   public int compareTo(Object other) {
      // The argument is cast to ListItemBase, so comparing against any other type throws
      // ClassCastException.
      return ItemComparator.compare(this, (ListItemBase)other);
   }

   @Override
   public boolean isSelectable(int index) {
      // The index argument plays no part; the result depends only on this row's position.
      Tagged position = this.position;
      return this.controller.isPositionSelectable(position);
   }

   @Override
   public boolean isSameItem(ListItemBase other) {
      boolean sameType;
      if (other instanceof ClickableListItem) {
         sameType = true;
      } else {
         sameType = false;
      }

      // Passing a row of any other type throws IllegalArgumentException instead of returning
      // false, so callers must compare only rows of this type.
      if (sameType) {
         if (!super.isSameItem(other)) {
            return false;
         } else {
            AlertEntry controller = this.controller;
            AlertEntry otherController = ((ClickableListItem)other).controller;
            if (!controller.hasSameShowHandle(otherController)) {
               return false;
            } else {
               return controller.hasSameIndent(otherController);
            }
         }
      } else {
         throw new IllegalArgumentException("Failed requirement.".toString());
      }
   }
}
