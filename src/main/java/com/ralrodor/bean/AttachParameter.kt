/*
 * Groups an api name, request method, source URL, login user, organ_cfg, request and web_env.
 */
package com.ralrodor.bean

data class AttachParameter(
    val api: String,
    val from_url: String,
    val login_user: LoginUser,
    val organ_cfg: OrganCfg,
    val req_method: String,
    val request: Request,
    val web_env: String
)
