package com.study.pad

import android.os.Bundle
import com.common.study.StudyNavigator
import com.ralrodor.bean.BeanUnitList2

/**
 * A homework unit row: a JW (wrong-question) row does nothing; a unit not unlocked opens the pay
 * page, any other the unit's detail (as the phone homework list does).
 */
internal fun unitClick(item: BeanUnitList2?, fragment: PadHomeworkFragment, adapter: PadHomeworkFragment.HomeworkUnitAdapter) {
    if (item?.prop == "JW") return
    if (item?.has_unlock == false) {
        StudyNavigator.openHomeworkPayFragment(
            adapter.context,
            fragment.asIdOf(item),
            unitId = item.un_id,
            unitName = item.title,
            unitTag = item.un_type,
            paper_id = item.paper_id
        )
    } else {
        val bundle = Bundle()
        bundle.putString("un_id", item?.un_id)
        bundle.putString("paper_id", item?.paper_id)
        bundle.putString("url", item?.url)
        StudyNavigator.openHomeworkDetail(adapter.context, bundle)
    }
}
