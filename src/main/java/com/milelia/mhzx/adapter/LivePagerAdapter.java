/*
 * Feeds a ViewPager with fragments, and with tab titles taken from the live_tab string array. The
 * page count comes from the titles, not from the fragment list. The list passed in must therefore
 * hold at least as many fragments as the array has entries, or getItem fails at the extra
 * positions.
 */
package com.milelia.mhzx.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.milelia.mhzx.R;

import java.util.ArrayList;

public class LivePagerAdapter extends FragmentPagerAdapter {

    private Context mContext;
    private String[] title;
    private ArrayList<Fragment> fragments;


    public LivePagerAdapter(Context context, FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.mContext = context;
        title = context.getResources().getStringArray(R.array.live_tab);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the caller's fragment at that index; the adapter never creates fragments itself.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return title.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return title[position];
    }
}
