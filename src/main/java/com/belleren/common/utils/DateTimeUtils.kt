/*
 * Converts between timestamp strings, epoch milliseconds and Date, and formats timestamps for
 * display in Vietnamese, with relative labels for tomorrow, today and yesterday. Every formatter
 * is a single shared instance held by the object. All but one use the device's default locale and
 * time zone. The pretty-date methods compare the timestamp's year, month and day-of-month fields
 * with the current time and pick a label or pattern from that.
 */
package com.belleren.common.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateTimeUtils {
    private val INPUT_DATE_FORMAT: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    private val OUTPUT_DATE_FORMAT: SimpleDateFormat = SimpleDateFormat("HH:mm dd/MM/yyyy")
    private val TOMORROW_TODAY_YESTERDAY_DATE_FORMAT: SimpleDateFormat = SimpleDateFormat("HH:mm")
    private val SAME_MONTH_FORMAT: SimpleDateFormat = SimpleDateFormat("d MMMM, HH:mm")
    private val DIFFERENT_MONTH_BUT_SAME_YEAR_FORMAT: SimpleDateFormat = SimpleDateFormat("d MMMM, HH:mm", Locale.forLanguageTag("vi"))
    private val DIFFERENT_YEAR_FORMAT: SimpleDateFormat = SimpleDateFormat("d MMMM yyyy, HH:mm")
    private val HOUR_MIN_FORMAT: SimpleDateFormat = SimpleDateFormat("HH:mm")
    private val HOUR_MIN_AND_DATE_MONTH: SimpleDateFormat = SimpleDateFormat("HH:mm dd/MM")
    private val HOUR_MIN_AND_DATE_MONTH_YEAR: SimpleDateFormat = SimpleDateFormat("HH:mm dd/MM/yyyy")

    /**
     * A parse failure or a null result returns the current time, so bad input cannot be told apart
     * from "now".
     */
    fun convertStringToDate(srcString: String): Date {
        return try {
            INPUT_DATE_FORMAT.parse(srcString) ?: Date()
        } catch (e: Exception) {
            Date()
        }
    }

    fun convertTimestampToDate(timestamp: Long): Date{
        return Date(timestamp)
    }

    /**
     * Returns an empty string if formatting throws.
     */
    fun convertDateToOutputString(srcDate: Date): String {
        return try {
            OUTPUT_DATE_FORMAT.format(srcDate)
        } catch (e: Exception ){
            ""
        }
    }

    fun convertEpochTimeToHumanTime(timestamp: Long): String {
        // Date(timestamp).time equals timestamp, so this only forwards to toPrettyDate.
        return toPrettyDate(Date(timestamp).time)
    }

    /**
     * Example: today is 15 March; 16 March 09:05 gives "Ngày mai, lúc 09:05", 15 March gives "Hôm
     * nay, 09:05", 14 March gives "Hôm qua, 09:05", and 3 March goes through SAME_MONTH_FORMAT.
     */
    fun toPrettyDate(timestamp: Long): String {
        val today = Calendar.getInstance()
        val calendar = Calendar.getInstance()
        var result = ""
        calendar.timeInMillis = timestamp

        if (calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            if(calendar.get(Calendar.MONTH) == today.get(Calendar.MONTH)) {
                if (calendar.get(Calendar.DAY_OF_MONTH) - today.get(Calendar.DAY_OF_MONTH) == 1) {
                    result = "Ngày mai, lúc ${TOMORROW_TODAY_YESTERDAY_DATE_FORMAT.format(Date(timestamp))}"
                }
                else if (today.get(Calendar.DAY_OF_MONTH) - calendar.get(Calendar.DAY_OF_MONTH) == 0){
                    result = "Hôm nay, ${TOMORROW_TODAY_YESTERDAY_DATE_FORMAT.format(Date(timestamp))}"
                }
                else if (today.get(Calendar.DAY_OF_MONTH) - calendar.get(Calendar.DAY_OF_MONTH) == 1){
                    result = "Hôm qua, ${TOMORROW_TODAY_YESTERDAY_DATE_FORMAT.format(Date(timestamp))}"
                }
                else {
                    result = SAME_MONTH_FORMAT.format(Date(timestamp))
                }
            } else{
                // This formatter fixes the Vietnamese locale, so its month names come out in
                // Vietnamese whatever the device locale is.
                result = DIFFERENT_MONTH_BUT_SAME_YEAR_FORMAT.format(Date(timestamp))
            }
        }else {
            result = DIFFERENT_YEAR_FORMAT.format(Date(timestamp))
        }
        return result
    }

    /**
     * Has no yesterday label. Example: today is 15 March; 2 January 14:30 of this year gives
     * "14:30 02/01", and a date in another year also gets "/yyyy".
     */
    fun toPrettyDateWithVicStyle(timestamp: Long): String {
        val today = Calendar.getInstance()
        val calendar = Calendar.getInstance()
        var result = ""
        calendar.timeInMillis = timestamp
        // sameMonth guards both relative labels; the year check around them still applies.
        val sameMonth = calendar.get(Calendar.MONTH) == today.get(Calendar.MONTH)

        if (calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            if (sameMonth && calendar.get(Calendar.DAY_OF_MONTH) - today.get(Calendar.DAY_OF_MONTH) == 1) {
                result = "Ngày mai, lúc ${TOMORROW_TODAY_YESTERDAY_DATE_FORMAT.format(Date(timestamp))}"
            }
            else if (sameMonth && today.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH)){
                result = "Hôm nay, ${TOMORROW_TODAY_YESTERDAY_DATE_FORMAT.format(Date(timestamp))}"
            }
            else {
                result = HOUR_MIN_AND_DATE_MONTH.format(Date(timestamp))
            }
        }else {
            result = HOUR_MIN_AND_DATE_MONTH_YEAR.format(Date(timestamp))
        }
        return result
    }

    fun toHourMinuteOnly(timestamp: Long): String {
        val date = Date(timestamp)
        // Formats in the device's default time zone.
        return HOUR_MIN_FORMAT.format(date)
    }
}
