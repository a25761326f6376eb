/*
 * Shows server-provided study tools as a vertical list of rows, each with a title and an image.
 * When the fragment view is set up, it creates the adapter, attaches it to the RecyclerView with a
 * linear layout manager, then requests the tool list. On success the adapter data is replaced; on
 * failure a toast shows the error message.
 */
package com.study.mobile

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseFragment
import com.ralrodor.bean.BeanAppTool
import com.ralrodor.bean.BeanTyCourseList
import com.ralrodor.pangu.PGHttpHelper
import com.study.R

class StudyToolFragment : BaseFragment() {

    private var toolAdapter: StudyToolAdapter? = null


    /**
     * 获取工具列表
     */
    private fun getAppTool() {

        PGHttpHelper.getAppTool({
      // Replaces the whole data set instead of appending; if the adapter field is still null, the
      // result is dropped.
      toolAdapter?.setNewData(it.list)

        }, {

            // A null message, or a fragment no longer attached to a context, shows no toast.
            it?.let { msg ->
                context?.let {context ->
                    Toast.makeText(context,msg,Toast.LENGTH_SHORT).show()
                }
            }
        })
    }




    override fun initData() {
    }





    override fun setDefaultFragmentTitle(title: String?) {
    }



    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {

    }

    override fun lazyInit() {

    }

    override fun lazyLoadData() {
    }

    override fun initFragmentView(view: View) {
        // The adapter is stored before the request so the success callback has a target.
        val adapter = StudyToolAdapter(requireContext())
        toolAdapter = adapter
        requireView().findViewById<RecyclerView>(R.id.rv_studyTool).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rv_studyTool).adapter = adapter
        getAppTool()
    }

    override fun initLayoutRes(): Int {
        return R.layout.fragment_study_tool
    }


    inner class StudyToolAdapter(val context: Context): BaseQuickAdapter<BeanTyCourseList, BaseViewHolder>(R.layout.item_study_course) {
        override fun convert(helper: BaseViewHolder?, item: BeanTyCourseList?) {
            helper?.let {
                helper.setText(R.id.tv_title,item?.title)
                Glide.with(context).load(item?.pic_url).into(helper.getView<ImageView>(R.id.iv_study))

            }
        }
    }


}
