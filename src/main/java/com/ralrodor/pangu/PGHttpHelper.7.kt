/*
 * Wraps the app's remote calls in one shared object. Most methods build a request from their
 * arguments and hand addCoroutine three lambdas: the call on getRetro(), a handler for the
 * returned response, and a handler for a thrown error. Response handlers read code, desc and data.
 * Typed results come from passing data and a TypeToken type to parseJson, and a null result ends
 * the handler without calling success. Some methods forward the whole response unchecked, while
 * others split code 200 from every other code. Every error handler except getWqSave's only logs or
 * prints the error, so the caller hears nothing when a call throws.
 */
package com.ralrodor.pangu

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.common.helper.LogHelper
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.BaseResp
import com.ralrodor.bean.BaseRespOld
import com.ralrodor.bean.BeanPop
import com.ralrodor.bean.BeanStatusOld
import com.ralrodor.bean.BeanTaskHome
import com.ralrodor.bean.BeanVideoMsg
import com.ralrodor.bean.BeanWeekCoinList
import com.ralrodor.bean.BeanWordChapterList
import com.ralrodor.bean.BeanWordStudy
import com.ralrodor.bean.BeanWordsBook
import com.ralrodor.bean.BeanWordsBookHistory
import com.ralrodor.bean.BeanWordsData
import com.ralrodor.bean.BeanWqStudy
import com.ralrodor.bean.BeanWqUnit
import com.ralrodor.util.NetworkGsonUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.lang.reflect.Type

/**
 * Single process-wide instance, so the fields below are state shared by every caller.
 */
object PGHttpHelper {
    // 华为Token
    val huaweiToken = MutableLiveData<String>()

    // 登录用的Sha256值
    var weixinSha256: String = ""
    /**
     * SupervisorJob lets one failed child coroutine end without cancelling its siblings or the
     * scope.
     */
    private val job = SupervisorJob()
    /**
     * Shared scope on the Default dispatcher. job is never cancelled in this object, so the scope
     * lives as long as the process.
     */
    val coroutineScope = CoroutineScope(job + Dispatchers.Default)

    /**
     * Holds only the application context, so no Activity is kept alive. Reading it before
     * initialize throws UninitializedPropertyAccessException.
     */
    @SuppressLint("StaticFieldLeak")
    lateinit var A_Context: Context

    var hasInitSec = false
    /**
     * A_Context is assigned before CommExt.init and the token read, so code run by those calls
     * already sees it. Calling this off the main thread makes the huaweiToken assignment throw.
     */
    fun initialize(context: Context, debug: Boolean) {
        A_Context = context.applicationContext
        CommExt.init(context)

        huaweiToken.value = MMKVUtil.decodeString("huaweiToken", "")

    }

    /**
     * success runs for any returned response without its code being looked at. A thrown error is
     * only logged, so success is skipped and the caller is not told.
     */
    fun givezan(success: () -> Unit) {
        addCoroutine({
            getRetro().givezan(getToken())
        }, {
            success()
        }) { e ->
            LogHelper.i(e)
        }
    }

    /**
     * There is no code check: any response whose data parseJson turns into a BeanPop reaches
     * success. The anonymous TypeToken subclass keeps the full type for parseJson.
     */
    fun rewardPop(failed: (String) -> Unit, success: (BeanPop) -> Unit) {
        addCoroutine({
            getRetro().rewardPop(getToken())
        }, {
            val type: Type = object : TypeToken<BeanPop>() {}.type
            // A null from parseJson ends the handler through return@addCoroutine, so success is
            // not called.
            val data: BeanPop = parseJson(it.data, type, failed) ?: return@addCoroutine
            success(data)
        }) { e ->
            LogHelper.i(e)
        }
    }

    /**
     * Hands the whole response to the caller, who must check code itself.
     */
    fun getWeekCoin(success: (BaseResp) -> Unit) {
        addCoroutine({
            getRetro().getWeekCoin(getToken())
        }, {
            success(it)
        }) {
            it.toString()
            LogHelper.i(it)
        }
    }

