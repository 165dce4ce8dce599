package com.lanbera.economy.ui.live

/**
 * These are command names for live-room group messages. They are declared var, so any code can
 * reassign them, and every later reader then gets the new value.
 */
object LiveRoomGroupCMD {
    /**
     *    			liveNewMemberJoin         	新用户加入的通知
     * 					liveTextMsg                文字信息
     * 					liveSendGift                 	礼物
     * 					liveSendItem                 	装饰
     * 					liveAddLike                	点赞次数
     * 					liveAddOrCancelAdmin	添加或者取消管理员
     * 					liveAddOrCancelMute            	禁言管理
     * 					liveAddOrCancelFollow        添加和取消关注
     *              livePublishDone            直播结束了
     */
    var LIVE_NEW_MEMBER_JOIN = "liveNewMemberJoin"
    var LIVE_TEXT_MSG = "liveTextMsg"
    var LIVE_SEND_GIFT = "liveSendGift"
    var LIVE_SEND_ITEM = "liveSendItem"
    var LIVE_ADD_LIKE = "liveAddLike"
    var LIVE_ADD_OR_CANCEL_ADMIN = "liveAddOrCancelAdmin"
    var LIVE_ADD_OR_CANCEL_MUTE = "liveAddOrCancelMute"
    var LIVE_ADD_OR_CANCEL_FOLLOW = "liveAddOrCancelFollow"
    var LIVE_PUBLISH_DONE = "livePublishDone"
    var TIP = "liveTip"
}
