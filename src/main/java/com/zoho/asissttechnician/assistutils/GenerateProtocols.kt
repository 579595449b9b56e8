/*
 * Builds the text commands, plus one binary frame for file data, that the technician client sends
 * during a remote session: session start, mouse and keyboard input, chat, clipboard, file
 * transfer, remote tool launches and session control. The builders keep no state of their own. The
 * input builders read the shared modifier flags in KeyboardVariables through getModifierKey, so a
 * key or click string reflects whichever modifiers are set at the moment it is built. Click
 * builders reuse getMouseMove, and named keys go through getSpecialKeyProtocol. The file transfer
 * builders wrap their payload in a ZB header that carries its length, followed by a ZB END
 * trailer; nothing here sends anything, callers pass the result on.
 */
package com.zoho.asissttechnician.assistutils

import android.graphics.PointF
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import com.zoho.asissttechnician.MobileActionMode
import com.zoho.asissttechnician.User
import com.zoho.asissttechnician.model.AssistFile
import com.zoho.asissttechnician.model.AssistFilePart
import com.zoho.asissttechnician.model.FileTransferMode
import com.zoho.asissttechnician.model.KeyboardVariables
import com.zoho.asissttechnician.model.ParticipantDetails
import com.zoho.asissttechnician.model.ToolsOptionEnum
import com.zoho.asissttechnician.socket.AssistSocket
import com.zoho.asissttechnician.touchlisteners.CustomOnGestureListener
import com.zoho.asissttechnician.util.logAll
import com.zoho.asissttechnician.util.logError
import com.zoho.asissttechnician.util.urlEncode
import java.nio.charset.Charset

object GenerateProtocols {
    /**
     * Fixed value written into the timestamp field of every mouse and key line built here; it is
     * not read from a clock, so each event carries 123.
     */
    val timestamp=123
    /**
     * Collects one "NAME value" entry per list item, then prepends an INIT SESSION header whose
     * number is the entry count, and joins all lines with newlines and no trailing newline.
     * Fifteen entries are always present; each non-null screen name, token or role adds one, so
     * with all three present the header reads INIT SESSION 18.
     */
    fun getInitProtocol(sessionId:String,
                        clientId:String,
                        user:User,
                        appVersionName:String,
                        appVersionCode:String,
                        internalIpAddress:String,
                        sessionGroup: String,
                        clientToken:String?,
                        clientRole:String?): String {
        var formedString = ArrayList<String>()
        formedString.add("KEY $sessionId")
        formedString.add("CLIENT_ID $clientId")
        // userName and userEmail are written through toString, so a null value in either would
        // appear as the text null; the screen name is only added when non-null.
        formedString.add("DISPLAY_NAME ${user.userName.toString()}")
        if (user.userScreenName != null){
            formedString.add("CP_TECH_SCREEN_NAME ${user.userScreenName.toString()}")
        }
        formedString.add("SESSION_TYPE SPEED")
        formedString.add("PRESENTER FALSE")
        // The technology entry depends on a shared flag read from AssistSocket at call time, not
        // on any parameter.
        if (AssistSocket.isRunningOnChromeBookDevice){
            formedString.add("TECHNOLOGY_USED CHROMEBOOK")
        }else{
            formedString.add("TECHNOLOGY_USED JAVA")
        }
        formedString.add("EMAIL ${user.userEmail.toString()}")
        formedString.add("OS_TYPE ANDROID")
        formedString.add("OS_VERSION ${Build.VERSION.RELEASE}")
        formedString.add("DEVICE_TYPE ${GeneralUtils.getDeviceName()}")
        formedString.add("SYS_LANG en")
        formedString.add("CLIENT_BUILD_VERSION $appVersionName")
        // appVersionCode must parse as an integer or toInt throws NumberFormatException. Codes
        // below 54 are raised to 54, so "40" sends CL_VERSION 54 while "60" sends CL_VERSION 60.
        if (appVersionCode.toInt() >= 54) {
            formedString.add("CL_VERSION $appVersionCode")
        }
        else {
            formedString.add("CL_VERSION 54")
        }
        formedString.add("INTERNAL_IP $internalIpAddress")
        formedString.add("GROUP $sessionGroup")
        // The token and role entries are each added only when non-null, and both count toward the
        // header total.
        clientToken?.let {
            formedString.add("AUTHTOKEN $it")
        }

        clientRole?.let{formedString.add("AUTH_TYPE $it")}

        // Inserted at index 0 after every other entry, so size counts only the field lines and not
        // the header itself.
        formedString.add(0,"INIT SESSION ${formedString.size}")

        val joinedString = TextUtils.join("\n", formedString)
        return joinedString
    }


