/*
 * Binds the views of the edit_sftp_server_fragment layout to typed fields, so callers reach each
 * input, button and container without their own lookups. Callers either inflate the layout through
 * an inflate overload, which ends in bind, or call bind on a view tree they already have. bind
 * looks up each required id in a fixed order. It either builds one instance holding all the
 * references or throws on the first id it cannot find, so a returned binding never has a null
 * field. An instance keeps only the view references it was built with.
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
 * Implements ViewBinding so generic code can reach the tree through getRoot; each field is
 * assigned once in the private constructor, and bind is its only caller.
 */
public final class EditSftpServerFragmentBinding implements ViewBinding {
  /**
   * Held as a CoordinatorLayout because bind casts the passed root to that type; kept private and
   * exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as AutoCompleteTextView, unlike the TextInputEditText inputs, to match the view bind
   * expects under this id.
   */
  @NonNull
  public final AutoCompleteTextView authenticationTypeEdit;

  @NonNull
  public final TextInputLayout authenticationTypeLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextInputEditText hostEdit;

  @NonNull
  public final TextInputLayout hostLayout;

  @NonNull
  public final TextInputEditText nameEdit;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText passwordEdit;

  @NonNull
  public final TextInputLayout passwordLayout;

  /**
   * Unlike host, name, password, port, the private key fields and username, pathEdit has no
   * matching TextInputLayout field in this binding.
   */
  @NonNull
  public final TextInputEditText pathEdit;

  @NonNull
  public final TextInputEditText portEdit;

  @NonNull
  public final TextInputLayout portLayout;

  @NonNull
  public final TextInputEditText privateKeyEdit;

  @NonNull
  public final TextInputLayout privateKeyLayout;

  @NonNull
  public final TextInputEditText privateKeyPasswordEdit;

  @NonNull
  public final TextInputLayout privateKeyPasswordLayout;

  @NonNull
  public final ProgressBar progress;

  /**
   * A LinearLayout is what bind expects under this id; a view of another class there makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout publicKeyAuthenticationLayout;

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
   * Private, so instances come only from bind after every lookup returned a non-null view; it
   * stores the references as given and checks nothing itself.
   */
  private EditSftpServerFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AutoCompleteTextView authenticationTypeEdit,
      @NonNull TextInputLayout authenticationTypeLayout, @NonNull Button cancelButton,
      @NonNull TextInputEditText hostEdit, @NonNull TextInputLayout hostLayout,
      @NonNull TextInputEditText nameEdit, @NonNull TextInputLayout nameLayout,
      @NonNull TextInputEditText passwordEdit, @NonNull TextInputLayout passwordLayout,
      @NonNull TextInputEditText pathEdit, @NonNull TextInputEditText portEdit,
      @NonNull TextInputLayout portLayout, @NonNull TextInputEditText privateKeyEdit,
      @NonNull TextInputLayout privateKeyLayout, @NonNull TextInputEditText privateKeyPasswordEdit,
      @NonNull TextInputLayout privateKeyPasswordLayout, @NonNull ProgressBar progress,
      @NonNull LinearLayout publicKeyAuthenticationLayout, @NonNull Button removeOrAddButton,
      @NonNull Button saveOrConnectAndAddButton, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull TextInputEditText usernameEdit,
      @NonNull TextInputLayout usernameLayout) {
    this.rootView = rootView;
    this.authenticationTypeEdit = authenticationTypeEdit;
    this.authenticationTypeLayout = authenticationTypeLayout;
    this.cancelButton = cancelButton;
    this.hostEdit = hostEdit;
    this.hostLayout = hostLayout;
    this.nameEdit = nameEdit;
    this.nameLayout = nameLayout;
    this.passwordEdit = passwordEdit;
    this.passwordLayout = passwordLayout;
    this.pathEdit = pathEdit;
    this.portEdit = portEdit;
    this.portLayout = portLayout;
    this.privateKeyEdit = privateKeyEdit;
    this.privateKeyLayout = privateKeyLayout;
    this.privateKeyPasswordEdit = privateKeyPasswordEdit;
    this.privateKeyPasswordLayout = privateKeyPasswordLayout;
    this.progress = progress;
    this.publicKeyAuthenticationLayout = publicKeyAuthenticationLayout;
    this.removeOrAddButton = removeOrAddButton;
    this.saveOrConnectAndAddButton = saveOrConnectAndAddButton;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.usernameEdit = usernameEdit;
    this.usernameLayout = usernameLayout;
  }

  /**
   * Returns the same root on every call; for a binding made by inflate, this is the top view of
   * the inflated layout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout attributes are not
   * resolved against any parent and the root stays unattached.
   */
  @NonNull
  public static EditSftpServerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used for addView after
   * inflation.
   */
  @NonNull
  public static EditSftpServerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout parameters made for that parent, while false makes the
    // inflater return the layout's own root instead of parent, which bind needs to cast.
    View root = inflater.inflate(R.layout.edit_sftp_server_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws after root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Tries all 24 ids in order and returns a binding only if every one is found; otherwise it
   * throws naming the first missing id. For example, with both hostLayout and portEdit absent, the
   * message names hostLayout because it is tried earlier.
   */
  @NonNull
  public static EditSftpServerFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.authenticationTypeEdit;
      // findChildViewById searches the views under rootView; the result type comes from the local
      // variable, so a view of another class under this id throws ClassCastException here instead
      // of yielding null.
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

      id = R.id.privateKeyEdit;
      TextInputEditText privateKeyEdit = ViewBindings.findChildViewById(rootView, id);
      if (privateKeyEdit == null) {
        break missingId;
      }

      id = R.id.privateKeyLayout;
      TextInputLayout privateKeyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privateKeyLayout == null) {
        break missingId;
      }

      id = R.id.privateKeyPasswordEdit;
      TextInputEditText privateKeyPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (privateKeyPasswordEdit == null) {
        break missingId;
      }

      id = R.id.privateKeyPasswordLayout;
      TextInputLayout privateKeyPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (privateKeyPasswordLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.publicKeyAuthenticationLayout;
      LinearLayout publicKeyAuthenticationLayout = ViewBindings.findChildViewById(rootView, id);
      if (publicKeyAuthenticationLayout == null) {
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

      // Reached only when all 24 lookups succeeded; the cast still requires the root itself to be
      // a CoordinatorLayout and throws ClassCastException otherwise.
      return new EditSftpServerFragmentBinding((CoordinatorLayout) rootView, authenticationTypeEdit,
          authenticationTypeLayout, cancelButton, hostEdit, hostLayout, nameEdit, nameLayout,
          passwordEdit, passwordLayout, pathEdit, portEdit, portLayout, privateKeyEdit,
          privateKeyLayout, privateKeyPasswordEdit, privateKeyPasswordLayout, progress,
          publicKeyAuthenticationLayout, removeOrAddButton, saveOrConnectAndAddButton, scrollView,
          toolbar, usernameEdit, usernameLayout);
    }
    // After a break, id holds the first id not found; getResourceName turns it into its
    // package:type/entry name, and throws Resources.NotFoundException itself if the id is unknown
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return, so no caller ever gets a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
