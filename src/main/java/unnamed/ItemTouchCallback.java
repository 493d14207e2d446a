/*
 * A listener contract for RecyclerView item touch handling: a selection status change, custom
 * drawing during drag or swipe, and completed swipes and moves with the item's position.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchCallback {

    void onItemSelected(RecyclerView.ViewHolder viewHolder, int status);

    void onChildDraw(Canvas c, RecyclerView.ViewHolder viewHolder, float dx, float dy,boolean isSwiped);

    void onItemSwiped(RecyclerView.ViewHolder viewHolder, int position);

    void onItemMoved(RecyclerView.ViewHolder viewHolder, int position);
}