    /**
    Acknowledges an image packet with the time taken for it.
    @param imageTimeId the id of the acknowledged image
    @param timeTaken round trip timetaken
     */
    fun getImageAck(imageTimeId: String, timeTaken: Long): String {
        return "IMAGETIME $imageTimeId $timeTaken"
    }

    /**
     * Vertical and horizontal scroll share one layout and differ only in the MS or MH prefix; the
     * value passes through unchanged, followed by a fixed 00.
     */
    fun getVerticalScrollProtocol(scrollValue:Int):String{
        return "MS $scrollValue 00"
    }

    fun getHorizontalScrollProtocol(scrollValue:Int):String{
        return "MH $scrollValue 00"
    }

    /**
     * Uri.encode percent-escapes spaces, newlines and reserved characters, so a multi-line message
     * stays on a single protocol line.
     */
    fun getSendChatProtocol(message:String):String{
        return "CMD CHAT MSG -1 ${Uri.encode(message)}"
    }

    /**
     * Button field values for the M lines below; the left click value is also used for drags.
     */
    enum class MouseEvent(val value:Int){
        MOUSE_LEFT_CLICK(16),
        MOUSE_RIGHT_CLICK(4),
        MOUSE_MOVE(0);

        // Protocols embed the numeric button value
        override fun toString(): String {
            return value.toString()
        }
    }
    /**
     * Sends a press line with 1 after the timestamp, followed by a move to the same point, then a
     * pair with 2 for each further click. numOfClicks 2 gives four lines, and 0 or 1 both give
     * two. Coordinates are truncated toward zero by toInt, so 10.9 becomes 10.
     */
    fun getLeftClick(coordinates:PointF, numOfClicks:Int):String{
        var formedString = "M ${coordinates.x.toInt()} ${coordinates.y.toInt()} ${MouseEvent.MOUSE_LEFT_CLICK} $timestamp 1 ${getModifierKey()}"
        var moveMouse = getMouseMove(coordinates)
        formedString+="\n$moveMouse"
        // 1 until numOfClicks is empty for any value up to 1, so only the first pair is produced
        // then.
        for(i in 1 until numOfClicks)
        {
            formedString += "\nM ${coordinates.x.toInt()} ${coordinates.y.toInt()} ${MouseEvent.MOUSE_LEFT_CLICK} $timestamp 2 ${getModifierKey()}\n${getMouseMove(coordinates)}"
        }
        return formedString
    }

    /**
     * Same two-line shape as a single left click, with the right button value and the current
     * modifier sum in the last field but one.
     */
    fun getRightClick(coordinates:PointF):String{
        val formedString="M ${coordinates.x.toInt()} ${coordinates.y.toInt()} ${MouseEvent.MOUSE_RIGHT_CLICK} $timestamp 1 ${getModifierKey()}\n"+getMouseMove(coordinates)
        return formedString
    }

    /**
     * Move lines carry button 0 and zeros in both trailing fields, so held modifier keys never
     * show in them.
     */
    fun getMouseMove(coordinates:PointF):String{
        return "M ${coordinates.x.toInt()} ${coordinates.y.toInt()} ${MouseEvent.MOUSE_MOVE} $timestamp 0 0"
    }

    /**
     * Maps the long press phase to the field after the timestamp: DOWN gives 1, UP returns a plain
     * move line early, and any other state gives 0 with the left button value. A drag therefore
     * reads as a DOWN line, then move lines with 0, then a plain move on release. Unlike the click
     * lines, drag lines write 0 where the modifier sum would go.
     */
    fun getMouseDrag(coordinates:PointF, state: CustomOnGestureListener.LongPressState):String{
        val buttonState = when(state) {
            CustomOnGestureListener.LongPressState.DOWN -> {
                1
            }
            CustomOnGestureListener.LongPressState.UP -> {
                return getMouseMove(coordinates)
            }
            else -> {
                0
            }
        }
        val formedString="M ${coordinates.x.toInt()} ${coordinates.y.toInt()} ${MouseEvent.MOUSE_LEFT_CLICK} $timestamp $buttonState 0"
        return formedString
    }

