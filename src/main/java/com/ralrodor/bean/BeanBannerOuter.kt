/*
 * Read-only wrapper around a single list of BeanBanner entries.
 */
package com.ralrodor.bean

data class BeanBannerOuter(val banner: List<BeanBanner>)
