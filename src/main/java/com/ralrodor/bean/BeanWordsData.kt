/*
 * Immutable data class combining one chapter's info, word and sort lists, a video and a chapter
 * list, and implementing java.io.Serializable.
 */
package com.ralrodor.bean

import java.io.Serializable

data class BeanWordsData(
    val chapter_info: BeanChapterInfo,
    val word_list: List<BeanWordList>,
    val video: BeanVideo,
    val sort_list: List<BeanSortList>,
    val chapter_list: List<BeanChapterInfo>
) : Serializable
