/*
 * Binds the views of the edit_smb_server_fragment layout to typed fields. It follows the same path
 * as the SFTP binding: an inflate overload, or a direct call, leads to bind. bind resolves 21
 * required ids in a fixed order and either returns one fully populated instance or throws for the
 * first id it cannot find. Apart from domainEdit, this binding has a password group container and
 * no private key fields.
 */
package me.zhanghai.android.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.zhanghai.android.files.R;

/**
 * Implements ViewBinding; every field is final and set once by the private constructor, which only
 * bind calls.
 */
public final class EditSmbServerFragmentBinding implements ViewBinding {
  /**
   * Kept private as a CoordinatorLayout, the type bind casts the root to, and returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * An AutoCompleteTextView, not a TextInputEditText, because that is the class bind expects under
   * this id.
   */
  @NonNull
  public final AutoCompleteTextView authenticationTypeEdit;

  @NonNull
  public final TextInputLayout authenticationTypeLayout;

  @NonNull
  public final Button cancelButton;

  /**
   * Has no TextInputLayout field paired with it, unlike hostEdit, nameEdit, passwordEdit, portEdit
   * and usernameEdit.
   */
  @NonNull
  public final TextInputEditText domainEdit;

  @NonNull
  public final TextInputEditText hostEdit;

  @NonNull
  public final TextInputLayout hostLayout;

  @NonNull
  public final TextInputEditText nameEdit;

  @NonNull
  public final TextInputLayout nameLayout;

  /**
   * Held as a LinearLayout; a view of another class under this id makes bind throw
   * ClassCastException at the lookup.
   */
  @NonNull
  public final LinearLayout passwordAuthenticationLayout;

  @NonNull
  public final TextInputEditText passwordEdit;

  @NonNull
  public final TextInputLayout passwordLayout;

  /**
   * Like domainEdit, pathEdit has no layout field of its own in this binding.
   */
  @NonNull
  public final TextInputEditText pathEdit;

  @NonNull
  public final TextInputEditText portEdit;

  @NonNull
  public final TextInputLayout portLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button removeOrAddButton;

  @NonNull
  public final Button saveOrConnectAndAddButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputEditText usernameEdit;

  @NonNull
  public final TextInputLayout usernameLayout;

