/*
 * Gives a ViewPager a caller-built list of fragment pages: the page count is the list size and
 * page n is list entry n, so list order sets page order.
 */
package com.milelia.mhzx.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 学习记录详情（视频、作业、测验、讨论）页面适配器
 */
public class RecordPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments;

    public RecordPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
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
