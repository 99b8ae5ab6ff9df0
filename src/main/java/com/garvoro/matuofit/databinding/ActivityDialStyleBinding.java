/*
 * Binds the activity_dial_style layout to four typed child views and its ConstraintLayout root.
 * Both inflate overloads create the tree and pass its root to bind. bind looks up the four views
 * by id in field order. It builds the binding only when all four are found, and otherwise throws
 * an exception naming the first missing id.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;
import com.garvoro.view.TitleView2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDialStyleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView dialRv;

    /**
     * A SmartRefreshLayout from the com.scwang refresh library. The lookup in bind casts to this
     * class, so the view with this id must be one.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvNetworkDisconnected;

    /**
     * This binding names its title field tvTitle and types it TitleView2, while the other bindings
     * here use titleTv with TitleView. Code that works across these screens therefore cannot reach
     * the title through one shared field.
     */
    @NonNull
    public final TitleView2 tvTitle;

    /**
     * Arguments are positional. Each one has a different view type, so putting them in the wrong
     * order at the call in bind would not compile.
     */
    private ActivityDialStyleBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView dialRv, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvNetworkDisconnected, @NonNull TitleView2 tvTitle) {
        this.rootView = rootView;
        this.dialRv = dialRv;
        this.refreshLayout = refreshLayout;
        this.tvNetworkDisconnected = tvNetworkDisconnected;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDialStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDialStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params here. addView attaches the root afterwards, so that
        // bind gets the new root rather than the parent. Passing attachToParent as true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_dial_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDialStyleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // id is set before each lookup, so after a break it names the absent view. Example: if
            // dial_rv and refreshLayout are found but the next view is not, id ends as
            // R.id.tv_network_disconnected.
            id = R.id.dial_rv;
            RecyclerView dialRv = ViewBindings.findChildViewById(rootView, id);
            if (dialRv == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_network_disconnected;
            TextView tvNetworkDisconnected = ViewBindings.findChildViewById(rootView, id);
            if (tvNetworkDisconnected == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TitleView2 tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. The cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ActivityDialStyleBinding((ConstraintLayout) rootView, dialRv, refreshLayout,
                    tvNetworkDisconnected, tvTitle);
        }
        // Turns the failing id into its resource name for the exception message, so a missing view
        // shows up by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
