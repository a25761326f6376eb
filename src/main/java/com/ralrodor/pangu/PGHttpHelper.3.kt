package com.ralrodor.pangu

import com.common.helper.LogHelper
import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.BaseResp
import com.ralrodor.bean.BeanAllGift
import com.ralrodor.bean.BeanAllHistory
import com.ralrodor.bean.BeanCpackData
import com.ralrodor.bean.BeanDressUpShop
import com.ralrodor.bean.BeanFansResp
import com.ralrodor.bean.BeanFreeChapter
import com.ralrodor.bean.BeanGetDream
import com.ralrodor.bean.BeanGiftDetail
import com.ralrodor.bean.BeanGiftHouse
import com.ralrodor.bean.BeanGiftIndex
import com.ralrodor.bean.BeanGiftInit
import com.ralrodor.bean.BeanGoodsModDetail
import com.ralrodor.bean.BeanGoodsMode
import com.ralrodor.bean.BeanGroupUnitList
import com.ralrodor.bean.BeanHeightenSkill
import com.ralrodor.bean.BeanHomeData
import com.ralrodor.bean.BeanHomeWork
import com.ralrodor.bean.EwordsData

/**
 * Holds paired handlers for each request. One turns a BaseResp into a typed bean for success or a
 * message for failed; the other receives the Throwable. success takes Any, so callers must cast to
 * the bean type named in the TypeToken.
 */
object PGHttpHelper {

    /**
     * The code is checked before parsing, so a 600 or other non-200 response reaches failed even
     * when its data would not parse as BeanCpackData.
     */
    private fun getCpackDataLambda284(failed: (String?) -> Unit, success: (Any) -> Unit, resp: BaseResp) {
        when(resp.code) {
            600->{
                failed.invoke(resp.desc)
            }
            200 -> {
                val type = object : TypeToken<BeanCpackData>() {}.type
                // A null or mis-typed parse result returns without calling success. Any report
                // then goes only through what parseJson does with failed.
                val bean = parseJson(resp.data, type, failed) as? BeanCpackData ?: return
                bean.toString()
                success.invoke(bean)
            }
            else->{
                failed.invoke(resp.desc)
            }
        }
    }

    private fun getCpackDataLambda285(it: Throwable) {
        LogHelper.i(it)
        it.toString()
    }

    /**
     * There is no code check: success receives the raw BaseResp for every response, including 600
     * and other non-200 codes.
     */
    private fun getCpackRewardLambda286(success: (Any) -> Unit, resp: BaseResp) {
        success.invoke(resp)
    }

    private fun getCpackRewardLambda287(it: Throwable) {
        it.toString()
        LogHelper.i(it)
    }

    /**
     * Parsing comes first, so a response whose data does not yield a BeanGetDream returns before
     * the code is read, and neither the 600 nor the else branch runs for it. Every handler that
     * parses above its when or if has this order.
     */
    private fun getDreamLambda201(failed: (String?) -> Unit, success: (Any) -> Unit, resp: BaseResp) {
        val type = object : TypeToken<BeanGetDream>() {}.type
        val bean = parseJson(resp.data, type, failed) as? BeanGetDream ?: return
        when(resp.code) {
            // 600 and every other non-200 code lead to the same failed call; 600 is only listed on
            // its own.
            600->{
                failed.invoke(resp.desc)
            }
            200->{
                bean.toString()
                success.invoke(bean)
            }
            else->{
                failed.invoke(resp.desc)
            }
        }
    }

    /**
     * This only logs: failed is not called, so the caller gets no callback for this error. Every
     * Throwable handler here except getGiftInitLambda267 behaves this way.
     */
    private fun getDreamLambda202(it: Throwable) {
        LogHelper.i(it)
    }

    private fun getDressUpLambda302(failed: (String?) -> Unit, success: (Any) -> Unit, resp: BaseResp) {
        resp.toString()
        when(resp.code) {
            600->{
                failed.invoke(resp.desc)
            }
            200 -> {
                val type = object : TypeToken<BeanDressUpShop>() {}.type
                val bean = parseJson(resp.data, type, failed) as? BeanDressUpShop ?: return
                success.invoke(bean)
            }
            else->{
                failed.invoke(resp.desc)
            }
        }
    }

    private fun getDressUpLambda303(it: Throwable) {
        LogHelper.i(it)
        it.toString()
    }

    private fun getEWordLambda370(failed: (String?) -> Unit, success: (Any) -> Unit, resp: BaseResp) {
        val type = object : TypeToken<EwordsData>() {}.type
        val data = parseJson(resp.data, type, failed) as? EwordsData ?: return
        when(resp.code) {
            600->{
                failed.invoke(resp.desc)
            }
            200->{
                success.invoke(data)
            }
            else->{
                failed.invoke(resp.desc)
            }
        }

    }

    private fun getEWordLambda371(it: Throwable) {
        LogHelper.i(it)
        it.toString()
        it.toString()
    }

