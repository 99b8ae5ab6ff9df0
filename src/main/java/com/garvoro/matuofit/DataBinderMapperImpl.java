/*
 * Maps the app's four data-bound layouts to their generated binding classes for the data-binding
 * runtime. Each layout resource id is first translated to a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, then the root view's tag string is checked against the one tag that
 * layout's binding expects before the binding is built. getLayoutId does the reverse lookup from
 * tag to resource id through InnerLayoutIdLookup, and convertBrIdToString resolves variable ids
 * through InnerBrLookup. collectDependencies hands the runtime the mappers of the libraries whose
 * layouts also use data binding, so their bindings resolve through the same chain.
 */
package com.garvoro.matuofit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvoro.matuofit.databinding.ActivityLoginBindingImpl;
import com.garvoro.matuofit.databinding.ActivitySleepBindingImpl;
import com.garvoro.matuofit.databinding.ActivityTargetHistoryBindingImpl;
import com.garvoro.matuofit.databinding.FragmentHealthBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can mean "not one of ours".
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYSLEEP = 2;

  private static final int LAYOUT_ACTIVITYTARGETHISTORY = 3;

  private static final int LAYOUT_FRAGMENTHEALTH = 4;

  /**
   * Filled once in the static block below; keys are resource ids, values are the local constants
   * the switch dispatches on.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvoro.matuofit.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvoro.matuofit.R.layout.activity_sleep, LAYOUT_ACTIVITYSLEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvoro.matuofit.R.layout.activity_target_history, LAYOUT_ACTIVITYTARGETHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvoro.matuofit.R.layout.fragment_health, LAYOUT_FRAGMENTHEALTH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module is absent here and yields 0, so the method skips to null and lets
    // a dependency mapper handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is the only evidence of which layout variant was inflated, so a view without one
      // cannot be bound and fails loudly instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // Only the "_0" tag is accepted for each layout; any other tag for a known layout is
          // rejected with the received value in the message.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLEEP: {
          if ("layout/activity_sleep_0".equals(tag)) {
            return new ActivitySleepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sleep is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTARGETHISTORY: {
          if ("layout/activity_target_history_0".equals(tag)) {
            return new ActivityTargetHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_target_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTH: {
          if ("layout/fragment_health_0".equals(tag)) {
            return new FragmentHealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside the lookup table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked, throwing when it is missing; with a
    // tag present control falls through to null, so this method returns null or throws for every
    // input.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags map to 0, the same "not found" value the callers get for a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, the only key registered.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes keep these tables out of the outer class's static initialiser until
   * first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys must match the tags checked in getDataBinder exactly, or getLayoutId and getDataBinder
   * disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_login_0", com.garvoro.matuofit.R.layout.activity_login);
      sKeys.put("layout/activity_sleep_0", com.garvoro.matuofit.R.layout.activity_sleep);
      sKeys.put("layout/activity_target_history_0", com.garvoro.matuofit.R.layout.activity_target_history);
      sKeys.put("layout/fragment_health_0", com.garvoro.matuofit.R.layout.fragment_health);
    }
  }
}
