/*
 * Immutable comment record that can nest replies of its own type.
 */
package com.ralrodor.bean

/**
 * Nesting has no depth limit, and commcount is stored separately, so nothing keeps it equal to
 * comment.size.
 */
data class BeanComment (val ac_id:Int,
                        val uid:Int,
                        val ac_txt:String,
                        val name:String,
                        val ac_dateline:String ,
                        val ac_zan_count:Int,
                        val comment:List<BeanComment>,
                        val avator:String,
                        val commcount:Int,
                        val givezan:Boolean)
