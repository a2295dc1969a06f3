/*
 * Keeps one shared set of string keys, one per screen, feature or UI signal, in a Kotlin object so
 * every caller reads the same instance. Each key is a mutable var, so a reassignment anywhere
 * changes the value every later reader sees.
 */
package ir.braderio.teentaak.base

object Events {
    var ev_Simple = "simple"
    var ev_News = "news"
    var ev_video = "videos"
    var ev_picture = "pictures"
    var ev_media = "media"
    /**
     * Only this key is typed String?, so readers must allow for null if it is ever set to null;
     * every other key is a non-null String.
     */
    var ev_addChild: String? = "addChild"
    var ev_keyword = "keyword"
    var ev_map = "map"
    var ev_camp = "camp"
    var ev_steps = "steps"
    var ev_vow = "vow"
    var ev_download = "download"
    var ev_profile = "profile"
    var ev_status = "status"
    var ev_translate = "translate"
    var ev_live = "liveStreamVideo"
    var ev_live_audio = "liveStreamAudio"
    var ev_calender = "calender"
    var ev_athan = "athan"
    var ev_service_market = "service_market"
    var ev_consultation = "consultation"
    var ev_analyzer = "analyzer"
    var ev_education = "education"
    var ev_invite_friends = "inviteFriends"
    var ev_invite_code = "inviteCode"
    var ev_report_invite_friends = "reportInviteFriends"
    var ev_banners = "banners"
    var ev_match = "match"
    /**
     * A key's value need not match its field name: this one holds "competition" and ev_founderstv
     * holds "lottery", so match keys by string value, not by name.
     */
    var ev_change_chart = "competition"
    var ev_msg = ""
    var ev_url = "link"
    var ev_contactus = "complains"
    var ev_webinar = "webinar"
    var ev_formbuilder = "formbuilder"
    var ev_telegram = "telegram"
    var ev_browser = "browser"
    var ev_audio_video = "audioVideoLive"
    var ev_founderstv = "lottery"
    var ev_poll = "polls"
    var ev_vitrin = "vitrine"
    var ev_static_pages = "static_pages"
    var ev_wallet = "wallet"
    var ev_vitrin_page = "vitrine2"
    var ev_service = "service"
    var news_detail = "news_detail"
    var user_profile = "user_profile"
    var edit_profile = "edit_profile"
    var league_detail = "league_detail"
    var games_detail = "games_detail"
    var file_detail = "file_detail"
    var file_download = "file_download"

    /**
     * From here down the keys drop the ev_ prefix and name loading, refresh, table, score and step
     * signals rather than screens.
     */
    var showLoading = "showLoading"
    var hideLoading = "hideLoading"
    var refresh = "refresh"
    var competitionTable = "competitionTable"
    var eventBusScore = "eventBusScore"
    var eventBusStep = "eventBusStep"

}
