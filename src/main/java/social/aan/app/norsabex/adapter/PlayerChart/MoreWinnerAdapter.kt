/*
 * Shows a list of prize winners in a RecyclerView: rows come from row_more_winner, OptionHolder
 * looks up their views once, and onBindViewHolder writes each Player's name, avatar, win date
 * (winner_created), reward name and a zero-padded row number based on position.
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
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.ProgressView

/**
 * Row numbers follow the order of items as given; nothing here sorts the list.
 */
class MoreWinnerAdapter(
    val context: Context,
    val items: List<Player>

) :
    RecyclerView.Adapter<MoreWinnerAdapter.OptionHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        OptionHolder(
            LayoutInflater.from(context).inflate(
                R.layout.row_more_winner,
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: OptionHolder, position: Int) {
        try {
            var player = items[position]

            holder.tv_more_player_name.text = player.name
            // A null or empty pic shows the gray avatar; otherwise the picture loads with the
            // row's ProgressView passed along.
            if (player.pic != null && player.pic != "") {
                holder.imv_more_player_icon.loadImage(
                    context,
                    player.pic!!,
                    holder.pv_more_player_content
                )
            } else {
                holder.imv_more_player_icon.setImageResource(R.drawable.avatar_gray)
            }

            // Date and prize are shown as stored on the Player, with no formatting here.
            holder.tv_more_player_date.text = player.winner_created
            holder.tv_more_player_prize.text = player.winner_reward_name

            // Rows 1 to 9 are shown as "01" to "09"; from position 9 on, "10", "11" and beyond are
            // shown unpadded.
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
        val tv_more_player_date: MTextViewBold = view.findViewById(R.id.tv_more_player_date)
        val tv_more_player_prize: MTextView = view.findViewById(R.id.tv_more_player_prize)
        val imv_more_player_icon: CircleImageView = view.findViewById(R.id.imv_more_player_icon)
        val pv_more_player_content: ProgressView = view.findViewById(R.id.pv_more_player_content)

    }
}
