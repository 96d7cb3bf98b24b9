package jaldenix.com.mineral_dictionary;

import android.support.v7.widget.RecyclerView;

/**
 * Calls hide() when the list scrolls down and show() when it scrolls up.
 */
public abstract class MyRecyclerScroll extends RecyclerView.OnScrollListener {

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy > 0) {
            hide();
        } else if (dy < 0) {
            show();
        }
    }

    public abstract void show();

    public abstract void hide();
}
