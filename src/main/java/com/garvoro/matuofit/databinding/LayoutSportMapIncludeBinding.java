/*
 * Holds typed references to every view in the layout_sport_map_include layout, so callers reach
 * each view through a field instead of their own lookups. A binding comes from inflate, which
 * builds the layout from resources and passes its root to bind, or from bind called directly on a
 * root that is already inflated. bind looks up each required child by resource ID in a fixed
 * order. It either builds the binding with all of them or throws, naming the first ID it could not
 * find. The fields are final, so each keeps pointing to the same view object for the binding's
 * lifetime.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.google.android.gms.maps.MapView;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.view.LongPressedEndView;

/**
 * Implements ViewBinding so generic code can get the root through getRoot; the root's declared
 * type is narrowed to ConstraintLayout because bind casts the root to that class.
 */
public final class LayoutSportMapIncludeBinding implements ViewBinding {
    /**
     * The layout's root; private and final, so callers reach it only through getRoot and it cannot
     * be swapped after construction.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView calorieConsumptionTv;

    @NonNull
    public final LinearLayoutCompat caloriesLl;

    @NonNull
    public final ProgressBar exerciseProgressBar;

    @NonNull
    public final TextView exerciseProgressBarTx;

    /**
     * A Google Play services MapView; bind needs both it and the TextureMapView in workoutMap, so
     * the layout must keep both map views or bind throws.
     */
    @NonNull
    public final MapView googleMap;

    @NonNull
    public final ImageView mapCenterIb;

    @NonNull
    public final ImageView modeSwitchBottomIb;

    @NonNull
    public final ImageView modeSwitchIb;

    @NonNull
    public final LinearLayoutCompat paceLl;

    @NonNull
    public final ImageView sportContinueMapIb;

    @NonNull
    public final LinearLayoutCompat sportDurationLl;

    @NonNull
    public final ConstraintLayout sportEndMapCl;

    /**
     * Four fields share the LongPressedEndView type, and many others share TextView or ImageView.
     * Swapping two same-typed arguments in bind's constructor call would still compile, so only
     * the argument order ties each field to its ID.
     */
    @NonNull
    public final LongPressedEndView sportEndMapView;

    @NonNull
    public final LongPressedEndView sportEndView;

    @NonNull
    public final ConstraintLayout sportLockLl;

    @NonNull
    public final ConstraintLayout sportLockMapLl;

    @NonNull
    public final LongPressedEndView sportLockMapView;

    @NonNull
    public final LongPressedEndView sportLockView;

    @NonNull
    public final ConstraintLayout sportPauseCl;

    @NonNull
    public final ConstraintLayout sportPauseLl;

    @NonNull
    public final ImageView sportPauseMapIv;

    @NonNull
    public final ImageView sportUnlockIv;

    @NonNull
    public final ImageView sportUnlockMapIv;

    @NonNull
    public final TextView tvKmUnit1;

    @NonNull
    public final TextView tvKmUnit2;

    @NonNull
    public final TextView workoutBurnedTv;

    @NonNull
    public final ImageView workoutContinueImg;

    @NonNull
    public final LinearLayoutCompat workoutDataLl;

    @NonNull
    public final TextView workoutDistanceTv;

    @NonNull
    public final TextView workoutDurationTv;

    /**
     * A TextureMapView from the AMap SDK, held next to googleMap; like every field here, it is
     * non-null once bind returns.
     */
    @NonNull
    public final TextureMapView workoutMap;

    @NonNull
    public final ConstraintLayout workoutMapDataRl;

    @NonNull
    public final TextView workoutMapDistanceTv;

    @NonNull
    public final TextView workoutMapDurationTv;

    @NonNull
    public final TextView workoutMapPaceTv;

    @NonNull
    public final RelativeLayout workoutNormalDataRl;

    @NonNull
    public final TextView workoutPaceTv;

    @NonNull
    public final ImageView workoutPauseIv;

    @NonNull
    public final ProgressBar workoutProgressBar;

    @NonNull
    public final TextView workoutProgressBarTx;

