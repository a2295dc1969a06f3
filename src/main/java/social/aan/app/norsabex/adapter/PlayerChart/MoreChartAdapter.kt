/*
 * Shows a ranked list of players in a RecyclerView: each row is inflated from row_more_player,
 * OptionHolder looks up the row's views once, and onBindViewHolder fills in the name, score,
 * avatar and a rank number taken from the item's position.
 */
package social.aan.app.norsabex.adapter.PlayerChart

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Model.Player
import ir.braderio.teentaak.R
import ir.norsabex.lib.View.CircleImageView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.ProgressView

/**
 * Rank follows the order of items as given; the adapter does not reorder the list.
 */
class MoreChartAdapter(
    val context: Context,
    val items: List<Player>

) :
    RecyclerView.Adapter<MoreChartAdapter.OptionHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        OptionHolder(
            LayoutInflater.from(context).inflate(
                R.layout.row_more_player,
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: OptionHolder, position: Int) {
        try {
            var player = items[position]

            holder.tv_more_player_name.text = player.name
            // A null or empty pic falls back to the gray avatar; otherwise loadImage also receives
            // the row's ProgressView.
            if (player.pic != null && player.pic != "") {
                holder.imv_more_player_icon.loadImage(
                    context,
                    player.pic!!,
                    holder.pv_more_player_content
                )
            } else {
                holder.imv_more_player_icon.setImageResource(R.drawable.avatar_gray)
            }

            holder.tv_more_player_score.text = player.sum


            // Ranks below 10 get a leading zero: position 0 gives "1", which becomes "01";
            // position 9 gives "10", which stays as is.
            if ((position + 1).toString().length < 2) {
                holder.tv_more_player_row.text = "0" + (position + 1).toString()
            } else {
                holder.tv_more_player_row.text = (position + 1).toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int = items.size


    class OptionHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_more_player_row: MTextViewBold = view.findViewById(R.id.tv_more_player_row)
        val tv_more_player_name: MTextViewBold = view.findViewById(R.id.tv_more_player_name)
        val tv_more_player_score: MTextViewBold = view.findViewById(R.id.tv_more_player_score)
        val imv_more_player_icon: CircleImageView = view.findViewById(R.id.imv_more_player_icon)
        val pv_more_player_content: ProgressView = view.findViewById(R.id.pv_more_player_content)

    }
}
