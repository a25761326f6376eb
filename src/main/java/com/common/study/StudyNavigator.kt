/*
 * Opens the app's study, word-drill, homework and exam screens through ARouter, picking a phone or
 * pad route for each. Every public opener resolves its route at call time through modePath, which
 * asks StudyModeProvider.isPadMode, then passes the route and any extras to the private open
 * helper. The open helper builds the postcard, attaches the bundle and navigates. The public path
 * functions return the same route strings without navigating, so callers can use them directly. No
 * state is kept between calls, so the mode check runs again on every call.
 */
package com.common.study

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.common.event.ExamRefreshTarget
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object StudyNavigator {

    @JvmStatic
    @JvmOverloads
    fun openStudyUnit(context: Context, bundle: Bundle? = null) {
        open(studyUnitPath(context), bundle)
    }

    @JvmStatic
    @JvmOverloads
    fun openStudyChapter(context: Context, bundle: Bundle? = null) {
        open(studyChapterPath(context), bundle)
    }

    @JvmStatic
    @JvmOverloads
    fun openReadChapter(context: Context, bundle: Bundle? = null) {
        open(readChapterPath(context), bundle)
    }

    @JvmStatic
    @JvmOverloads
    fun openHistoryList(context: Context, bundle: Bundle? = null) {
        open(historyListPath(context), bundle)
    }

    @JvmStatic
    @JvmOverloads
    fun openExam(context: Context, bundle: Bundle? = null) {
        open(examPath(context), bundle)
    }

    /**
     * When Kotlin code calls openExam with no refresh targets, it picks the non-vararg overload
     * above, because Kotlin prefers that overload over this one. This overload only runs when at
     * least one target, even a null one, is passed.
     */
    @JvmStatic
    fun openExam(context: Context, bundle: Bundle? = null, vararg refreshTargets: String?) {
        // A null bundle is replaced so the targets have somewhere to go. This means the exam
        // screen always gets a bundle here, even when it is empty.
        val targetBundle = bundle ?: Bundle()
        if (refreshTargets.isNotEmpty()) {
            // Null entries are dropped before the targets are stored. For example, targets ("a",
            // null) are stored as just ("a"), and if every target is null, an empty array is
            // passed to putTargets.
            ExamRefreshTarget.putTargets(targetBundle, *refreshTargets.filterNotNull().toTypedArray())
        }
        open(examPath(context), targetBundle)
    }

    @JvmStatic
    @JvmOverloads
    fun openHomework(context: Context, bundle: Bundle? = null) {
        open(homeworkPath(context), bundle)
    }

    @JvmStatic
    @JvmOverloads
    fun openFreeCourse(context: Context, bundle: Bundle? = null) {
        open(freeCoursePath(context), bundle)
    }

    @JvmStatic
    @JvmOverloads
    fun openNewFastReview(context: Context, bundle: Bundle? = null) {
        open(newFastReviewPath(context), bundle)
    }

    @JvmStatic
    @JvmOverloads
    fun openPackUnit(context: Context, bundle: Bundle? = null) {
        open(packUnitPath(context), bundle)
    }

    @JvmStatic
    @JvmOverloads
    fun openPhonetics(context: Context, bundle: Bundle? = null) {
        open(phoneticsPath(context), bundle)
    }

    @JvmStatic
    @JvmOverloads
    fun openPinyin(context: Context, bundle: Bundle? = null) {
        open(pinyinPath(context), bundle)
    }

    @JvmStatic
    @JvmOverloads
    fun openUnitSearch(context: Context, bundle: Bundle? = null) {
        open(unitSearchPath(context), bundle)
    }

    /** The rule opens in the explanation screen, which shows "desc": the test rule the chapter's test card shows. */
    @JvmStatic
    fun openTestRule(context: Context, isPTest: Int, value2: String) {
        // The caller supplies only the two values below. The description text is fixed here, so it
        // is the same for every chapter.
        open(modePath(context, "/test/TestRuleActivity", "/test/PadTestRuleActivity"),
            Bundle().apply {
                putInt("isPTest", isPTest); putString("value2", value2)
                putString("desc", "规则说明<br>1. 每次测验间隔48小时；<br>2. 自测题和学习单元呈一对一关系，只有全部做对同一知识/技能点对应的自测题单元才算通关；<br>3. 通关单元无学分奖励及星级，但同一章或节首次可获得学分。")
            })
    }

    /**
     * Writes goWords into the caller's own bundle before navigating, so the caller's bundle keeps
     * that key after the call.
     */
    @JvmStatic
    fun openCheckPassKt(bundle: Bundle, context: Context, goWords: String) {
        bundle.putString("goWords", goWords)
        open(modePath(context, "/words/CheckPassActivity", "/words/PadCheckPassActivity"), bundle)
    }

    @JvmStatic
    @JvmOverloads
    fun openSelectReview(context: Context, bundle: Bundle? = null) {
        open(modePath(context, "/words/SelectReviewActivity", "/words/PadSelectReviewActivity"), bundle)
    }

    @JvmStatic
    @JvmOverloads
    fun openFlashCard(context: Context, bundle: Bundle? = null) {
        open(modePath(context, "/words/FlashCardActivity", "/words/PadFlashCardActivity"), bundle)
    }

    @JvmStatic
    @JvmOverloads
    fun openFlash(context: Context, bundle: Bundle? = null) {
        open(modePath(context, "/words/FlashActivity", "/words/PadFlashActivity"), bundle)
    }

    @JvmStatic
    @JvmOverloads
    fun openCheckWord(context: Context, bundle: Bundle? = null) {
        open(modePath(context, "/words/CheckWordActivity", "/words/PadCheckWordActivity"), bundle)
    }

    @JvmStatic
    @JvmOverloads
    fun openWordRightCheckPass(context: Context, bundle: Bundle? = null) {
        open(modePath(context, "/words/WordRightCheckPassActivity", "/words/PadWordRightCheckPassActivity"), bundle)
    }

    @JvmStatic
    @JvmOverloads
    fun openHomeworkDetail(context: Context, bundle: Bundle? = null) {
        open(modePath(context, "/homework/HomeworkDetailActivity", "/homework/Pad/PadHomeworkDetailActivity"), bundle)
    }

    @JvmStatic
    fun openHomeworkPayFragment(
        context: Context, asId: String?, unitId: String?, unitName: String?, unitTag: String?, paper_id: String?
    ) {
        // The argument names differ from the extra keys the screen reads: unitId is stored as
        // "un_id", unitName as "title", and unitTag as "un_type". A null argument is still stored
        // under its key as a null value.
        open(modePath(context, "/homework/HomeworkPayActivity", "/homework/Pad/PadHomeworkPayActivity"),
            Bundle().apply {
                putString("as_id", asId); putString("un_id", unitId); putString("title", unitName)
                putString("un_type", unitTag); putString("paper_id", paper_id)
            })
    }

    /**
     * This is the only place that navigates. ARouter.getInstance() requires ARouter to have been
     * set up, so every opener in this object depends on that setup having happened first.
     */
    private fun open(path: String, bundle: Bundle? = null) {
        val postcard = ARouter.getInstance().build(path)
        // A null bundle means no extras are attached, and the destination screen then sees no
        // arguments.
        if (bundle != null) {
            postcard.with(bundle)
        }
        // The context passed to the openers is used only to choose the route. It is never handed
        // to navigation().
        postcard.navigation()
    }

    // Picks the pad route when the app runs in pad mode, otherwise the phone route.
    private fun modePath(context: Context, phonePath: String, padPath: String): String {
        return if (StudyModeProvider.isPadMode(context)) padPath else phonePath
    }

    /**
     * The path functions return exactly the route each matching opener navigates to. Changing a
     * route string here changes where both that function and its opener go.
     */
    @JvmStatic
    fun studyUnitPath(context: Context): String {
        return modePath(context, "/unit/StudyUnitActivity", "/unit/PadStudyUnitActivity")
    }

    @JvmStatic
    fun studyChapterPath(context: Context): String {
        // The pad chapter route keeps the same activity name and differs only by the extra "Pad"
        // path segment. Keep that in mind when renaming either route.
        return modePath(context, "/chapter/StudyChapterActivity", "/chapter/Pad/StudyChapterActivity")
    }

    @JvmStatic
    fun readChapterPath(context: Context): String {
        return modePath(context, "/chapter/ReadChapterActivity", "/chapter/PadReadChapterActivity")
    }

    @JvmStatic
    fun historyListPath(context: Context): String {
        return modePath(context, "/historyList/HistoryListActivity", "/historyList/PadHistoryListActivity")
    }

    @JvmStatic
    fun freeCoursePath(context: Context): String {
        return modePath(context, "/FreeCourse/FreeCourseActivity", "/FreeCourse/PadFreeCourseActivity")
    }

    @JvmStatic
    fun newFastReviewPath(context: Context): String {
        return modePath(context, "/NewFastReview/NewFastReviewActivity", "/PadNewFastReview/PadNewFastReviewActivity")
    }

    @JvmStatic
    fun packUnitPath(context: Context): String {
        return modePath(context, "/pack/PackUnitUnitActivity", "/padPack/PadPackUnitUnitActivity")
    }

    @JvmStatic
    fun phoneticsPath(context: Context): String {
        return modePath(context, "/Phonetics/PhoneticsListActivity", "/Phonetics/PadPhoneticsListActivity")
    }

    @JvmStatic
    fun unitSearchPath(context: Context): String {
        return modePath(context, "/unitSearch/UnitSearchActivity", "/unitSearch/PadUnitSearchActivity")
    }

    @JvmStatic
    fun pinyinPath(context: Context): String {
        return modePath(context, "/Pinyin/PinyinActivity", "/Pinyin/PadPinyinActivity")
    }

    @JvmStatic
    fun homeworkPath(context: Context): String {
        return modePath(context, "/homework/HomeworkActivity", "/homework/Pad/PadHomeworkActivity")
    }

    @JvmStatic
    fun examPath(context: Context): String {
        // Both openExam overloads resolve their route here, so a route change affects exams opened
        // with or without refresh targets.
        return modePath(context, "/exam/ExamActivity", "/exam/pad/PadExamActivity")
    }
}
