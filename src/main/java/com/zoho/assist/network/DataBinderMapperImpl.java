/*
 * Plays the same role as the model-package mapper but lists four dependency mappers, including
 * that model one. Its own layout table is empty, so every getDataBinder call returns null, and
 * untagged views are reported only for layouts found in the table. The tag and id conversions
 * answer from fixed values rather than lookup tables.
 */
package com.zoho.assist.network;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindingErrorReporter;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Public but never filled, so get gives 0 for every id and both getDataBinder methods stop at
   * their first check.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(0);

  @Override
  public final List collectDependencies() {
    ArrayList arrayList = new ArrayList(4);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new com.zoho.assist.extensions.DataBinderMapperImpl());
    arrayList.add(new com.zoho.assist.model.DataBinderMapperImpl());
    arrayList.add(new com.zoho.base.DataBinderMapperImpl());
    return arrayList;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
    // Any id missing from the table, which here means every id, returns before the view is read,
    // so a null view is never dereferenced on this path.
    if (layoutIdLookup.get(layoutId) <= 0) {
      return null;
    }
    if (view.getTag() == null) {
      BindingErrorReporter.report("view must have a tag");
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int layoutId) {
    // The length test comes first, so viewArr[0] is read only when the array has at least one
    // element.
    if (viewArr.length == 0 || layoutIdLookup.get(layoutId) <= 0 || viewArr[0].getTag() != null) {
      return null;
    }
    BindingErrorReporter.report("view must have a tag");
    return null;
  }

  /** No binding layouts here, so no tag maps to a layout. */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /** Only the "_all" id (0) is known. */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}
