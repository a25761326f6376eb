package com.rentadex.refactor.lxbase.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ExpandableListView

/** The chapter list of the English and physics chapter screens. */
class AnimatedExpandableListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                           defStyle: Int = 0) : ExpandableListView(context, attrs, defStyle)
