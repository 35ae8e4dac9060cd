/*
 * Holds typed references to the toolbar, web view and text view of one inflated arreement_content
 * layout. The inflate overloads create the view tree and pass it to bind, which looks up each
 * child by id and throws at once if any is absent, so a built binding never holds a null view.
 */
package com.eldaren.privacyagreement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldaren.privacyagreement.R;

/**
 * The generated binding for the arreement_content.xml layout.
 */
public final class ArreementContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mToolBar;

  @NonNull
  public final WebView mWebView;

  @NonNull
  public final TextView textContent;

  private ArreementContentBinding(@NonNull LinearLayout rootView, @NonNull Toolbar mToolBar,
      @NonNull WebView mWebView, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.mToolBar = mToolBar;
    this.mWebView = mWebView;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArreementContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArreementContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent only supplies layout params; the root is added separately,
    // and only when asked, so it is never added twice, and attachToParent true needs a non-null
    // parent because addView is called on it.
    View root = inflater.inflate(R.layout.arreement_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArreementContentBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: id is set before each lookup, so a break leaves id on the first missing view
    // and the code after the block names that view in the exception.
    missingId: {
      id = R.id.mToolBar;
      Toolbar mToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mToolBar == null) {
        break missingId;
      }

      id = R.id.mWebView;
      WebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.textContent;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ArreementContentBinding((LinearLayout) rootView, mToolBar, mWebView, textContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
