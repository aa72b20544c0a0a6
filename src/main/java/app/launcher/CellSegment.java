/*
 * A segment of a concurrent linked list of cells, each cell stored as an element slot and a state
 * slot in one atomic array. State changes go through casState. onCancel uses it to clear a cell,
 * pass the removed element to the channel's cancellation handler and release the cell via
 * finishCell.
 */
package app.launcher;

import java.util.concurrent.atomic.AtomicReferenceArray;

/** Concurrent linked list node containing up to [SEGMENT_SIZE] cells. */
public final class CellSegment extends ListSegment {
  public final Callable2 channel;
  public final AtomicReferenceArray cells =
      new AtomicReferenceArray(CellStates.SEGMENT_SIZE * 2); // Each cell has two slots.

  public CellSegment(long id, CellSegment prev, Callable2 channel, int pointers) {
    super(id, prev, pointers);
    this.channel = channel;
  }

  /**
   * Compares and sets the state slot of cell i; it retries only while the slot still holds expect,
   * and returns false as soon as another value is seen.
   */
  public final boolean casState(Object expect, int i, Object update) {
    AtomicReferenceArray atomicReferenceArray = this.cells;
    // Cell i uses slot 2i for its element and 2i+1 for its state, so cell 3 maps to slots 6 and 7.
    int stateIndex = (i * 2) + 1;
    while (!atomicReferenceArray.compareAndSet(stateIndex, expect, update)) {
      if (atomicReferenceArray.get(stateIndex) != expect) {
        return false;
      }
    }
    return true;
  }

  public final Object getState(int i) {
    return this.cells.get((i * 2) + 1);
  }

  @Override
  public final int getMaxSlots() {
    return CellStates.SEGMENT_SIZE;
  }

  @Override
  public final void onCancel(int i, Transformer transformer) {
    // Indices past SEGMENT_SIZE address the same cell with the flag set.
    boolean shifted = i >= CellStates.SEGMENT_SIZE;
    if (shifted) {
      i -= CellStates.SEGMENT_SIZE;
    }
    // The element is read before the loop so the cancellation handler still receives it after
    // setElement clears the slot.
    Object element = this.cells.get(i * 2);
    while (true) {
      Object state = getState(i);
      if (state instanceof Publisher ? true : state instanceof Waiter) {
        // A waiting cell becomes EMPTY for a shifted index and INTERRUPTED otherwise; if the CAS
        // loses a race, the loop rereads the state.
        if (casState(state, i, shifted ? CellStates.EMPTY : CellStates.INTERRUPTED)) {
          setElement(i, null);
          finishCell(i, !shifted);
          if (shifted) {
            Callback8 onCancellation = this.channel.onCancellation;
            if (onCancellation != null) {
              DialogErrors.notifyCancel(onCancellation, element, transformer);
              return;
            }
            return;
          }
          return;
        }
      } else if (!(state == CellStates.EMPTY ? true : state == CellStates.INTERRUPTED)) {
        if (state == CellStates.CLOSED ? true : state == CellStates.CANCELLED) {
        } else if (state == CellStates.DONE ? true : state == CellStates.REFUSED ? true : state == CellStates.RESUMED) {
          return;
        } else {
          throw new IllegalStateException(("unexpected state: " + state).toString());
        }
      } else {
        setElement(i, null);
        if (shifted) {
          Callback8 onCancellation = this.channel.onCancellation;
          if (onCancellation != null) {
            DialogErrors.notifyCancel(onCancellation, element, transformer);
            return;
          }
          return;
        }
        return;
      }
    }
  }

  public final void finishCell(int i, boolean notifyChannel) {
    if (notifyChannel) {
      Callable2 channel = this.channel;
      // The channel gets the global cell number, segment index times SEGMENT_SIZE plus i; for
      // example, cell 2 of segment 4 gives 4 * SEGMENT_SIZE + 2.
      channel.onRemove((this.index * CellStates.SEGMENT_SIZE) + i);
    }
    decrementPointers();
  }

  public final void setElement(int i, Object element) {
    this.cells.set(i * 2, element);
  }

  public final void setWaiter(int i, HingeType hingeType) {
    this.cells.set((i * 2) + 1, hingeType);
  }
}
