/*
 * Binds the activity_dial_detail layout to fifteen typed view fields plus its ConstraintLayout
 * root. Both inflate overloads create the tree and route its root to bind. Callers can also pass a
 * root they inflated themselves straight to bind. bind looks up each child by id in the order of
 * the fields below. It returns a binding only when every view is present; otherwise it throws an
 * exception naming the first missing id. Once built, the binding only holds these references and
 * never changes them.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;
import com.garvoro.view.TitleView;

public final class ActivityDialDetailBinding implements ViewBinding {
    /**
     * The layout root, cast in bind and returned unchanged by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnConfirm;

    /**
     * clDialDetails and clInstall are ConstraintLayouts found below the root, so they are separate
     * views from rootView even though they share its type.
     */
    @NonNull
    public final ConstraintLayout clDialDetails;

    @NonNull
    public final ConstraintLayout clInstall;

    @NonNull
    public final ImageView dialIv;

    @NonNull
    public final TextView dialNameTv;

    @NonNull
    public final TextView downloadNumberTv;

    @NonNull
    public final TextView gratisTv;

    @NonNull
    public final ProgressBar installProgressBar;

    @NonNull
    public final RecyclerView recommendDialRv;

    @NonNull
    public final TextView similarRecommendationsTv;

    @NonNull
    public final TextView sizeTv;

    @NonNull
    public final TitleView titleTv;

    @NonNull
    public final TextView tvNetworkDisconnected;

    @NonNull
    public final TextView tvProgressBar;

    /**
     * Declared as plain View, so any view class with this id satisfies the lookup and only its
     * absence can fail it.
     */
    @NonNull
    public final View viewLine;

    /**
     * Private, so instances come only from bind. Arguments are positional, and seven of them are
     * TextViews. Reordering them at the call in bind would compile yet assign the wrong text views
     * to fields.
     */
    private ActivityDialDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm, @NonNull ConstraintLayout clDialDetails, @NonNull ConstraintLayout clInstall, @NonNull ImageView dialIv, @NonNull TextView dialNameTv, @NonNull TextView downloadNumberTv, @NonNull TextView gratisTv, @NonNull ProgressBar installProgressBar, @NonNull RecyclerView recommendDialRv, @NonNull TextView similarRecommendationsTv, @NonNull TextView sizeTv, @NonNull TitleView titleTv, @NonNull TextView tvNetworkDisconnected, @NonNull TextView tvProgressBar, @NonNull View viewLine) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.clDialDetails = clDialDetails;
        this.clInstall = clInstall;
        this.dialIv = dialIv;
        this.dialNameTv = dialNameTv;
        this.downloadNumberTv = downloadNumberTv;
        this.gratisTv = gratisTv;
        this.installProgressBar = installProgressBar;
        this.recommendDialRv = recommendDialRv;
        this.similarRecommendationsTv = similarRecommendationsTv;
        this.sizeTv = sizeTv;
        this.titleTv = titleTv;
        this.tvNetworkDisconnected = tvNetworkDisconnected;
        this.tvProgressBar = tvProgressBar;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDialDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDialDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false, so the parent only supplies layout params; attaching
        // happens through addView. This way bind always gets the inflated root, and never the
        // parent that an attaching inflate would return. attachToParent set to true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_dial_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order below. When several views are absent, only the first one in that
     * order ends up in the exception.
     */
    @NonNull
    public static ActivityDialDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // id is set before each lookup, so after a break it still holds the id that failed.
            // Example: if every view up to gratis_tv is found but the progress bar is not, the
            // break leaves id as R.id.install_progressBar.
            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.cl_dial_details;
            ConstraintLayout clDialDetails = ViewBindings.findChildViewById(rootView, id);
            if (clDialDetails == null) {
                break missingId;
            }

            id = R.id.cl_install;
            ConstraintLayout clInstall = ViewBindings.findChildViewById(rootView, id);
            if (clInstall == null) {
                break missingId;
            }

            id = R.id.dial_iv;
            ImageView dialIv = ViewBindings.findChildViewById(rootView, id);
            if (dialIv == null) {
                break missingId;
            }

            id = R.id.dial_name_tv;
            TextView dialNameTv = ViewBindings.findChildViewById(rootView, id);
            if (dialNameTv == null) {
                break missingId;
            }

            id = R.id.download_number_tv;
            TextView downloadNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (downloadNumberTv == null) {
                break missingId;
            }

            id = R.id.gratis_tv;
            TextView gratisTv = ViewBindings.findChildViewById(rootView, id);
            if (gratisTv == null) {
                break missingId;
            }

            id = R.id.install_progressBar;
            // The result is cast to ProgressBar, so a view with this id but of another class
            // throws ClassCastException instead of reaching the break.
            ProgressBar installProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (installProgressBar == null) {
                break missingId;
            }

            id = R.id.recommend_dial_rv;
            // findChildViewById searches the views below rootView, so the RecyclerView must be a
            // descendant of the root, not the root itself.
            RecyclerView recommendDialRv = ViewBindings.findChildViewById(rootView, id);
            if (recommendDialRv == null) {
                break missingId;
            }

            id = R.id.similar_recommendations_tv;
            TextView similarRecommendationsTv = ViewBindings.findChildViewById(rootView, id);
            if (similarRecommendationsTv == null) {
                break missingId;
            }

            id = R.id.size_tv;
            TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
            if (sizeTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TitleView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.tv_network_disconnected;
            TextView tvNetworkDisconnected = ViewBindings.findChildViewById(rootView, id);
            if (tvNetworkDisconnected == null) {
                break missingId;
            }

            id = R.id.tv_progressBar;
            TextView tvProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressBar == null) {
                break missingId;
            }

            id = R.id.view_line;
            // The lookup is untyped, so no cast can fail here; only a missing view breaks out.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned a view. The cast throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new ActivityDialDetailBinding((ConstraintLayout) rootView, btnConfirm,
                    clDialDetails, clInstall, dialIv, dialNameTv, downloadNumberTv, gratisTv,
                    installProgressBar, recommendDialRv, similarRecommendationsTv, sizeTv, titleTv,
                    tvNetworkDisconnected, tvProgressBar, viewLine);
        }
        // Reached only through a break. Turns the numeric id into its package:type/entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never receive a binding with some of its fields unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
