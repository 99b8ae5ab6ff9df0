/*
 * Gives typed access to the root ConstraintLayout of activity_main and six views under it. Both
 * inflate methods end in bind, which looks up each child by id and either builds the binding or
 * throws naming the first missing id. bind can also be called directly on a view inflated
 * elsewhere. An instance only holds view references and does no work after construction.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts the view it receives to ConstraintLayout, so a
     * layout with another root type fails there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView homeMoreFunImg;

    @NonNull
    public final FrameLayout mainContainer;

    @NonNull
    public final RadioButton mainDeviceRb;

    @NonNull
    public final RadioButton mainHomeRb;

    @NonNull
    public final RadioButton mainMeRb;

    @NonNull
    public final RadioGroup mainNavigationRg;

    /**
     * Private, so instances come only from bind, which has already ruled out null for every
     * argument.
     */
    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView homeMoreFunImg,
            @NonNull FrameLayout mainContainer, @NonNull RadioButton mainDeviceRb,
            @NonNull RadioButton mainHomeRb, @NonNull RadioButton mainMeRb,
            @NonNull RadioGroup mainNavigationRg) {
        this.rootView = rootView;
        this.homeMoreFunImg = homeMoreFunImg;
        this.mainContainer = mainContainer;
        this.mainDeviceRb = mainDeviceRb;
        this.mainHomeRb = mainHomeRb;
        this.mainMeRb = mainMeRb;
        this.mainNavigationRg = mainNavigationRg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build matching LayoutParams
        // while still returning the layout's own root. With true it would return parent, and bind
        // would then search the wrong view.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // id is declared outside the block so it is still readable after break. Lookups run in
        // alphabetical id order, so if main_device_rb and main_me_rb are both missing, only
        // main_device_rb is named.
        missingId: {
            id = R.id.home_more_fun_img;
            ImageView homeMoreFunImg = ViewBindings.findChildViewById(rootView, id);
            if (homeMoreFunImg == null) {
                break missingId;
            }

            id = R.id.main_container;
            FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainContainer == null) {
                break missingId;
            }

            id = R.id.main_device_rb;
            RadioButton mainDeviceRb = ViewBindings.findChildViewById(rootView, id);
            if (mainDeviceRb == null) {
                break missingId;
            }

            id = R.id.main_home_rb;
            RadioButton mainHomeRb = ViewBindings.findChildViewById(rootView, id);
            if (mainHomeRb == null) {
                break missingId;
            }

            id = R.id.main_me_rb;
            RadioButton mainMeRb = ViewBindings.findChildViewById(rootView, id);
            if (mainMeRb == null) {
                break missingId;
            }

            id = R.id.main_navigation_rg;
            RadioGroup mainNavigationRg = ViewBindings.findChildViewById(rootView, id);
            if (mainNavigationRg == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. A root that is not a ConstraintLayout
            // throws ClassCastException here rather than the NullPointerException below.
            return new ActivityMainBinding((ConstraintLayout) rootView, homeMoreFunImg,
                    mainContainer, mainDeviceRb, mainHomeRb, mainMeRb, mainNavigationRg);
        }
        // getResourceName returns "package:type/entry", for example
        // "com.garvoro.matuofit:id/main_container".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
