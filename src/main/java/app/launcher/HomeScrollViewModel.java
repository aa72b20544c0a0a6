/*
 * Tracks scrolling of the launcher list and coordinates deferred scroll targets, item selection,
 * the alphabet controller's selection and scrollbar visibility. The constructor reads the
 * hide-scrollbar preference, subscribes to the host's pending events and computes the initial
 * scrollbar visibility. setScrolling is the central path: on every call it updates isScrolling and
 * the alphabet controller. When a scroll ends and the current folder has items, it also replays
 * any stored target and selects the non-folder items. applyScrollTarget stores a target and
 * dispatches a scroll action at once unless a scroll is under way.
 */
package app.launcher;

import android.content.SharedPreferences;

import java.util.List;

public final class HomeScrollViewModel implements ClockListener, LifecycleTracker {
   public final Marker20 host;
   public final ScreenController launcherState;
   public final Crypto alphabetController;
   public final ScrollCallbacks scrollCallbacks;
   public final MutableResultLiveData isScrolling;
   public final MutableResultLiveData pendingScroll;
   public final MutableResultLiveData scrollbarVisibility;
   public IconTarget pageScrollTarget;
   public FolderItems pendingFolder;
   public boolean isHomeScrollEnabled;
   public boolean hideScrollbarInHome;
   public FolderItems currentFolder;
   public Object state;

   public HomeScrollViewModel(SharedPreferences preferences, Marker20 host, ScreenController launcherState, Crypto alphabetController, ScrollCallbacks scrollCallbacks) {
      this.host = host;
      this.launcherState = launcherState;
      this.alphabetController = alphabetController;
      this.scrollCallbacks = scrollCallbacks;
      // Defaults to false, so the scrollbar stays visible on every screen unless this preference
      // is set.
      this.hideScrollbarInHome = preferences.getBoolean("dralalio.launcher.key.HIDE_SCROLLBAR_IN_HOME", false);
      // Starting at FALSE lets the Boolean unboxing in applyScrollTarget work before setScrolling
      // is ever called.
      this.isScrolling = new MutableResultLiveData(Boolean.FALSE);
      this.state = EmptyState.INSTANCE;
      this.pendingScroll = new MutableResultLiveData();
      this.scrollbarVisibility = new MutableResultLiveData();
      ((ActivityLauncher2)host).pendingEvents.subscribe(this);
      // scrollbarVisibility is created empty, so it gets its first value here.
      this.updateScrollbarVisibility();
   }

   @Override
   public final void onScrollIdle() {
   }

   @Override
   public final void cancelAlphabetScroll() {
      ((ActivityLauncher2)this.host).minVersion.dispatch(ActionType.ALPHABET_SCROLL_CANCEL);
   }

   public final void setScrolling(ScrollbarSectionController section, boolean scrolling) {
      // Set before the replay below, so applyScrollTarget sees that scrolling has stopped and
      // dispatches at once.
      this.isScrolling.setValue(scrolling);
      if (!scrolling) {
         boolean showingCurrentFolder = Objects2.preferences(this.launcherState.currentScreen, this.currentFolder);
         if (this.currentFolder == null) {
            return;
         }
         List scrollList = this.currentFolder.getItems();
         if (scrollList == null) {
            return;
         }
         // Replays a target that applyScrollTarget held back while scrolling; a target stored with
         // a null folder is not replayed.
         if (this.pageScrollTarget != null && this.pendingFolder != null) {
            this.applyScrollTarget(this.pageScrollTarget, this.pendingFolder);
         }
         int listStart = 0;
         int rangeStart = 0;

         // Select every non-folder item and refresh each run of them between folders
         while (true) {
            ListItem listItem;
            if (listStart < scrollList.size() && !(listItem = (ListItem)scrollList.get(listStart)).isFolder()) {
               listItem.setSelected(true);
            } else {
               if (showingCurrentFolder) {
                  // With items [A, B, F, C] where F is a folder: at index 2 count is 2, so range
                  // (0, 2) is refreshed and rangeStart becomes 3; at index 4 (the end) range (3,
                  // 1) is refreshed. Folders are neither selected nor refreshed.
                  int count = listStart - rangeStart;
                  if (count > 0) {
                     this.launcherState.state.notifyItemRangeChanged(rangeStart, count);
                  }
               }
               rangeStart = listStart + 1;
               if (listStart >= scrollList.size()) {
                  break;
               }
            }
            listStart++;
         }
      } else {
         // Scroll starting: halts any fling in the section's RecyclerView.
         section.recyclerHost.recyclerView.stopScroll();
      }

      Crypto alphabet = this.alphabetController;
      alphabet.enabled = scrolling;
      ScrollTarget target;
      // The pending task is published only once scrolling stops; while scrolling the selection is
      // cleared to null.
      if (alphabet.pendingTask != null && !scrolling) {
         target = alphabet.pendingTask;
      } else {
         target = null;
      }

      MutableResultLiveData liveData = alphabet.selection;
      // Skips setValue when the value is unchanged, so observers are not notified twice.
      if (!Objects2.preferences(liveData.getValue(), target)) {
         liveData.setValue(target);
      }

   }

   /** Scrolls to {@code target} on {@code screen} (the home page, where a pinned shortcut was just added). */
   public final void applyScrollTarget(IconTarget target, Transition screen) {
      // Screens that are not FolderItems pass a null folder, so setScrolling will not replay this
      // target.
      applyScrollTarget(target, screen instanceof FolderItems ? (FolderItems) screen : null);
   }

   public final void applyScrollTarget(IconTarget target, FolderItems folder) {
      this.pageScrollTarget = target;
      this.pendingFolder = folder;
      // While scrolling, the target is only stored and waits for setScrolling(false).
      if (!(Boolean)this.isScrolling.getValue()) {
         ((ActivityLauncher2)this.host).minVersion.dispatch(ActionType.SCROLL_TO_ITEM_INFO);
      }
   }

   public final void updateScrollbarVisibility() {
      boolean isHomeScreen = this.launcherState.getCurrentRoute() == Screen.HOME;
      // Hidden only when the preference is set and the route is HOME; for example, preference true
      // on another screen gives true.
      boolean shouldShow = !this.hideScrollbarInHome || isHomeScreen == false;
      MutableResultLiveData visibility = this.scrollbarVisibility;
      // The null check forces a first assignment, even though a comparison alone might find no
      // change.
      if (visibility.getValue() == null || !Objects2.preferences(visibility.getValue(), shouldShow)) {
         visibility.setValue(shouldShow);
      }

   }

   public final void scrollToTop() {
      ((ActivityLauncher2)this.host).minVersion.dispatch(ActionType.SCROLL_TO_TOP);
   }
}
