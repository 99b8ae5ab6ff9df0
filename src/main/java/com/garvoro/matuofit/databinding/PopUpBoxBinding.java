/*
 * Binds the pop_up_box layout. inflate builds it and hands the root to bind, which looks up the
 * TextViews add_device and scan and reuses the RelativeLayout root itself as popupWindowRl.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;

public final class PopUpBoxBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView addDevice;

    @NonNull
    public final RelativeLayout popupWindowRl;

    @NonNull
    public final TextView scan;

    private PopUpBoxBinding(@NonNull RelativeLayout rootView, @NonNull TextView addDevice,
                            @NonNull RelativeLayout popupWindowRl, @NonNull TextView scan) {
        this.rootView = rootView;
        this.addDevice = addDevice;
        this.popupWindowRl = popupWindowRl;
        this.scan = scan;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopUpBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopUpBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // false keeps the layout root as the return value; attaching is done below so bind gets
        // that root rather than parent.
        View root = inflater.inflate(R.layout.pop_up_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopUpBoxBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.add_device;
            TextView addDevice = ViewBindings.findChildViewById(rootView, id);
            if (addDevice == null) {
                break missingId;
            }

            // The root doubles as popupWindowRl, so this field and getRoot are the same object; no
            // lookup is done, so it can never be the missing view.
            RelativeLayout popupWindowRl = (RelativeLayout) rootView;

            id = R.id.scan;
            TextView scan = ViewBindings.findChildViewById(rootView, id);
            if (scan == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout already fails with ClassCastException at the
            // earlier cast, after add_device has been checked but before scan.
            return new PopUpBoxBinding((RelativeLayout) rootView, addDevice, popupWindowRl, scan);
        }
        // Only add_device or scan can be named here, since popupWindowRl is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
