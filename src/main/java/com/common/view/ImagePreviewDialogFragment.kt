/*
 * Shows one image full screen in a zoomable PhotoView, reading the URL from the arguments set by
 * newInstance. onCreateView styles the dialog window before inflating. onViewCreated makes taps on
 * the backdrop or the image close the dialog and then starts the load. A blank URL closes the
 * dialog at once instead of loading.
 */
package com.common.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.common.R
import com.github.chrisbanes.photoview.PhotoView

class ImagePreviewDialogFragment : DialogFragment() {
    private var imageUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty string, which loadImage treats as blank.
        imageUrl = arguments?.getString(ARG_IMAGE_URL) ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.apply {
            setBackgroundDrawableResource(R.color.transparent_4d000000)
            // The fullscreen flag hides the status bar while the preview is shown.
            setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            // With no dim, the only shading behind the image comes from the window background
            // colour set above.
            setDimAmount(0f)
        }
        return inflater.inflate(R.layout.dialog_image_preview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ConstraintLayout>(R.id.cl_root).setOnClickListener {
            dismissAllowingStateLoss()
        }
        requireView().findViewById<PhotoView>(R.id.pv_image).setOnClickListener {
            dismiss()
        }
        loadImage()
    }

    private fun loadImage() {
        // isBlank also catches whitespace-only URLs. The dialog closes without state checks
        // because this can run during view setup.
        if (imageUrl.isBlank()) {
            dismissAllowingStateLoss()
            return
        }
        // Glide.with(this) ties the request to the fragment's lifecycle. The placeholder shows
        // until the image arrives or if loading fails.
        Glide.with(this)
                .load(imageUrl)
                .apply(RequestOptions().placeholder(R.drawable.ic_placeholder))
                .into(requireView().findViewById<PhotoView>(R.id.pv_image))
    }

    companion object {
        private const val ARG_IMAGE_URL = "image_url"

        fun newInstance(imageUrl: String): ImagePreviewDialogFragment {
            return ImagePreviewDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_IMAGE_URL, imageUrl)
                }
                // The style is set before the fragment is shown, so the full-screen theme applies
                // when the dialog is created.
                setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
            }
        }
    }
}
