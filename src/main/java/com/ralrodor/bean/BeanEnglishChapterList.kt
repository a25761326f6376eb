/*
 * Immutable data holder for one chapter-list entry: display strings, a Float progress, URL and
 * code strings, and its sections.
 */
package com.ralrodor.bean

data class BeanEnglishChapterList (
    val id: String,
    val title: String,
    val subtitle: String,
    val progress: Float,
    val image: String,
    val button_title: String,
    val do_url: String,
    val card_button_code: String,
    val sections: List<BeanEnglishSections>
)
