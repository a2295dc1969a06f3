/*
 * Pairs the comment screen's view callbacks with the presenter's two requests; CommentPresenter
 * calls these View methods as server replies arrive.
 */
package ir.braderio.teentaak.View.Fragment.Content.Market.comment

import ir.braderio.teentaak.Model.Vitrin.Comments
import ir.braderio.teentaak.Model.Vitrin.Product
import ir.braderio.teentaak.View.BasePresenter
import ir.braderio.teentaak.View.BaseView

interface ICommentContract {
    interface View : BaseView<Presenter> {
        fun onLoadProductContent(product: Product)

        fun onFetchCommentSuccess(listComments: List<Comments>)

        /**
         * CommentPresenter passes false when a listing request ends, whether it succeeded or not.
         */
        fun onFetchCommentInProgress(visible: Boolean)

        fun onFetchCommentFailed(message: String)

        fun onAddCommentSuccess()

        fun onAddCommentFailed(message: String)

    }

    interface Presenter : BasePresenter {
        fun loadMoreComments(pageNum: Int)

        fun addComment(id: String, content: String)
    }
}