    /**
     * Here data is parsed only under code 200, so a failing response always reaches failed with
     * its desc. Code 600 and every other code take the same path.
     */
    fun getWeekCoinList(failed: (String) -> Unit, success: (BeanWeekCoinList) -> Unit) {
        addCoroutine({
            getRetro().getWeekCoinList(NormalHelper.getToken())
        }, {
            it.toString()
            when (it.code) {
                200 -> {
                    //请求成功处理
                    val type: Type = object : TypeToken<BeanWeekCoinList>() {}.type
                    val data: BeanWeekCoinList = parseJson(it.data, type, failed) ?: return@addCoroutine
                    success(data)
                }
                600 -> {
                    failed(it.desc)
                }
                else -> {
                    failed(it.desc)
                }
            }

        }) {
            LogHelper.i(it)
            it.toString()
        }

    }

    fun getWordList(
        book_id: String,
        failed: (String) -> Unit,
        success: (BeanWordChapterList) -> Unit
    ) {
        addCoroutine({
            getRetro().getWordList(getTokenShow(), book_id)
        }, {
            // Parsing happens before the code check. When parseJson returns null the handler
            // stops, and neither success nor failed(it.desc) is called here. For example, code 600
            // with data that does not parse reaches neither branch.
            val type: Type = object : TypeToken<BeanWordChapterList>() {}.type
            val data: BeanWordChapterList = parseJson(it.data, type, failed) ?: return@addCoroutine
            when (it.code) {
                200 -> {
                    //请求成功处理
                    success(data)
                }
                600 -> {
                    failed(it.desc)
                }
                else -> {
                    failed(it.desc)
                }
            }
        }) {
            LogHelper.i(it)
            it.toString()
            it.toString()
        }

    }

    fun getWordStudy(
        action: String,
        chapter_id: String,
        book_id: String,
        failed: (String) -> Unit,
        success: (BeanWordStudy) -> Unit
    ) {
        addCoroutine({
            //全刷: full  复习新词：review_new  复习已学：review_old
            getRetro().getWordStudy(getTokenShow(), action, chapter_id, book_id)
        }, {
            // Same parse-then-branch order as getWordList.
            val type: Type = object : TypeToken<BeanWordStudy>() {}.type
            val data: BeanWordStudy = parseJson(it.data, type, failed) ?: return@addCoroutine
            when (it.code) {
                200 -> {
                    //请求成功处理
                    success(data)
                }
                600 -> {
                    failed(it.desc)
                }
                else -> {
                    failed(it.desc)
                }
            }
        }) {
            LogHelper.i(it)
            it.toString()
            it.toString()
        }

    }

    /**
     * The response goes to success unchecked. On error the stack trace is printed rather than
     * passed to LogHelper.
     */
    fun removeGift(success: (BeanStatusOld) -> Unit) {
        addCoroutine({
            getRetro().removeGift(token)
        }, {
            it.toString()
            success(it)
        }) {
            it.toString()
            it.printStackTrace()
            it.toString()
        }
    }

    /**
     * Passes the whole response on 200 only; 600 and any other code hand desc to failed.
     */
    fun removeGiftBox(success: (BaseResp) -> Unit, failed: (String) -> Unit) {
        addCoroutine({
            getRetro().removeGiftBox(getToken())
        }, {
            when (it.code) {
                200 -> {
                    it.toString()
                    success(it)
                }
                600 -> {
                    failed(it.desc)
                }
                else -> {
                    failed(it.desc)
                }
            }
        }) {
            LogHelper.i(it)
            it.toString()
        }
    }

    /**
     * url may be null and is forwarded as is. success receives every response unchecked.
     */
    fun saveAvatar(url: String?, success: (BaseResp) -> Unit) {

        addCoroutine({
            getRetro().saveAvatar(PGHttpHelper.token, url)
        }, {
            success(it)
        }) { e ->
            LogHelper.i(e)
        }
    }