    /**
     * Returns a down line and an up line for one key, joined by a newline, with the same code and
     * offset in both. When withoutModifiers is true, the modifier field is forced to 0 whatever
     * keys are held, and the offset repeats the code.
     */
    fun getKeyEventProtocol(asciiValue:Int , hexValue: String, keyboardVariables: KeyboardVariables?, withoutModifiers : Boolean? = false):String{
        var asciiHex = hexValue
        var value = asciiValue
        var offset = 0
        val modifierKey = getModifierKey()
        // A null withoutModifiers counts as false. With a modifier held, a lowercase letter's code
        // is lowered by 32 and the offset is 0; for example Ctrl+'a' (97) is sent as 0x41. Otherwise the offset
        // repeats the code.
        if (withoutModifiers != true && modifierKey != 0) {
            if (asciiValue in 97..122) {
                value = asciiValue - 32
            }
            offset = 0
        }
        else{
            offset = value
        }
        // With asciiValue 0 the caller's hexValue is sent as given. Any other value replaces it
        // with 0x plus the lowercase hex of value, which may already be adjusted; for example 'A'
        // (65) gives 0x41.
        if(asciiValue != 0){
            val asciiHexValue = asciiValue.toString(16)
            logAll("Ascii conversion", value, asciiHexValue)
            asciiHex = "0x" + value.toString(16);
        }
        // Worked example: 'a' (97) with no modifiers held gives "K 0x61 97 D 123 0 0" then "K 0x61
        // 97 U 123 0 0".
        var formedString = ""
        if(withoutModifiers == true){
            formedString = "K $asciiHex $offset D $timestamp 0 0\nK $asciiHex $offset U $timestamp 0 0"
        } else {
            formedString = "K $asciiHex $offset D $timestamp $modifierKey 0\nK $asciiHex $offset U $timestamp $modifierKey 0"
        }
        return formedString
    }

    /**
     * Builds a single key-down line; getKeyUpEventProtocol applies identical code and offset
     * rules, so a press and its release match as long as the modifier flags do not change between
     * the two calls. The offset is computed only for modifier sums 0, 1 and 4, meaning nothing,
     * Shift alone or Alt alone. For any other sum, such as Ctrl (2) or Ctrl+Shift (3), it stays 0.
     */
    fun getKeyDownEventProtocol(asciiValue:Int,hexValue: String):String{
        var asciiHex = hexValue
        var value = asciiValue
        var offset = 0
        val modifierKey = getModifierKey()
        if (modifierKey == 0 || modifierKey == 1 || modifierKey == 4) {
            // Software shift flips the letter case of the key code
            if(KeyboardVariables.isShiftKey() && !KeyboardVariables.isKeyboardShiftKey()){
                // For example, with isShiftKey set and no keyboard Shift, 'a' (97) gets offset 65
                // and 'A' (65) gets offset 97, while digits and symbols keep their own value.
                if(asciiValue in 65..90) {
                    offset = asciiValue + 32
                }
                else if(asciiValue in 97..122){
                    offset = asciiValue - 32
                }
                else {
                    offset = asciiValue
                }
            }
            else{
                offset = asciiValue
            }
        }
        // Any sum above 1 turns a lowercase letter's code into uppercase: Ctrl+'c' (99) sends 0x43
        // with offset 0, while Shift alone (sum 1) keeps 0x63. Alt alone (4) gets both the
        // uppercase code and a nonzero offset from the branch above.
        if(modifierKey > 1 && asciiValue in 97..122){
            value = asciiValue - 32
        }

        // Same hex rule as getKeyEventProtocol: asciiValue 0 keeps the caller's hexValue.
        if(asciiValue != 0){
            val asciiHexValue = asciiValue.toString(16)
            logAll("Ascii conversion", value, asciiHexValue)
            asciiHex = "0x" + value.toString(16);
        }
        val formedString = "K $asciiHex $offset D $timestamp $modifierKey 0"
        return formedString
    }

