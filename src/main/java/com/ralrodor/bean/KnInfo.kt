/*
 * Holds a problem's type, core logic, data features and knowledge points.
 */
package com.ralrodor.bean

data class KnInfo(
    val core_logic: String,
    val data_features: List<String>,
    val knowledge_points: List<String>,
    val problem_type: String
)