    fun recordVideoMsg(failed: (String) -> Unit, success: (videoData: BeanVideoMsg) -> Unit) {

        addCoroutine({
            getRetro().recordVideoMsg(PGHttpHelper.token)
        }, {
            // The parse runs before the 200 test, so a null parse result skips both success and
            // failed(it.desc).
            val type: Type = object : TypeToken<BeanVideoMsg>() {}.type
            val data: BeanVideoMsg = parseJson(it.data, type, failed) ?: return@addCoroutine
            if (it.code == 200) {
                success(data)
            } else {
                failed(it.desc)
            }
        }) { e ->
            LogHelper.i(e)
        }
    }

    /**
     * time is forwarded unchanged. Callers get the raw response and must read its code.
     */
    fun holidayMsg(time: Long, success: (BaseResp) -> Unit) {

        addCoroutine({
            getRetro().holidayMsg(PGHttpHelper.token, time)
        }, {
            success(it)
        }) { e ->
            e.toString()
            LogHelper.i(e)
        }
    }

    /**
     * jsonObject is serialized once into a UTF-8 JSON body. This method takes failed as its first
     * argument, unlike most methods here.
     */
    fun sentVoice(failed: (String) -> Unit, jsonObject: JsonObject, success: (BaseResp) -> Unit) {

        addCoroutine({
            getRetro().sentVoice(getToken(), RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(), jsonObject.toString())
            )
        }, {
            // A null response ends the handler with no callback run.
            if (it == null) return@addCoroutine
            it.toString()
            when (it.code) {
                CODE_SUCCESS -> {
                    success(it)
                }
                CODE_CASH_OVER-> {
                    failed(it.desc)
                }
                CODE_REFUSE_TIP-> {
                    failed(it.desc)
                }
                // The tag alias is removed and logoutFor is called with two empty callbacks before
                // failed runs. The caller is therefore told only after logoutFor has been called.
                CODE_HEAD_ERROR-> {
                    LoginManager.removeTagAlias()
                    LoginManager.logoutFor({}, {})
                    failed(it.desc)
                }
                else -> {
                    it.toString()
                    failed(it.desc)
                }
            }
        }) { e ->
            LogHelper.i(e)
        }
    }

    /**
     * Builds the same JSON body and null guard as sentVoice. CODE_HEAD_ERROR has no branch of its
     * own here, so it falls into else and reaches failed without any logout.
     */
    fun sentRecognize(failed: (String) -> Unit,jsonObject: JsonObject,  success: (BaseResp) -> Unit) {

        addCoroutine({
            getRetro().sentRecognize(getToken(),
                RequestBody.create( "application/json; charset=utf-8".toMediaTypeOrNull(), jsonObject.toString())
            )
        }, {
            if (it == null) return@addCoroutine
            when (it.code) {
                CODE_SUCCESS -> {
                    it.toString()
                    success(it)
                }
                CODE_CASH_OVER-> {
                    failed(it.desc)
                }
                CODE_REFUSE_TIP-> {
                    failed(it.desc)
                }
                else -> {
                    it.toString()
                    failed(it.desc)
                }
            }
        }) { e ->
            e.toString()
            LogHelper.i(e)
        }
    }

    /**
     * Sends two tokens, PGHttpHelper.token and NormalHelper.getOldToken(), and passes the response
     * on unchecked.
     */
    fun homePageData(success: (BaseResp) -> Unit) {

        addCoroutine({
            getRetro().homePageData(PGHttpHelper.token, NormalHelper.getOldToken())
        }, {
            success(it)
            it.toString()
        }) { e ->
            LogHelper.i(e)
            e.toString()
        }
    }

    /**
     * The multipart body is built on the caller's thread before addCoroutine. File.asRequestBody
     * reads mp3File only when the body is written, so the file must still exist at send time.
     */
    fun recognize(failed: (String) -> Unit,userCache: String,sessionId: String, course: String,sampleLevel: String, mp3File: File,  success: (BaseResp) -> Unit) {
        // dataString carries userCache, sessionId, course and the current time in milliseconds as
        // one JSON string part.
        var jsonObject = JsonObject();
        jsonObject.addProperty("userCache", userCache)
        jsonObject.addProperty("sessionId", sessionId)
        jsonObject.addProperty("course", course)
        jsonObject.addProperty("timeStamp", System.currentTimeMillis())

        val client = OkHttpClient()

        // 创建Multipart请求体

        val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addPart(MultipartBody.Part.createFormData("dataString", jsonObject.toString()))
            .addPart(MultipartBody.Part.createFormData("sampleLevel", sampleLevel))
            .addFormDataPart("file", "voice.mp3", mp3File
            .asRequestBody("audio/mp3".toMediaTypeOrNull()))
            .build()

        // sampleLevel is sent twice, as a form part and as a separate argument to recognize.
        // success gets the response with no code check.
        addCoroutine({
            getRetro().recognize(getToken(),requestBody, sampleLevel)
        }, {
            it.toString()
            success(it)
        }) { e ->
            e.toString()
            LogHelper.i(e)
        }
    }

    /**
     * JSON-body variant: content and type go into one object. Inside the response handler, a local
     * Type named type hides the String parameter, which has already been used.
     */
    fun saveFeedBack(
        content: String,
        type:String,
        failed: (String) -> Unit,
        success: (BeanVideoMsg) -> Unit
    ) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("content", content)
        jsonObject.addProperty("type", type)

        addCoroutine({
            getRetro().saveFeedBack(getToken(), RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(), jsonObject.toString())
            )
        }, {
            it.toString()
            val type: Type = object : TypeToken<BeanVideoMsg>() {}.type
            val data: BeanVideoMsg = parseJson(it.data, type, failed) ?: return@addCoroutine
            if (it.code == 200) {
                success(data)
            } else {
                failed(it.desc)
            }
        }) { e ->
            LogHelper.i(e)
            e.toString()
        }

    }

    /**
     * Multipart variant that sends content, type and an image file through uploadImgByApp.
     */
    fun saveFeedBack(
        content: String,
        type:String,
        failed: (String) -> Unit,
        success: (BeanVideoMsg) -> Unit,
        file: File?,
    ) {
        // file must be non-null. A null file leaves fileBody null, and the !! below throws a
        // NullPointerException on the calling thread before any request is made.
        var fileBody = file?.asRequestBody("image/jpeg".toMediaTypeOrNull())
        val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("content", content)
            .addFormDataPart("type", type)
            .addFormDataPart("file", file?.name, fileBody!!)
            .build()

        addCoroutine({
            getRetro().uploadImgByApp(getToken(), requestBody )
        }, {
            val type: Type = object : TypeToken<BeanVideoMsg>() {}.type
            val data: BeanVideoMsg = parseJson(it.data, type, failed) ?: return@addCoroutine
            it.toString()
            if (it.code == 200) {
                success(data)
            } else {
                failed(it.desc)
            }
        }) { e ->
            LogHelper.i(e)
            e.toString()
        }

    }

    /**
     * Launches on a new MainScope and discards the result of getHomeDatass. Any Exception is
     * caught and dropped, so callers get no outcome.
     */
    fun model() {

        MainScope().launch {
            try {
                getRetro().getHomeDatass("")
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Sends an empty string as the second argument. data is parsed only under code 200.
     */
    fun getWordsBook( failed: (String) -> Unit,success: (BeanWordsBook) -> Unit) {
        addCoroutine({
            getRetro().getWordsBook(getToken(), "")
        }, {

            when (it.code) {
                200 -> {
                    val type: Type = object : TypeToken<BeanWordsBook>() {}.type
                    val data: BeanWordsBook = parseJson(it.data, type, failed) ?: return@addCoroutine
                    success(data)
                    it.toString()
                }
                600 -> {
                    failed(it.desc)
                }
                else -> {
                    failed(it.desc)
                }
            }
        }) {
            LogHelper.i(it)
            it.toString()
        }
    }

    /**
     * Passes the fixed arguments "", 0 and 100 with the token; otherwise it is handled like
     * getWordsBook.
     */
    fun getWordsBookHistory(failed: (String) -> Unit, success: (BeanWordsBookHistory) -> Unit) {
        addCoroutine({
            getRetro().getWordsBookHistory(getToken(), "", 0, 100)
        }, {
            when (it.code) {
                200 -> {
                    val type: Type = object : TypeToken<BeanWordsBookHistory>() {}.type
                    val data: BeanWordsBookHistory = parseJson(it.data, type, failed) ?: return@addCoroutine
                    success(data)
                    it.toString()
                }
                600 -> {
                    failed(it.desc)
                }
                else -> {
                    failed(it.desc)
                }
            }
        }) {
            LogHelper.i(it)
            it.toString()
        }
    }

    /**
     * Both ids go into a JSON body. Only code 200 reaches success, with the whole response.
     */
    fun removeWordsInBook(success: (BaseResp) -> Unit, failed: (String) -> Unit,history_id: String, book_id: String) {
        addCoroutine({
            getRetro().removeWordsInBook(getToken(), RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                JsonObject().apply {
                    addProperty("book_id", book_id)
                    addProperty("history_id", history_id)
                }.toString()
            ))
        }, {
            it.toString()
            when (it.code) {
                200 -> success(it)
                600 -> {
                    failed(it.desc)
                }
                else -> {
                    failed(it.desc)
                }
            }
        }) {
            LogHelper.i(it)
            it.toString()
        }
    }

    /**
     * Parses before checking code, like recordVideoMsg, so a null parse result calls neither
     * callback here.
     */
    fun getWordsList(failed: (String) -> Unit, success: (BeanWordsData) -> Unit) {
        addCoroutine({
            getRetro().getWordsList(getToken())
        }, {
            val type: Type = object : TypeToken<BeanWordsData>() {}.type
            val data: BeanWordsData = parseJson(it.data, type, failed) ?: return@addCoroutine
            if (it.code == 200) {
                success(data)
            } else {
                failed(it.desc)
            }

        }) {
            it.toString()
            LogHelper.i(it)
        }
    }

    /**
     * SPHelp.curUnitId is read when the request lambda runs, so whatever value it holds at that
     * moment is sent. op_type is always startStudy.
     */
    fun initWord(success: (BaseResp) -> Unit) {
        addCoroutine({
            getRetro().unitStudy(getTokenShow(), JsonObject().apply {
                addProperty("unit_id", SPHelp.curUnitId)//单元id
                addProperty("op_type", "startStudy")
            })
        }, {
            it.toString()
            success(it)
        }) {
            it.toString()
            LogHelper.i(it)
        }
    }

    /**
     * The header token comes from getTokenShow, while the body's userCache comes from getToken.
     * oss_pre_url and w_eng are always empty strings.
     */
    fun checkWord(w_id: String, status:String, time:String, success: (BaseResp) -> Unit) {
        addCoroutine({
            getRetro().wordDo(getTokenShow(), RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                JsonObject().apply {
                    addProperty("user_id", getUid())
                    addProperty("userCache", getToken())
                    addProperty("oss_pre_url", "")//文件url
                    addProperty("w_id", w_id)//单词id
                    addProperty("w_eng", "")//单词英文
                    addProperty("word_status", status)//单词状态
                    addProperty("time", time)//时间
                }.toString()
            ))
        }, {
            it.toString()
            success(it)
        }) {
            it.toString()
            LogHelper.i(it)
        }
    }

    /**
     * Always sends single_start; the other options listed in the comment are never sent from here.
     */
    fun singleReq(success: (BaseResp) -> Unit) {
        addCoroutine({
            getRetro().singleReq(getTokenShow(), JsonObject().apply {
                //进入方式 single_start  重学错词：single_review_wrong;随机50：single_review_rand
                addProperty("single_option", "single_start")
            })
        }, {
            it.toString()
            success(it)
        }) {
            it.toString()
            LogHelper.i(it)
        }
    }

    /**
     * Uses the unit id held in SPHelp.curUnitId at request time. The parse runs before the code
     * branch.
     */
    fun getWqList(failed: (String) -> Unit,success: (BeanWqStudy) -> Unit) {
        addCoroutine({
            getRetro().getUnitWq(getTokenShow(), JsonObject().apply {
                addProperty("unit_id", SPHelp.curUnitId)//单元id
            })
        }, {
            val type: Type = object : TypeToken<BeanWqStudy>() {}.type
            val data: BeanWqStudy = parseJson(it.data, type, failed) ?: return@addCoroutine
            when (it.code) {
                200 -> {
                    success(data)
                }
                600 -> {
                    failed(it.desc)
                }
                else -> {
                    failed(it.desc)
                }
            }
        }) {
            LogHelper.i(it)
            it.toString()
            it.toString()
        }
    }

    /**
     * The only method here whose error handler calls failed, and it does so with a fixed message.
     * A response is passed on unchecked, so failed means only that the call threw.
     */
    fun getWqSave(failed: (String) -> Unit, success: (BaseResp) -> Unit) {
        addCoroutine({
            getRetro().wqSave(getTokenShow(), JsonObject())
        }, {
            it.toString()
            success(it)
        }) {
            it.toString()
            LogHelper.i(it)
            failed("网络不给力")
        }
    }

    /**
     * curInitIndex is added only when non-null, so null leaves the key out rather than sending
     * JSON null. The type argument is sent as correct_type.
     */
    fun saveWqTag(w_id: String, type:String, curInitIndex: Int?, success: (BaseResp) -> Unit) {
        addCoroutine({
            getRetro().wqOperate(getTokenShow(), JsonObject().apply {
                addProperty("unit_id", SPHelp.curUnitId)
                addProperty("w_id", w_id)//单词id
                addProperty("correct_type", type)//是否对:right/错:error/火星文:wtf
                curInitIndex?.let {
                    addProperty("curInitIndex", it)
                }
            })
        }, {
            it.toString()
            success(it)
        }) {
            it.toString()
            LogHelper.i(it)
        }
    }

    /**
     * Takes unit_id as an argument instead of reading SPHelp.curUnitId. When curU is null the
     * nested object is omitted; otherwise its four fields are copied into it.
     */
    fun saveWqReason(curU: CurU?, unit_id: String, success: (BaseResp) -> Unit) {
        addCoroutine({
            getRetro().wqReason(getTokenShow(), RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                JsonObject().apply {
                    if (curU != null) {
                        add("curU", JsonObject().apply {
                            addProperty("range", curU.range)
                            addProperty("range_name", curU.range_name)
                            addProperty("title", curU.title)
                            addProperty("word_list_name", curU.word_list_name)
                        })
                    }
                    addProperty("unit_id", unit_id)//单元id
                }.toString()
            ))
        }, {
            it.toString()
            success(it)
        }) {
            it.toString()
            LogHelper.i(it)
        }
    }

    fun getWqUnit(failed: (String) -> Unit, success: (BeanWqUnit) -> Unit) {
        addCoroutine({
            getRetro().wqTable(getTokenShow())
        }, {
            // When the whole of data is "[]" it is swapped for "{}", so an empty array where an
            // object is expected can still be parsed into BeanWqUnit. Nested empty lists are
            // left as they are.
            val raw = it.data.toString()
            // For example, raw " [] " with spaces trims to "[]" and is swapped, while "[1]" is
            // passed through unchanged.
            val data = if (raw.trim() == "[]") "{}" else raw
            val type: Type = object : TypeToken<BeanWqUnit>() {}.type
            val unit: BeanWqUnit = parseJson(data, type, failed) ?: return@addCoroutine
            it.data.toString()
            // The code check comes after parsing, so a null parse result ends the handler before
            // 600 or any other code can reach failed.
            when (it.code) {
                200 -> {
                    success(unit)
                }

                600 -> {
                    failed(it.desc)
                }

                else -> {
                    failed(it.desc)
                }

            }

        }) {
            LogHelper.i(it)
            it.toString()
            it.toString()
        }
    }

    /**
     * Sends an empty JSON object. The response is passed on unchecked, and errors are only logged.
     */
    fun getWqErase(success: (BaseResp) -> Unit) {
        addCoroutine({
            getRetro().wqErase(getTokenShow(), JsonObject())
        }, {
            it.toString()
            success(it)
        }) {
            it.toString()
            LogHelper.i(it)
        }
    }



    /**
     * True only when the nested status code is exactly 200. Old-style responses carry their code
     * under status rather than at the top level.
     */
    private fun isSuccessOld(resp: BaseRespOld): Boolean {
        return resp.status.code == 200
    }

}
