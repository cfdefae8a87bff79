/*
 * Shows special offers as an auto-advancing banner pager with one selectable dot per offer.
 * onCreate requests the offer list when connected and links page changes to the dots; a successful
 * non-empty response builds one OfferFragment per offer, then the dot row, then the pager adapter,
 * then a Timer that advances the pager every five seconds. OFFER_CURRENT_PAGE is shared by the
 * page listener, which records manual swipes, and the timer runnable, which continues from that
 * page. The timer is cancelled when a reload starts a new one and when the activity is destroyed.
 */
package com.taldatra.userActivities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.taldatra.CustomAppCompatActivity;
import com.taldatra.R;
import com.taldatra.adapters.DashboardBannersViewPagerAdapter;
import com.taldatra.databinding.ActivityOffersListBinding;
import com.taldatra.generalHelper.AppUtil;
import com.taldatra.models.OfferListInfo;
import com.taldatra.retrofit.RetrofitBuilder;
import com.taldatra.retrofit.RetrofitCallback;
import com.taldatra.userFragments.OfferFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OffersListActivity extends CustomAppCompatActivity {

    private ActivityOffersListBinding binding;
    private Context mContext;
    /**
     * Number of banner pages, used by the swipe runnable to detect the last page.
     */
    private int OFFER_SLIDER_PAGE;
    private Handler OfferHandler;
    private Runnable OfferThread;
    private Timer swipeTimer;
    /**
     * Index of the page on screen, written by page selection and by the auto-swipe runnable.
     */
    private int OFFER_CURRENT_PAGE;
    private ArrayList<Fragment> mOfferFragments;
    private List<OfferListInfo> mOfferInfoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_offers_list);
        implementToolbar(binding.includedToolbar.mToolBar, getString(R.string.special_offers));
        getOffers();
        binding.vpMedicalOffers.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Records the page so that the auto-swipe continues from a manual swipe, and marks
                // only the dot at the same index as selected.
                OFFER_CURRENT_PAGE = position;
                for (int i = 0; i < binding.llOfferImageDots.getChildCount(); i++) {
                    if (i == position) {
                        binding.llOfferImageDots.getChildAt(i).setSelected(true);
                    } else {
                        binding.llOfferImageDots.getChildAt(i).setSelected(false);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The error view's button repeats the whole load, including the connection check.
        binding.includedError.btnError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOffers();
            }
        });

    }

    private void getOffers(){
        if (AppUtil.isConnected(mContext)) {
            requestToGetOffers();
        }
    }

    private void requestToGetOffers() {
        RequestBody mypharmacy_alllist = RequestBody.create(MediaType.parse("text/plain"), "mypharmacy_alllist");
        RetrofitBuilder.getInstance()
                .getRetrofit(mContext)
                .OfferProduct(mypharmacy_alllist)
                .enqueue(new RetrofitCallback<ArrayList<OfferListInfo>>(mContext) {
                    @Override
                    public void onSuccess(ArrayList<OfferListInfo> responseObj) {
                        dismissProgress();
                        mOfferInfoList = responseObj;
                        // An empty list shows the error view instead of the pager.
                        if (mOfferInfoList.size() > 0) {
                            setViewPagerDashboardBanner();
                            showDataFound();
                        } else {
                            showDataNotFound();
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        // A failure shows the error view with no message; a pager built by an
                        // earlier load stays in place.
                        showDataNotFound();
                    }
                });
    }

    /**
     * The order matters: fragments and dots are built from mOfferInfoList before the adapter is
     * set, and the timer starts last, when the fragment list it counts exists.
     */
    private void setViewPagerDashboardBanner() {
        binding.llOfferView.setVisibility(View.VISIBLE);
        createNewFragmentForDashboardBanners();
        showPointsBelowDashboardBannerImage();
        binding.vpMedicalOffers.setAdapter(new DashboardBannersViewPagerAdapter(getSupportFragmentManager(), mOfferFragments));
        autoSwipeDashboardBanners();
    }

    private void showDataFound() {
        binding.includedError.llError.setVisibility(View.GONE);
    }

    private void showDataNotFound() {
        binding.includedError.llError.setVisibility(View.VISIBLE);
    }

    private void showPointsBelowDashboardBannerImage() {
        // Clears the old dots so that a reload does not add a second row.
        if (binding.llOfferImageDots != null)
            binding.llOfferImageDots.removeAllViews();
        for (int i = 0; i < mOfferInfoList.size(); i++) {
            TextView textView = new TextView(mContext);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen._8sdp),
                    (int) getResources().getDimension(R.dimen._8sdp));
            // Margins and padding are raw pixels, while the dot size comes from a dimension
            // resource.
            lp.setMargins(6, 0, 6, 0);
            textView.setLayoutParams(lp);
            textView.setPadding(16, 10, 16, 10);
            textView.setBackgroundResource(R.drawable.selector_dashboard_banners_dots);
            // The first dot starts selected to match page 0.
            if (i == 0) {
                textView.setSelected(true);
            } else {
                textView.setSelected(false);
            }
            textView.requestLayout();
            binding.llOfferImageDots.addView(textView);
            binding.llOfferImageDots.requestLayout();
        }
    }

    private void autoSwipeDashboardBanners() {
        // One page per offer, because the fragment list holds one fragment per offer.
        OFFER_SLIDER_PAGE = mOfferFragments.size();
        // Handler that posts the swipe on the main thread
        OfferHandler = new Handler();

        // Runnable that moves the pager to the next offer, wrapping around at the end
        OfferThread = new Runnable() {
            @Override
            public void run() {
                // Wraps to 0 after the last page; the pre-increment moves to the page that follows
                // the one shown.
                if (OFFER_CURRENT_PAGE == OFFER_SLIDER_PAGE - 1) {
                    // Example: with 3 pages, page 2 is the last, so the value becomes -1 and the
                    // pre-increment shows page 0; from page 0 it moves to page 1.
                    OFFER_CURRENT_PAGE = -1;
                }
                binding.vpMedicalOffers.setCurrentItem(++OFFER_CURRENT_PAGE, true);
            }
        };

        // Timer that posts the swipe runnable every 5 seconds; a reload replaces the earlier one
        if (swipeTimer != null)
            swipeTimer.cancel();
        // The TimerTask runs on the Timer's own thread, so the pager change is posted through
        // OfferHandler to the thread that created it; the first swipe comes after 5000 ms and then
        // every 5000 ms.
        swipeTimer = new Timer();
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                OfferHandler.post(OfferThread);
            }
        }, 5000, 5000);
    }

    private void createNewFragmentForDashboardBanners() {
        // Rebuilt on every load; each fragment receives its index and the whole offer list.
        mOfferFragments = new ArrayList<>();
        int dataSize = (mOfferInfoList.size());
        for (int i = 0; i < dataSize; i++) {
            mOfferFragments.add(new OfferFragment(i, mOfferInfoList));
        }
    }

    @Override
    public void onResumeCalled() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer thread so that it no longer posts swipes to this activity's pager.
        if (swipeTimer != null)
            swipeTimer.cancel();
    }

}
