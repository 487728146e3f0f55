/*
 * Lets one handler serve many views' long clicks: each listener carries a fixed id and passes it
 * with the view, so the handler tells them apart.
 */
package callback;

import android.view.View;

/**
 * Long-click listener that forwards the long click to its handler with the id it was created with.
 */
public final class LongClickCallback implements View.OnLongClickListener {

    public final LongClickHandler handler;
    public final int id;

    public LongClickCallback(LongClickHandler handler, int id) {
        this.handler = handler;
        this.id = id;
    }

    @Override
    public boolean onLongClick(View view) {
        // Returns the handler's answer; true marks the long click as consumed, so no ordinary
        // click follows it.
        return handler.handleLongClick(id, view);
    }

    public interface LongClickHandler {
        boolean handleLongClick(int flag, View view);
    }
}
