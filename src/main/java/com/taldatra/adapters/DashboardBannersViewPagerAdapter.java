/*
 * Serves a fixed list of fragments as pages, one page per list element, in list order.
 */
package com.taldatra.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of a banner or offer slider, one fragment each.
 */
public class DashboardBannersViewPagerAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> mFragments;

    public DashboardBannersViewPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
        // Only the visible page's fragment is resumed, and the others stop at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the same instance the caller built. The list passed in is kept, not copied.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
