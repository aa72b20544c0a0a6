/*
 * Array adapter for shortcut text rows. It paints a background, built from a ShortcutConfig, on
 * the row whose text matches the config's text. The constructor builds two ColorStateLists once
 * from the config's text colors. getView then uses them to wrap a plain ColorDrawable of
 * backgroundColor in a RippleDrawable. If the config changes later, the color lists stay as built
 * until buildColorStates runs again.
 */
package app.launcher;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.launcher.pNpazxMvioHQz2tAFYCeVHunM;
import app.launcher.tfujos0A9StRo0jvFDwr;
import app.launcher.wzdela8xQZm2xLKojX7KXRpVww13;

import java.util.WeakHashMap;

public final class ShortcutAdapter extends ArrayAdapter {
   public ColorStateList pressedColors;
   public ColorStateList selectedColors;
   public final ShortcutConfig config;

   public ShortcutAdapter(final ShortcutConfig config, Context context, int textViewResourceId, String[] objects) {
      super(context, textViewResourceId, objects);
      this.config = config;
      // Runs after config is assigned, because buildColorStates reads this.config.
      this.buildColorStates();
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      View v = super.getView(position, convertView, parent);
      if(v instanceof TextView) {
         TextView textView = (TextView)v;
         ShortcutConfig s = this.config;
         Drawable newBg = null;
         // A row gets a background only if its text equals the config's text and backgroundColor
         // is nonzero. Every other row gets null, which clears any background left on a recycled
         // convertView.
         if(s.getText().toString().contentEquals(textView.getText()) && s.backgroundColor != 0) {
            ColorDrawable cd = new ColorDrawable(s.backgroundColor);
            // pressedColors is null exactly when textColors was null at build time; in that case
            // the row gets the flat color with no ripple.
            if(this.pressedColors != null) {
               tfujos0A9StRo0jvFDwr.Ae7Pxr9Q0t4OKdWADRP1KibB8ZLo(cd, this.selectedColors);
               newBg = new RippleDrawable(this.pressedColors, cd, null);
            } else {
               newBg = cd;
            }
         }

         // Reads the view helper's static state before the background is set.
         WeakHashMap viewMap = wzdela8xQZm2xLKojX7KXRpVww13.v00NPVAnvVsc7yEmcOdABZ3buiZR;
         textView.setBackground(newBg);
      }

      return v;
   }

   public final void buildColorStates() {
      ShortcutConfig s = this.config;
      ColorStateList clrList = s.textColors;
      ColorStateList pressedClrList = null;
      if(clrList != null) {
         // The ripple list maps the pressed state to the text color for pressed and every other
         // state to 0. For example, a pressed text color of 0xFF00FF00 gives {pressed: 0xFF00FF00,
         // default: 0}.
         int[] pressClrHighlite = new int[]{android.R.attr.state_pressed};
         int[] clrs = new int[]{clrList.getColorForState(pressClrHighlite, 0), 0};
         int[][] states = new int[][]{pressClrHighlite, new int[0]};
         pressedClrList = new ColorStateList(states, clrs);
      }

      this.pressedColors = pressedClrList;
      ColorStateList selectColors = null;
      if(s.backgroundColor != 0 && s.textColors != null) {
         // Both entries exclude the pressed state, so they never match while pressed.
         // ColorStateList takes the first entry that matches, so selected wins over hovered, and
         // the empty set falls back to backgroundColor.
         int[] hoverStates = new int[]{android.R.attr.state_hovered, -android.R.attr.state_pressed};
         int[] selectedStates = new int[]{android.R.attr.state_selected, -android.R.attr.state_pressed};
         int selectedColor = s.textColors.getColorForState(selectedStates, 0);
         int hoverColor = s.textColors.getColorForState(hoverStates, 0);
         int[] pressedClrs = new int[]{pNpazxMvioHQz2tAFYCeVHunM.BRbJCzQ10Wm2ar6(selectedColor, s.backgroundColor), pNpazxMvioHQz2tAFYCeVHunM.BRbJCzQ10Wm2ar6(hoverColor, s.backgroundColor), s.backgroundColor};
         int[][] selectStates = new int[][]{selectedStates, hoverStates, new int[0]};
         selectColors = new ColorStateList(selectStates, pressedClrs);
      }

      this.selectedColors = selectColors;
   }
}
