/*
 * Shows a dialog listing BeanMedal entries, and when btn_lingqu is pressed it posts the stored ids
 * and auth_cookie to the server and reports the outcome. newInstance packs the ids and a JSON list
 * into the arguments. onAttach takes the host as OnItemClick, onCreate unpacks the arguments,
 * onCreateDialog inflates the layout and fills the list through JzListAdapter, and onResume
 * resizes the window on landscape tablets. gain() then toasts, notifies the host, dismisses, and
 * runs the action set by setDismissAction, depending on the server's reply.
 */
package com.rentadex.refactor.lxbase.widget

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.common.base.BaseRecyclerAdapter
import com.common.util.GlideLoadUtils
import com.common.util.SPUtils
import com.common.util.SystemUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rentadex.R
import com.ralrodor.UrlStrings
import com.ralrodor.bean.BeanMedal
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

import de.hdodenhof.circleimageview.CircleImageView

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.json.JSONObject

/**
 * Argument keys shared by newInstance, which writes them, and onCreate, which reads them back.
 */
private const val ARG_PARAM1 = "sc_id"
private const val ARG_PARAM2 = "pt_id"
private const val ARG_PARAM3 = "c_id"
private const val ARG_PARAM4 = "mCourseStatusList"

class JZDialogFragment : DialogFragment() {
    /**
     * Parsed in onCreate from the JSON argument and handed to the adapter in initContentView, so
     * the arguments must be set before the dialog is created.
     */
    private lateinit var data: List<BeanMedal>
    private var listener: OnItemClick? = null
    /**
     * Read through the SPUtils delegate under key auth_cookie with an empty default, and sent with
     * each gain request.
     */
    private var auth_cookie: String by SPUtils("auth_cookie", "")
    private var sc_id = ""
    private var pt_id = ""
    private var c_id = ""
    /**
     * Defaults to a no-op and runs only on the gain reply paths that dismiss; the close button and
     * outside touches do not call it.
     */
    private var dismissAction: () -> Unit = {}


