package com.zoho.assist.app.mobile

import org.junit.Test

/** A device marked a favourite on its detail screen is marked on the server and listed under Favourites. */
class DeviceFavouriteTest : UnattendedDevicesDriver() {
    @Test
    fun favouriteFromDetailReachesServerAndFavouritesTabShowsDevice() {
        api.addDevice("FAV-PC", "linux", "online", null)
        api.addDevice("OTHER-PC", "windows", "online", null)
        openDeviceList("FAV-PC")
        click(node("FAV-PC"))
        waitFor { "Add to favourites" in texts() && "FAV-PC" in texts() }
        click(node("Add to favourites"))
        waitFor { "Remove from favourites" in texts() }
        click(node("Back"))
        waitFor { "Favourites" in texts() }
        click(node("Favourites"))
        waitFor { "FAV-PC" in texts() && "OTHER-PC" !in texts() }
    }
}
