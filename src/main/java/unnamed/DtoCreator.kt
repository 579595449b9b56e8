/*
 * Rebuilds device DTOs from a Parcel for one chosen kind: kind 9 gives a ComputerDto, kind 10 a
 * ComputersDepartmentDto, and any other kind makes both createFromParcel and newArray throw
 * IllegalArgumentException. The reads must follow the writer field for field. Each nested object
 * and list comes after an int flag, where non-zero means present, and the nested types are read by
 * their own creators.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.zoho.assist.network.device_details.ActiveUserListDto
import com.zoho.assist.network.device_details.ComputerDto
import com.zoho.assist.network.device_details.ComputersDepartmentDto
import com.zoho.assist.network.device_details.DeviceInfoDto
import com.zoho.assist.network.device_details.DomainDetailsDto
import com.zoho.assist.network.device_details.NetworkDetailsDto
import com.zoho.assist.network.device_details.PlatformDetailsDto
import kotlinx.parcelize.parcelableCreator

/**
 * Shared Parcelable.Creator of the device DTOs: kind selects the type it reads back, each in the
 * order its writeToParcel writes (a presence flag before each nested object and list).
 */
class DtoCreator(private val kind: Int) : Parcelable.Creator<Any> {

    /**
     * Reads run strictly in order, so one value read out of place shifts every field after it.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        9 -> ComputerDto(
            ursKey = parcel.readString(),
            displayName = parcel.readString(),
            favourite = parcel.readInt() != 0,
            deviceInfo = if (parcel.readInt() != 0) DeviceInfoDto.CREATOR.createFromParcel(parcel) else null,
            platformDetails = if (parcel.readInt() != 0) PlatformDetailsDto.CREATOR.createFromParcel(parcel) else null,
            domainDetails = if (parcel.readInt() != 0) DomainDetailsDto.CREATOR.createFromParcel(parcel) else null,
            activeUsers = if (parcel.readInt() != 0) {
                // The list is a count followed by that many ActiveUserListDto entries. A count of
                // 0 gives an empty list, which differs from the null produced when the flag is 0.
                List(parcel.readInt()) { parcelableCreator<ActiveUserListDto>().createFromParcel(parcel) }
            } else null,
            networkDetails = if (parcel.readInt() != 0) NetworkDetailsDto.CREATOR.createFromParcel(parcel) else null,
            department = if (parcel.readInt() != 0) ComputersDepartmentDto.CREATOR.createFromParcel(parcel) else null,
            lastAccessedTime = parcel.readString(),
            resourceId = parcel.readString(),
            addedBy = parcel.readString(),
            addedTime = parcel.readString(),
            updatedTime = parcel.readString(),
            onlineCount = parcel.readString(),
            offlineCount = parcel.readString(),
            totalCount = parcel.readString()
        )
        // This kind reads a single string, its only constructor argument.
        10 -> ComputersDepartmentDto(parcel.readString())
        else -> throw IllegalArgumentException("DtoCreator: unknown kind $kind")
    }

    /**
     * The cast lets the typed array fit the Any? signature. For example, newArray(3) with kind 9
     * gives three null slots typed as ComputerDto.
     */
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        9 -> arrayOfNulls<ComputerDto>(size)
        10 -> arrayOfNulls<ComputersDepartmentDto>(size)
        else -> throw IllegalArgumentException("DtoCreator: unknown kind $kind")
    } as Array<Any?>
}
