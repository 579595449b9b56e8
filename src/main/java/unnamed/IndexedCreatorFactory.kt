package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.zoho.assist.network.orgs.OrgRepresentation
import com.zoho.assist.network.orgs.OrganizationRepresentation

/**
 * Shared Parcelable.Creator of the organisation DTOs: kind selects the type it reads back, in the
 * order its writeToParcel writes (a nullable Boolean as a presence flag then 1 or 0; a list as a
 * presence flag, its size, then the items).
 */
@Suppress("UNCHECKED_CAST")
class IndexedCreatorFactory<T>(private val kind: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        5 -> readOrg(parcel)
        6 -> OrganizationRepresentation(
            if (parcel.readInt() != 0) List(parcel.readInt()) { readOrg(parcel) } else null
        )
        else -> throw IllegalArgumentException("IndexedCreatorFactory: unknown kind $kind")
    } as T

    override fun newArray(size: Int): Array<T?> = when (kind) {
        5 -> arrayOfNulls<OrgRepresentation>(size)
        6 -> arrayOfNulls<OrganizationRepresentation>(size)
        else -> throw IllegalArgumentException("IndexedCreatorFactory: unknown kind $kind")
    } as Array<T?>

    private fun readOrg(parcel: Parcel): OrgRepresentation {
        fun readFlag(): Boolean? = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
        return OrgRepresentation(
            zsoid = parcel.readString() ?: "",
            isLogoExists = readFlag(),
            orgLogo = parcel.readString(),
            isDefault = readFlag(),
            orgName = parcel.readString(),
            createdTime = parcel.readString(),
            portal = parcel.readString(),
            isSuperAdmin = readFlag(),
            favIcon = parcel.readString(),
            isActiveRapOrg = readFlag(),
            trialExpired = readFlag(),
            subscriptionExpired = readFlag()
        )
    }
}
