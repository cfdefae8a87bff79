/*
 * Shows the progress layout under the TransparentProgressDialog theme. setCancelable(false) in
 * onCreate stops the back key from closing it, so code must call dismiss or cancel itself.
 */
package com.taldatra.generalHelper;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.taldatra.R;

public class SpinnerDialog extends Dialog {
    private Context mContext;

    public SpinnerDialog(Context context) {
        super(context, R.style.TransparentProgressDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prrogress_dialog);
        setCancelable(false);
    }

    @Override
    public void cancel() {
        super.cancel();
    }
}
