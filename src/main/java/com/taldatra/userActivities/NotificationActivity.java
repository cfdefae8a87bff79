/*
 * Loads the notifications for the user id stored in preferences under "USER_ID" and shows them in
 * a vertical list, saving their count in preferences under "TOTAL_NOTIFICATION". The request is
 * sent from onCreate and from the error button, in both cases only when AppUtil reports a
 * connection. A non-empty result fills the list and stores its size, an empty or null result
 * stores "0" and shows a no-notifications message, and a failure shows the server or network
 * message in the error view.
 */
package com.taldatra.userActivities;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.taldatra.CustomRecyclerViewActivity;
import com.taldatra.R;
import com.taldatra.adapters.NotificationListAdapter;
import com.taldatra.databinding.ActivityRecyclerViewCartBinding;
import com.taldatra.generalHelper.AppUtil;
import com.taldatra.generalHelper.RVLayoutManager;
import com.taldatra.generalHelper.SP;
import com.taldatra.models.NotificationListInfo;
import com.taldatra.retrofit.RetrofitBuilder;
import com.taldatra.retrofit.RetrofitCallback;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NotificationActivity extends CustomRecyclerViewActivity {

    private ActivityRecyclerViewCartBinding binding;
    private List<NotificationListInfo> mNotificationListInfo;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view_cart);
        binding.includedToolbar.txtAppName.setText(R.string.notification_list);
        implementToolbar(binding.includedToolbar.mToolBar, getString(R.string.notification_list));
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvRecyclerList);
        // Without a connection no request is sent from here; the error button can start one later.
        if (AppUtil.isConnected(mContext)) {
            requestToGetNotifications();
        }
    }

    private void requestToGetNotifications(){
        showProgress("requesting..", true);
        // The stored user id is sent as a plain-text request part.
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));
        showProgress(getString(R.string.requesting), true);
        RetrofitBuilder.getInstance().getRetrofit(mContext)
                .notificationlist(userId).enqueue(new RetrofitCallback<List<NotificationListInfo>>(mContext) {
            @Override
            public void onSuccess(List<NotificationListInfo> responseObj) {
                dismissProgress();
                mNotificationListInfo = responseObj;
                if(mNotificationListInfo != null && mNotificationListInfo.size() > 0){
                    dataSuccess(binding.rvRecyclerList,binding.includedError.llError);
                    // The count is stored as a string, e.g. a list of 3 notifications stores "3".
                    SP.savePreferences(mContext, "TOTAL_NOTIFICATION", "" + mNotificationListInfo.size());
                    binding.rvRecyclerList.setAdapter(new NotificationListAdapter(mContext, mNotificationListInfo));
                } else {
                    // A null or empty list is shown through the error view with a no-notifications
                    // message, and the stored count becomes 0.
                    SP.savePreferences(mContext, "TOTAL_NOTIFICATION", "0");
                    dataError(binding.rvRecyclerList, binding.includedError.llError,
                            binding.includedError.btnError, binding.includedError.txtError,
                            getString(R.string.no_notification_found));
                }
            }

            @Override
            public void onFail(String message) {
                dismissProgress();
                dataError(binding.rvRecyclerList, binding.includedError.llError,
                        binding.includedError.btnError, binding.includedError.txtError, message);
            }
        });
    }

    @Override
    public void onResumeCalled() {
    }

    @Override
    public void onErrorButtonClicked() {
        if (AppUtil.isConnected(mContext)) {
            requestToGetNotifications();
        }
    }
}