    /**
     * There is no code check at all: success fires whenever the data parses, whatever resp.code
     * is.
     */
    private fun getFansListLambda21(failed: (String?) -> Unit, success: (Any) -> Unit, resp: BaseResp) {
        val type = object : TypeToken<BeanFansResp>() {}.type
        val resp1 = parseJson(resp.data, type, failed) as? BeanFansResp ?: return
        success.invoke(resp1)
    }

    private fun getFansListLambda22(it: Throwable) {
        LogHelper.i(it)
    }

    private fun getFreeCourseLambda171(failed: (String?) -> Unit, success: (Any) -> Unit, resp: BaseResp) {
        val sss : String = resp.data.toString()
        // empty arrays are turned into null before parsing
        val newSSS  = sss.replace("[]", "null")
        // The replace above works on raw text, so every "[]" changes, including one inside a
        // quoted string. For example {"list":[],"n":1} becomes {"list":null,"n":1}.
        val type = object : TypeToken<BeanFreeChapter>() {}.type
        val bean1 = parseJson(newSSS, type, failed) as? BeanFreeChapter ?: return
        when(resp.code) {
            600->{
                failed.invoke(resp.desc)
            }
            200->{
                bean1.toString()
                success.invoke(bean1)
            }
            else->{
                failed.invoke(resp.desc)
            }
        }
    }

    private fun getFreeCourseLambda172(it: Throwable) {
        LogHelper.i(it)
        it.toString()
        it.toString()
    }

    private fun getGiftDetailLambda151(failed: (String?) -> Unit, success: (Any) -> Unit, resp: BaseResp) {
        val type = object : TypeToken<BeanGiftDetail>() {}.type
        val bean = parseJson(resp!!.data, type, failed) as? BeanGiftDetail ?: return
        when(resp.code) {
            600->{
                failed.invoke(resp.desc)
            }
            200->{
                bean.toString()
                success.invoke(bean)
            }
            else->{
                failed.invoke(resp.desc)
            }
        }
    }

    private fun getGiftDetailLambda152(it: Throwable) {
        LogHelper.i(it)
    }

    private fun getGiftHouseLambda125(failed: (String?) -> Unit, success: (Any) -> Unit, resp: BaseResp) {
        val type = object : TypeToken<BeanGiftHouse>() {}.type
        val bean = parseJson(resp!!.data, type, failed) as? BeanGiftHouse ?: return
        // Only 200 counts as success. Any other code, 600 included, goes to failed with resp.desc
        // alone.
        if(resp.code == 200){
            resp.data.toString()
            success.invoke(bean)
        }else{
            failed.invoke(resp.desc)
        }
    }

    private fun getGiftHouseLambda126(it: Throwable) {
        it.toString()
        LogHelper.i(it)
    }

    private fun getGiftIndexLambda147(failed: (String?) -> Unit, success: (Any) -> Unit, resp: BaseResp) {
        val type = object : TypeToken<BeanGiftIndex>() {}.type
        val bean = parseJson(resp.data, type, failed) as? BeanGiftIndex ?: return
        when(resp.code){
            600->{
                // This handler prefixes the code, so code 600 with desc "busy" gives "600:busy".
                // getGiftList and getHomework do the same; the other handlers pass resp.desc
                // alone.
                failed.invoke(resp.code.toString() +":"+resp.desc)
            }
            200->{
                bean.toString()
                success.invoke(bean)
            }
            else->{
                failed.invoke(resp.code.toString() +":"+resp.desc)
            }
        }
    }

    private fun getGiftIndexLambda148(it: Throwable) {
        LogHelper.i(it)
    }

    private fun getGiftInitLambda266(failed: (String?) -> Unit, success: (Any) -> Unit, resp: BaseResp) {
        when(resp.code) {
            600->{
                failed.invoke(resp.desc)
            }
            // As in getCpackData, parsing happens only on 200, so non-200 codes reach failed
            // regardless of the data.
            200->{
                val type = object : TypeToken<BeanGiftInit>() {}.type
                val bean = parseJson(resp.data, type, failed) as? BeanGiftInit ?: return
                success.invoke(bean)
                resp.toString()
            }
            else->{
                failed.invoke(resp.desc)
            }
        }
    }

    /**
     * Unlike the other Throwable handlers, this one tells the caller: failed gets a fixed network
     * message before the error is logged.
     */
    private fun getGiftInitLambda267(failed: (String?) -> Unit, it: Throwable) {
        failed.invoke("网络不给力")
        LogHelper.i(it)
        it.toString()
    }

    private fun getGiftListLambda149(failed: (String?) -> Unit, success: (Any) -> Unit, resp: BaseResp) {
        val type = object : TypeToken<BeanAllGift>() {}.type
        val bean = parseJson(resp!!.data, type, failed) as? BeanAllGift ?: return
        when(resp.code) {
            600->{
                failed.invoke(resp.code.toString() +":"+resp.desc)
            }
            200->{
                bean.toString()
                success.invoke(bean)
            }
            else->{
                failed.invoke(resp.code.toString() +":"+resp.desc)
            }
        }
    }

    private fun getGiftListLambda150(it: Throwable) {
        LogHelper.i(it)
    }

