/*
 * Turns a timestamp into a localized relative-time phrase, using string and plural resources from
 * the given Context. The Date overload passes its milliseconds to the Long overload, which
 * measures the absolute gap from now, so a future time reads the same as a past one. Thresholds
 * step up through seconds, minutes, hours, days, months and years, and the phrase is wrapped in
 * optional prefix and suffix strings.
 */
package com.belleren.timeago

import android.content.Context
import java.util.Date
import kotlin.math.abs
import kotlin.math.roundToInt

class TimeAgo(private val context: Context) {

    fun timeAgo(date: Date): String {
        return timeAgo(date.time)
    }

    fun timeAgo(millis: Long): String {
        val now = Date().time
        val timeBetweenNowAndMicro = now - millis
        val resources = context.resources
        val prefix = resources.getString(R.string.time_ago_prefix)
        val suffix = resources.getString(R.string.time_ago_suffix)
        // Integer division drops the leftover milliseconds before the conversion to Double, so the
        // gap is in whole seconds.
        val seconds = (abs(timeBetweenNowAndMicro) / 1000).toDouble()
        val minutes = seconds / 60.0
        val hours = minutes / 60
        val days = hours / 24
        val years = days / 365
        // Branches are tested in order, so each one only sees gaps past the earlier thresholds;
        // for example, 50 minutes fails minutes < 45 and gets the single-hour string.
        val words = when {
            seconds < 45 -> {
                resources.getString(R.string.time_ago_seconds, Math.round(seconds).toInt())
            }
            seconds < 90 -> resources.getString(R.string.time_ago_minute, 1)
            minutes < 45 -> resources.getQuantityString(
                R.plurals.time_ago_minutes,
                minutes.roundToInt(),
                minutes.roundToInt()
            )
            minutes < 90 -> resources.getString(R.string.time_ago_hour, 1)
            hours < 24 -> resources.getQuantityString(
                R.plurals.time_ago_hours,
                hours.roundToInt(),
                hours.roundToInt()
            )
            hours < 42 -> resources.getString(R.string.time_ago_day, 1)
            days < 30 -> resources.getQuantityString(
                R.plurals.time_ago_days,
                days.roundToInt(),
                days.roundToInt()
            )
            days < 45 -> resources.getString(R.string.time_ago_month, 1)
            // A month counts as 30 days here: 200 days gives 6.67, which rounds to 7 months.
            days < 365 -> resources.getQuantityString(
                R.plurals.time_ago_months,
                (days / 30).roundToInt(),
                (days / 30).roundToInt()
            )
            years < 1.5 -> resources.getString(R.string.time_ago_year, 1)
            else -> resources.getQuantityString(
                R.plurals.time_ago_years,
                years.roundToInt(),
                years.roundToInt()
            )
        }
        // Prefix and suffix are joined with a space only when they are not empty, and the trim
        // removes any leading or trailing spaces or control characters left over.
        return StringBuilder().run {
            if (prefix.isNotEmpty()) {
                append(prefix).append(" ")
            }
            append(words)
            if (suffix.isNotEmpty()) {
                append(" ").append(suffix)
            }
            toString()
        }.trim { it <= ' ' }
    }

}
