/*
 * Serves a caller-built list of fragment pages to a ViewPager: getCount is the list size and
 * getItem returns the fragment at that position, so list order is page order.
 */
package com.milelia.mhzx.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 我的点评（未点评、已点评）页面适配器
 */
public class MyReviewPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments;

    public MyReviewPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        // The list is kept by reference, not copied.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside the list throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
