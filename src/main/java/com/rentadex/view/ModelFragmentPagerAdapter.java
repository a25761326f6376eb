/*
 * Abstract pager adapter whose subclasses must supply a PageModel for each position. Titles still
 * come from the base FragmentPagerAdapter.
 */
package com.rentadex.view;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.rentadex.view.model.PageModel;

public abstract class ModelFragmentPagerAdapter extends FragmentPagerAdapter {
    public ModelFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public abstract PageModel getPageModel(int position);

    @Override
    public CharSequence getPageTitle(int position) {
        PageModel pageModel = getPageModel(position);
        return super.getPageTitle(position);
    }
}
