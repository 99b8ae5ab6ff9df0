/*
 * Binds the popup_window layout, whose LinearLayout root holds two LinearLayoutCompat children,
 * add_device and scan_add_device. inflate builds the layout and calls bind, which finds both
 * children. If one is missing, bind throws a NullPointerException naming the first missing ID, and
 * add_device is checked before scan_add_device.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;

public final class PopupWindowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same add_device ID is a TextView in PopUpBoxBinding; each binding types it by its own
     * layout, so a view of the wrong class under this ID fails in bind with ClassCastException.
     */
    @NonNull
    public final LinearLayoutCompat addDevice;

    @NonNull
    public final LinearLayoutCompat scanAddDevice;

    private PopupWindowBinding(@NonNull LinearLayout rootView,
                               @NonNull LinearLayoutCompat addDevice,
                               @NonNull LinearLayoutCompat scanAddDevice) {
        this.rootView = rootView;
        this.addDevice = addDevice;
        this.scanAddDevice = scanAddDevice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters; attaching happens below so the returned view
        // stays the layout root that bind expects.
        View root = inflater.inflate(R.layout.popup_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupWindowBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks to the throw with id still set to the failing ID; if both are
        // absent, add_device is reported.
        missingId:
        {
            id = R.id.add_device;
            LinearLayoutCompat addDevice = ViewBindings.findChildViewById(rootView, id);
            if (addDevice == null) {
                break missingId;
            }

            id = R.id.scan_add_device;
            LinearLayoutCompat scanAddDevice = ViewBindings.findChildViewById(rootView, id);
            if (scanAddDevice == null) {
                break missingId;
            }

            // The root is cast only here, after both children were found, so a root of another
            // class throws ClassCastException rather than the missing-view error.
            return new PopupWindowBinding((LinearLayout) rootView, addDevice, scanAddDevice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
