/*
 * Lets rows be swiped away to the left or right but never dragged. Every finished swipe goes to a
 * one-argument hook whatever its direction. While a row is swiped, a solid colour is painted under
 * the area it has uncovered, and then the default drawing moves the row.
 */
package ui.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.synorio.maldictionary.R;

/**
 * Rows swipe away to either side and never move; a delete colour shows behind a row while it is
 * swiped. Subclasses delete the swiped row's item.
 */
public abstract class SwipeDeleteCallback extends ItemTouchHelper.SimpleCallback {

    public final ColorDrawable background;

    public SwipeDeleteCallback(Context context) {
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        // The colour is resolved once, and the same drawable is reused for every frame.
        background = new ColorDrawable(ContextCompat.getColor(context, R.color.swipe_delete_background));
    }

    public abstract void onSwiped(RecyclerView.ViewHolder viewHolder);

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        onSwiped(viewHolder);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View row = viewHolder.itemView;
        // Only the part of the row's place that the swipe has uncovered is coloured.
        if (dX > 0) {
            background.setBounds(row.getLeft(), row.getTop(), row.getLeft() + (int) dX, row.getBottom());
        } else {
            background.setBounds(row.getRight() + (int) dX, row.getTop(), row.getRight(), row.getBottom());
        }
        background.draw(canvas);
        // The default handling, which shifts the row by dX, runs after the background is drawn.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