    /**
     * Release counterpart of getKeyDownEventProtocol, with U in place of D and the same offset,
     * code and hex rules line for line.
     */
    fun getKeyUpEventProtocol(asciiValue:Int,hexValue: String):String{
        var asciiHex = hexValue
        var value = asciiValue
        var offset = 0
        val modifierKey = getModifierKey()
        if (modifierKey == 0 || modifierKey == 1 || modifierKey == 4) {
            // Software shift flips the letter case of the key code
            if(KeyboardVariables.isShiftKey() && !KeyboardVariables.isKeyboardShiftKey()){
                if(asciiValue in 65..90) {
                    offset = asciiValue + 32
                }
                else if(asciiValue in 97..122){
                    offset = asciiValue - 32
                }
                else {
                    offset = asciiValue
                }
            }
            else{
                offset = asciiValue
            }
        }
        if(modifierKey > 1 && asciiValue in 97..122){
            value = asciiValue - 32
        }
        if(asciiValue != 0){
            val asciiHexValue = asciiValue.toString(16)
            logAll("Ascii conversion", value, asciiHexValue)
            asciiHex = "0x" + value.toString(16);
        }
        val formedString = "K $asciiHex $offset U $timestamp $modifierKey 0"
        return formedString
    }

    /**
     * Adds one value per modifier group, and a group counts when either its isX flag or its
     * isKeyboardX counterpart is set: Windows 8, Alt or Option 4, Control or Command 2, Shift 1.
     * Ctrl with Shift gives 3 and Ctrl, Alt and Shift give 7. A group counts once even when both
     * its sources are set, so the result stays within 0 to 15.
     */
    fun getModifierKey():Int{
        var sum = 0
        if(KeyboardVariables.isWindowsKey() || KeyboardVariables.isKeyboardWindowsKey()){
            sum += 8
        }
        if(KeyboardVariables.isAltKey() || KeyboardVariables.isOptionKey() || KeyboardVariables.isKeyboardAltKey() || KeyboardVariables.isKeyboardOptionKey()){
            sum += 4
        }
        if(KeyboardVariables.isControlKey() || KeyboardVariables.isCommandKey() || KeyboardVariables.isKeyboardControlKey() || KeyboardVariables.isKeyboardCommandKey() ){
            sum += 2
        }
        if(KeyboardVariables.isShiftKey() || KeyboardVariables.isKeyboardShiftKey()){
            sum += 1
        }
        return sum
    }

    fun getChangeTransferQualityProtocol(qualityString:String):String{
        return "FWD IMG_QUALITY SET $qualityString"
    }

    /**
     * Both length fields are clipboardString.length, the count of UTF-16 chars; for example
     * "hello" gives ZB 5 with 5 in the later length field as well.
     */
    fun getClipboardProtocol(clipboardString:String):String{
        return "ZB ${clipboardString.length} ${ProtocolConstants.CLIPBOARD_TXT} 1 1 1 0 ${clipboardString.length} 1\n$clipboardString"+"ZB END 1 1"
    }

    /**
     * true is written as 1 and false as 0.
     */
    fun toggleRemoteCursor(shouldShowRemoteCursor:Boolean):String{
        return "FWD ENABLE_REMOTE_CURSOR ${if(shouldShowRemoteCursor){1}else{0}}"
    }

    fun switchMonitor(index:Int):String{
        return "SHARE_MONITOR $index"
    }

    /**
     * Writes one newline-terminated FT PERMIT FILE line per file, then frames them with a ZB
     * header whose two length fields equal the total character count of those lines. A null file
     * name skips urlEncode and is written as the text null; an empty list gives a header with
     * length 0 and no file lines.
     */
    fun getFileSendPermitMessage(zbId:Int, filesList : ArrayList<AssistFile>) : String{
        var allFilesPermit = ""
        for(i in 0 until filesList.size){
            allFilesPermit += "FT PERMIT FILE -1 ${filesList[i].ftId} ${filesList[i].size} ${filesList[i].name?.let { urlEncode(it) }}\n"
        }
        val fileStartValue = "ZB ${allFilesPermit.length} FT PERMIT $zbId 1 1 0 ${allFilesPermit.length} JAVA\n"
        val fileEndValue= "ZB END FT $zbId 1"
        // The full permit text, including the encoded file names, is written through logError
        // before it is returned.
        logError( fileStartValue + allFilesPermit + fileEndValue, "Protocol---->");
        return fileStartValue+allFilesPermit+fileEndValue
    }

