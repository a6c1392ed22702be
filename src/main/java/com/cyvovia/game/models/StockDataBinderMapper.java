/*
 * Data binding mapper with no layouts of its own: its layout tag table and layout id map are both
 * empty. The binder lookups check the tag table and return null, and getLayoutId returns 0 for any
 * tag. collectDependencies lists the data binding base adapters mapper as its single dependency.
 */
package com.cyvovia.game.models;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StockDataBinderMapper extends DataBinderMapper {
    private static final SparseIntArray viewTagIds = new SparseIntArray(0);

    public StockDataBinderMapper() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so with the empty table this check never
        // passes and no tag is required.
        if (viewTagIds.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The tag check looks only at the first view and runs only when the array is non-empty.
        if(views != null && views.length != 0 && viewTagIds.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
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
        // Unknown tags map to 0, the same result as a null tag.
        Integer integer = LayoutIdHolder.layoutIds.get(tag);
        return integer == null ? 0 : integer.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No layouts, so no variables of its own.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    private static class LayoutIdHolder {
        final static HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }


}
