/*
 * Bundles member data with the tab and tool lists as one value.
 */
package com.ralrodor.bean

data class BeanTool(val member_data: MemberData, val tab_list: List<Tab>, val tools_list: List<Tools>)