    /**
     * Builds one binary frame: a header, partSize bytes of file data and a newline-terminated
     * trailer, in an array sized exactly for the three. Headers are encoded as ISO-8859-1, so each
     * char is one byte and the offsets match the header lengths. If partData is null the data
     * bytes stay zero; a non-null partData must hold at least partSize bytes or arraycopy throws
     * IndexOutOfBoundsException.
     */
    fun getFileSendPart(filePart:AssistFilePart): ByteArray {
        val fileStartValue = "ZB ${filePart.partSize} FT FB ${filePart.ftId} 1 ${filePart.partNumber} ${filePart.totalParts} ${filePart.startPos} ${filePart.fileSize}\n"
        val fileEndValue= "ZB END FT ${filePart.ftId} ${filePart.partNumber}\n"
        val finalByteArray = ByteArray(fileStartValue.toByteArray(Charset.forName("ISO-8859-1")).size + filePart.partSize + fileEndValue.toByteArray(Charset.forName("ISO-8859-1")).size)
        System.arraycopy(fileStartValue.toByteArray(Charset.forName("ISO-8859-1")), 0, finalByteArray, 0, fileStartValue.toByteArray(Charset.forName("ISO-8859-1")).size)
        // Data is copied right after the header bytes; a 60-byte header with partSize 1024 puts
        // the trailer at offset 1084.
        filePart.partData?.let { System.arraycopy(it, 0, finalByteArray, fileStartValue.toByteArray(Charset.forName("ISO-8859-1")).size, filePart.partSize) }
        System.arraycopy(fileEndValue.toByteArray(Charset.forName("ISO-8859-1")), 0, finalByteArray, fileStartValue.toByteArray(Charset.forName("ISO-8859-1")).size + filePart.partSize, fileEndValue.toByteArray(Charset.forName("ISO-8859-1")).size)
        return finalByteArray
    }

    fun getFileReceiveStartMessage(selfClientId : String):String{
        return "FWD FT OPEN SEND_FILE $selfClientId"
    }

    /**
     * Builds the newline-terminated FT ID line that getFileReceiveAcceptZB then frames; the name
     * is URL-encoded when present, and a null name is written as null.
     */
    fun getFileReceiveAcceptMessage(assistFile: AssistFile):String{
        val permitString = "FT ID FILE ${assistFile.ftId} 0 ${assistFile.name?.let { urlEncode(it) } ?: assistFile.name}\n"
        return permitString
    }

    /**
     * Both lengths come from permitMsg including its trailing newline, so a 30-character accept
     * line gives ZB 30 with 30 again as the last header field.
     */
    fun getFileReceiveAcceptZB(clientId : String,permitMsg:String):String{
        val fileStartValue = "ZB ${permitMsg.length} FT ID $clientId 1 1 0 ${permitMsg.length}\n"
        val fileEndValue= "ZB END FT $clientId 1"
        return fileStartValue + permitMsg + fileEndValue
    }

    /**
     * A rejection is a single forwarded line keyed by ftId, with no ZB frame around it.
     */
    fun getFileReceiveRejectMessage(assistFile: AssistFile):String{
        return "FWD FT PERMIT CANCEL ${assistFile.ftId}"
    }

