/*
 * Gives typed access to the navigation fragment layout, whose root is itself a
 * NavigationRecyclerView, so the root doubles as the recyclerView field. bind null-checks the root
 * and casts it once for each field; no child lookup takes place.
 */
package me.zhanghai.android.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.zhanghai.android.files.R;
import me.zhanghai.android.files.navigation.NavigationRecyclerView;

public final class NavigationFragmentBinding implements ViewBinding {
  @NonNull
  private final NavigationRecyclerView rootView;

  @NonNull
  public final NavigationRecyclerView recyclerView;

  private NavigationFragmentBinding(@NonNull NavigationRecyclerView rootView,
      @NonNull NavigationRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NavigationRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // The check is explicit because the casts below pass null through without error.
      throw new NullPointerException("rootView");
    }

    // The recycler view is the root, not a child. It is cast from rootView rather than found with
    // findChildViewById, which only searches descendants.
    NavigationRecyclerView recyclerView = (NavigationRecyclerView) rootView;

    return new NavigationFragmentBinding((NavigationRecyclerView) rootView, recyclerView);
  }
}