    /**
     * Sends the three ids and the cookie as form params; the reply decides whether the dialog
     * closes.
     */
    private fun gain() {
        OkGo.post<String>(
            UrlStrings.getUrl(1096)
        )
            .tag(context)
            .params("auth_cookie", auth_cookie)
            .params("sc_id", sc_id)
            .params("pt_id", pt_id)
            .params("c_id", c_id)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    val s = response.body()
                    try {
                        // The result sits inside status: optString turns a nested object into its
                        // JSON text, which is parsed again here, e.g.
                        // {"status":{"code":200,"desc":"ok"}} gives code 200. Any parse failure
                        // lands in the catch, which only toasts and leaves the dialog open.
                        val result = JSONObject(response.body()).optString("status")
                        val resultObject = JSONObject(result)
                        val resultCode = resultObject.optInt("code")
                        val resultContent = resultObject.optString("desc")
                        if (resultCode == 200) {
                            // The host listener is called only while a context is attached, since
                            // onDetach clears it; dismiss and dismissAction still run either way.
                            if (context != null) {
                                Toast.makeText(context, "领取成功", Toast.LENGTH_SHORT).show()
                                listener?.onItemClick()
                            }
                            dismiss()
                            dismissAction()
                        } else {
                            // For other codes the server's desc is shown, and the dialog closes
                            // only while a context is attached.
                            if (context != null) {
                                Toast.makeText(context, resultContent, Toast.LENGTH_SHORT).show()
                                dismiss()
                                dismissAction()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        if (context != null) {
                            Toast.makeText(context, "请检查网络配置~", Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                // Transport errors only toast; the dialog stays open, so the button can be pressed
                // again.
                override fun onError(response: Response<String>) {
                    if (context != null) {
                        Toast.makeText(context, "请检查网络配置~", Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }


    companion object {
        @JvmStatic
        fun newInstance(list: String, sc_id: String, pt_id: String, c_id: String) =
            com.rentadex.refactor.lxbase.widget.JZDialogFragment().apply {
                // list must be the JSON of a BeanMedal array, since onCreate parses it with Gson
                // into data.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, sc_id)
                    putString(ARG_PARAM2, pt_id)
                    putString(ARG_PARAM3, c_id)
                    putString(ARG_PARAM4, list)

                }
            }
    }


    /**
     * Wires btn_lingqu to gain() and im_close to a plain dismiss, then fills the vertical list;
     * called from onCreateDialog before the view is set on the builder.
     */
    private fun initContentView(view: View) {
        val gainButton = view.findViewById<View>(R.id.btn_lingqu)
        gainButton.onClick {
            gain()
        }
        val closeButton = view.findViewById<View>(R.id.im_close)
        closeButton.onClick {
            dismiss()
        }

        val listView = view.findViewById<RecyclerView>(R.id.list)
        listView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        // Passes the fragment's context, which the adapter uses for inflating rows and loading
        // images.
        val listAdapter = JzListAdapter(context)
        listAdapter.setData(data)
        listView.adapter = listAdapter
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement OnItemClick; any other host throws here, before onCreate runs.
        if (context is OnItemClick) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // toString turns a missing key into the text "null", which gain would then send.
            sc_id = it.getString(ARG_PARAM1).toString()
            pt_id = it.getString(ARG_PARAM2).toString()
            c_id = it.getString(ARG_PARAM3).toString()
            val listJson = it.getString(ARG_PARAM4)
            data = Gson().fromJson(listJson, object : TypeToken<List<BeanMedal>>() {}.type) as List<BeanMedal>
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val builder = this.activity?.let { AlertDialog.Builder(it, R.style.BDAlertDialog) }
        // Inflated with a null root because the AlertDialog, not a parent view, hosts the layout.
        val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(R.layout.layout_jz_dialog, null)
        this.initContentView(view)
        builder?.setView(view)
        val dialog: AlertDialog? = builder?.create()
        dialog?.setCanceledOnTouchOutside(true)
        // A transparent window background lets the layout's own background define the dialog's
        // look.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0x00000000))
        return dialog!!
    }

    override fun onDetach() {
        super.onDetach()
        // Because this reference is cleared here, gain calls the listener with ?. after detach.
        listener = null
    }

    interface OnItemClick {
        fun onItemClick()
    }

    override fun onResume() {
        super.onResume()
        // On tablets in landscape the window is centred and made square at 35% of the app screen
        // width, e.g. 2000 px wide gives 700 x 700. Other devices keep the AlertDialog's default
        // size. This runs on every resume.
        if (SystemUtil.isPad(requireContext()) && resources.configuration.orientation == ORIENTATION_LANDSCAPE && dialog != null) {
            dialog!!.window!!.setGravity(Gravity.CENTER)
            dialog!!.window!!.setLayout(
                (ScreenUtils.getAppScreenWidth() * 0.35).toInt(),
                (ScreenUtils.getAppScreenWidth() * 0.35).toInt()
            )
        }
    }

    /**
     * Its context constructor parameter shadows the fragment's context inside the adapter.
     */
    inner class JzListAdapter(val context: Context?) :
        BaseRecyclerAdapter<BeanMedal>()
    {
        override fun onCreate(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.item_jz, parent, false)
            return CommentAdapterHolder(view)
        }

        override fun onBind(viewHolder: RecyclerView.ViewHolder?, i: Int, data: BeanMedal) {
            (viewHolder as CommentAdapterHolder).run {
                // Row 0 shows the image from data.pic on the bg_xunzhang background. Every other
                // row hides that image and shows the xz_credit icon instead. Both branches set all
                // three visibilities because recycled holders keep whatever the previous row left.
                if (i == 0) {
                    cl.backgroundResource = R.drawable.bg_xunzhang
                    GlideLoadUtils.getInstance().glideLoad(context, data.pic, image)
                    cl.visibility = View.VISIBLE
                    image.visibility = View.VISIBLE
                    im_icon.visibility = View.GONE
                } else {
                    im_icon.backgroundResource = R.drawable.xz_credit
                    image.visibility = View.GONE
                    // INVISIBLE rather than GONE keeps cl's space in the row layout.
                    cl.visibility = View.INVISIBLE
                    im_icon.visibility = View.VISIBLE
                }
                text.text = data.desc
            }

        }

        /**
         * Looks up the row views once per inflated item, so onBind does not search again.
         */
        inner class CommentAdapterHolder(itemView: View) : BaseRecyclerAdapter<BeanMedal>.Holder(itemView) {
            val cl: ConstraintLayout = itemView.findViewById(R.id.cl_image)
            val image: CircleImageView = itemView.findViewById(R.id.jz_img)
            val im_icon: ImageView = itemView.findViewById(R.id.im_icon)
            val text: TextView = itemView.findViewById(R.id.jz_name)
        }
    }

    /**
     * Stores the callback that gain runs after dismiss; the last value set wins.
     */
    fun setDismissAction(dismissAction: () -> Unit) {
        this.dismissAction = dismissAction
    }
}