    /**
     * ToolsOptionEnum.valueOf throws IllegalArgumentException for any string that is not an exact
     * constant name. Constants without a branch fall to else and produce the FWD QUICK_LAUNCH QO
     * prefix with an empty code.
     */
    fun getToolsQuickActionProtocol(option:String,os: ParticipantDetails.ParticipantOS):String{
        var commandStr = ""
        when(ToolsOptionEnum.valueOf(option)){
            ToolsOptionEnum.PROGRAM_MANAGER -> commandStr = "QO_ADD_REM_PROGRAM"
            ToolsOptionEnum.COMMAND_PROMPT -> commandStr = "QO_CMD_WINDOW"
            ToolsOptionEnum.COMPUTER_MANAGER -> commandStr = "QO_COMP_MANAGEMENT"
            ToolsOptionEnum.CONTROL_PANEL -> commandStr = "QO_CONTROL_PANEL"
            ToolsOptionEnum.DEVICE_MANAGER -> commandStr = "QO_DEVICE_MANAGER"
            ToolsOptionEnum.DISPLAY_SETTINGS -> commandStr = "QO_DISP_SETTINGS"
            ToolsOptionEnum.EVENT_VIEWER -> commandStr = "QO_EVENT_VIEWER"
            ToolsOptionEnum.EXPLORER -> commandStr = "QO_EXPLORER"
            ToolsOptionEnum.FILE_SYSTEM_MANAGER -> commandStr = "QO_FILESHARE_MGMT"
            ToolsOptionEnum.FIREWALL -> commandStr = "QO_FIREWALL"
            ToolsOptionEnum.GROUP_POLICY_EDITOR -> commandStr = "QO_GROUP_POLICY"
            ToolsOptionEnum.LOCAL_SECURITY_POLICY -> commandStr = "QO_LOCAL_SEC_POLICY"
            ToolsOptionEnum.NS_LOOKUP -> commandStr = "QO_NS_LOOKUP"
            ToolsOptionEnum.NETWORK_CONNECTION -> commandStr = "QO_NTW_CONNECTIONS"
            ToolsOptionEnum.PERFORMANCE_MONITOR -> commandStr = "QO_PERF_MONITOR"
            ToolsOptionEnum.REGISTRY -> commandStr = "QO_REGISTRY"
            // Returns raw key lines instead of a quick-launch command: a press of 0x5b wrapped
            // around a full press and release of 0x52, all with modifier field 0 and the same
            // fixed 123 as timestamp.
            ToolsOptionEnum.RUN_WIN_R ->return "K 0x5b 0 D 123 0 0\n" +
                    "K 0x52 0 D 123 0 0\n" +
                    "K 0x52 0 U 123 0 0\n" +
                    "K 0x5b 0 U 123 0 0"
            ToolsOptionEnum.SERVICE -> commandStr = "QO_SERVICES"
            ToolsOptionEnum.SYSTEM_INFO -> commandStr = "QO_SYSTEM_INFO"
            ToolsOptionEnum.SYSTEM_PROPERTIES -> commandStr = "QO_SYSTEM_PROPS"
            ToolsOptionEnum.TASK_MANAGER -> commandStr = "QO_TASK_MANAGER"
            ToolsOptionEnum.CHARACTER_MAP -> commandStr = "QO_CHARACTER_MAP"
            ToolsOptionEnum.FILESHARE_PROPERTY -> commandStr = "QO_FSHARE_PROPERTY"
            ToolsOptionEnum.IMAGE_MOUNTER -> commandStr = "QO_IMAGE_MOUNTER"
            ToolsOptionEnum.LANGUAGE_SELECTOR -> commandStr = "QO_LANGUAGE_SELECTOR"
            ToolsOptionEnum.POWER_STATICS -> commandStr = "QO_POWER_STATICS"
            ToolsOptionEnum.SESSION_PROPERTY -> commandStr = "QO_SESSION_PROPERTY"
            ToolsOptionEnum.SOFTWARE -> commandStr = "QO_SYSTEM_SOFTWARE"
            ToolsOptionEnum.SYSTEM_CONTACTS -> commandStr = "QO_SYSTEM_CONTACTS"
            ToolsOptionEnum.SYSTEM_DISK -> commandStr = "QO_SYSTEM_DISK"
            ToolsOptionEnum.SYSTEM_HELP -> commandStr = "QO_SYSTEM_HELP"
            ToolsOptionEnum.SYSTEM_LOG -> commandStr = "QO_SYSTEM_LOG"
            ToolsOptionEnum.SYSTEM_MONITOR -> commandStr = "QO_SYSTEM_MONITOR"
            // Only LINUX maps to QO_SYSTEM_TERMINAL; every other os value gets QO_TERMINAL.
            ToolsOptionEnum.TERMINAL -> { if(os == ParticipantDetails.ParticipantOS.LINUX) {
                commandStr = "QO_SYSTEM_TERMINAL"}else{
                commandStr = "QO_TERMINAL"}
            }
            ToolsOptionEnum.ACTIVITY_MONITOR-> commandStr = "QO_ACTIVITY_MONITOR"
            ToolsOptionEnum.DISK_UTILITY-> commandStr = "QO_DISK_UTILS"
            ToolsOptionEnum.CONSOLE-> commandStr = "QO_CONSOLE_LOG"
            ToolsOptionEnum.NETWORK_PREFERENCE-> commandStr = "QO_NETWORK_PREF"
            ToolsOptionEnum.DISPLAY_PREFERENCE-> commandStr = "QO_DISPLAY_PREF"
            ToolsOptionEnum.ENERGY_SAVER-> commandStr = "QO_ENERGY_PREF"
            ToolsOptionEnum.SECURITY_PRIVACY-> commandStr = "QO_SECURITY_PREF"
            ToolsOptionEnum.SHARING_PREFERENCE-> commandStr = "QO_SHARING_PREF"
            else -> commandStr = ""
        }
        return "FWD QUICK_LAUNCH QO $commandStr"
    }
    /**
     * Each branch holds the whole command, because the reboot entries use REBOOT_REQUEST rather
     * than QUICK_LAUNCH; unmatched constants return an empty string, and unknown names throw from
     * valueOf.
     */
    fun getToolsPowerOptionsProtocol(option:String):String{
        val commandStr =when(ToolsOptionEnum.valueOf(option)){
        ToolsOptionEnum.LOCK_SCREEN -> "FWD QUICK_LAUNCH PO PO_LOCK_USER"
        ToolsOptionEnum.LOG_OFF -> "FWD QUICK_LAUNCH PO PO_LOGOFF_USER"
        ToolsOptionEnum.REBOOT -> "FWD REBOOT_REQUEST NORMAL_REBOOT_REQUEST"
        ToolsOptionEnum.REBOOT_IN_SAFE_MODE -> "FWD REBOOT_REQUEST SAFE_MODE_REBOOT_REQUEST"
        ToolsOptionEnum.SHUTDOWN -> "FWD QUICK_LAUNCH PO PO_SHUTDOWN"
            else -> ""
        }
        return commandStr
    }
    /**
     * Unmatched constants still return the FWD QUICK_LAUNCH AT prefix, with an empty code.
     */
    fun getToolsAdministratorTasksProtocol(option:String):String{
        val commandStr =when(ToolsOptionEnum.valueOf(option)){
            ToolsOptionEnum.CLEANUP_DISK -> "AT_DELETE_TEMP"
            ToolsOptionEnum.CONFIGURE_CLEANUP -> "AT_DELTEMP_CONFIG"
            ToolsOptionEnum.TASK_SCHEDULER -> "AT_SCHEDULT_TASK"
            ToolsOptionEnum.UPDATE_GROUP_POLICY -> "AT_GP_UPDATE"
            else -> ""
        }
        return "FWD QUICK_LAUNCH AT $commandStr"
    }

