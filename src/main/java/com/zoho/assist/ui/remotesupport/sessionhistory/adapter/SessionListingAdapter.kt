/*
 * Binds a list of SessionFromList entries to session_row_layout rows and supplies an empty-state
 * view whose button asks to add a session. Each row holder builds a SessionRowViewModel per item
 * and forwards its more-menu and action clicks to the adapter's row listeners. The empty holder
 * forwards its button click to actionListener. SessionListDiffCallBack tells list updates which
 * rows are the same session and whether a row's shown fields changed. Row listeners are read when
 * a holder is created, so assign them before rows are laid out.
 */
package com.zoho.assist.ui.remotesupport.sessionhistory.adapter

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.zoho.assist.R
import com.zoho.assist.databinding.SessionRowLayoutBinding
import com.zoho.assist.model.base.EmptyView
import com.zoho.assist.model.sessionhistory.SessionFromList
import com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.SessionRowViewModel
import com.zoho.assist.ui.streaming.base.BaseRecyclerEmptyViewAdapter
import com.zoho.assist.ui.streaming.databinding.LayoutEmptyViewBinding
import com.zoho.base.BaseDiffCallback
import com.zoho.base.BaseRecyclerAdapter

import java.util.ArrayList

class SessionListingAdapter(
    val app: Application,
    val licenseType: String?,
    val isFeatureSupported: Boolean,
) : BaseRecyclerEmptyViewAdapter<BaseRecyclerAdapter.BaseViewHolder, SessionRowLayoutBinding, SessionFromList>(
    app
) {
    override fun getLayoutResId(): Int = R.layout.session_row_layout

    /**
     * Called from the empty view's button with the add-session label text; nothing happens while
     * it is null.
     */
    var actionListener: ((String) -> Unit)? = null

    /**
     * Content of the empty state: a resource file name, the no-sessions message and the
     * add-session button label, all read from resources once when the adapter is built.
     */
    override var successEmptyView: EmptyView = EmptyView(
        resourceFileName = "no_sessions.json",
        emptyText = app.resources.getString(
            R.string.app_session_noSessionsCreated
        ),
        actionText = app.getString(R.string.app_session_add_session)
    )

    /**
     * Hands the holder the current values of both row listeners, so a listener assigned after this
     * holder exists never reaches it.
     */
    override fun getHolderInstance(binding: SessionRowLayoutBinding): SessionRowViewHolder =
        SessionRowViewHolder(
            application = app,
            rowMoreClickListener = rowMoreClickListener,
            rowActionClickListener = rowActionClickListener,
            binding = binding
        )

    override fun getEmptyHolderInstance(binding: LayoutEmptyViewBinding): BaseRecyclerAdapter.BaseViewHolder {
        // A crown icon goes on the right of the button for a FREE license or when the feature is
        // supported; a null licenseType just fails the first test.
        if (licenseType == "FREE" || isFeatureSupported) {
            binding.action.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_stream_crown,
                0
            )
        }
        // The click passes the same add-session string used as the button label, so the receiver
        // gets that text rather than an id.
        binding.action.setOnClickListener {
            actionListener?.invoke(app.getString(R.string.app_session_add_session))
        }
        return super.getEmptyHolderInstance(binding)
    }

    var rowActionClickListener: ((SessionFromList) -> Unit)? = null

    var rowMoreClickListener: ((SessionFromList) -> Unit)? = null

    override fun getDiffCallBack(
        oldList: ArrayList<SessionFromList>,
        newList: ArrayList<SessionFromList>
    ): BaseDiffCallback<SessionFromList> = SessionListDiffCallBack(oldList, newList)

    class SessionListDiffCallBack(
        oldList: ArrayList<SessionFromList>,
        newList: ArrayList<SessionFromList>,
    ) : BaseDiffCallback<SessionFromList>(oldList, newList) {
        // Rows match by context_id, compared case-sensitively, so a session keeps its row while
        // its other fields change.
        override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean =
            oldList[oldPosition].context_id.equals(
                newList[newPosition].context_id,
                ignoreCase = false
            )


        // A matched row is redrawn only if status, title, either email, technician name or
        // session_time differ; edits to any other field go unnoticed here.
        override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean =
            oldList[oldPosition].session_status.equals(
                newList[newPosition].session_status,
                ignoreCase = false
            ) && oldList[oldPosition].title.equals(
                newList[newPosition].title,
                ignoreCase = false
            ) && oldList[oldPosition].customer_email.equals(
                newList[newPosition].customer_email,
                ignoreCase = false
            ) && oldList[oldPosition].technician_email.equals(
                newList[newPosition].technician_email,
                ignoreCase = false
            ) && oldList[oldPosition].technician_name.equals(
                newList[newPosition].technician_name,
                ignoreCase = false
            ) && oldList[oldPosition].session_time == newList[newPosition].session_time
    }

    inner class SessionRowViewHolder(
        val application: Application,
        val rowMoreClickListener: ((SessionFromList) -> Unit)?,
        val rowActionClickListener: ((SessionFromList) -> Unit)?,
        binding: SessionRowLayoutBinding
    ) :
        BaseRecyclerAdapter.ItemViewHolder<SessionFromList>(binding) {
        override fun getViewModelInstance(item: SessionFromList): AndroidViewModel =
            SessionRowViewModel(
                item,
                application
            ).apply {
                // Each callback goes through the holder's stored listener, so a null listener
                // makes the click do nothing.
                moreMenuClickListener = {
                    rowMoreClickListener?.invoke(it)
                }
                actionClickListener = {
                    rowActionClickListener?.invoke(it)
                }
            }

        // Data binding variable id of the row view model
        override fun getBindingVariable(): Int = 54

    }
}
