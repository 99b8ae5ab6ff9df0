/*
 * Builds a full-width dialog docked to the bottom of the screen, whose body is a view the caller
 * supplies. The Builder collects the view, title and listeners, and build passes them to the
 * private constructor. The constructor sets up the window, hosts the view and wires the buttons.
 * The listeners are kept in fields and read only when a button is pressed or the dialog is
 * cancelled, so they can still be replaced after build.
 */
package com.garvoro.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garvoro.view.R;

/**
 * Bottom sheet with a title bar (cancel, title, confirm) above the view passed to the Builder,
 * usually a LoopView or RulerView picker. Both buttons dismiss the dialog before their listener
 * runs; back and outside taps run the cancel listener too.
 */
public class BottomDialog extends Dialog {
    private final TextView titleTv;
    private OnButtonClickListener confirmClickListener;
    private OnButtonClickListener cancelClickListener;

    public interface OnButtonClickListener {
        void onClick(Dialog dialog);
    }

    private BottomDialog(Activity activity, View view) {
        super(activity, R.style.BottomDialogTheme);
        setContentView(R.layout.dialog_bottom);
        // Clearing the decor padding, together with the match-parent width below, lets the sheet
        // reach both screen edges.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
        titleTv = findViewById(R.id.tv_title);
        // A view that already has a parent is detached from it first, because addView throws for a
        // view attached elsewhere, for example one reused from a dialog shown before.
        if (view != null) {
            // a view inflated with a null parent has no layout params of its own
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            FrameLayout container = findViewById(R.id.bottom_dialog_container);
            container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Uses dismiss rather than cancel, so the OnCancelListener below does not also fire and
        // the cancel listener runs only once per tap.
        findViewById(R.id.bottom_dialog_cancel_btn).setOnClickListener(v -> {
            dismiss();
            if (cancelClickListener != null) {
                cancelClickListener.onClick(this);
            }
        });
        findViewById(R.id.bottom_dialog_confirm_btn).setOnClickListener(v -> {
            dismiss();
            if (confirmClickListener != null) {
                confirmClickListener.onClick(this);
            }
        });
        // Back presses and outside taps cancel the dialog and reach the cancel listener through
        // here.
        setOnCancelListener(dialog -> {
            if (cancelClickListener != null) {
                cancelClickListener.onClick(this);
            }
        });
    }

    /**
     * This overload takes a String, so a call with a String picks it over Dialog's
     * setTitle(CharSequence). It changes the text in the title bar, not the window title, and
     * returns this for chaining.
     */
    public BottomDialog setTitle(String title) {
        titleTv.setText(title);
        return this;
    }

    public void setConfirmClickListener(OnButtonClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
    }

    public void setCancelClickListener(OnButtonClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
    }

    public static class Builder {
        private final Activity activity;
        private View view;
        private String title;
        private OnButtonClickListener confirmClickListener;
        private OnButtonClickListener cancelClickListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setOnConfirmClickListener(OnButtonClickListener listener) {
            this.confirmClickListener = listener;
            return this;
        }

        public Builder setOnCancelClickListener(OnButtonClickListener listener) {
            this.cancelClickListener = listener;
            return this;
        }

        public BottomDialog build() {
            BottomDialog dialog = new BottomDialog(activity, view);
            // A null title leaves whatever text the layout gives tv_title.
            if (title != null) {
                dialog.setTitle(title);
            }
            // Set even when null, in which case the button only dismisses the dialog.
            dialog.setConfirmClickListener(confirmClickListener);
            dialog.setCancelClickListener(cancelClickListener);
            return dialog;
        }
    }
}
