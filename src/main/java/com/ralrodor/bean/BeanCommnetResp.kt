/*
 * Pairs a stored comment count with a list of comments.
 */
package com.ralrodor.bean

/**
 * Nothing keeps commentnum equal to comments.size.
 */
data class BeanCommnetResp(val commentnum:Int,val comments:List<BeanComment> ) {
}
