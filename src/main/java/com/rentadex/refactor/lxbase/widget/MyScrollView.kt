package com.rentadex.refactor.lxbase.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/** The scroll view of the privacy dialog and the gift detail pages. */
class MyScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                             defStyle: Int = 0) : ScrollView(context, attrs, defStyle)
