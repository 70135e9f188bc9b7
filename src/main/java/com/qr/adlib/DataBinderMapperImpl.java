/*
 * Answers the data binding framework for this module: every layout lookup yields null or 0, and
 * only convertBrIdToString gives a real answer, from a fixed table of variable names.
 * collectDependencies chains in the base adapters mapper, so lookups can go on there.
 */
package com.qr.adlib;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper of the ad library module. The module has data binding enabled (it has its own BR) but no
 * binding layouts, so it resolves no layout and only names its variable ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 34.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The capacity of 35 equals the number of names below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      String[] names = {"_all", "activityBean", "awardBg", "bean", "bg", "callback", "cardRuleBean", "date",
          "dialog", "enable", "h5Bean", "icon", "img", "indexBean", "isCanWrite", "isOpen", "item",
          "luckbagData", "mainViewModel", "model", "msg", "navBarRightButton", "parentinfo", "rule", "share",
          "src", "stepInfoBean", "task", "tipBean", "treasureViewModel", "updateInfo", "userbean",
          "userinfo", "viewModel", "viewmodel"};
      // An id is the array position of its name, so 0 is "_all" and 3 is "bean"; inserting a name
      // shifts every later id.
      for (int i = 0; i < names.length; i++) {
        sKeys.put(i, names[i]);
      }
    }
  }
}