  /**
   * Reachable only from bind, so every argument is a view that was already found; the constructor
   * only stores them.
   */
  private EditSmbServerFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AutoCompleteTextView authenticationTypeEdit,
      @NonNull TextInputLayout authenticationTypeLayout, @NonNull Button cancelButton,
      @NonNull TextInputEditText domainEdit, @NonNull TextInputEditText hostEdit,
      @NonNull TextInputLayout hostLayout, @NonNull TextInputEditText nameEdit,
      @NonNull TextInputLayout nameLayout, @NonNull LinearLayout passwordAuthenticationLayout,
      @NonNull TextInputEditText passwordEdit, @NonNull TextInputLayout passwordLayout,
      @NonNull TextInputEditText pathEdit, @NonNull TextInputEditText portEdit,
      @NonNull TextInputLayout portLayout, @NonNull ProgressBar progress,
      @NonNull Button removeOrAddButton, @NonNull Button saveOrConnectAndAddButton,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull TextInputEditText usernameEdit, @NonNull TextInputLayout usernameLayout) {
    this.rootView = rootView;
    this.authenticationTypeEdit = authenticationTypeEdit;
    this.authenticationTypeLayout = authenticationTypeLayout;
    this.cancelButton = cancelButton;
    this.domainEdit = domainEdit;
    this.hostEdit = hostEdit;
    this.hostLayout = hostLayout;
    this.nameEdit = nameEdit;
    this.nameLayout = nameLayout;
    this.passwordAuthenticationLayout = passwordAuthenticationLayout;
    this.passwordEdit = passwordEdit;
    this.passwordLayout = passwordLayout;
    this.pathEdit = pathEdit;
    this.portEdit = portEdit;
    this.portLayout = portLayout;
    this.progress = progress;
    this.removeOrAddButton = removeOrAddButton;
    this.saveOrConnectAndAddButton = saveOrConnectAndAddButton;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.usernameEdit = usernameEdit;
    this.usernameLayout = usernameLayout;
  }

  /**
   * Always returns the root passed to bind, never a child view.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root's layout attributes get no parent to
   * resolve against.
   */
  @NonNull
  public static EditSmbServerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since parent.addView is called on it.
   */
  @NonNull
  public static EditSmbServerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, not the parent, while parent
    // still supplies layout parameters; attaching happens separately below.
    View root = inflater.inflate(R.layout.edit_smb_server_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing view throws when root is already inside parent.
    return bind(root);
  }

  /**
   * Checks 21 ids in order and reports only the first one missing. For example, with passwordEdit
   * and toolbar both absent, the message names passwordEdit because it is tried earlier.
   */
  @NonNull
  public static EditSmbServerFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.authenticationTypeEdit;
      // The generic lookup infers its type from this local, so a mismatched view class fails with
      // ClassCastException instead of a missing-view error.
      AutoCompleteTextView authenticationTypeEdit = ViewBindings.findChildViewById(rootView, id);
      if (authenticationTypeEdit == null) {
        break missingId;
      }

      id = R.id.authenticationTypeLayout;
      TextInputLayout authenticationTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (authenticationTypeLayout == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.domainEdit;
      TextInputEditText domainEdit = ViewBindings.findChildViewById(rootView, id);
      if (domainEdit == null) {
        break missingId;
      }

      id = R.id.hostEdit;
      TextInputEditText hostEdit = ViewBindings.findChildViewById(rootView, id);
      if (hostEdit == null) {
        break missingId;
      }

      id = R.id.hostLayout;
      TextInputLayout hostLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostLayout == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      TextInputEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.passwordAuthenticationLayout;
      LinearLayout passwordAuthenticationLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordAuthenticationLayout == null) {
        break missingId;
      }

      id = R.id.passwordEdit;
      TextInputEditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.pathEdit;
      TextInputEditText pathEdit = ViewBindings.findChildViewById(rootView, id);
      if (pathEdit == null) {
        break missingId;
      }

      id = R.id.portEdit;
      TextInputEditText portEdit = ViewBindings.findChildViewById(rootView, id);
      if (portEdit == null) {
        break missingId;
      }

      id = R.id.portLayout;
      TextInputLayout portLayout = ViewBindings.findChildViewById(rootView, id);
      if (portLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.removeOrAddButton;
      Button removeOrAddButton = ViewBindings.findChildViewById(rootView, id);
      if (removeOrAddButton == null) {
        break missingId;
      }

      id = R.id.saveOrConnectAndAddButton;
      Button saveOrConnectAndAddButton = ViewBindings.findChildViewById(rootView, id);
      if (saveOrConnectAndAddButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.usernameEdit;
      TextInputEditText usernameEdit = ViewBindings.findChildViewById(rootView, id);
      if (usernameEdit == null) {
        break missingId;
      }

      id = R.id.usernameLayout;
      TextInputLayout usernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameLayout == null) {
        break missingId;
      }

      // Built only once every lookup returned non-null; the cast requires rootView to be a
      // CoordinatorLayout even though all children were found.
      return new EditSmbServerFragmentBinding((CoordinatorLayout) rootView, authenticationTypeEdit,
          authenticationTypeLayout, cancelButton, domainEdit, hostEdit, hostLayout, nameEdit,
          nameLayout, passwordAuthenticationLayout, passwordEdit, passwordLayout, pathEdit,
          portEdit, portLayout, progress, removeOrAddButton, saveOrConnectAndAddButton, scrollView,
          toolbar, usernameEdit, usernameLayout);
    }
    // id is the value set just before the break that led here; getResourceName gives its
    // package:type/entry form, or throws Resources.NotFoundException if these resources lack it.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so the @NonNull result is always a complete binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