    /**
     * Down and up lines for a named key, with the code from getSpecialKeyProtocol, offset 0 and
     * the current modifier sum, so Ctrl held while sending "TAB" writes modifier 2 on both lines.
     */
    fun getSpecialKeyEventProtocol(option:String,windows:Boolean= true):String{
        val value = getSpecialKeyProtocol(option)
        val modifierKey = getModifierKey()
        val formedString = "K $value 0 D $timestamp $modifierKey 0\nK $value 0 U $timestamp $modifierKey 0"
        return formedString
    }

    /**
     * Down line only; pairs with getSpecialKeyUpEventProtocol, which must be called with the same
     * option to release the key.
     */
    fun getSpecialKeyDownEventProtocol(option:String,windows:Boolean= true):String{
        val value = getSpecialKeyProtocol(option)
        val modifierKey = getModifierKey()
        val formedString = "K $value 0 D $timestamp $modifierKey 0"
        return formedString
    }

    fun getSpecialKeyUpEventProtocol(option:String,windows:Boolean= true):String{
        val value = getSpecialKeyProtocol(option)
        val modifierKey = getModifierKey()
        val formedString = "K $value 0 U $timestamp $modifierKey 0"
        return formedString
    }


    /**
     * Matches the exact uppercase key name. Any other string, including a lowercase form like
     * "esc", falls through and returns "0", which the callers then send as the key code.
     */
    fun getSpecialKeyProtocol(option:String):String{
        var value= "0"
        when(option){
            "CONTROL" ->  value = ProtocolConstants.CONTROL_KEY
            "ESC" ->  value= ProtocolConstants.ESCAPE
            "F1" ->  value= ProtocolConstants.F1
            "F2" ->  value= ProtocolConstants.F2
            "F3" ->  value= ProtocolConstants.F3
            "F4" ->  value= ProtocolConstants.F4
            "F5" ->  value= ProtocolConstants.F5
            "F6" ->  value= ProtocolConstants.F6
            "F7" ->  value= ProtocolConstants.F7
            "F8" -> value= ProtocolConstants.F8
            "F9" -> value= ProtocolConstants.F9
            "F10" ->  value= ProtocolConstants.F10
            "F11" ->  value= ProtocolConstants.F11
            "F12" ->  value= ProtocolConstants.F12
            "TAB" ->  value= ProtocolConstants.TAB_KEY
            "INSERT" ->  value= ProtocolConstants.INSERT_KEY
            "DELETE" -> value= ProtocolConstants.DELETE_KEY
            "HOME" ->  value= ProtocolConstants.HOME_KEY
            "END" ->  value= ProtocolConstants.END_KEY
            "ENTER" -> value= ProtocolConstants.ENTER_KEY
            "PAGEUP" -> value= ProtocolConstants.PAGEUP
            "PAGEDOWN" ->  value= ProtocolConstants.PAGEDOWN
            "LEFT" ->  value= ProtocolConstants.LEFT_KEY
            "UP" ->  value= ProtocolConstants.UP_KEY
            "RIGHT" ->  value= ProtocolConstants.RIGHT_KEY
            "DOWN" ->  value= ProtocolConstants.DOWN_KEY
            "WINDOWS" ->  value= ProtocolConstants.WINDOW_KEY
            "COMMAND" ->  value= ProtocolConstants.COMMAND_KEY
            "CAPSLOCK" ->  value= ProtocolConstants.CAPSLOCK_KEY
            "ALT" ->  value= ProtocolConstants.ALT_KEY
            "SHIFT" ->  value= ProtocolConstants.SHIFT_KEY
        }

        return value
    }

