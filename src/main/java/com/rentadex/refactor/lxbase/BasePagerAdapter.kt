/*
 * Backs a view pager with a caller-supplied fragment list, where each page position indexes the
 * list directly and the page count follows the list's current size.
 */
package com.rentadex.refactor.lxbase

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class BasePagerAdapter : FragmentPagerAdapter {


    private val list: MutableList<Fragment>

    constructor(fm: FragmentManager, list: MutableList<Fragment>) : super(fm) {
        this.list = list
    }

    override fun getItem(position: Int): Fragment {
        return list[position]
    }

    override fun getCount(): Int {
        return list.size
    }
}
