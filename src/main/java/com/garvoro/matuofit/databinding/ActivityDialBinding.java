/*
 * Holds typed references to five child views of the activity_dial layout, plus its
 * ConstraintLayout root. Both inflate overloads create the view tree and hand its root to bind.
 * bind looks up the children by id in field order. It either builds the binding or throws an
 * exception naming the first id it could not find.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;
import com.garvoro.view.TitleView;

public final class ActivityDialBinding implements ViewBinding {
    /**
     * The root that getRoot returns; bind finds the five public views beneath it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadioButton dialMallRb;

    @NonNull
    public final RadioButton diyRb;

    @NonNull
    public final FrameLayout mainContainer;

    @NonNull
    public final RadioGroup tabRg;

    @NonNull
    public final TitleView titleTv;

    /**
     * Arguments are positional, and dialMallRb and diyRb share the RadioButton type. Swapping them
     * at the call in bind would compile and give each field the other button.
     */
    private ActivityDialBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton dialMallRb, @NonNull RadioButton diyRb, @NonNull FrameLayout mainContainer, @NonNull RadioGroup tabRg, @NonNull TitleView titleTv) {
        this.rootView = rootView;
        this.dialMallRb = dialMallRb;
        this.diyRb = diyRb;
        this.mainContainer = mainContainer;
        this.tabRg = tabRg;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is left to the addView below, so
        // that bind receives the new root and not the parent. Passing attachToParent as true needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.activity_dial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDialBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // id tracks the current lookup, so after a break it names the view that was absent.
            // Example: if the first three views are found but the tab group is not, id ends as
            // R.id.tab_rg.
            id = R.id.dial_mall_rb;
            // The found view is cast to RadioButton, so a view with this id but of another class
            // throws ClassCastException instead of breaking.
            RadioButton dialMallRb = ViewBindings.findChildViewById(rootView, id);
            if (dialMallRb == null) {
                break missingId;
            }

            id = R.id.diy_rb;
            RadioButton diyRb = ViewBindings.findChildViewById(rootView, id);
            if (diyRb == null) {
                break missingId;
            }

            id = R.id.main_container;
            FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainContainer == null) {
                break missingId;
            }

            id = R.id.tab_rg;
            RadioGroup tabRg = ViewBindings.findChildViewById(rootView, id);
            if (tabRg == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TitleView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The cast fails with ClassCastException
            // if the root is some other layout type.
            return new ActivityDialBinding((ConstraintLayout) rootView, dialMallRb, diyRb,
                    mainContainer, tabRg, titleTv);
        }
        // Turns the failing id into its resource name so the exception message shows which view
        // was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
