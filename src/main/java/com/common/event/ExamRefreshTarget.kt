/*
 * Builds and matches "refreshExam" messages that tell listeners which screens need to reload.
 * event() normalizes a comma-separated target list, records it as the latest broadcast and bumps a
 * shared version counter. Receivers check an incoming MessageEvent with shouldRefresh(), or
 * compare latestVersionFor() against a version they stored to learn whether the last broadcast
 * covered them.
 */
package com.common.event

import android.os.Bundle

object ExamRefreshTarget {
    const val MESSAGE = "refreshExam"

    const val LEGACY_TYPE = "refresh"

    const val ALL = "all"
    const val TOOL = "tool"
    const val COURSE = "course"
    const val HOMEWORK = "homework"
    const val CHAPTER = "chapter"

    const val HOME = "home"
    const val EXTRA_TARGETS = "examRefreshTargets"
    const val XIAOLE = "xiaole"
    const val WORD_STUDY = "word_study"
    const val STUDY_MODULE = "study_module"
    const val PACK_UNIT = "pack_unit"
    const val FAST_REVIEW = "fast_review"
    const val STUDY_CHAPTER = "study_chapter"

    @Volatile
    private var latestRefreshTargets: String = LEGACY_TYPE

    @Volatile
    private var latestRefreshVersion: Long = 0L

    private fun normalizeTargets(targets: String?): String {
        // Null or blank input becomes "refresh", which shouldRefreshTargets treats as
        // refresh-everything.
        return targets?.takeIf { it.isNotBlank() } ?: LEGACY_TYPE
    }

    // Blank, legacy or "all" targets refresh everything; otherwise the comma-separated list is matched.
    private fun shouldRefreshTargets(targets: String?, target: String): Boolean {
        return targets.isNullOrBlank() ||
            targets == LEGACY_TYPE ||
            targets == ALL ||
            targets.split(",").map { it.trim() }.any { it == target || it == ALL }
    }

    fun event(targets: String?): MessageEvent {
        val normalizedTargets = normalizeTargets(targets)
        latestRefreshTargets = normalizedTargets
        // Each call raises the version, so a holder of an older value sees that a newer broadcast
        // happened.
        latestRefreshVersion += 1L
        return MessageEvent(normalizedTargets, MESSAGE)
    }

    fun latestVersionFor(target: String): Long {
        // After event("tool,course"), latestVersionFor("course") returns the current version and
        // latestVersionFor("home") returns 0.
        return if (shouldRefreshTargets(latestRefreshTargets, target)) latestRefreshVersion else 0L
    }

    fun currentVersion(): Long {
        return latestRefreshVersion
    }

    fun putTargets(bundle: Bundle, vararg targets: String): Bundle {
        // putTargets(b, TOOL, COURSE) stores "tool,course", and no targets stores "", which
        // matching treats as all.
        bundle.putString(EXTRA_TARGETS, targets.joinToString(","))
        return bundle
    }

    fun shouldRefresh(message: MessageEvent, target: String): Boolean {
        // Events carrying any other message text are ignored, whatever their type.
        if (message.message != MESSAGE) return false
        return shouldRefreshTargets(message.type, target)
    }
}
