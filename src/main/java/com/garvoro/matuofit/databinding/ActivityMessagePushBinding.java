/*
 * Gives typed access to the root LinearLayout of activity_message_push and thirteen views under
 * it, including a RecyclerView, two CheckBoxes and two plain View fields. inflate produces the
 * layout's root and passes it to bind. bind finds each child by id in alphabetical order and
 * throws naming the first absent id; otherwise it casts the root and calls the private
 * constructor. The binding only stores the views; it sets no adapter and reads no CheckBox state.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;
import com.garvoro.view.TitleView;

public final class ActivityMessagePushBinding implements ViewBinding {
    /**
     * Unlike the other two layouts shown, this root is a LinearLayout. bind casts to that type, so
     * a layout with a ConstraintLayout root would fail with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final CheckBox cbCall;

    /**
     * clCall and oneClickActivation are ConstraintLayouts below the root, found like any other
     * child; only the root is reached through getRoot.
     */
    @NonNull
    public final ConstraintLayout clCall;

    @NonNull
    public final ImageView ivCall;

    @NonNull
    public final TextView messageNameTv;

    @NonNull
    public final TextView messagePushHintTv;

    @NonNull
    public final TitleView messagePushTitle;

    @NonNull
    public final ConstraintLayout oneClickActivation;

    @NonNull
    public final CheckBox oneClickSwitch;

    @NonNull
    public final TextView oneClickSwitchTv;

    /**
     * Holds the RecyclerView as found; it gets no adapter or layout manager here.
     */
    @NonNull
    public final RecyclerView rvMessagePushList;

    /**
     * Typed as plain View, so any kind of view under view_call_bottom passes the lookup; only its
     * absence can fail.
     */
    @NonNull
    public final View viewCallBottom;

    @NonNull
    public final View viewCallTop;

    /**
     * Fourteen positional parameters in field order. Several share a type (three TextViews, two
     * CheckBoxes, two ConstraintLayouts, two Views), so swapping arguments within a group compiles
     * and binds the wrong view.
     */
    private ActivityMessagePushBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
            @NonNull CheckBox cbCall, @NonNull ConstraintLayout clCall, @NonNull ImageView ivCall,
            @NonNull TextView messageNameTv, @NonNull TextView messagePushHintTv,
            @NonNull TitleView messagePushTitle, @NonNull ConstraintLayout oneClickActivation,
            @NonNull CheckBox oneClickSwitch, @NonNull TextView oneClickSwitchTv,
            @NonNull RecyclerView rvMessagePushList, @NonNull View viewCallBottom,
            @NonNull View viewCallTop) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.cbCall = cbCall;
        this.clCall = clCall;
        this.ivCall = ivCall;
        this.messageNameTv = messageNameTv;
        this.messagePushHintTv = messagePushHintTv;
        this.messagePushTitle = messagePushTitle;
        this.oneClickActivation = oneClickActivation;
        this.oneClickSwitch = oneClickSwitch;
        this.oneClickSwitchTv = oneClickSwitchTv;
        this.rvMessagePushList = rvMessagePushList;
        this.viewCallBottom = viewCallBottom;
        this.viewCallTop = viewCallTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessagePushBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessagePushBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout's own root for bind. parent, if
        // given, only supplies LayoutParams, and attaching is done by addView below.
        View root = inflater.inflate(R.layout.activity_message_push, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessagePushBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // btn_confirm is the same R.id constant the menstrual setting binding uses. The search
            // is limited to this rootView's children, so here the shared id finds only this
            // layout's button.
            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.cb_call;
            CheckBox cbCall = ViewBindings.findChildViewById(rootView, id);
            if (cbCall == null) {
                break missingId;
            }

            id = R.id.cl_call;
            ConstraintLayout clCall = ViewBindings.findChildViewById(rootView, id);
            if (clCall == null) {
                break missingId;
            }

            id = R.id.iv_call;
            ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
            if (ivCall == null) {
                break missingId;
            }

            id = R.id.message_name_tv;
            TextView messageNameTv = ViewBindings.findChildViewById(rootView, id);
            if (messageNameTv == null) {
                break missingId;
            }

            id = R.id.message_push_hint_tv;
            TextView messagePushHintTv = ViewBindings.findChildViewById(rootView, id);
            if (messagePushHintTv == null) {
                break missingId;
            }

            // The only TitleView here. A view under message_push_title of another class does not
            // reach the null check; it fails with ClassCastException at this assignment.
            id = R.id.message_push_title;
            TitleView messagePushTitle = ViewBindings.findChildViewById(rootView, id);
            if (messagePushTitle == null) {
                break missingId;
            }

            id = R.id.one_click_activation;
            ConstraintLayout oneClickActivation = ViewBindings.findChildViewById(rootView, id);
            if (oneClickActivation == null) {
                break missingId;
            }

            id = R.id.one_click_switch;
            CheckBox oneClickSwitch = ViewBindings.findChildViewById(rootView, id);
            if (oneClickSwitch == null) {
                break missingId;
            }

            id = R.id.one_click_switch_tv;
            TextView oneClickSwitchTv = ViewBindings.findChildViewById(rootView, id);
            if (oneClickSwitchTv == null) {
                break missingId;
            }

            id = R.id.rv_message_push_list;
            RecyclerView rvMessagePushList = ViewBindings.findChildViewById(rootView, id);
            if (rvMessagePushList == null) {
                break missingId;
            }

            id = R.id.view_call_bottom;
            View viewCallBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewCallBottom == null) {
                break missingId;
            }

            id = R.id.view_call_top;
            View viewCallTop = ViewBindings.findChildViewById(rootView, id);
            if (viewCallTop == null) {
                break missingId;
            }

            // Built only after all thirteen lookups succeed; the LinearLayout cast comes last,
            // after every child was found.
            return new ActivityMessagePushBinding((LinearLayout) rootView, btnConfirm, cbCall,
                    clCall, ivCall, messageNameTv, messagePushHintTv, messagePushTitle,
                    oneClickActivation, oneClickSwitch, oneClickSwitchTv, rvMessagePushList,
                    viewCallBottom, viewCallTop);
        }
        // Produces a name such as "com.garvoro.matuofit:id/view_call_top" for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resolved name, for example "Missing required view with ID:
        // com.garvoro.matuofit:id/cb_call" when cb_call is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
