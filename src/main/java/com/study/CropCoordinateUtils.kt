package com.study

import android.graphics.Rect

object CropCoordinateUtils {
    /**
     * 将 position 四点坐标转换为 Rect（取各点 x、y 的最小值与最大值）。
     *
     * @param position [[x,y],[x,y],[x,y],[x,y]] 形式的四个点
     * @return 对应的 Rect，若解析失败或四点不足则返回 null
     */
    fun parsePositionToRect(position: List<List<Int>>?): Rect? {
        // At least four points are needed, and any extra points also widen the box.
        if (position == null || position.size < 4) return null
        // Points missing an x or y are skipped. For example, [[10,20],[110,20],[110,80],[10,80]]
        // gives Rect(10, 20, 110, 80).
        val xs = position.mapNotNull { it.getOrNull(0) }
        val ys = position.mapNotNull { it.getOrNull(1) }
        if (xs.isEmpty() || ys.isEmpty()) return null
        val left = xs.minOrNull() ?: return null
        val top = ys.minOrNull() ?: return null
        val right = xs.maxOrNull() ?: return null
        val bottom = ys.maxOrNull() ?: return null
        // A box with zero width or height yields null, not an empty Rect.
        if (right <= left || bottom <= top) return null
        return Rect(left, top, right, bottom)
    }

    /**
     * 将接口返回的边框坐标（接口图像坐标系）转换为当前显示坐标系（View 坐标系）。
     * 假设显示为 centerInside：按比例缩放并居中显示。
     *
     * @param apiWidth 给后端的图片宽度
     * @param apiHeight 给后端的图片高度
     * @param viewWidth 当前显示区域宽度
     * @param viewHeight 当前显示区域高度
     * @param apiRect 接口返回的边框，坐标系为 (0,0) 至 (apiWidth, apiHeight)
     * @return 转换到 view 坐标系的 Rect
     */
    fun apiToViewRect(
        apiWidth: Int,
        apiHeight: Int,
        viewWidth: Int,
        viewHeight: Int,
        apiRect: Rect,
    ): Rect {
        // Any non-positive size returns an empty Rect instead of dividing by zero.
        if (viewWidth <= 0 || viewHeight <= 0 || apiWidth <= 0 || apiHeight <= 0) {
            return Rect()
        }
        // The smaller ratio fits the whole image. For example, api 1000x2000 in a 500x500 view
        // gives scale 0.25, image 250x500, left 125 and top 0, so api (200,400,600,800) maps to
        // (175,100,275,200).
        val scale = minOf(
            viewWidth.toFloat() / apiWidth.toFloat(),
            viewHeight.toFloat() / apiHeight.toFloat()
        )
        val scaledW = apiWidth.toFloat() * scale
        val scaledH = apiHeight.toFloat() * scale
        val left = (viewWidth - scaledW) / 2f
        val top = (viewHeight - scaledH) / 2f
        // toInt truncates, and each edge is clamped to the view.
        return Rect(
            (left + apiRect.left * scale).toInt().coerceIn(0, viewWidth),
            (top + apiRect.top * scale).toInt().coerceIn(0, viewHeight),
            (left + apiRect.right * scale).toInt().coerceIn(0, viewWidth),
            (top + apiRect.bottom * scale).toInt().coerceIn(0, viewHeight)
        )
    }

    /**
     * 将裁剪框坐标从当前显示坐标系转换为接口所需坐标系。
     * 假设当前为 centerInside 显示，反算后得到接口图像上的裁剪框。
     *
     * @param apiWidth 给后端的图片宽度
     * @param apiHeight 给后端的图片高度
     * @param viewWidth 当前显示区域宽度
     * @param viewHeight 当前显示区域高度
     * @param viewRect 当前显示坐标系下的裁剪框
     * @return 接口/原图坐标系下的 Rect
     */
    fun viewToApiRect(
        apiWidth: Int,
        apiHeight: Int,
        viewWidth: Int,
        viewHeight: Int,
        viewRect: Rect,
    ): Rect {
        if (viewWidth <= 0 || viewHeight <= 0 || apiWidth <= 0 || apiHeight <= 0) {
            return Rect()
        }
        val scale = minOf(
            viewWidth.toFloat() / apiWidth.toFloat(),
            viewHeight.toFloat() / apiHeight.toFloat()
        )
        val scaledW = apiWidth.toFloat() * scale
        val scaledH = apiHeight.toFloat() * scale
        val left = (viewWidth - scaledW) / 2f
        val top = (viewHeight - scaledH) / 2f
        // This reverses apiToViewRect, so view (175,100,275,200) from that example maps back to
        // (200,400,600,800). Edges in the margin outside the image are clamped to its bounds.
        return Rect(
            ((viewRect.left - left) / scale).toInt().coerceIn(0, apiWidth),
            ((viewRect.top - top) / scale).toInt().coerceIn(0, apiHeight),
            ((viewRect.right - left) / scale).toInt().coerceIn(0, apiWidth),
            ((viewRect.bottom - top) / scale).toInt().coerceIn(0, apiHeight)
        )
    }
}
