/*
 * Handles the response for one image of a multi-image upload. Successful URLs go into a list
 * shared by every handler of the batch, and the whole batch is reported once all uploads have
 * answered.
 */
package com.study

import com.common.event.MessageEvent
import com.ralrodor.bean.BeanUploadImg
import java.util.concurrent.atomic.AtomicInteger
import org.greenrobot.eventbus.EventBus

class UploadResultHandler(
    private val lock: Any,
    private val activity: CameraActivity,
    private val completedCount: AtomicInteger,
    private val totalCount: Int,
    private val successUrls: MutableList<String>,
    private val index: Int,
) : (BeanUploadImg) -> Unit {
    override fun invoke(resp: BeanUploadImg) {
        if (resp.code == "200") {
            // The list is shared between handlers, so additions are guarded by the common lock.
            synchronized(lock) {
                // A null or empty URL is skipped, so the list can end up shorter than totalCount.
                resp.data.url?.takeIf { it.isNotEmpty() }?.let { successUrls.add(it) }
            }
        } else {
            activity.runOnUiThread {
                val displayIndex = index + 1
                activity.showToast("第${displayIndex}张上传失败")
                EventBus.getDefault().postSticky(
                    MessageEvent(
                        "updateImgError",
                        "第${displayIndex}张上传失败,${resp.desc}"
                    )
                )
            }
        }

        // Failures advance the counter too; with totalCount 3, only the third response of any kind
        // sees 3 and reports the batch.
        val finished = completedCount.incrementAndGet()
        if (finished == totalCount) {
            activity.runOnUiThread {
                activity.handleMultiUploadResults(successUrls, totalCount)
            }
        }
    }
}
