/*
 * Inflates one slide of the dashboard banner slider and loads the image of the banner at its
 * position in the shared list, using R.drawable.icon_pills as the placeholder.
 */
package com.taldatra.userFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.taldatra.R;
import com.taldatra.databinding.ViewDashboardBannersBinding;
import com.taldatra.generalHelper.AppUtil;
import com.taldatra.models.dashbaord.DashboardBanner;

import java.util.List;

/**
 * One banner of the Dashboard's slider.
 */
public class DashboardBannerFragment extends Fragment {

    /**
     * This indexes mBanners and must be within the list's range, or get throws when the view is
     * created.
     */
    private int position;
    private List<DashboardBanner> mBanners;

    public DashboardBannerFragment(int position, List<DashboardBanner> banners) {
        this.position = position;
        this.mBanners = banners;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDashboardBannersBinding binding = ViewDashboardBannersBinding.inflate(inflater, container, false);
        // The image is loaded again each time the fragment's view is created.
        AppUtil.setImageWithPlaceHolder(getActivity(), mBanners.get(position).getBannerImage(), binding.imgBanner, R.drawable.icon_pills);
        return binding.getRoot();
    }
}