    @NonNull
    public final LinearLayoutCompat workoutStepLl;

    @NonNull
    public final TextView workoutStepTv;

    /**
     * Private, so instances come only from bind; takes every view by position in field declaration
     * order and stores each without checks, relying on bind to have already rejected nulls.
     */
    private LayoutSportMapIncludeBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull TextView calorieConsumptionTv, @NonNull LinearLayoutCompat caloriesLl,
                                         @NonNull ProgressBar exerciseProgressBar,
                                         @NonNull TextView exerciseProgressBarTx, @NonNull MapView googleMap,
                                         @NonNull ImageView mapCenterIb, @NonNull ImageView modeSwitchBottomIb,
                                         @NonNull ImageView modeSwitchIb, @NonNull LinearLayoutCompat paceLl,
                                         @NonNull ImageView sportContinueMapIb,
                                         @NonNull LinearLayoutCompat sportDurationLl,
                                         @NonNull ConstraintLayout sportEndMapCl,
                                         @NonNull LongPressedEndView sportEndMapView,
                                         @NonNull LongPressedEndView sportEndView,
                                         @NonNull ConstraintLayout sportLockLl,
                                         @NonNull ConstraintLayout sportLockMapLl,
                                         @NonNull LongPressedEndView sportLockMapView,
                                         @NonNull LongPressedEndView sportLockView,
                                         @NonNull ConstraintLayout sportPauseCl,
                                         @NonNull ConstraintLayout sportPauseLl,
                                         @NonNull ImageView sportPauseMapIv, @NonNull ImageView sportUnlockIv,
                                         @NonNull ImageView sportUnlockMapIv, @NonNull TextView tvKmUnit1,
                                         @NonNull TextView tvKmUnit2, @NonNull TextView workoutBurnedTv,
                                         @NonNull ImageView workoutContinueImg,
                                         @NonNull LinearLayoutCompat workoutDataLl,
                                         @NonNull TextView workoutDistanceTv, @NonNull TextView workoutDurationTv,
                                         @NonNull TextureMapView workoutMap,
                                         @NonNull ConstraintLayout workoutMapDataRl,
                                         @NonNull TextView workoutMapDistanceTv,
                                         @NonNull TextView workoutMapDurationTv, @NonNull TextView workoutMapPaceTv,
                                         @NonNull RelativeLayout workoutNormalDataRl,
                                         @NonNull TextView workoutPaceTv, @NonNull ImageView workoutPauseIv,
                                         @NonNull ProgressBar workoutProgressBar,
                                         @NonNull TextView workoutProgressBarTx,
                                         @NonNull LinearLayoutCompat workoutStepLl,
                                         @NonNull TextView workoutStepTv) {
        this.rootView = rootView;
        this.calorieConsumptionTv = calorieConsumptionTv;
        this.caloriesLl = caloriesLl;
        this.exerciseProgressBar = exerciseProgressBar;
        this.exerciseProgressBarTx = exerciseProgressBarTx;
        this.googleMap = googleMap;
        this.mapCenterIb = mapCenterIb;
        this.modeSwitchBottomIb = modeSwitchBottomIb;
        this.modeSwitchIb = modeSwitchIb;
        this.paceLl = paceLl;
        this.sportContinueMapIb = sportContinueMapIb;
        this.sportDurationLl = sportDurationLl;
        this.sportEndMapCl = sportEndMapCl;
        this.sportEndMapView = sportEndMapView;
        this.sportEndView = sportEndView;
        this.sportLockLl = sportLockLl;
        this.sportLockMapLl = sportLockMapLl;
        this.sportLockMapView = sportLockMapView;
        this.sportLockView = sportLockView;
        this.sportPauseCl = sportPauseCl;
        this.sportPauseLl = sportPauseLl;
        this.sportPauseMapIv = sportPauseMapIv;
        this.sportUnlockIv = sportUnlockIv;
        this.sportUnlockMapIv = sportUnlockMapIv;
        this.tvKmUnit1 = tvKmUnit1;
        this.tvKmUnit2 = tvKmUnit2;
        this.workoutBurnedTv = workoutBurnedTv;
        this.workoutContinueImg = workoutContinueImg;
        this.workoutDataLl = workoutDataLl;
        this.workoutDistanceTv = workoutDistanceTv;
        this.workoutDurationTv = workoutDurationTv;
        this.workoutMap = workoutMap;
        this.workoutMapDataRl = workoutMapDataRl;
        this.workoutMapDistanceTv = workoutMapDistanceTv;
        this.workoutMapDurationTv = workoutMapDurationTv;
        this.workoutMapPaceTv = workoutMapPaceTv;
        this.workoutNormalDataRl = workoutNormalDataRl;
        this.workoutPaceTv = workoutPaceTv;
        this.workoutPauseIv = workoutPauseIv;
        this.workoutProgressBar = workoutProgressBar;
        this.workoutProgressBarTx = workoutProgressBarTx;
        this.workoutStepLl = workoutStepLl;
        this.workoutStepTv = workoutStepTv;
    }

    /**
     * Returns the root that bind received, with the narrowed ConstraintLayout return type so
     * callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSportMapIncludeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached; the caller must add getRoot to a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSportMapIncludeBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build layout parameters for the root;
        // attachToRoot stays false so inflate returns the layout's own root rather than parent,
        // which is what bind needs.
        View root = inflater.inflate(R.layout.layout_sport_map_include, parent, false);
        // Attaching by hand after inflating keeps the returned view the layout root;
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind does all the lookups, so an inflated layout that lacks a required ID fails here
        // before any binding is returned.
        return bind(root);
    }

    @NonNull
    public static LayoutSportMapIncludeBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID whose
        // lookup failed.
        int id;
        // Each lookup that returns null breaks out of this block, which skips the constructor call
        // and lands on the throw below; only a full run of successful lookups reaches the return.
        missingId:
        {
            // Lookups run in field order and the first null ends the scan: if both
            // calorie_consumption_tv and workout_step_tv were absent, the exception would name
            // only calorie_consumption_tv.
            id = R.id.calorie_consumption_tv;
            // findChildViewById searches below the root, and its result is cast to the variable's
            // declared type, so a view with this ID but of another class throws ClassCastException
            // instead of the missing-view error.
            TextView calorieConsumptionTv = ViewBindings.findChildViewById(rootView, id);
            if (calorieConsumptionTv == null) {
                break missingId;
            }

            id = R.id.calories_ll;
            LinearLayoutCompat caloriesLl = ViewBindings.findChildViewById(rootView, id);
            if (caloriesLl == null) {
                break missingId;
            }

            id = R.id.exercise_progress_bar;
            ProgressBar exerciseProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (exerciseProgressBar == null) {
                break missingId;
            }

            id = R.id.exercise_progress_bar_tx;
            TextView exerciseProgressBarTx = ViewBindings.findChildViewById(rootView, id);
            if (exerciseProgressBarTx == null) {
                break missingId;
            }

            id = R.id.google_map;
            // Because google_map is checked before workout_map, a layout missing both map views
            // reports google_map.
            MapView googleMap = ViewBindings.findChildViewById(rootView, id);
            if (googleMap == null) {
                break missingId;
            }

            id = R.id.map_center_ib;
            ImageView mapCenterIb = ViewBindings.findChildViewById(rootView, id);
            if (mapCenterIb == null) {
                break missingId;
            }

            id = R.id.mode_switch_bottom_ib;
            ImageView modeSwitchBottomIb = ViewBindings.findChildViewById(rootView, id);
            if (modeSwitchBottomIb == null) {
                break missingId;
            }

            id = R.id.mode_switch_ib;
            ImageView modeSwitchIb = ViewBindings.findChildViewById(rootView, id);
            if (modeSwitchIb == null) {
                break missingId;
            }

            id = R.id.pace_ll;
            LinearLayoutCompat paceLl = ViewBindings.findChildViewById(rootView, id);
            if (paceLl == null) {
                break missingId;
            }

            id = R.id.sport_continue_map_ib;
            ImageView sportContinueMapIb = ViewBindings.findChildViewById(rootView, id);
            if (sportContinueMapIb == null) {
                break missingId;
            }

            id = R.id.sport_duration_ll;
            LinearLayoutCompat sportDurationLl = ViewBindings.findChildViewById(rootView, id);
            if (sportDurationLl == null) {
                break missingId;
            }

            id = R.id.sport_end_map_cl;
            ConstraintLayout sportEndMapCl = ViewBindings.findChildViewById(rootView, id);
            if (sportEndMapCl == null) {
                break missingId;
            }

            id = R.id.sport_end_map_view;
            LongPressedEndView sportEndMapView = ViewBindings.findChildViewById(rootView, id);
            if (sportEndMapView == null) {
                break missingId;
            }

            id = R.id.sport_end_view;
            LongPressedEndView sportEndView = ViewBindings.findChildViewById(rootView, id);
            if (sportEndView == null) {
                break missingId;
            }

            id = R.id.sport_lock_ll;
            ConstraintLayout sportLockLl = ViewBindings.findChildViewById(rootView, id);
            if (sportLockLl == null) {
                break missingId;
            }

            id = R.id.sport_lock_map_ll;
            ConstraintLayout sportLockMapLl = ViewBindings.findChildViewById(rootView, id);
            if (sportLockMapLl == null) {
                break missingId;
            }

            id = R.id.sport_lock_map_view;
            LongPressedEndView sportLockMapView = ViewBindings.findChildViewById(rootView, id);
            if (sportLockMapView == null) {
                break missingId;
            }

            id = R.id.sport_lock_view;
            LongPressedEndView sportLockView = ViewBindings.findChildViewById(rootView, id);
            if (sportLockView == null) {
                break missingId;
            }

            id = R.id.sport_pause_cl;
            ConstraintLayout sportPauseCl = ViewBindings.findChildViewById(rootView, id);
            if (sportPauseCl == null) {
                break missingId;
            }

            id = R.id.sport_pause_ll;
            ConstraintLayout sportPauseLl = ViewBindings.findChildViewById(rootView, id);
            if (sportPauseLl == null) {
                break missingId;
            }

            id = R.id.sport_pause_map_iv;
            ImageView sportPauseMapIv = ViewBindings.findChildViewById(rootView, id);
            if (sportPauseMapIv == null) {
                break missingId;
            }

            id = R.id.sport_unlock_iv;
            ImageView sportUnlockIv = ViewBindings.findChildViewById(rootView, id);
            if (sportUnlockIv == null) {
                break missingId;
            }

            id = R.id.sport_unlock_map_iv;
            ImageView sportUnlockMapIv = ViewBindings.findChildViewById(rootView, id);
            if (sportUnlockMapIv == null) {
                break missingId;
            }

            id = R.id.tv_km_unit1;
            TextView tvKmUnit1 = ViewBindings.findChildViewById(rootView, id);
            if (tvKmUnit1 == null) {
                break missingId;
            }

            id = R.id.tv_km_unit2;
            TextView tvKmUnit2 = ViewBindings.findChildViewById(rootView, id);
            if (tvKmUnit2 == null) {
                break missingId;
            }

            id = R.id.workout_burned_tv;
            TextView workoutBurnedTv = ViewBindings.findChildViewById(rootView, id);
            if (workoutBurnedTv == null) {
                break missingId;
            }

            id = R.id.workout_continue_img;
            ImageView workoutContinueImg = ViewBindings.findChildViewById(rootView, id);
            if (workoutContinueImg == null) {
                break missingId;
            }

            id = R.id.workout_data_ll;
            LinearLayoutCompat workoutDataLl = ViewBindings.findChildViewById(rootView, id);
            if (workoutDataLl == null) {
                break missingId;
            }

            id = R.id.workout_distance_tv;
            TextView workoutDistanceTv = ViewBindings.findChildViewById(rootView, id);
            if (workoutDistanceTv == null) {
                break missingId;
            }

            id = R.id.workout_duration_tv;
            TextView workoutDurationTv = ViewBindings.findChildViewById(rootView, id);
            if (workoutDurationTv == null) {
                break missingId;
            }

            id = R.id.workout_map;
            TextureMapView workoutMap = ViewBindings.findChildViewById(rootView, id);
            if (workoutMap == null) {
                break missingId;
            }

            id = R.id.workout_map_data_rl;
            ConstraintLayout workoutMapDataRl = ViewBindings.findChildViewById(rootView, id);
            if (workoutMapDataRl == null) {
                break missingId;
            }

            id = R.id.workout_map_distance_tv;
            TextView workoutMapDistanceTv = ViewBindings.findChildViewById(rootView, id);
            if (workoutMapDistanceTv == null) {
                break missingId;
            }

            id = R.id.workout_map_duration_tv;
            TextView workoutMapDurationTv = ViewBindings.findChildViewById(rootView, id);
            if (workoutMapDurationTv == null) {
                break missingId;
            }

            id = R.id.workout_map_pace_tv;
            TextView workoutMapPaceTv = ViewBindings.findChildViewById(rootView, id);
            if (workoutMapPaceTv == null) {
                break missingId;
            }

            id = R.id.workout_normal_data_rl;
            RelativeLayout workoutNormalDataRl = ViewBindings.findChildViewById(rootView, id);
            if (workoutNormalDataRl == null) {
                break missingId;
            }

            id = R.id.workout_pace_tv;
            TextView workoutPaceTv = ViewBindings.findChildViewById(rootView, id);
            if (workoutPaceTv == null) {
                break missingId;
            }

            id = R.id.workout_pause_iv;
            ImageView workoutPauseIv = ViewBindings.findChildViewById(rootView, id);
            if (workoutPauseIv == null) {
                break missingId;
            }

            id = R.id.workout_progress_bar;
            ProgressBar workoutProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (workoutProgressBar == null) {
                break missingId;
            }

            id = R.id.workout_progress_bar_tx;
            TextView workoutProgressBarTx = ViewBindings.findChildViewById(rootView, id);
            if (workoutProgressBarTx == null) {
                break missingId;
            }

            id = R.id.workout_step_ll;
            LinearLayoutCompat workoutStepLl = ViewBindings.findChildViewById(rootView, id);
            if (workoutStepLl == null) {
                break missingId;
            }

            id = R.id.workout_step_tv;
            TextView workoutStepTv = ViewBindings.findChildViewById(rootView, id);
            if (workoutStepTv == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast here means a root that is not a
            // ConstraintLayout throws ClassCastException even with all children present. The
            // arguments follow the constructor's parameter order exactly.
            return new LayoutSportMapIncludeBinding((ConstraintLayout) rootView, calorieConsumptionTv,
                    caloriesLl, exerciseProgressBar, exerciseProgressBarTx, googleMap, mapCenterIb,
                    modeSwitchBottomIb, modeSwitchIb, paceLl, sportContinueMapIb, sportDurationLl,
                    sportEndMapCl, sportEndMapView, sportEndView, sportLockLl, sportLockMapLl,
                    sportLockMapView, sportLockView, sportPauseCl, sportPauseLl, sportPauseMapIv,
                    sportUnlockIv, sportUnlockMapIv, tvKmUnit1, tvKmUnit2, workoutBurnedTv,
                    workoutContinueImg, workoutDataLl, workoutDistanceTv, workoutDurationTv, workoutMap,
                    workoutMapDataRl, workoutMapDistanceTv, workoutMapDurationTv, workoutMapPaceTv,
                    workoutNormalDataRl, workoutPaceTv, workoutPauseIv, workoutProgressBar,
                    workoutProgressBarTx, workoutStepLl, workoutStepTv);
        }
        // id still holds the failing ID, because each assignment to it comes just before its own
        // null check and the break skips every later assignment.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives package:type/entry, e.g. "Missing required view with ID:
        // com.garvoro.matuofit:id/workout_map".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
