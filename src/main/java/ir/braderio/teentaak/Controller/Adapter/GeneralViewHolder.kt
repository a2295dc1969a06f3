/*
 * Wraps any item view in a holder that adds no binding logic.
 */
package ir.braderio.teentaak.Controller.Adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GeneralViewHolder(itemView: View):
    RecyclerView.ViewHolder(itemView)
