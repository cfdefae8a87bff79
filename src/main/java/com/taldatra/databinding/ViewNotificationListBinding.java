/*
 * Abstract binding for a notification list item that exposes its root RelativeLayout and its title
 * and subtitle text views. Static inflate and bind give the layout resource and the default
 * binding component to the library. The concrete subclass resolves the views and passes them to
 * the protected constructor.
 */
package com.taldatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldatra.R;

/** Binding for R.layout.view_notification_list. */
public abstract class ViewNotificationListBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rvNotifiy;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;

    /**
     * The order is layout, subtitle, title, and the subclass reorders its slots to match.
     */
    protected ViewNotificationListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout rvNotifiy, TextView tvSubTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvNotifiy = rvNotifiy;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ViewNotificationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewNotificationListBinding>inflateInternal(inflater,
                R.layout.view_notification_list, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that was already inflated from this layout.
     */
    public static ViewNotificationListBinding bind(@NonNull View view) {
        return (ViewNotificationListBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.view_notification_list);
    }
}
