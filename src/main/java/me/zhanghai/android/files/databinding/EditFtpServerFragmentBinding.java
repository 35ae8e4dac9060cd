/*
 * Binds the FTP server edit screen layout, whose root is a CoordinatorLayout, to 26 typed child
 * fields. They are six TextInputEditTexts, nine TextInputLayouts, four AutoCompleteTextViews
 * (authentication type, encoding, mode and protocol), three Buttons, a ProgressBar, a
 * NestedScrollView, a Toolbar and a LinearLayout named passwordAuthenticationLayout. inflate
 * produces the view tree and hands it to bind. bind looks each child up by id in alphabetical
 * order of field name and stops at the first absent one. Only bind calls the private constructor,
 * so a returned binding has every field set to a non-null view.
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

public final class EditFtpServerFragmentBinding implements ViewBinding {
  /**
   * The root is held privately and reached only through getRoot, which returns it already typed as
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AutoCompleteTextView authenticationTypeEdit;

  @NonNull
  public final TextInputLayout authenticationTypeLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final AutoCompleteTextView encodingEdit;

  @NonNull
  public final TextInputLayout encodingLayout;

  @NonNull
  public final TextInputEditText hostEdit;

  @NonNull
  public final TextInputLayout hostLayout;

  @NonNull
  public final AutoCompleteTextView modeEdit;

  @NonNull
  public final TextInputLayout modeLayout;

  @NonNull
  public final TextInputEditText nameEdit;

  @NonNull
  public final TextInputLayout nameLayout;

  /**
   * Unlike the other fields ending in Layout, this one is a plain LinearLayout, so it offers none
   * of the TextInputLayout hint or error methods.
   */
  @NonNull
  public final LinearLayout passwordAuthenticationLayout;

  @NonNull
  public final TextInputEditText passwordEdit;

  @NonNull
  public final TextInputLayout passwordLayout;

  /**
   * pathEdit is the only TextInputEditText field in this binding without a matching
   * TextInputLayout field.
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
  public final AutoCompleteTextView protocolEdit;

  @NonNull
  public final TextInputLayout protocolLayout;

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
   * Arguments arrive in the same alphabetical order as the fields and the lookups in bind. Since
   * many share a type, swapping two TextInputLayout arguments would still compile and bind the
   * wrong views.
   */
  private EditFtpServerFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AutoCompleteTextView authenticationTypeEdit,
      @NonNull TextInputLayout authenticationTypeLayout, @NonNull Button cancelButton,
      @NonNull AutoCompleteTextView encodingEdit, @NonNull TextInputLayout encodingLayout,
      @NonNull TextInputEditText hostEdit, @NonNull TextInputLayout hostLayout,
      @NonNull AutoCompleteTextView modeEdit, @NonNull TextInputLayout modeLayout,
      @NonNull TextInputEditText nameEdit, @NonNull TextInputLayout nameLayout,
      @NonNull LinearLayout passwordAuthenticationLayout, @NonNull TextInputEditText passwordEdit,
      @NonNull TextInputLayout passwordLayout, @NonNull TextInputEditText pathEdit,
      @NonNull TextInputEditText portEdit, @NonNull TextInputLayout portLayout,
      @NonNull ProgressBar progress, @NonNull AutoCompleteTextView protocolEdit,
      @NonNull TextInputLayout protocolLayout, @NonNull Button removeOrAddButton,
      @NonNull Button saveOrConnectAndAddButton, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull TextInputEditText usernameEdit,
      @NonNull TextInputLayout usernameLayout) {
    this.rootView = rootView;
    this.authenticationTypeEdit = authenticationTypeEdit;
    this.authenticationTypeLayout = authenticationTypeLayout;
    this.cancelButton = cancelButton;
    this.encodingEdit = encodingEdit;
    this.encodingLayout = encodingLayout;
    this.hostEdit = hostEdit;
    this.hostLayout = hostLayout;
    this.modeEdit = modeEdit;
    this.modeLayout = modeLayout;
    this.nameEdit = nameEdit;
    this.nameLayout = nameLayout;
    this.passwordAuthenticationLayout = passwordAuthenticationLayout;
    this.passwordEdit = passwordEdit;
    this.passwordLayout = passwordLayout;
    this.pathEdit = pathEdit;
    this.portEdit = portEdit;
    this.portLayout = portLayout;
    this.progress = progress;
    this.protocolEdit = protocolEdit;
    this.protocolLayout = protocolLayout;
    this.removeOrAddButton = removeOrAddButton;
    this.saveOrConnectAndAddButton = saveOrConnectAndAddButton;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.usernameEdit = usernameEdit;
    this.usernameLayout = usernameLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFtpServerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no layout params from a
    // parent and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFtpServerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done below by hand, so the value returned here is the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.edit_ftp_server_fragment, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFtpServerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // All 26 lookups share this labeled block. Each sets id first, and a null result breaks past
    // the constructor call to the throw at the end, with id still naming the failed lookup.
    missingId: {
      id = R.id.authenticationTypeEdit;
      // The generic result is cast to AutoCompleteTextView at this assignment, so a view with this
      // id but of another type throws ClassCastException rather than reaching the null check.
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

      id = R.id.encodingEdit;
      AutoCompleteTextView encodingEdit = ViewBindings.findChildViewById(rootView, id);
      if (encodingEdit == null) {
        break missingId;
      }

      id = R.id.encodingLayout;
      TextInputLayout encodingLayout = ViewBindings.findChildViewById(rootView, id);
      if (encodingLayout == null) {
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

      id = R.id.modeEdit;
      AutoCompleteTextView modeEdit = ViewBindings.findChildViewById(rootView, id);
      if (modeEdit == null) {
        break missingId;
      }

      id = R.id.modeLayout;
      TextInputLayout modeLayout = ViewBindings.findChildViewById(rootView, id);
      if (modeLayout == null) {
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
      // A null here stops binding even if every later view exists, because the checks run strictly
      // in sequence.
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

      id = R.id.protocolEdit;
      AutoCompleteTextView protocolEdit = ViewBindings.findChildViewById(rootView, id);
      if (protocolEdit == null) {
        break missingId;
      }

      id = R.id.protocolLayout;
      TextInputLayout protocolLayout = ViewBindings.findChildViewById(rootView, id);
      if (protocolLayout == null) {
        break missingId;
      }

      // removeOrAddButton and saveOrConnectAndAddButton are plain Buttons; bind only finds them
      // and attaches no listeners.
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

      // The NestedScrollView is found by id below rootView like any other child; nothing here
      // checks that the other fields sit inside it.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The Toolbar type is the AndroidX appcompat class, not android.widget.Toolbar, so the view
      // with this id must be of that class or the assignment cast fails.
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

      // This is reached only when all 26 lookups returned views. The root cast throws
      // ClassCastException if the layout's root is not a CoordinatorLayout.
      return new EditFtpServerFragmentBinding((CoordinatorLayout) rootView, authenticationTypeEdit,
          authenticationTypeLayout, cancelButton, encodingEdit, encodingLayout, hostEdit, hostLayout,
          modeEdit, modeLayout, nameEdit, nameLayout, passwordAuthenticationLayout, passwordEdit,
          passwordLayout, pathEdit, portEdit, portLayout, progress, protocolEdit, protocolLayout,
          removeOrAddButton, saveOrConnectAndAddButton, scrollView, toolbar, usernameEdit,
          usernameLayout);
    }
    // Suppose authenticationTypeEdit and usernameLayout are both absent. The first check breaks
    // with id set to R.id.authenticationTypeEdit, so only that name is reported and the remaining
    // ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
