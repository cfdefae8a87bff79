/*
 * Fetches and shows the user's wallet balance each time onResumeCalled runs. When offline, the
 * balance field shows a no-internet message and no request is made. Otherwise the stored USER_ID
 * is posted as a text/plain body to getWallet. Success writes the balance as the currency symbol,
 * a space and the amount; failure shows a message dialog and leaves the previous text.
 */
package com.taldatra.userActivities;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.taldatra.CustomAppCompatActivity;
import com.taldatra.R;
import com.taldatra.generalHelper.AppUtil;
import com.taldatra.generalHelper.DialogUtil;
import com.taldatra.generalHelper.SP;
import com.taldatra.models.WalletInfo;
import com.taldatra.retrofit.RetrofitBuilder;
import com.taldatra.retrofit.RetrofitCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The user's wallet balance.
 */
public class WalletActivity extends CustomAppCompatActivity {

    private Context mContext;
    private TextView txtWalletBalance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_wallet);
        implementToolbar(findViewById(R.id.mToolBar), getString(R.string.wallet));
        // Kept as a field because both the offline branch and the async callback write to it.
        txtWalletBalance = findViewById(R.id.txtWalletBalance);
    }

    @Override
    public void onResumeCalled() {
        if (!AppUtil.isConnected(mContext)) {
            txtWalletBalance.setText(R.string.str_no_internet_connection_found);
            // Returning before showProgress means no progress dialog is left open to dismiss.
            return;
        }
        showProgress(getString(R.string.requesting), true);
        RetrofitBuilder.getInstance().getRetrofit(mContext)
                .getWallet(RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID")))
                .enqueue(new RetrofitCallback<WalletInfo>(mContext) {
                    @Override
                    public void onSuccess(WalletInfo walletInfo) {
                        dismissProgress();
                        // For example, a symbol X and a balance of 120.50 give the text "X
                        // 120.50".
                        txtWalletBalance.setText(getString(R.string.currency_symbol) + " " + walletInfo.getWalletBalance());
                    }

                    @Override
                    public void onFail(String message) {
                        dismissProgress();
                        DialogUtil.showMessageDialog(mContext, message);
                    }
                });
    }
}
