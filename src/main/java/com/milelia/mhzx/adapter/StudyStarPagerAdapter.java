/*
 * Pager adapter whose pages arrive after construction: it starts with an empty list, so getCount
 * is 0 until setFragments swaps in the pages.
 */
package com.milelia.mhzx.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 学习之星（今日、本月、总榜）页面适配器，页面由setFragments传入
 */
public class StudyStarPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments = new ArrayList<>();

    public StudyStarPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setFragments(ArrayList<Fragment> fragments) {
        this.fragments = fragments;
        // Tells the pager the page count changed; without it the pager keeps the old count.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
