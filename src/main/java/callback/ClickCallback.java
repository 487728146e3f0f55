/*
 * Lets one handler serve many views: each listener carries a fixed id and passes it along with the
 * clicked view, so the handler tells clicks apart by id.
 */
package callback;

import android.view.View;

/**
 * Click listener that forwards the click to its handler with the id it was created with.
 */
public final class ClickCallback implements View.OnClickListener {

    public final ClickHandler handler;
    public final int id;

    public ClickCallback(ClickHandler handler, int id) {
        this.handler = handler;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        handler.handleClick(id, view);
    }

    public interface ClickHandler {
        /**
         * flag receives the id the listener was built with.
         */
        void handleClick(int flag, View view);
    }
}
