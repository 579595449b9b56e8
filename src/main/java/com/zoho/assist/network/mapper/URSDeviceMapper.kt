package com.zoho.assist.network.mapper

import com.zoho.assist.model.unattendedcomputers.Computer
import com.zoho.assist.network.device_details.ComputerDto
import com.zoho.assist.network.device_details.ComputersDepartmentDto
import com.zoho.assist.network.device_details.DeviceInfoDto
import com.zoho.assist.network.device_details.PlatformDetailsDto

/**
 * Department name is always empty and both platform fields take osName. Times and actionStatus are
 * turned into text with toString().
 */
fun Computer.toComputerDto(): ComputerDto {
    return ComputerDto(
        id = this.key,
        name = this.nickName,
        device = DeviceInfoDto(
            name = this.name,
            status = this.status,
            connected_user = this.actionStatus.toString()
        ),
        platform_details = PlatformDetailsDto(
            `class` = this.osName,
            os_name = this.osName
        ),
        department = ComputersDepartmentDto(
            name = ""
        ),
        last_accessed_time = this.lastAccessedTime.toString(),
        resource_id = this.resourceId,
        creator_email = this.creatorEmail,
        created_time = this.createdTime.toString(),
        lastPingTime = this.lastPingTime.toString()
    )
}
