/*
 * Wraps another RecyclerView item decoration and forwards only offset requests to it. Every draw
 * callback is overridden to draw nothing, so the wrapped decoration never paints. The
 * three-argument onDraw stores the RecyclerView.State of the latest draw pass for other code to
 * read.
 */
package itemdecor;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class DecorationDelegate extends RecyclerView.ItemDecoration {
    public final RecyclerView.ItemDecoration delegate;
    /**
     * Null until the first onDraw pass, then replaced with the state of each later pass.
     */
    public RecyclerView.State state;

    public DecorationDelegate(RecyclerView.ItemDecoration delegate) {
        this.delegate = delegate;
    }

    @Override // RecyclerView.ItemDecoration
    public final void getItemOffsets(@NonNull Rect rect, int position, @NonNull RecyclerView parent) {
        // Both getItemOffsets overloads pass straight through, so spacing stays exactly what the
        // wrapped decoration asks for.
        delegate.getItemOffsets(rect, position, parent);
    }

    @Override // RecyclerView.ItemDecoration
    public final void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        delegate.getItemOffsets(rect, view, parent, state);
    }

    @Override // RecyclerView.ItemDecoration
    public final void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only records the state; nothing is drawn and the wrapped decoration's onDraw is not
        // called.
        this.state = state;
    }

    @Override // RecyclerView.ItemDecoration
    public final void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent) {
        // no-op
    }

    @Override // RecyclerView.ItemDecoration
    public final void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // no-op
    }

    @Override // RecyclerView.ItemDecoration
    public final void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent) {
        // no-op
    }
}
