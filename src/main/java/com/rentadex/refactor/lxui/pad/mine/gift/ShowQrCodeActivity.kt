/*
 * Shows a gift's picture, texts and URL QR code, all built in code. intent() packs five string
 * extras, and onCreate reads them back under the same keys. The name "gift" links the row's image
 * to this screen's image for the shared-element transition.
 */
package com.rentadex.refactor.lxui.pad.mine.gift

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import com.common.util.GlideLoadUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

/**
 * A gift's delivery: its picture, name, number and description, and the delivery page's address
 * as a QR code to scan with a phone.
 */
class ShowQrCodeActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun intent(context: Context?, title: String?, desc: String?, image: String?, goodsNo: String?, url: String?, imageView: ImageView?) {
            // With no context nothing is started.
            context ?: return
            val intent = Intent(context, ShowQrCodeActivity::class.java).putExtra("title", title)
                .putExtra("desc", desc).putExtra("image", image).putExtra("goodsNo", goodsNo).putExtra("url", url)
            // The gift's picture moves from its row to this screen where the row's view is given.
            if (context is Activity && imageView != null)
                // The shared element named "gift" lands on the ImageView whose transitionName is
                // set to "gift" in onCreate.
                context.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(context, imageView, "gift").toBundle())
            else
                context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; gravity = Gravity.CENTER_HORIZONTAL }
        val image = ImageView(this).apply { transitionName = "gift" }
        // 400 × 400 pixels, not dp, so the picture's size on screen depends on the display
        // density.
        layout.addView(image, LinearLayout.LayoutParams(400, 400))
        GlideLoadUtils.getInstance().glideLoad(this, intent.getStringExtra("image"), image)
        // Added in this order, under the picture; a missing extra leaves an empty line.
        for (key in listOf("title", "goodsNo", "desc")) {
            layout.addView(TextView(this).apply { text = intent.getStringExtra(key); setTextColor(Color.BLACK) })
        }
        val url = intent.getStringExtra("url")
        // Without a URL the screen has no QR code.
        if (!url.isNullOrEmpty()) {
            // The matrix comes back at the requested 400 × 400, and the bitmap takes its size from
            // the matrix.
            val matrix = QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, 400, 400)
            val qr = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.RGB_565)
            // Sets each of the 160,000 pixels one at a time: black where the matrix bit is set,
            // white elsewhere.
            for (x in 0 until matrix.width) for (y in 0 until matrix.height)
                qr.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
            layout.addView(ImageView(this).apply { setImageBitmap(qr) }, LinearLayout.LayoutParams(400, 400))
        }
        setContentView(layout)
    }
}
