/*
 * Stacks a CameraX PreviewView under its own drawing. Once setImageBitmap supplies a picture, the
 * preview is hidden and onDraw paints the picture with each CropBox over it. Box edges live in the
 * recognition's space (apiWidth by apiHeight): CropCoordinateUtils.apiToViewRect maps them to view
 * pixels for drawing and hit tests, and getSelectedCropCoordinates scales them to bitmap pixels.
 * setCropInteraction decides whether taps toggle checks or pick a target to drag. Drags edit the
 * CropCoordinate fields in place. setImageBitmap clears the boxes, so boxes must be added after
 * it.
 */
package com.study

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.camera.core.Preview
import androidx.camera.view.PreviewView
import com.ralrodor.bean.CropCoordinate
import kotlin.jvm.JvmOverloads

/**
 * The smart-crop page's picture area: the camera preview until a picture is set, then the picture
 * (fit centre) with the recognised question boxes over it. Boxes are kept in the recognition's image
 * size (setApiImageSize). In select mode a tap on a box checks or unchecks it; in adjustment mode a
 * tap makes a box the target, which a drag moves or, from a corner, resizes.
 */
class MultiCropOverlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * selected is the check state used in select mode. coordinate holds the box's mutable edges in
     * API space.
     */
    class CropBox(val coordinate: CropCoordinate, var selected: Boolean = false)

    private val preview = PreviewView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
    /**
     * Hand this to a CameraX Preview to show the live feed before a picture is set.
     */
    val surfaceProvider: Preview.SurfaceProvider get() = preview.surfaceProvider

    private val boxes = mutableListOf<CropBox>()
    private var bitmap: Bitmap? = null
    /**
     * The pixel size passed with the picture, used only to scale checked boxes out of API space.
     * onDraw uses the bitmap's own width and height instead.
     */
    private var bitmapWidth = 0
    private var bitmapHeight = 0
    /**
     * Size of the image that box coordinates refer to. 0 turns off scaling in
     * getSelectedCropCoordinates and moving in onTouchEvent.
     */
    private var apiWidth = 0
    private var apiHeight = 0

    private var selectable = true
    private var movable = false
    private var resizable = false
    /**
     * The box being moved or resized in adjustment mode. It is cleared when the interaction mode
     * changes or the box is deleted.
     */
    private var target: CropBox? = null

    private var cornerRadius = 4f
    private var iconSize = 24f
    private var unselectedIcon: Bitmap? = null
    private var selectedIcon: Bitmap? = null
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 2f }
    private var fillAlpha = 0

    private var onBoxAdded: ((CropBox) -> Unit)? = null
    private var onSelectionChanged: (() -> Unit)? = null

    private var lastX = 0f
    private var lastY = 0f
    private var resizing = false

    init {
        setWillNotDraw(false)
    }

    fun setCropInteraction(select: Boolean, move: Boolean, resize: Boolean) {
        selectable = select
        movable = move
        resizable = resize
        // Drops the target, so a box picked under the previous mode is not carried over.
        target = null
    }

    fun setCropStyle(radius: Float, strokeWidth: Float, iconSizeDp: Float, unselectedRes: Int, selectedRes: Int) {
        // radius, strokeWidth and iconSizeDp are given in dp and stored in pixels. A later
        // setCropBorderWidth replaces the stroke with a raw pixel value.
        cornerRadius = radius * resources.displayMetrics.density
        borderPaint.strokeWidth = strokeWidth * resources.displayMetrics.density
        iconSize = iconSizeDp * resources.displayMetrics.density
        unselectedIcon = BitmapFactory.decodeResource(resources, unselectedRes)
        selectedIcon = BitmapFactory.decodeResource(resources, selectedRes)
    }

    fun setCropBorderColor(color: Int) {
        borderPaint.color = color
    }

    fun setCropBorderWidth(width: Int) {
        borderPaint.strokeWidth = width.toFloat()
    }

    /** How dark an unchecked box is shaded: 0 not at all … 255 half black. */
    fun setCropFillAlpha(alpha: Int) {
        // Stored clamped. onDraw uses half of it as the shade's alpha, so 200 gives 100.
        fillAlpha = alpha.coerceIn(0, 255)
    }

    fun setOnCropBoxAddedListener(listener: (CropBox) -> Unit) {
        onBoxAdded = listener
    }

    fun setOnSelectionChangedListener(listener: () -> Unit) {
        onSelectionChanged = listener
    }

    fun setApiImageSize(width: Int, height: Int) {
        apiWidth = width
        apiHeight = height
    }

    /** Shows the picture in place of the camera preview; width and height are its pixel size. */
    fun setImageBitmap(bmp: Bitmap, width: Int, height: Int) {
        bitmap = bmp
        bitmapWidth = width
        bitmapHeight = height
        // With no API size set yet, the picture's own size is taken, so boxes are then read in
        // picture pixels at a scale of 1.
        if (apiWidth <= 0 || apiHeight <= 0) setApiImageSize(width, height)
        preview.visibility = GONE
        // Boxes from an earlier picture are dropped here.
        boxes.clear()
        invalidate()
    }

    fun addCropBoxesFromCoordinates(list: List<CropCoordinate>, width: Int, height: Int) {
        // Each call replaces the API size used by all boxes, including ones added earlier.
        setApiImageSize(width, height)
        list.forEach { c ->
            val box = CropBox(c)
            boxes.add(box)
            // The listener hears each box as it is appended, before the redraw.
            onBoxAdded?.invoke(box)
        }
        invalidate()
    }

    fun getSelectedCount() = boxes.count { it.selected }

    /** The checked boxes in the picture's own pixels, as the page crops them out of it. */
    fun getSelectedCropCoordinates(): List<CropCoordinate> = boxes.filter { it.selected }.map {
        // Scales from API space to picture pixels. For example, an API width of 1000 and a bitmap
        // width of 3000 give sx 3, so left 120 becomes 360, clamped to 0..3000.
        val sx = if (apiWidth > 0) bitmapWidth.toFloat() / apiWidth else 1f
        val sy = if (apiHeight > 0) bitmapHeight.toFloat() / apiHeight else 1f
        it.coordinate.copyWith(
            left = (it.coordinate.left * sx).toInt().coerceIn(0, bitmapWidth),
            top = (it.coordinate.top * sy).toInt().coerceIn(0, bitmapHeight),
            right = (it.coordinate.right * sx).toInt().coerceIn(0, bitmapWidth),
            bottom = (it.coordinate.bottom * sy).toInt().coerceIn(0, bitmapHeight)
        )
    }

    fun hasSelectedBoxInAdjustMode() = (movable || resizable) && target != null

    fun deleteSelectedBox() {
        // Removes the adjustment target, not the checked boxes. Without a target nothing happens.
        val box = target ?: return
        boxes.remove(box)
        target = null
        invalidate()
        onSelectionChanged?.invoke()
    }

    /**
     * A box's edges in view pixels, mapped from API space with the view's current size.
     */
    private fun viewRect(box: CropBox): Rect = CropCoordinateUtils.apiToViewRect(apiWidth, apiHeight, width, height,
        Rect(box.coordinate.left, box.coordinate.top, box.coordinate.right, box.coordinate.bottom))

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bmp = bitmap ?: return
        // Maps the whole bitmap into the view, using its own size as the source space, to get the
        // rectangle it is drawn into.
        val whole = CropCoordinateUtils.apiToViewRect(bmp.width, bmp.height, width, height, Rect(0, 0, bmp.width, bmp.height))
        canvas.drawBitmap(bmp, null, whole, null)
        val shade = Paint().apply { color = android.graphics.Color.BLACK; alpha = fillAlpha / 2 }
        for (box in boxes) {
            val r = RectF(viewRect(box))
            // Only boxes that are neither checked nor the target are shaded. Those boxes get a
            // border at alpha 160, the others at 255.
            if (!box.selected && box !== target) canvas.drawRoundRect(r, cornerRadius, cornerRadius, shade)
            borderPaint.alpha = if (box.selected || box === target) 255 else 160
            canvas.drawRoundRect(r, cornerRadius, cornerRadius, borderPaint)
            // Check icons appear only in select mode, as an iconSize square in the box's top-right
            // corner.
            if (selectable) (if (box.selected) selectedIcon else unselectedIcon)?.let {
                canvas.drawBitmap(it, null, RectF(r.right - iconSize, r.top, r.right, r.top + iconSize), null)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Until a picture is shown, touches get the frame's default handling.
        if (bitmap == null) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
                // lastOrNull picks the box drawn last, so the one on top wins when boxes overlap.
                val hit = boxes.lastOrNull { viewRect(it).contains(event.x.toInt(), event.y.toInt()) }
                if (selectable) {
                    hit?.let { it.selected = !it.selected; onSelectionChanged?.invoke() }
                } else if (movable || resizable) {
                    // A tap on empty space keeps the current target.
                    target = hit ?: target
                    // Resizing starts only when the touch lands in the iconSize square at the
                    // target's bottom-right corner.
                    resizing = hit != null && resizable && viewRect(hit).let { r ->
                        event.x > r.right - iconSize && event.y > r.bottom - iconSize
                    }
                }
                invalidate()
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val box = target ?: return true
                if (!movable && !resizable) return true
                // View pixels per API unit: the view width apiToViewRect gives for the whole API
                // image, divided by apiWidth. A scale that is not above zero ends the move.
                val scale = CropCoordinateUtils.apiToViewRect(apiWidth, apiHeight, width, height, Rect(0, 0, apiWidth, apiHeight))
                    .width().toFloat().div(apiWidth).takeIf { it > 0f } ?: return true
                // Finger travel converted to whole API units. For example, 50 px at scale 2.5
                // gives dx 20.
                val dx = ((event.x - lastX) / scale).toInt()
                val dy = ((event.y - lastY) / scale).toInt()
                val c = box.coordinate
                if (resizing) {
                    // Resizing moves only the right and bottom edges, keeping at least one unit of
                    // width and height and staying within the API image.
                    c.right = (c.right + dx).coerceIn(c.left + 1, apiWidth)
                    c.bottom = (c.bottom + dy).coerceIn(c.top + 1, apiHeight)
                } else if (movable) {
                    // The shift is clamped so the whole box stays inside 0..apiWidth and
                    // 0..apiHeight at unchanged size.
                    val mx = dx.coerceIn(-c.left, apiWidth - c.right)
                    val my = dy.coerceIn(-c.top, apiHeight - c.bottom)
                    c.left += mx; c.right += mx; c.top += my; c.bottom += my
                }
                // Advances the last point only by the converted distance, so the fraction lost to
                // toInt carries into the next move. For example, 50 px at scale 3 moves 16 units
                // and keeps 2 px.
                lastX += dx * scale
                lastY += dy * scale
                invalidate()
                return true
            }
        }
        // All other actions are consumed too while a picture is shown.
        return true
    }
}
