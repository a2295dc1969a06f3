/*
 * RecyclerView adapter holding a list of arbitrary objects, choosing each row's layout and holder
 * by the item's class. register() reads the holder's MoreViewHolder type argument to learn which
 * data class it binds. getItemViewType maps an item to that entry's index, and onCreateViewHolder
 * uses the index to inflate the layout and call the holder's View constructor. Binding passes the
 * shared config object and then the item, with an optional fade-in and row limit on top.
 */
package ir.norsabex.lib.View.MoreView

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Multi-type RecyclerView adapter: each registered RegisterItem maps the data class its holder binds
 * to a layout and a holder class; rows are inflated and their holders built reflectively.
 */
class MoreAdapter : RecyclerView.Adapter<MoreViewHolder<Any>>() {

    val list: MutableList<Any> = ArrayList()
    /**
     * dataClasses and registerItems stay paired by index, and that index serves as the view type.
     */
    private val dataClasses = ArrayList<Class<*>>()
    private val registerItems = ArrayList<RegisterItem<*>>()
    /**
     * Int.MAX_VALUE means no row animates until startAnimPosition is called.
     */
    private var animStart = Int.MAX_VALUE
    /**
     * The highest position animated so far, so rows scrolled back into view do not fade in again.
     */
    private var lastAnimated = -1
    /**
     * -1 means no limit.
     */
    private var showLessCount = -1
    private var configData: Any? = null

    /** Registers a row type; registering the same data class again replaces the old entry. */
    fun <T> register(registerItem: RegisterItem<out MoreViewHolder<T>>) {
        val dataClass = dataClassOf(registerItem.className)
        // Re-registering keeps the old index, so existing view types stay valid.
        val index = dataClasses.indexOf(dataClass)
        if (index >= 0) {
            registerItems[index] = registerItem
        } else {
            dataClasses.add(dataClass)
            registerItems.add(registerItem)
        }
    }

    /** Sets this adapter on the RecyclerView. */
    fun attachTo(view: RecyclerView): MoreAdapter {
        view.adapter = this
        return this
    }

    /** Appends a list's items, or a single item. */
    fun loadData(data: Any?) {
        when (data) {
            // Null elements are skipped, and items are always appended at the end.
            null -> return
            is Collection<*> -> data.forEach { if (it != null) list.add(it) }
            is Array<*> -> data.forEach { if (it != null) list.add(it) }
            else -> list.add(data)
        }
        notifyDataSetChanged()
    }

    /** Removes every item. */
    fun removeAllData() {
        list.clear()
        // Reset so the rows of the next data can animate again.
        lastAnimated = -1
        notifyDataSetChanged()
    }

    /** Rows from this position on play an entrance animation the first time they are shown. */
    fun startAnimPosition(start: Int) {
        animStart = start
    }

    fun getData(position: Int): Any = list[position]

    /** Object handed to every holder's onConfigData. */
    fun setConfigData(data: Any) {
        configData = data
        notifyDataSetChanged()
    }

    /** Shows at most count rows until removeShowLessItemCount. */
    fun setShowLessItemCount(count: Int) {
        // This does not notify the list; callers refresh it when they need the new count shown.
        showLessCount = count
    }

    fun removeShowLessItemCount() {
        showLessCount = -1
    }

    override fun getItemCount(): Int =
        if (showLessCount >= 0) minOf(showLessCount, list.size) else list.size

    override fun getItemViewType(position: Int): Int {
        val itemClass = list[position].javaClass
        var index = dataClasses.indexOf(itemClass)
        // An exact class match wins; otherwise the first registered supertype in registration
        // order is used. If Any is registered first, every unmatched item falls to it.
        if (index < 0) index = dataClasses.indexOfFirst { it.isAssignableFrom(itemClass) }
        // An item of an unregistered class fails here with an IllegalStateException.
        check(index >= 0) { "No RegisterItem for ${itemClass.name}" }
        return index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreViewHolder<Any> {
        val item = registerItems[viewType]
        val view = LayoutInflater.from(parent.context).inflate(item.layoutId, parent, false)
        // The holder class must declare a constructor taking exactly one View; it may be private,
        // since access is forced.
        val constructor = item.className.getDeclaredConstructor(View::class.java)
        constructor.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        val holder = constructor.newInstance(view) as MoreViewHolder<Any>
        holder.moreClickListener = item.moreClick
        return holder
    }

    override fun onBindViewHolder(holder: MoreViewHolder<Any>, position: Int) {
        // The payload-less bind forwards with an empty list, so holders handle both cases in
        // bindData.
        onBindViewHolder(holder, position, mutableListOf())
    }

    override fun onBindViewHolder(holder: MoreViewHolder<Any>, position: Int, payloads: MutableList<Any>) {
        // Config data goes in before bindData, so the holder can use it while binding.
        configData?.let { holder.onConfigData(it) }
        holder.bindData(list[position], payloads)
        // Animates only rows at or past animStart that lie further down than any row animated
        // before.
        if (position >= animStart && position > lastAnimated) {
            lastAnimated = position
            holder.itemView.startAnimation(
                AnimationUtils.loadAnimation(holder.itemView.context, android.R.anim.fade_in)
            )
        }
    }

    /** The T of the holder's MoreViewHolder<T> superclass (Any when not resolvable). */
    private fun dataClassOf(holderClass: Class<*>): Class<*> {
        // Climbs the superclass chain until it meets MoreViewHolder, so indirect subclasses also
        // resolve: if A extends B and B extends MoreViewHolder<User>, A gives User.
        var type: Type? = holderClass.genericSuperclass
        while (type != null) {
            if (type is ParameterizedType && type.rawType == MoreViewHolder::class.java) {
                val arg = type.actualTypeArguments[0]
                // A type variable or wildcard argument gives Any, which then matches every item in
                // getItemViewType.
                return when (arg) {
                    is Class<*> -> arg
                    is ParameterizedType -> arg.rawType as Class<*>
                    else -> Any::class.java
                }
            }
            type = ((if (type is ParameterizedType) type.rawType else type) as? Class<*>)?.genericSuperclass
        }
        return Any::class.java
    }
}
