/*
 * Loads the page from the url extra in an in-app WebView, with the toolbar titled from the link
 * extra.
 */
package com.taldatra.userActivities;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.taldatra.CustomAppCompatActivity;
import com.taldatra.R;
import com.taldatra.databinding.ActivityWebviewBinding;

/**
 * A web page (extra "url") under the title given as extra "link".
 */
public class WebViewActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWebviewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        implementToolbar(binding.includedToolbar.mToolBar, getIntent().getStringExtra("link"));
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }

    /**
     * Empty: the page is loaded once in onCreate.
     */
    @Override
    public void onResumeCalled() {
    }
}
