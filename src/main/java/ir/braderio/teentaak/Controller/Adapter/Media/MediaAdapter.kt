/*
 * Binds a list of Media items into rows of an asymmetric grid. Videos show their thumbnail with a
 * camera badge, and other media show their file image. A refresh requested while the list is
 * scrolling is held in a flag. A scroll listener replays it once scrolling goes idle, so
 * attachedRecyclerView must be called for a deferred refresh to ever run.
 */
package ir.braderio.teentaak.Controller.Adapter.Media

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import ir.braderio.teentaak.Controller.Adapter.GeneralViewHolder
import ir.braderio.teentaak.Controller.Extention.loadImageWhithPlaceHolder
import ir.braderio.teentaak.Controller.MApp
import ir.braderio.teentaak.Model.Media
import ir.braderio.teentaak.R
import ir.braderio.teentaak.enums.MediaType
import ir.norsabex.lib.View.Grid.AGVRecyclerViewAdapter
import ir.norsabex.lib.View.Grid.AsymmetricItem
import ir.norsabex.lib.View.ProgressView
import ir.norsabex.lib.View.ScaleImageView

class MediaAdapter(context: Context, private val listData: List<Media>) : AGVRecyclerViewAdapter<GeneralViewHolder>(){
    /**
     * Last scroll state reported by the listener. It starts at 0, which equals SCROLL_STATE_IDLE,
     * so notifyData refreshes at once before any scroll event arrives.
     */
    private var recyclerState:Int=0
    /**
     * True while a refresh was skipped during a scroll and still needs to run.
     */
    private var hasPendingNotify:Boolean=false

    // Defers the refresh until the list stops scrolling
    fun notifyData() {
        when(recyclerState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                hasPendingNotify=false
                notifyDataSetChanged()
            }
            else ->{
                hasPendingNotify=true
            }
        }
    }
    /**
     * Without this call recyclerState never leaves idle, so every notifyData refreshes immediately
     * and the pending flag is never set.
     */
    fun attachedRecyclerView(recyclerView: RecyclerView){
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                recyclerState=newState
                // For example, dragging, then settling, then idle: only the final idle state with
                // a pending flag refreshes, and notifyData then clears the flag.
                if (recyclerState ==RecyclerView.SCROLL_STATE_IDLE && hasPendingNotify) {
                    notifyData()
                }
            }
        })
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GeneralViewHolder {
        val llInfo = LayoutInflater.from(parent.context).inflate(R.layout.row_media,parent, false) as View
        return GeneralViewHolder(llInfo)
    }

    override fun onBindViewHolder(hole: GeneralViewHolder, position: Int) {
       val media=listData[position]
        val view:View=hole.itemView
        // The `!!` requires a thumbnail for videos and a file for other media, or binding throws.
        if (media.media_type == MediaType.Video.value){
            view.findViewById<AppCompatImageView>(R.id.imv_videocam).visibility=View.VISIBLE
            view.findViewById<ScaleImageView>(R.id.imv_media).loadImageWhithPlaceHolder(MApp.applicationContext(),media.thumbnail!!, view.findViewById<ProgressView>(R.id.pv_loading_media))
        }
        else{
            view.findViewById<AppCompatImageView>(R.id.imv_videocam).visibility=View.GONE
            view.findViewById<ScaleImageView>(R.id.imv_media).loadImageWhithPlaceHolder(MApp.applicationContext(),media.file!!, view.findViewById<ProgressView>(R.id.pv_loading_media))
        }
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun getItem(position: Int): AsymmetricItem {
        return listData[position]
    }

    /**
     * Ids are positions, so an item's id changes if the list is reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
