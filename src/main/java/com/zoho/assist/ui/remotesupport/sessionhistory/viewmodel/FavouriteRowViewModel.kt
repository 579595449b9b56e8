/*
 * Exposes one Favourite to a row layout. The date, time and separator getters all share one check
 * that treats a date of "NA" or "needed" as absent, giving empty text and GONE in that case. The
 * star image follows isFavourite, and only true shows the filled star. Clicks go to listeners that
 * the owning list sets after construction; until then a click does nothing.
 */
package com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import com.zoho.assist.R
import com.zoho.assist.extensions.getDateString
import com.zoho.assist.extensions.getTimeString
import com.zoho.assist.model.sessionhistory.Favourite

class FavouriteRowViewModel(val favourite : Favourite,  application: Application) : AndroidViewModel(application) {

    /**
     * Both listeners receive the same favourite this row was built with, and a null listener means
     * the click is ignored.
     */
    var favouriteIconClickListener : ((Favourite) -> Unit?)? = null
    var connectClickListener : ((Favourite) -> Unit?)? = null

    fun getEmails() : String?{
        return favourite.emails
    }

    fun getDate() : String?{
        // Any other date is parsed with toLong, so it must be a numeric string. A null date passes
        // this check and yields null here, while the visibility getters still return VISIBLE.
        return if((favourite.date?:"")!="NA" && (favourite.date?:"")!="needed")
            favourite.date?.toLong()?.let { it.getDateString() }
        else ""
    }

    fun getTime() : String?{
        return if((favourite.date?:"")!="NA" && (favourite.date?:"")!="needed")
            favourite.date?.toLong()?.let { it.getTimeString() }
        else ""
    }

    fun getSeparator() : String?{
        return if((favourite.date?:"")!="NA" && (favourite.date?:"")!="needed")
            "|"
        else ""
    }

    fun getDateVisibility() : Int{
        return if((favourite.date?:"")!="NA" && (favourite.date?:"")!="needed")
            View.VISIBLE
        else View.GONE
    }
    fun getTimeVisibility() : Int{
        return if((favourite.date?:"")!="NA" && (favourite.date?:"")!="needed")
            View.VISIBLE
        else View.GONE
    }
    fun getSeparatorVisibility() : Int{
        return if((favourite.date?:"")!="NA" && (favourite.date?:"")!="needed")
            View.VISIBLE
        else View.GONE
    }

    fun getImportanceImage(): Int {
        return if (favourite.isFavourite == true) R.drawable.star_blue_16dp else R.drawable.star_border_16dp
    }


    fun onFavouriteToggleIconClicked(){
        favouriteIconClickListener?.invoke(favourite)
    }

    fun onConnectClicked(){
        connectClickListener?.invoke(favourite)
    }
}
