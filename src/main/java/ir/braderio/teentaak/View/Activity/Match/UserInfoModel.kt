package ir.braderio.teentaak.View.Activity.Match

/** The per-option answer counts of an online match answer message. */
typealias UserInfoModel = OnlineMatchActivity.UserAnswerModel
