// Stands in for the Android prefetch scheduler: one per view, kept in the view's tag.
package unnamed;

import android.view.View;

public final class ViewPrefetchScheduler implements PrefetchScheduler {
    final View view;

    public ViewPrefetchScheduler(View view) {
        this.view = view;
    }
}
