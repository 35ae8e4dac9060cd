/*
 * Declares the data-binding contract for the dialog_compress_format layout: three check boxes,
 * three LinearLayout rows and one bindable Integer, selectPos. The concrete subclass supplies
 * setSelectPos and applies the value to the check boxes when bindings run. Inflate and bind
 * overloads without a component delegate to the ones that take DataBindingUtil's default
 * component. Those overloads pass this layout's id to ViewDataBinding, which builds the concrete
 * binding.
 */
package com.hd.zips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hd.zips.R;

public abstract class DialogCompressFormatBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox check7z;

  @NonNull
  public final CheckBox checkTar;

  @NonNull
  public final CheckBox checkZip;

  @NonNull
  public final LinearLayout tarLayout;

  @NonNull
  public final LinearLayout zip7zLayout;

  @NonNull
  public final LinearLayout zipLayout;

  /**
   * Read by the concrete binding when it rebinds. The value may be null; the subclass then treats
   * it as 0.
   */
  @Bindable
  protected Integer mSelectPos;

  protected DialogCompressFormatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox check7z, CheckBox checkTar, CheckBox checkZip, LinearLayout tarLayout,
      LinearLayout zip7zLayout, LinearLayout zipLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check7z = check7z;
    this.checkTar = checkTar;
    this.checkZip = checkZip;
    this.tarLayout = tarLayout;
    this.zip7zLayout = zip7zLayout;
    this.zipLayout = zipLayout;
  }

  /**
   * Implementations must store the value and schedule a rebind so the check boxes follow it.
   * getSelectPos only returns the stored field.
   */
  public abstract void setSelectPos(@Nullable Integer selectPos);

  @Nullable
  public Integer getSelectPos() {
    return mSelectPos;
  }

  @NonNull
  public static DialogCompressFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which also serves the other overloads that
    // take no component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCompressFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the matching binding, attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<DialogCompressFormatBinding>inflateInternal(inflater, R.layout.dialog_compress_format, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCompressFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCompressFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with no parent and no attachment, so the result has no
    // parent layout params.
    return ViewDataBinding.<DialogCompressFormatBinding>inflateInternal(inflater, R.layout.dialog_compress_format, null, false, component);
  }

  public static DialogCompressFormatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCompressFormatBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The layout id tells ViewDataBinding which binding class to
    // create, and the result is cast to this type.
    return (DialogCompressFormatBinding)bind(component, view, R.layout.dialog_compress_format);
  }
}