    private fun getGoodsModeDetailLambda167(failed: (String?) -> Unit, success: (Any) -> Unit, resp: BaseResp) {
        val type = object : TypeToken<BeanGoodsModDetail>() {}.type
        val bean = parseJson(resp.data, type, failed) as? BeanGoodsModDetail ?: return
        when(resp.code) {
            600->{
                failed.invoke(resp.desc)
            }
            200 -> {
                bean.toString()
                success.invoke(bean)
            }
            else->{
                failed.invoke(resp.desc)
            }
        }
    }

    private fun getGoodsModeDetailLambda168(it: Throwable) {
        LogHelper.i(it)
    }

    private fun getGoodsModeListLambda165(failed: (String?) -> Unit, success: (Any) -> Unit, resp: BaseResp) {
        val type = object : TypeToken<BeanGoodsMode>() {}.type
        val bean = parseJson(resp.data, type, failed) as? BeanGoodsMode ?: return
        when(resp.code) {
            600->{
                failed.invoke(resp.desc)
            }
            200->{
                bean.toString()
                success.invoke(bean)
            }
            else->{
                failed.invoke(resp.desc)
            }
        }

    }

    private fun getGoodsModeListLambda166(it: Throwable) {
        LogHelper.i(it)
    }

    private fun getGroupUnitListLambda65(failed: (String?) -> Unit, success: (Any) -> Unit, resp: BaseResp) {
        val type1 = object : TypeToken<BeanGroupUnitList>() {}.type
        val beanGroupUnitList = parseJson(resp.data, type1, failed) as? BeanGroupUnitList ?: return
        if(resp.code == 200){
            beanGroupUnitList.toString()
            success.invoke(beanGroupUnitList)
        }else{
            failed.invoke(resp.desc)
        }
    }

    private fun getGroupUnitListLambda66(it: Throwable) {
        it.toString()
        LogHelper.i(it)
    }

    private fun getHeightenSkillLambda59(failed: (String?) -> Unit, success: (Any) -> Unit, resp: BaseResp) {
        val type = object : TypeToken<BeanHeightenSkill>() {}.type
        val data1 = parseJson(resp.data, type, failed) as? BeanHeightenSkill ?: return

        when (resp.code) {
            600 -> {
                failed.invoke(resp.desc)
            }
            200 -> {
                success.invoke(data1)
            }
            else -> {
                failed.invoke(resp.desc)
            }
        }

    }

    private fun getHeightenSkillLambda60(it: Throwable) {
        LogHelper.i(it)
        it.toString()
        it.toString()
    }

    private fun getHistoryListLambda187(failed: (String?) -> Unit, success: (Any) -> Unit, resp: BaseResp) {
        val type = object : TypeToken<BeanAllHistory>() {}.type
        val bean = parseJson(resp.data, type, failed) as? BeanAllHistory ?: return
        when(resp.code) {
            600->{
                failed.invoke(resp.desc)
            }
            200 -> {
                success.invoke(bean)
                bean.toString()
            }
            else->{
                failed.invoke(resp.desc)
            }
        }
    }

    private fun getHistoryListLambda188(it: Throwable) {
        LogHelper.i(it)
        it.toString()
        it.toString()
    }

    /**
     * This has the same body as getHistoryListLambda187. Both parse BeanAllHistory and route codes
     * the same way.
     */
    private fun getHistoryListLambda189(failed: (String?) -> Unit, success: (Any) -> Unit, resp: BaseResp) {
        val type = object : TypeToken<BeanAllHistory>() {}.type
        val bean = parseJson(resp.data, type, failed) as? BeanAllHistory ?: return
        when(resp.code) {
            600->{
                failed.invoke(resp.desc)
            }
            200 -> {
                success.invoke(bean)
                bean.toString()
            }
            else->{
                failed.invoke(resp.desc)
            }
        }
    }

    private fun getHistoryListLambda190(it: Throwable) {
        LogHelper.i(it)
        it.toString()
        it.toString()
    }

    /**
     * This receives an already-typed BeanHomeData, so there is no parse or code check, and success
     * always fires.
     */
    private fun getHomeDataLambda111(success: (Any) -> Unit, baseResp: BeanHomeData) {
        success.invoke(baseResp)
        baseResp.toString()
    }

    private fun getHomeDataLambda112(it: Throwable) {
        it.toString()
        LogHelper.i(it)
    }

    private fun getHomeworkLambda221(failed: (String?) -> Unit, success: (Any) -> Unit, resp: BaseResp) {
        val type = object : TypeToken<BeanHomeWork>() {}.type
        val bean = parseJson(resp.data, type, failed) as? BeanHomeWork ?: return
        when(resp.code) {
            600->{
                failed.invoke(resp.code.toString() +":"+resp.desc)
            }
            200->{
                success.invoke(bean)
                bean.toString()
            }
            else->{
                failed.invoke(resp.code.toString() +":"+resp.desc)
            }
        }
    }

    private fun getHomeworkLambda222(it: Throwable) {
        LogHelper.i(it)
        it.toString()
        it.toString()
    }

}
