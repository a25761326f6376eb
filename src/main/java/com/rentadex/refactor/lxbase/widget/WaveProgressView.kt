/*
 * Fills the area below a sine-shaped surface whose height follows progress. Each setter
 * invalidates, so the next onDraw rebuilds the path from the current values.
 */
package com.rentadex.refactor.lxbase.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.sin

/**
 * The dictation timer: water that rises with [progress] (of [maxProgress]) in [waveColor], with a
 * wave on its surface.
 */
class WaveProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                 defStyle: Int = 0) : View(context, attrs, defStyle) {

    var maxProgress = 100
        set(value) { field = value; invalidate() }

    var progress = 0
        set(value) { field = value; invalidate() }

    var waveColor = Color.parseColor("#45B685")
        set(value) { field = value; paint.color = value; invalidate() }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = waveColor }
    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Also keeps the division below from dividing by zero.
        if (maxProgress <= 0 || width == 0) return
        // Gives the y of the surface, measured from the top; with height 200 and progress 25 of
        // 100 it is 200 × 0.75 = 150, so the bottom 50 px are filled.
        val level = height * (1f - progress.coerceIn(0, maxProgress).toFloat() / maxProgress)
        val amplitude = height / 20f
        path.reset()
        path.moveTo(0f, height.toFloat())
        for (x in 0..width step 4) {
            // One full sine period spans the width, sampled every 4 px, swinging by height / 20
            // (10 px at height 200).
            path.lineTo(x.toFloat(), level + amplitude * sin(x * 2 * Math.PI / width).toFloat())
        }
        // Reaches the bottom-right corner even when the last 4-px step stops short of the width.
        path.lineTo(width.toFloat(), height.toFloat())
        path.close()
        canvas.drawPath(path, paint)
    }
}
