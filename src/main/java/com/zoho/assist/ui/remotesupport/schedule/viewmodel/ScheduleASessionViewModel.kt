/*
 * Keeps the state of a schedule or reschedule form: one Calendar holds the chosen instant and
 * zone, and the observable fields show it as date, time and zone strings. Date, time and zone
 * setters change the calendar and then rebuild those strings, and both formatDate and formatTime
 * also rebuild the reminder list from how far the chosen instant is from now. While
 * isFirstTimeShowing is set in SCHEDULE mode, formatting moves the time forward to a quarter hour;
 * formatTimeZone clears that flag at its end. getSessionForAPICall turns the calendar, zone and
 * reminder into a ScheduleSession, and scheduleSession or updateSession stores that request and
 * returns the data source's LiveData.
 */
package com.zoho.assist.ui.remotesupport.schedule.viewmodel

import android.app.Application
import android.graphics.Color
import android.os.Build
import android.text.format.DateUtils

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.zoho.asissttechnician.util.logDebug
import com.zoho.assist.base.BaseViewModel
import com.zoho.assist.model.sessionhistory.ScheduleSession
import com.zoho.assist.model.sessionhistory.ScheduleSessionStringResponse
import com.zoho.assist.model.sessionhistory.Session
import com.zoho.assist.model.sessionhistory.SessionDetails
import com.zoho.assist.ui.remotesupport.schedule.view.ScheduleSessionArgs
import com.zoho.assist.utils.CommonUtils
import com.zoho.base.ResponseState
import com.zoho.assist.R

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class ScheduleASessionViewModel (application: Application) : BaseViewModel(application) {

    /**
     * The single source for the selected date, time and zone; setters change it in place, so every
     * getter and formatter reads its latest state.
     */
    var calendar: Calendar = Calendar.getInstance()
    val remindersList:MutableLiveData<List<String>> = MutableLiveData()
    val sessionTitle = ObservableField<String>()
    val sessionDescription = ObservableField<String>()
    val sessionCustomerEmail = ObservableField<String>()
    val sessionDate = ObservableField<String>()
    val sessionTimezone = ObservableField<String>()
    val sessionTime = ObservableField<String>()
    val sessionReminder = ObservableField(CommonUtils.remindersArray[0])
    val scheduleTitle = ObservableField<String>()
    val timeTextColor = ObservableField(Color.BLACK)
    /**
     * Assigned only in getScheduleTimeInMillis, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sessionUTCOffset: java.lang.StringBuilder
    /**
     * Used in parallel with reminders: an index found in one list is used to read the other.
     */
    private val remindersValues = getApplication<Application>().resources.getIntArray(R.array.remindersArrayValues).toList()
    private val reminders = CommonUtils.remindersArray
    /**
     * Holds a "(GMT+h:mm) id" string; later code takes split(" ")[1] as the zone id.
     */
    var formattedTimeZone = " "
    var resultScheduleSession:ScheduleSession? = null
    internal var selectedSession: Session? = null
    /**
     * Gates the quarter-hour rounding in formatTime and the reset to now in formatDate.
     */
    var isFirstTimeShowing = true
    /**
     * Stored as the enum's name, so it is compared with toString() and parsed with valueOf.
     */
    var sessionMode = SchedulingMode.SCHEDULE.toString()
    var sessionType = ScheduleSessionArgs.ScheduleType.ACCESS_REMOTE_SCREEN


    /**
     * month is zero-based, as Calendar.MONTH expects; hour and minute are kept, although
     * formatDate may still reset them to now.
     */
    fun setSelectedDate(year: Int, month: Int, day: Int) {
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month )
        calendar.set(Calendar.DAY_OF_MONTH, day)
        sessionDate.set(formatDate())
    }

    /**
     * Seconds and milliseconds keep their earlier values; only hour and minute change.
     */
    fun setSelectedTime(hours:Int,minutes:Int){
        calendar.set(Calendar.HOUR_OF_DAY,hours)
        calendar.set(Calendar.MINUTE,minutes)
        sessionTime.set(formatTime())
    }

    fun formatDate(): String {
        val dateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone(calendar.timeZone.id)

        val formattedDate = dateFormat.format(calendar.time)
        // Before the first formatTimeZone call, today in SCHEDULE mode resets the calendar to the
        // current instant, which formatTime then rounds.
        if (DateUtils.isToday(calendar.timeInMillis)&&SchedulingMode.valueOf(sessionMode)==SchedulingMode.SCHEDULE&&isFirstTimeShowing){
            // Assigning time changes only the instant, so the calendar keeps its selected zone.
            calendar.time= Calendar.getInstance().time
            sessionTime.set(formatTime())
        }
        updateRemindersList()
        return formattedDate
    }

    /**
     * Each call made while isFirstTimeShowing is set in SCHEDULE mode moves the calendar forward
     * again. The text is only marked red in RESCHEDULE mode.
     */
    fun formatTime(): String {
        val dateFormat = SimpleDateFormat("h:mm a", Locale.getDefault())
        val sdf = SimpleDateFormat("mm", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone(calendar.timeZone.id)
        val timeZoneId = TimeZone.getTimeZone(calendar.timeZone.id).displayName.filter { it.isUpperCase() }?.toString()!!
        if (sessionMode == SchedulingMode.SCHEDULE.toString() && isFirstTimeShowing) {
            // Round up to the next quarter hour, plus one more quarter when not already on one
            val minutesFromCurrentTime = sdf.format(calendar.time).toInt()
            var minutesToAdd = 15 - minutesFromCurrentTime % 15
            if (minutesFromCurrentTime % 15 != 0) minutesToAdd += 15

            // Example: 10:07 gives 15-7=8, plus 15 is 23, so 10:30; 10:00 gives 15, so 10:15.
            calendar.add(Calendar.MINUTE, minutesToAdd)
        }

        var formattedTime = dateFormat.format(calendar.time)
        formattedTime=formattedTime.uppercase(Locale.getDefault())
        updateRemindersList()

        if (DateUtils.isToday(calendar.timeInMillis) && isSelectedTimeInPast(calendar.get(
                Calendar.HOUR_OF_DAY),calendar.get(Calendar.MINUTE) ) && sessionMode == SchedulingMode.RESCHEDULE.toString()) {
            timeTextColor.set(Color.RED)
        } else {
            timeTextColor.set(Color.BLACK)
        }
        return formattedTime
    }

    /**
     * Builds today's date in the selected zone at the given hour and minute. Seconds come from
     * now, so the check is accurate to the second. It returns false whenever the calendar's date
     * is not today.
     */
    fun isSelectedTimeInPast(hour:Int,minute:Int):Boolean{
        val selectedTime = Calendar.getInstance(getSelectedTimeZone())
        selectedTime.set(getYear(), getMonth(),getDate(),hour,minute)
        val currentTime=Calendar.getInstance(getSelectedTimeZone())
        return DateUtils.isToday(getDateInMillis())&&currentTime.after(selectedTime)
    }

    /**
     * Expects a "(GMT+h:mm) id" string. An empty one falls back to the current sessionTimezone,
     * then to the device default. The time is formatted before the date, and the flag is cleared
     * only after both, so both calls still apply first-display handling.
     */
    fun formatTimeZone(selectedTimeZone: String):String{
        var formattedTimeZone1 =selectedTimeZone
        if(formattedTimeZone1.isEmpty()){

            formattedTimeZone1 = sessionTimezone.get() ?: getDisplayNameForTimeZone(TimeZone.getDefault())
            if (formattedTimeZone1.isEmpty())
            {
                formattedTimeZone1 = getDisplayNameForTimeZone(TimeZone.getDefault())
            }
        }
        // "(GMT+5:30) Asia/Kolkata" gives "Asia/Kolkata"; Java's TimeZone.getTimeZone returns GMT
        // for an id it does not recognise.
        val timeZone = TimeZone.getTimeZone(formattedTimeZone1.split(" ")[1])
        formattedTimeZone=getDisplayNameForTimeZone(timeZone)
        sessionTimezone.set(formattedTimeZone)
        calendar.timeZone = TimeZone.getTimeZone(formattedTimeZone1.split(" ")[1])
        sessionTime.set(formatTime())
        sessionDate.set(formatDate())
        isFirstTimeShowing = false
        return formattedTimeZone
    }

    fun getYear() = calendar.get(Calendar.YEAR)

    fun getMonth() = calendar.get(Calendar.MONTH)

    fun getDate() = calendar.get(Calendar.DAY_OF_MONTH)

    fun getHour()=calendar.get(Calendar.HOUR_OF_DAY)

    fun getMinutes()=calendar.get(Calendar.MINUTE)

    fun getSelectedTimeZone(): TimeZone {
        return calendar.timeZone
    }

    fun getDateInMillis()=calendar.timeInMillis

    /**
     * One second before now, so the current moment still counts as selectable.
     */
    fun getMinDate():Long{
        return (System.currentTimeMillis()-1000)
    }

    /**
     * Returns this instant one year ahead; both branches give the current year plus one.
     */
    fun getMaxDate():Long{
        return Calendar.getInstance().run {
            set(Calendar.YEAR, if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.O)LocalDate.now().year+1 else get(Calendar.YEAR)+1)
            timeInMillis
        }
    }

    /**
     * One display string per available zone id, in the same form that formatTimeZone parses.
     */
    fun getAvailableTimeZones(): ArrayList<String> {
        val ids = TimeZone.getAvailableIDs()
        val availableTimeZones = ArrayList<String>()

        for (id in ids) {
            val tz = TimeZone.getTimeZone(id)
            availableTimeZones.add(this.getDisplayNameForTimeZone(tz))
        }
        return availableTimeZones
    }

    private fun getDisplayNameForTimeZone(tz: TimeZone):String{
        // Uses rawOffset, so daylight saving is ignored. Example: -3.5h truncates to -3 hours, and
        // |-210+180| gives 30 minutes, so "(GMT-3:30) id".
        val offsetHours = TimeUnit.MILLISECONDS.toHours(tz.rawOffset.toLong())
        val offsetMinutes = abs(TimeUnit.MILLISECONDS.toMinutes(tz.rawOffset.toLong()) - TimeUnit.HOURS.toMinutes(offsetHours))
        val formattedOffset: String = if (offsetHours >= 0) {
            String.format("(GMT+%d:%02d) %s", offsetHours, offsetMinutes, tz.id)
        } else {
            String.format("(GMT%d:%02d) %s", offsetHours, offsetMinutes, tz.id)
        }
        return formattedOffset
    }
    /**
     * The difference compares two instants, so the zone does not change it. The list is a prefix
     * of reminders up to the largest threshold passed. Example: 90 minutes ahead passes 60
     * minutes, giving index 6 and the first seven entries. A past or current time leaves only the
     * first entry.
     */
    fun updateRemindersList(){
        var selectionIndex = 14
        val diff = calendar.timeInMillis - Calendar.getInstance(calendar.timeZone).timeInMillis
        when{
            diff > TimeUnit.DAYS.toMillis(7) -> selectionIndex = 14 //upto 1 week
            diff > TimeUnit.DAYS.toMillis(3) -> selectionIndex = 13 //upto 3 days
            diff > TimeUnit.DAYS.toMillis(2) -> selectionIndex = 12 //upto 2 days
            diff > TimeUnit.DAYS.toMillis(1) -> selectionIndex = 11
            diff > TimeUnit.MINUTES.toMillis(720) -> selectionIndex = 10 //upto 12 hrs
            diff > TimeUnit.MINUTES.toMillis(360) -> selectionIndex = 9 //upto 6 hrs
            diff > TimeUnit.MINUTES.toMillis(180) -> selectionIndex = 8 //upto 3 hrs
            diff > TimeUnit.MINUTES.toMillis(120) -> selectionIndex = 7 //upto 2 hrs
            diff > TimeUnit.MINUTES.toMillis(60) -> selectionIndex = 6 //upto 1 hrs
            diff > TimeUnit.MINUTES.toMillis(45) -> selectionIndex = 5 //upto 45 mins
            diff > TimeUnit.MINUTES.toMillis(30) -> selectionIndex = 4 // upto 30 mins
            diff > TimeUnit.MINUTES.toMillis(15) -> selectionIndex = 3 //upto 15 mins
            diff > TimeUnit.MINUTES.toMillis(10) -> selectionIndex = 2 //upto 10 mins
            diff > TimeUnit.MINUTES.toMillis(5) -> selectionIndex = 1 //upto 5 mins
            else -> selectionIndex = 0 //now
        }
        val list = reminders.subList(0,selectionIndex+1)
        remindersList.value = list
    }

    fun setSessionTitle(title:String?){
        sessionTitle.set(title)
    }

    fun setSessionCustomerEmail(customerEmail:String?){
        sessionCustomerEmail.set(customerEmail)
    }

    fun setSessionDescription(description:String?){
        sessionDescription.set(description)
    }

    /**
     * Takes a raw zone id, not the display form, and leaves isFirstTimeShowing unchanged.
     */
    fun setTimeZone(timeZone: String?){
        val tz = TimeZone.getTimeZone(timeZone)
        formattedTimeZone=getDisplayNameForTimeZone(tz)
        sessionTimezone.set(formattedTimeZone)
        calendar.timeZone = TimeZone.getTimeZone(timeZone)
        sessionTime.set(formatTime())
        sessionDate.set(formatDate())
    }

    fun setReminder(minutes:Int?){
        // remindersValues holds milliseconds, so 30 minutes becomes 1,800,000. A value that
        // matches no entry falls back to the first reminder.
        val mills = minutes?.times(60000)
        val index = remindersValues.indexOf(mills).let { if(it<0) 0 else it }
        sessionReminder.set(reminders[index])
        logDebug(reminders[index],"loading")
    }

    /**
     * Switching to UTC and back leaves the instant unchanged. The offset text comes from
     * rawOffset: %03d pads with the sign, so 5.5h gives "005:30" and then "+05:30", -5h gives
     * "-05:00", and 0 gives "+00:00".
     */
    fun getScheduleTimeInMillis(): Long {
        val scheduleTimeInMillis = calendar.time.time
        val timeZone = calendar.timeZone
        calendar.timeZone = TimeZone.getTimeZone("UTC")
        calendar.timeZone = timeZone
        val offset = calendar.timeZone.rawOffset.toLong()
        val formatted = String.format(
                "%03d:%02d",
                TimeUnit.MILLISECONDS.toHours(offset),
                abs(TimeUnit.MILLISECONDS.toMinutes(offset) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(offset)
                ))
        )
        val builder = StringBuilder(formatted)
        sessionUTCOffset =  builder
        // Negative offsets already start with '-', so only the padding zero is replaced.
        if (builder[0] == '0') {
            sessionUTCOffset.setCharAt(0, '+')
        }
        return scheduleTimeInMillis
    }

    fun setSelectedSession (session: Session?){
        this.selectedSession = session
    }

    fun getSelectedSession(): Session? {
        return  selectedSession }

    /**
     * Named arguments are evaluated in the order written, so schedule_time runs
     * getScheduleTimeInMillis before utc_offset reads sessionUTCOffset. The reminder goes from
     * milliseconds to minutes, so 1,800,000 becomes 30. An unknown label uses index 0.
     */
    fun getSessionForAPICall():ScheduleSession{
        val id = reminders.indexOf(sessionReminder.get()).let { if(it<0) 0 else it }
        val scheduleSession = ScheduleSession(
                mode = sessionMode,
                identity = selectedSession?.context_identity,
                schedule_id = selectedSession?.schedule_id,
                title = sessionTitle.get() ?: "",
                notes = sessionDescription.get() ?: "",
                customer_email = sessionCustomerEmail.get() ?: "",
                schedule_time = getScheduleTimeInMillis(),
                utc_offset = sessionUTCOffset.toString(),
                time_zone = formattedTimeZone.split(" ")[1],
                reminder = remindersValues[id].toLong()/60000,
                department_id = getPreferredDepartmentId()
        )
        // Calling getScheduleTimeInMillis again here assigns sessionUTCOffset once more, with the
        // same text.
        logDebug(sessionMode +",\n "+ selectedSession?.context_identity+",\n  "+ selectedSession?.schedule_id+",\n  "+ sessionTitle.get()+",\n  "+ sessionDescription.get()+",\n  "+ sessionCustomerEmail.get()+",\n  "+ getScheduleTimeInMillis() +",\n  "+sessionUTCOffset+",\n  "+formattedTimeZone.split(" ")[1]+",\n  "+ selectedSession?.session_status+",\n  "+ remindersValues[id].toLong()/60000,"scheduleApi: ")
        return scheduleSession
    }

    /**
     * The request is kept in resultScheduleSession before sending. ACCESS_REMOTE_SCREEN goes to
     * scheduleSessionRS, and every other type goes to scheduleSessionDM.
     */
    fun scheduleSession(): MutableLiveData<ResponseState<ScheduleSessionStringResponse>> {
        resultScheduleSession = getSessionForAPICall()
        return  if(sessionType == ScheduleSessionArgs.ScheduleType.ACCESS_REMOTE_SCREEN) {
            getApiDataSource().scheduleSessionRS(resultScheduleSession!!)
        } else {
            getApiDataSource().scheduleSessionDM(resultScheduleSession!!)
        }
    }

    /**
     * Goes to updateSession whatever sessionType is.
     */
    fun updateSession(): MutableLiveData<ResponseState<ScheduleSessionStringResponse>> {
        resultScheduleSession = getSessionForAPICall()
        return getApiDataSource().updateSession(resultScheduleSession!!)
    }

    fun getSessionDetails(scheduleId:Long?):MutableLiveData<ResponseState<SessionDetails>>{
        // The schedule id is passed as digest, with the fixed mode "DETAIL".
        return getApiDataSource().getSessionDetails(mode = "DETAIL", departmentId = getPreferredDepartmentId(), digest = scheduleId)
    }

    /**
     * Its names are also stored as strings in sessionMode and compared as text.
     */
    enum class SchedulingMode {
        SCHEDULE,
        RESCHEDULE
    }

}
