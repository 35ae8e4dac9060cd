/*
 * Maps views to data-binding objects for one layout, dialog_compress_format, and converts between
 * view tags, layout ids and binding variable ids. A layout resource id is first turned into a
 * local constant through INTERNAL_LAYOUT_ID_LOOKUP, then the view's tag is checked before
 * DialogCompressFormatBindingImpl is built. Unknown layouts and tags give null or 0, and
 * collectDependencies adds the base adapters mapper.
 */
package com.hd.zips;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hd.zips.databinding.DialogCompressFormatBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGCOMPRESSFORMAT = 1;

  /**
   * Keys are layout resource ids; get() returns 0 for any other id, which is why callers test for
   * a value above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hd.zips.R.layout.dialog_compress_format, LAYOUT_DIALOGCOMPRESSFORMAT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for a known layout; a null tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCOMPRESSFORMAT: {
          // Only the tag with suffix _0 is accepted for this layout; any other tag throws rather
          // than falling through to null.
          if ("layout/dialog_compress_format_0".equals(tag)) {
            return new DialogCompressFormatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_compress_format is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Even for a known layout whose first view has a tag, this overload returns null; it throws
    // only when that tag is missing.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/dialog_compress_format_0" gives R.layout.dialog_compress_format; any other
    // tag, or null, gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names indexed by the same ids that BR declares.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "selectPos");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder, from tag string to layout resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/dialog_compress_format_0", com.hd.zips.R.layout.dialog_compress_format);
    }
  }
}
