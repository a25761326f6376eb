/*
 * Holds shared string constants in three groups. Scoring type identifiers follow a
 * language.kind.score pattern, as in en.word.score or cn.poet.score. Mode keys name cloud or
 * native evaluation of sentences, words, articles, choices, paragraphs and questions. Fixed
 * English practice texts are stored as ready-made strings. Every member is public static final, so
 * callers read them without creating an instance.
 */
package com.rentadex.refactor.lxbase.config;

/**
 * Description:项目设定信息
 */

public class Config {

    /**
     * Fixed user identifier shared by every caller. As a compile-time constant it is inlined into
     * classes that use it, so a change here only takes effect once those classes are recompiled.
     */
    public static final String UserID = "lx100";

    //评分类型
    public static final String TYPE_NPS = "en.nsp.score";
    public static final String TYPE_SENT = "en.sent.score";//英语句子
    public static final String TYPE_WORD = "en.word.score";//单词
    public static final String TYPE_CN_SENT = "cn.sent.score";//汉语句子
    public static final String TYPE_CN_WORD = "cn.word.score";//汉字
    public static final String TYPE_CN_POET = "cn.poet.score";//古诗词
    public static final String TYPE_CN_RECITE = "cn.recite.score";//课本朗读
    public static final String TYPE_PRED = "en.pred.score";
    public static final String TYPE_pic_article = "en.pict.score";//看图说话
    public static final String TYPE_choc = "en.choc.score";
    public static final String TYPE_ALPHA = "en.alpha.score";
    /**
     * Holds the same value as TYPE_PRED, so code that compares type strings by value cannot tell
     * these two constants apart.
     */
    public static final String TYPE_Paragraph = "en.pred.score";
    public static final String TYPE_PCHA = "en.pcha.score";
    public static final String TYPE_Question_answer = "en.pqan.score";//问答


    /**
     * Each mode key's value is identical to its field name, so a key reads the same whether it is
     * looked up by constant or by literal text.
     */
    public static final String cloud_sentece = "cloud_sentece";
    public static final String cloud_acom_sentece = "cloud_acom_sentece";
    public static final String native_sentece = "native_sentece";

    /**
     * Chinese and word keys follow the same naming scheme. The cloud and native variants differ
     * only in their prefix.
     */
    public static final String cloud_cn_sentece = "cloud_cn_sentece";
    public static final String cloud_cn_word = "cloud_cn_word";
    public static final String cloud_word = "cloud_word";
    public static final String native_word = "native_word";

    /**
     * Cloud-only keys for article, choice, paragraph and question evaluation. None of them has a
     * native counterpart in this class.
     */
    public static final String cloud_article = "cloud_article";
    public static final String cloud_choic = "cloud_choic";
    public static final String cloud_para = "cloud_para";
    public static final String cloud_quest = "cloud_quest";

    /**
     * Two fixed English passages, each joined into a single constant by compile-time
     * concatenation. Index 0 holds the sports passage and index 1 holds the sun passage.
     */
    public static final String[] paragraphs = {"It is very good for our health to do some sports. Basketball is my favourite sport."
            + " At weekends, I often play basketball with my friends in the park. I think it is the best "
            + "way to release my pressure. Also, I can feel more enjoyable from playing basketball. My "
            + "favourite basketball star is Yaoming. I am going to practise playing basketball every"
            + "day so that I can become a basketball player when I grow up.",

            "It is dawn and the sun is rising, as it has every day for the last 5 billion years. It has "
                    + "been a constant golden disk, shining its unchanging light onto the Earth. But look through "
                    + "the glare, and the true face of the sun is revealed. Not constant, but constantly changing. "
                    + "To understand the sun is to understand the forces that drive the universe. If we can control "
                    + "those forces, we can unlock the power of the stars. All life on Earth owes its existence to the "
                    + "sun. It powers every natural system and sustains every plant and animal."};

    /**
     * One string holding a dialogue, then sample answers, then five questions. It begins and ends
     * with a space. Sentences stay apart only because each piece carries its own trailing space.
     */
    public static final String QVA_PARA = " Where can I buy some medicine? "
            + "I get seasick. "
            + "Go to Lang's Drugstore. "
            + "How do I get to Lang's Drugstore? Do you have a map? "
            + "No. OK. I can draw it. "
            + "Go two blocks and turn left. "
            + "Pardon? "
            + "Do I turn left at the bank? "
            + "No, don't turn left at the bank. "
            + "Turn left at the post office. "
            + "At the post office? "
            + "Yes. "
            + "There. "
            + "Turn left there. "
            + "Then what? "
            + "Go through the park and around the circle. "
            + "Then go straight on Main Street to the coffee shop. "
            + "How far is that? "
            + "About two miles. "
            + "Don't go more than two miles. "
            + "And then am I there? "
            + "No, there's a big sign: Lang's Drugstore. "
            + "Turn right at the sign. "
            + "Then you're there. "
            + "Park your car and go up the steps. "
            + "OK. Thanks for the directions, Rita. "
            + "Yes, I often walk around my city. You see,"
            + " I often go shopping and in my free time I would like to stay with my friends "
            + "at the coffee shop."
            + " Generally, I am familiar with the roads around my house. I often walk back home "
            + "along those roads after work, and I can remember their names quite well. "
            + "Yes, I can. "
            + "I am ready to help others. I think helping others will make me feel happy and useful. "
            + "So I would answer others’ questions with patience. "
            + "How many blocks should the man go before he turns left? "
            + "Where should the man turn left? "
            + "What does he often do in his free time? "
            + "How does he go home after work? "
            + "What does he think of helping others? ";
}
