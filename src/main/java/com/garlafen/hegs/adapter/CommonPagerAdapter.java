/*
 * Adds nothing to ReportPagerAdapter: the constructor passes the fragment manager, the fragment
 * list and the tab titles straight to it.
 */
package com.garlafen.hegs.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * The same pager as ReportPagerAdapter, under the name the withdraw screen uses.
 */
public class CommonPagerAdapter extends ReportPagerAdapter {

    public CommonPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
