package ir.norsabex.lib.View.MoreView

import android.view.View
import kotlinx.android.extensions.LayoutContainer

/**
 * Non-null row view of a MoreViewHolder; subclasses may re-declare it as `override val containerView: View`.
 */
interface MoreContainer : LayoutContainer {
    override val containerView: View
}
