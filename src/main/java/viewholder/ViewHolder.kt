/*
 * RecyclerView view holder that caches child views by id in a SparseArray, so a child that was
 * found is not searched for with findViewById again. It offers chainable setters and factories
 * that either inflate a layout or wrap an existing view.
 */
package viewholder

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class ViewHolder(convertView: View) :
    RecyclerView.ViewHolder(convertView) {

    private val views = SparseArray<View>()

    val convertView: View
        get() = itemView

    /**
     * The first call for an id searches itemView and stores the result; later calls return the
     * stored view directly.
     */
    fun <T : View> getView(viewId: Int): T {
        var view = views.get(viewId)
        if (view == null) {
            view = itemView.findViewById(viewId)
            views.put(viewId, view)
        }
        @Suppress("UNCHECKED_CAST")
        return view as T
    }

    fun <T : View> findView(viewId: Int): T? {
        var view = views.get(viewId)
        if (view == null) {
            view = itemView.findViewById(viewId)
            views.put(viewId, view)
        }
        @Suppress("UNCHECKED_CAST")
        return view as? T
    }

    /**
     * Returns this so several setText calls can be chained on one holder.
     */
    fun setText(viewId: Int, text: CharSequence): ViewHolder {
        val view = getView<TextView>(viewId)
        view?.text = text
        return this
    }

    /**
     * create inflates with attachToRoot false, so the RecyclerView adds the item view itself while
     * parent still supplies the layout params.
     */
    companion object {
        /**
         * 创建 ViewHolder
         */
        fun create(context: Context, parent: ViewGroup, layoutId: Int): ViewHolder = ViewHolder(
            LayoutInflater.from(context).inflate(layoutId, parent, false)
        )

        fun wrap(itemView: View): ViewHolder = ViewHolder(itemView)
    }

}
