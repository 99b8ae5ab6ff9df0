/*
 * Gives typed, non-null references to the four child views of the item_contact layout: two
 * CheckBoxes and two TextViews. Both inflate overloads pass the inflated root to bind. bind looks
 * each child up in order and throws on the first missing one. The root is reached only through
 * getRoot.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;

public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox chooseCb;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final CheckBox sosCb;

  @NonNull
  public final TextView telTv;

  private ItemContactBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox chooseCb,
      @NonNull TextView nameTv, @NonNull CheckBox sosCb, @NonNull TextView telTv) {
    this.rootView = rootView;
    this.chooseCb = chooseCb;
    this.nameTv = nameTv;
    this.sosCb = sosCb;
    this.telTv = telTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added by hand so that bind always sees the layout's
    // own root. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips construction; id then holds the lookup that failed.
    missingId: {
      id = R.id.choose_cb;
      // The type is inferred from the variable, so a choose_cb view that is not a CheckBox throws
      // ClassCastException rather than being reported as missing.
      CheckBox chooseCb = ViewBindings.findChildViewById(rootView, id);
      if (chooseCb == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.sos_cb;
      CheckBox sosCb = ViewBindings.findChildViewById(rootView, id);
      if (sosCb == null) {
        break missingId;
      }

      id = R.id.tel_tv;
      TextView telTv = ViewBindings.findChildViewById(rootView, id);
      if (telTv == null) {
        break missingId;
      }

      // The root is cast here, not looked up, because findChildViewById searches only below it. A
      // root that is not a ConstraintLayout throws ClassCastException.
      return new ItemContactBinding((ConstraintLayout) rootView, chooseCb, nameTv, sosCb, telTv);
    }
    // Reports the full resource name of the first failed lookup. For example, if choose_cb and
    // name_tv exist but sos_cb does not, the message names sos_cb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
