package com.tencent.tcic;

/**
 * Plain data holder. Every string starts empty and every number starts at zero, so a fresh
 * instance has no null fields.
 */
public final class TCICInfo implements Cloneable {
    // 房间标题
    public String title = "";
    // 房间简介
    public String description = "";
    // 封面图片 URL 地址
    public String coverUrl = "";
    public String streamUrl = "";
    // 推流地址
    public String pushUrl = "";
    // 拉流地址
    public String playUrl = "";
    // 房间 ID
    public String roomId = "";
    // 房间主播用户 ID
    public String userId = "";
    public String sessionId = "";
    // 房间优先级
    public int priority = 0;
    // 房间扩展信息
    public String extraInfo = "";
    // 房间创建时间
    public long createTime = 0;
    // 房间状态
    public int status = 0;
    public boolean enabled = false;
    // 房间主播昵称
    public String nickname = "";
    // 房间主播头像
    public String avatarUrl = "";
    // 房间鉴权token
    public String token = "";
    // 直播产生的互动时长
    public long duration = 0;
    public int level = 0;
}
