package com.task.pad

import com.common.view.BuyBgDialogFragment
import com.common.view.PreviewDialogFragment
import com.ralrodor.bean.BeanDressUpList

/**
 * The eye icon of a background row: previews its large picture (bgh_pic, else bg_pic).
 */
internal fun seeClickHandler(item: BeanDressUpList?, activity: PadBgChangeActivity) {
    item ?: return
    PreviewDialogFragment.newInstance(item.title, item.bgh_pic.ifEmpty { item.bg_pic })
        .show(activity.supportFragmentManager, "preview")
}

/**
 * The row button by action_button.action: "buy" asks to exchange the background for its coins
 * (the dialog's confirm comes back in buyBgDismissAction), "dressup" puts it on; a disabled button
 * (the background in use) does nothing.
 */
internal fun buyClickHandler(item: BeanDressUpList?, activity: PadBgChangeActivity) {
    if (item == null || item.action_button.disable == 1) return
    when (item.action_button.action) {
        "buy" -> BuyBgDialogFragment.newInstance(item.title, "确定花费${item.coin}乐币兑换该背景吗？", item.id)
            .show(activity.supportFragmentManager, "buyBg")
        "dressup" -> activity.useDressUp(item.id)
    }
}
