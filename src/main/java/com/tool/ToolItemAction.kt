package com.tool

import android.os.Bundle
import com.common.study.StudyNavigator
import com.ralrodor.bean.BeanTool
import com.ralrodor.bean.Tools

/**
 * A tool row tapped in ToolListFragment. While the membership data of the last load says the tools
 * can't be used, the renewal dialog shows with the list's tip; otherwise the tool opens by its
 * app_type.
 */
internal fun toolItemAction(
    item: Tools,
    adapter: ToolListFragment.ToolAdapter,
    fragment: ToolListFragment
) {
    if (fragment.canUse != 1) {
        fragment.getTeacherMsg(0, fragment.tip)
        return
    }
    val bundle = Bundle()
    when (item.app_type) {
        "phonetic" -> StudyNavigator.openPhonetics(adapter.context)
        "pinyin" -> {
            bundle.putString("title", item.title)
            StudyNavigator.openPinyin(adapter.context, bundle)
        }
        "web_tool" -> {
            bundle.putString("url", item.do_button.do_url)
            StudyNavigator.openExam(adapter.context, bundle, "course")
        }
        else -> {
            bundle.putInt("pt_id", item.do_button.pt_id)
            bundle.putString("title", item.title)
            StudyNavigator.openFreeCourse(adapter.context, bundle)
        }
    }
}

/**
 * The renewal button of the list header: asks for the adviser's contact and shows it in the
 * renewal dialog, with the button's status choosing the dialog's text.
 */
internal fun renewToolAction(fragment: ToolListFragment, tool: BeanTool) {
    fragment.getTeacherMsg(tool.member_data.renew_button.status, tool.member_data.use_data.tip)
}
