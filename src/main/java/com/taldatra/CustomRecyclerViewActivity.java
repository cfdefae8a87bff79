/*
 * Base class for list screens. It switches between the list and an error panel: dataSuccess shows
 * the list, and dataError hides it and shows a message with a retry button that calls the
 * subclass's onErrorButtonClicked.
 */
package com.taldatra;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldatra.generalHelper.AppUtil;

/**
 * Base of the list screens: the list and its error view (message and retry button) take turns.
 */
public abstract class CustomRecyclerViewActivity extends CustomAppCompatActivity {

    public abstract void onErrorButtonClicked();

    /**
     * With no connection it shows the no-internet error and returns false, so the caller skips its
     * request.
     */
    public boolean isConnected(RecyclerView recyclerView, LinearLayout llError, Button btnError, TextView txtError) {
        if (AppUtil.isConnected(this)) {
            return true;
        }
        dataError(recyclerView, llError, btnError, txtError, getString(R.string.no_internet_connection_found));
        return false;
    }

    public void dataSuccess(RecyclerView recyclerView, LinearLayout llError) {
        recyclerView.setVisibility(View.VISIBLE);
        llError.setVisibility(View.GONE);
    }

    public void dataError(RecyclerView recyclerView, LinearLayout llError, Button btnError, TextView txtError, String message) {
        recyclerView.setVisibility(View.GONE);
        llError.setVisibility(View.VISIBLE);
        txtError.setText(message);
        // Each call replaces the listener, so one tap triggers only one onErrorButtonClicked.
        btnError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onErrorButtonClicked();
            }
        });
    }
}
