/*
 * Holds a crop rectangle in pixel coordinates with an optional tag and label. Width, height and
 * validity come from subtracting the edges. copyWith builds a changed copy, and equality and
 * hashing use all six properties.
 */
package com.ralrodor.bean

data class CropCoordinate(
    var left: Int,
    var top: Int, //（left, top）是人眼可视图像的左上角的像素坐标，
    var right: Int,
    var bottom: Int,//（right,bottom）是人眼可视图像的右下角的像素坐标。
    val tag: Any? = null,
    var label: String? = null
) {

    fun width(): Int {
        // For left 10 and right 30 this gives 20; it becomes negative if the edges are swapped.
        return right - left
    }

    /**
     * 高度
     */
    fun height(): Int {
        return bottom - top
    }

    /**
     * False for empty or inverted boxes; for example, left 5 and right 5 give width 0, so the box
     * is invalid.
     */
    fun isValid(): Boolean {
        return right > left && bottom > top
    }

    /**
     * Each parameter defaults to the current value, so copyWith(label = "x") changes only the
     * label and keeps the same tag reference.
     */
    fun copyWith(
        left: Int = this.left,
        top: Int = this.top,
        right: Int = this.right,
        bottom: Int = this.bottom,
        tag: Any? = this.tag,
        label: String? = this.label
    ): CropCoordinate {
        return CropCoordinate(left, top, right, bottom, tag, label)
    }

    /**
     * The tag is compared with its own equals, so boxes with equal edges but unequal tags are not
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CropCoordinate

        if (left != other.left) return false
        if (top != other.top) return false
        if (right != other.right) return false
        if (bottom != other.bottom) return false
        if (tag != other.tag) return false
        if (label != other.label) return false

        return true
    }

    /**
     * Fields are combined in the same order as in equals, and a null tag or label adds 0, so equal
     * boxes get equal hashes.
     */
    override fun hashCode(): Int {
        var result = left
        result = 31 * result + top
        result = 31 * result + right
        result = 31 * result + bottom
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        return result
    }
}
