/*
 * Keeps the banner counter label in step with the pager. On each page selection it writes the
 * one-based position over the list size, so position 2 in a list of 5 shows "3/5".
 */
package com.home.mobile

import androidx.viewpager2.widget.ViewPager2

import com.chad.library.adapter.base.BaseViewHolder
import com.home.R

class HomePageAdapterConvertPageCallback(
    private val holder: BaseViewHolder,
    private val bannerList: MutableList<LXHomePageFragment.BeanBannerType>
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        holder.setText(R.id.tv_pbBanner, "${(position+1)}/${bannerList.size}")
    }
}
