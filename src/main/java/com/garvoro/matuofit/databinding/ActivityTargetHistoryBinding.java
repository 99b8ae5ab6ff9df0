/*
 * Declares the data-binding type for R.layout.activity_target_history, exposing the day-title
 * flexbox, the history RecyclerView and the title view as final fields. Its static inflate and
 * bind overloads all funnel into ViewDataBinding helpers, passing either DataBindingUtil's default
 * component or one supplied by the caller. The concrete subclass does the view lookup and hands
 * the found views to the protected constructor.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.garvoro.matuofit.R;
import com.garvoro.view.TitleView2;

/**
 * Abstract because the binding logic lives in a subclass; callers see only this type.
 */
public abstract class ActivityTargetHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flexlDayTitle;

  @NonNull
  public final RecyclerView rvTargetHistory;

  @NonNull
  public final TitleView2 tvTitle;

  /**
   * The three leading arguments go straight to ViewDataBinding; the view arguments are stored as
   * given, in the order flexbox, list, title.
   */
  protected ActivityTargetHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         FlexboxLayout flexlDayTitle, RecyclerView rvTargetHistory,
      TitleView2 tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexlDayTitle = flexlDayTitle;
    this.rvTargetHistory = rvTargetHistory;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default binding component; with attachToRoot true, root must be a real container.
   */
  public static ActivityTargetHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reaches inflateInternal with this layout ID, which inflates the layout and binds it through
   * the data-binding framework.
   */
  @Deprecated
  public static ActivityTargetHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
  ) {
    return ViewDataBinding.<ActivityTargetHistoryBinding>inflateInternal(inflater, R.layout.activity_target_history, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, then delegates to the component overload below.
   */
  public static ActivityTargetHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTargetHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTargetHistoryBinding>inflateInternal(inflater, R.layout.activity_target_history, null, false, component);
  }

  /**
   * Binds a view tree inflated elsewhere, using the default component.
   */
  public static ActivityTargetHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTargetHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the framework returning the binding class registered for
    // R.layout.activity_target_history.
    return (ActivityTargetHistoryBinding)bind(component, view, R.layout.activity_target_history);
  }
}
