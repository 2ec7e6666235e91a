/*
 * Backs a ViewPager2 with two fragment pages, building a new fragment each time the pager asks for
 * one.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.AlbumsFragment;
import app.ui.VideosFragment;

/**
 * The import screen's two pages: 0 the albums (folder tab), 1 all videos.
 */
public final class ImportPagerAdapter extends FragmentStateAdapter {
    public ImportPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public final int getItemCount() {
        return 2;
    }

    @Override
    public final Fragment createFragment(int position) {
        // Every position other than 0 yields VideosFragment, so a count above 2 would repeat the
        // videos page.
        return position == 0 ? new AlbumsFragment() : new VideosFragment();
    }
}
