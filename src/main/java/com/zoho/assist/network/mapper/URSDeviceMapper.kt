/*
 * Builds the network ComputerDto from the unattended Computer model. Name and status nest in
 * DeviceInfoDto and OS data in PlatformDetailsDto; the remaining fields map flat onto the DTO.
 */
package com.zoho.assist.network.mapper

import com.zoho.assist.model.unattendedcomputers.Computer
import com.zoho.assist.network.device_details.ComputerDto
import com.zoho.assist.network.device_details.ComputersDepartmentDto
import com.zoho.assist.network.device_details.DeviceInfoDto
import com.zoho.assist.network.device_details.PlatformDetailsDto

/**
 * Department id is always empty and both platform fields take osName. Times are turned into text
 * with toString().
 */
fun Computer.toComputerDto(): ComputerDto {
    // The field names differ between the two types: key becomes ursKey, nickName becomes
    // displayName and creatorEmail becomes addedBy. Name and status pass through unchanged.
    return ComputerDto(
        ursKey = this.key,
        displayName = this.nickName,
        deviceInfo = DeviceInfoDto(
            name = this.name,
            status = this.status
        ),
        platformDetails = PlatformDetailsDto(
            osPlatform = this.osName,
            osName = this.osName
        ),
        department = ComputersDepartmentDto(
            departmentId = ""
        ),
        lastAccessedTime = this.lastAccessedTime.toString(),
        resourceId = this.resourceId,
        addedBy = this.creatorEmail,
        addedTime = this.createdTime.toString()
    )
}
