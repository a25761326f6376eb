/*
 * Keeps a banner counter current: on each page change it writes the one-based position over the
 * list size, so position 0 of 3 banners shows "1/3".
 */
package com.home.pad

import androidx.viewpager2.widget.ViewPager2

import com.chad.library.adapter.base.BaseViewHolder
import com.home.R

class PadLXHomePageBannerPageListener(
        private val holder: BaseViewHolder,
        private val bannerList: List<PadLXHomePageFragment.BeanBannerType>
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        holder.setText(R.id.tv_pbBanner, "${position + 1}/${bannerList.size}")
    }
}
