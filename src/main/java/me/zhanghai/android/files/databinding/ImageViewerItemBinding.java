/*
 * Gives typed access to the image viewer item layout's four required children: an error text, a
 * PhotoView, a large-image view and a progress bar. inflate builds the tree from the layout
 * resource and hands it to bind. bind looks up errorText, image, largeImage and progress in that
 * order, and the first lookup that returns null ends in a NullPointerException naming that id. The
 * root must be a FrameLayout, or the cast fails with a ClassCastException.
 */
package me.zhanghai.android.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import me.zhanghai.android.files.R;
import me.zhanghai.android.files.ui.SaveStateSubsamplingScaleImageView;

public final class ImageViewerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final PhotoView image;

  @NonNull
  public final SaveStateSubsamplingScaleImageView largeImage;

  @NonNull
  public final ProgressBar progress;

  private ImageViewerItemBinding(@NonNull FrameLayout rootView, @NonNull TextView errorText,
      @NonNull PhotoView image, @NonNull SaveStateSubsamplingScaleImageView largeImage,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.image = image;
    this.largeImage = largeImage;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageViewerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and then added by hand when attachToParent is true,
    // so both cases share one path.
    View root = inflater.inflate(R.layout.image_viewer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewerItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.errorText;
      // findChildViewById searches the views below rootView, not rootView itself. It returns null
      // instead of throwing when the id is absent.
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.image;
      PhotoView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.largeImage;
      SaveStateSubsamplingScaleImageView largeImage = ViewBindings.findChildViewById(rootView, id);
      if (largeImage == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // This line runs only after all four lookups succeeded, so every field of the new binding is
      // non-null.
      return new ImageViewerItemBinding((FrameLayout) rootView, errorText, image, largeImage,
          progress);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