    /**
     * Acknowledges a received part with its end position, startPos plus partSize; a 4096-byte part
     * starting at 8192 acknowledges 12288.
     */
    fun getFileReceiveAckProtocol(assistFilePart:AssistFilePart):String{
        return "FWD FT ACK ${assistFilePart.ftId} ${assistFilePart.partNumber} ${assistFilePart.startPos+assistFilePart.partSize}"
    }

    /**
     * Technician and customer invites differ only in the role word; mailId is appended as given.
     */
    fun getInviteTechnicianProtocol(mailId: String):String{
        return "ATT INVITE SEND TECHNICIAN $mailId"
    }

    fun getInviteCustomerProtocol(mailId: String):String{
        return "ATT INVITE SEND CUSTOMER $mailId"
    }

    /**
     * enable is written as the int it is, with no mapping from a boolean as in toggleRemoteCursor;
     * toggleScreenBlanking follows the same rule.
     */
    fun toggleRemoteInput(enable:Int) : String{
        return "FWD BLOCK_INPUT $enable"
    }

    fun toggleScreenBlanking(enable:Int) : String{
        return "FWD BLANK $enable"
    }

    fun getRoleChangeRequest(clientId:String):String{
        return "ACT ROLE_CHANGE INITIATED $clientId"
    }
    /**
     * option is appended verbatim after FWD, so the caller supplies the whole command body.
     */
    fun sendSessionKeyboardOptions(option: String):String{
        return "FWD $option"
    }

    fun getRequestControlProtocol(clientId:String):String{
        return "CTRL ASK ${clientId}"
    }
    /**
     * The values are inserted into the JSON-like body by plain templating with no escaping, so
     * they must not contain double quotes for the body to stay valid JSON.
     */
    fun getGDPRProtocol(feature:String,clientId:String):String{
        return "FWD USER_CONCERN_REQUEST { \"client_id\" : \"$clientId\", \"feature_id\" :\"$feature\"}"
    }
    /**
     * The action word is the protocol property of the given MobileActionMode.
     */
    fun getMobileActionProtocol(mobileActionMode: MobileActionMode):String{
        return "FWD MOBILE_AGENT ACTION ${mobileActionMode.protocol}"
    }

    /**
     * SEND is written as 0 and every other mode as 1.
     */
    fun stopFileTransfer(fileId:Int,sendType:FileTransferMode):String{
        return "FWD FT STOP $fileId ${if(sendType == FileTransferMode.SEND) {0} else {1}}"
    }

    fun getNerdStatsProtocol() :String{
        return "NERD_STATS"
    }

    fun getPongResponse(): String{
        return "ATT ECHO RESP OK"
    }

    fun getRefreshProtocol():String{
        return "REFRESH"
    }

    fun getRunAsServiceProtocol():String{
        return "FWD SERVICE_MODE"
    }

    /**
     * Approval sends APPROVED; any refusal always carries the USER_REJECTED reason.
     */
    fun getSwapScreenACK(isApproved:Boolean):String{
        return if (isApproved == true) "ACT ROLE_CHANGE APPROVED" else "ACT ROLE_CHANGE REJECTED USER_REJECTED"
    }
    fun leaveSession():String{
        return "ATT STOP ALL"
    }
}
