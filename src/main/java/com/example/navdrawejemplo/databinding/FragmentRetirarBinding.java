/*
 * Binds the fragment_retirar layout, which exposes no child views, only its FrameLayout root.
 */
package com.example.navdrawejemplo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.navdrawejemplo.R;

public final class FragmentRetirarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentRetirarBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRetirarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the unattached layout root and attaches it by hand, so parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentRetirarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_retirar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child ids to look up, the only checks are that the view is non-null and that it is a
   * FrameLayout.
   */
  @NonNull
  public static FragmentRetirarBinding bind(@NonNull View rootView) {
    // Checks explicitly despite the annotation, so a null root fails here with the message
    // "rootView" instead of later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentRetirarBinding((FrameLayout) rootView);
  }
}
