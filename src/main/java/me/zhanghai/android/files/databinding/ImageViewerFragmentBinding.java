/*
 * Gives typed access to the image viewer fragment layout's three required views: an app bar frame,
 * a toolbar and a ViewPager2 pager. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each id in order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that id. A binding is built only when all three views are
 * present.
 */
package me.zhanghai.android.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import me.zhanghai.android.files.R;

public final class ImageViewerFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private ImageViewerFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout appBarLayout, @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageViewerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated standalone. Nothing is attached, and no parent
    // supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false means parent only supplies layout params. Attaching is done just
    // below, and only when it is requested.
    View root = inflater.inflate(R.layout.image_viewer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewerFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break out of this labeled block skips construction and goes to the error path, where id
    // still holds the view that was not found.
    missingId: {
      id = R.id.appBarLayout;
      FrameLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ImageViewerFragmentBinding((FrameLayout) rootView, appBarLayout, toolbar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
