/*
 * A RelativeLayout title bar with a back icon, a title and a horizontal row of icons. The
 * constructor inflates the layout, reads four styled attributes into fields, then calls initView
 * to bind the views. The back icon and row icons are loaded with Glide from drawable ids. The row
 * is backed by mImageList, which the inner ImageAdapter shows.
 */
package com.rentadex.refactor.lxbase.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rentadex.R
import org.jetbrains.anko.sdk27.coroutines.onClick

class NewTemplateTitleBar : RelativeLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.layout_new_template_titlebar, this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NewTemplateTitleBar, 0, 0)
        try {
            // The indices 0 to 3 must match the attribute order in
            // R.styleable.NewTemplateTitleBar, or each field reads the wrong attribute.
            isBack = typedArray.getBoolean(2, false)
            mTitleText = typedArray.getString(3)
            mBgDrawable = typedArray.getResourceId(1, 0)
            mBackResources = typedArray.getResourceId(0, 0)
            // Property initializers have already run at this point, so mImageList and the lazy
            // adapter are ready for initView.
            initView()
        } finally {
            // Sitting in finally, the TypedArray is released even when initView throws.
            typedArray.recycle()
        }

    }

    private var mBack: ImageView? = null
    // 标题
    private var mTitle: TextView? = null
    private var rvImage: RecyclerView? = null
    // 标题内容
    private var mTitleText: String? = ""
    // 背景
    private var mBgDrawable: Int? = 0
    // 返回图标
    private var mBackResources: Int? = 0

    private val mImgAdapter: ImageAdapter by lazy { ImageAdapter(context) }
    /**
     * This same list object is handed to the adapter, so later changes must edit it in place.
     */
    private var mImageList: MutableList<Int> = mutableListOf(R.drawable.icon_pop_notify)
    private var isBack: Boolean = false

    private fun initView() {
        mBack = findViewById(com.pay.R.id.iv_back)
        mBack?.apply {
            // A resource id of 0 means the attribute was not set, so the close icon is loaded
            // instead.
            if (mBackResources == null || mBackResources == 0) {
                Glide.with(this@NewTemplateTitleBar.context).load(R.drawable.icon_english_unit_close).into(this)
            } else {
                Glide.with(this@NewTemplateTitleBar.context).load(mBackResources).into(this)
            }
        }
        mTitle = findViewById(com.pay.R.id.tv_title)
        // 标题内容
        mTitleText?.apply {
            // A missing attribute gives null, which skips this block and leaves the layout's own
            // title text showing. An empty string hides the title.
            if (isEmpty() || mTitleText == "") {
                mTitle?.visibility = View.GONE
            } else {
                mTitle?.text = mTitleText
            }
        }

        rvImage = findViewById(R.id.rv_Image)
        rvImage?.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context, androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL,  false)
        rvImage?.adapter = mImgAdapter
        mImgAdapter.setNewData(mImageList)

        mBack?.onClick {
            // The click does nothing unless the back attribute was true. It also needs the context
            // to be an Activity, or the cast throws.
            if (isBack) {
                (context as Activity).onBackPressed()
            }
        }
    }

    /**
     * A null title reads as the text "null".
     */
    val titleText
        get() = mTitleText.toString()

    fun setBackImg(drawable: Int) {
        mBackResources = drawable
        // This sets the drawable at once and records the id, unlike setBackRes, which leaves
        // mBackResources unchanged.
        mBack?.setImageDrawable(context.resources.getDrawable(drawable))
    }

    fun setBackRes(drawable: Int) {
        mBack?.let { Glide.with(context).load(drawable).into(it) }
    }

    fun setImageList(list: List<Int>) {
        // Replaces the contents in place, so the list object passed to the adapter is kept, and
        // tells the adapter so that the new icons show.
        mImageList.clear()
        mImageList.addAll(list)
        mImgAdapter.notifyDataSetChanged()
    }

    fun setImageOnClicklistener(listener: BaseQuickAdapter.OnItemClickListener) {
        mImgAdapter.setOnItemClickListener(listener)
    }

    fun setTitle(title: String) {
        mTitleText = title
        // Visibility is not touched, so a title hidden in initView stays GONE.
        mTitle?.text = title
    }

    fun setTitleBarBgDrawable(drawable: Int) {
        val titleBar = findViewById<ConstraintLayout>(R.id.mTitleBar)
        titleBar.setBackgroundDrawable(context.resources.getDrawable(drawable))
    }

    fun setTitleClickListener(listener: View.OnClickListener) {
        mTitle?.setOnClickListener(listener)
    }

    inner class ImageAdapter(context: Context) : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_image) {
        override fun convert(helper: BaseViewHolder, item: Int?) {
            // Each item is a drawable resource id.
            Glide.with(context).load(item).into(helper.getView<ImageView>(com.pay.R.id.iv_img))
        }
    }

}
