/*
 * Adapts View clicks to a one-int callback: every click forwards the id fixed at construction,
 * whichever view was clicked.
 */
package callback;

import android.view.View;

/**
 * A click listener that hands a fixed id to its owner, so that one binding can serve several
 * clickable views and pick the action by the id.
 */
public final class ClickListener implements View.OnClickListener {

    public interface OnClickListener {
        void onClick(int id);
    }

    public final OnClickListener listener;
    public final int id;

    public ClickListener(OnClickListener listener, int id) {
        this.listener = listener;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is dropped; a null listener would throw here, so callers must supply
        // one.
        listener.onClick(id);
    }
}
