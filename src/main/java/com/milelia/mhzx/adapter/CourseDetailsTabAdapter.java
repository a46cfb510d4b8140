/*
 * Supplies a pager with fragments and their tab titles, which setFragments replaces together
 * before asking the pager to refresh. Titles are read at the same index as fragments, so tabs must
 * be at least as long as fragments.
 */
package com.milelia.mhzx.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class CourseDetailsTabAdapter extends FragmentPagerAdapter{

    private final String TAG = "CourseDetailsTabAdapter";

    private ArrayList<String> tabs = new ArrayList<>();
    /**
     * This list is raw and getItem casts each element to Fragment, so every element must be a
     * Fragment.
     */
    private ArrayList fragments = new ArrayList<>();

    public CourseDetailsTabAdapter(FragmentManager manager) {
        super(manager);
    }

    @Override
    public Fragment getItem(int i) {
        return (Fragment) fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position);
    }

    public void setFragments(ArrayList fragments,ArrayList<String> tabs) {
        this.tabs = tabs;
        this.fragments = fragments;
        notifyDataSetChanged();
    }
}
