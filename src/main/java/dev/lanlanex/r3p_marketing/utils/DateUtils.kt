/*
 * Turns timestamp strings into Jalali dates. convertIsoToJalali parses text into a zone via
 * parseIsoToZoned, hands that zone's year, month and day to gregorianToJalali, formats yyyy/MM/dd
 * with optional time, and can swap in Persian digits. gregorianToJalali counts days in integers
 * and uses isPersianLeapYear, backed by getLeapFactor's anchor table, to clamp the last month.
 * Only the fixed digit map is kept as state.
 */
package dev.lanlanex.r3p_marketing.utils

import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

object DateUtils {

    // Mapping Latin digits to Persian digits
    private val latinToPersianDigitsMap = mapOf(
        '0' to '۰', '1' to '۱', '2' to '۲', '3' to '۳', '4' to '۴',
        '5' to '۵', '6' to '۶', '7' to '۷', '8' to '۸', '9' to '۹'
    )

    // --- Gregorian -> Jalali conversion (algorithmic) ---
    // Returns Triple(jalaliYear, jalaliMonth (1..12), jalaliDay (1..31))
    fun gregorianToJalali(gy: Int, gm: Int, gd: Int): Triple<Int, Int, Int> {
        // Days before each month in a common year, indexed by gm - 1, so gm must be 1..12 or this
        // throws.
        val g_d_m = intArrayOf(0,31,59,90,120,151,181,212,243,273,304,334)
        var gy2 = gy - 1600
        var gm2 = gm - 1
        var gd2 = gd - 1

        var gDayNo = 365*gy2 + ((gy2+3) / 4) - ((gy2+99) / 100) + ((gy2+399) / 400)
        gDayNo += g_d_m[gm2] + gd2
        // Adds the leap day only for months after February of a Gregorian leap year.
        if (gm2 > 1 && ((gy % 4 == 0 && gy % 100 != 0) || (gy % 400 == 0))) {
            gDayNo++
        }

        var jDayNo = gDayNo - 79

        val j_np = jDayNo / 12053
        jDayNo %= 12053

        var jy = 979 + 33 * j_np + 4 * (jDayNo / 1461)
        jDayNo %= 1461

        // Example: 2025-03-21 gives gDayNo 155308, jDayNo 155229, j_np 12, jy 1403 with remainder
        // 366, which this step turns into year 1404, day index 0, so 1404/01/01.
        if (jDayNo >= 366) {
            jy += (jDayNo - 1) / 365
            jDayNo = (jDayNo - 1) % 365
        }

        val jm: Int
        val jd: Int
        // The first six months have 31 days and the rest 30, so day index 185 is month 6, day 31,
        // and 186 is month 7, day 1.
        if (jDayNo < 186) {
            jm = 1 + jDayNo / 31
            jd = 1 + (jDayNo % 31)
        } else {
            jm = 7 + (jDayNo - 186) / 30
            jd = 1 + ((jDayNo - 186) % 30)
        }

        var finalJd = jd
        // The arithmetic can yield day 30 of month 12; it is cut to 29 when the year is not leap.
        if (jm == 12 && jd == 30 && !isPersianLeapYear(jy)) {
            finalJd = 29
        }
        return Triple(jy, jm, finalJd)
    }

    // Leap factor from the Jalali break-year table; 0 means a leap year
    fun getLeapFactor(jalaliYear: Int): Int {
        val anchor = intArrayOf(
            -61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210, 1635, 2060, 2097, 2192, 2262, 2324, 2394, 2456, 3178
        )
        // Finds the first anchor above the year and works from the gap to the previous anchor; a
        // year at or past the last anchor falls through and returns 0.
        var prev = anchor[0]
        var index = 1
        while (index < anchor.size) {
            val current = anchor[index]
            val diff = current - prev
            if (jalaliYear < current) {
                val gap = jalaliYear - prev
                var g: Int
                if (diff - gap < 6) {
                    g = gap - diff + (diff + 4) / 33 * 33
                } else {
                    g = gap
                }
                // Example: 1403 lies between 1210 and 1635, so gap 193, g 193 and ((194 % 33) - 1)
                // % 4 = 0, a leap year. When (g + 1) % 33 is 0 the result is -1, mapped to 4.
                var leap = ((g + 1) % 33 - 1) % 4
                if (leap == -1) leap = 4
                return leap
            }
            prev = current
            index++
        }
        return 0
    }

    // Persian leap year: برابر leap==0 در الگوریتم مودولار
    fun isPersianLeapYear(year: Int): Boolean {
        return getLeapFactor(year) == 0
    }

    /** Parse ISO-like strings with or without offset/zone into a ZonedDateTime in targetZone */
    fun parseIsoToZoned(iso: String, targetZone: ZoneId = ZoneId.of("Asia/Tehran")): ZonedDateTime? {
        // Tries an offset timestamp, then a zoned one with a region id, then "yyyy-MM-dd HH:mm:ss"
        // read as UTC; null when all three fail.
        return try {
            // Try OffsetDateTime (e.g. "2025-10-26T21:20:05.184+00:00")
            val odt = OffsetDateTime.parse(iso)
            odt.atZoneSameInstant(targetZone)
        } catch (e1: DateTimeParseException) {
            try {
                // Try ZonedDateTime (contains zone id)
                val zdt = ZonedDateTime.parse(iso)
                zdt.withZoneSameInstant(targetZone)
            } catch (e2: DateTimeParseException) {
                try {
                    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                    val ldt = LocalDateTime.parse(iso, formatter)
                    val zdt = ldt.atZone(ZoneOffset.UTC)
                    zdt.withZoneSameInstant(targetZone)
                } catch (e3: Exception) {
                    null
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    /** Convert an ISO date string to Jalali date string (yyyy/MM/dd) */
    fun convertIsoToJalali(iso: String, zone: ZoneId = ZoneId.of("Asia/Tehran"), withTime: Boolean = true, persianDigits: Boolean = false): String {
        // The date fields are taken after conversion to zone, so a late UTC time can land on the
        // next day.
        val zdt = parseIsoToZoned(iso, zone) ?: return ""
        val (jy, jm, jd) = gregorianToJalali(zdt.year, zdt.monthValue, zdt.dayOfMonth)
        val timeString = zdt.format(DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault()))
        val out = if (withTime) {
            String.format("%04d/%02d/%02d - %s", jy, jm, jd, timeString)
        } else {
            String.format("%04d/%02d/%02d", jy, jm, jd)
        }
        return if (persianDigits) toPersianDigits(out) else out
    }

    // --- Get Current Persian Date and Time ---
    fun getCurrentPersianDateTimeInTehran(withSeconds: Boolean = false, persianDigits: Boolean = false): String {
        // Date and time both come from the current instant in Asia/Tehran, not the device zone.
        val nowZdt = ZonedDateTime.now(ZoneId.of("Asia/Tehran"))
        val (jy, jm, jd) = gregorianToJalali(nowZdt.year, nowZdt.monthValue, nowZdt.dayOfMonth)

        val timeFormat = if (withSeconds) "HH:mm:ss" else "HH:mm"
        val timeFormatter = DateTimeFormatter.ofPattern(timeFormat)
        val currentTime = nowZdt.format(timeFormatter)

        val dateTimeAdded = String.format("تاریخ: %04d/%02d/%02d  ساعت: %s", jy, jm, jd, currentTime)
        return if (persianDigits) toPersianDigits(dateTimeAdded) else dateTimeAdded
    }

    // --- Converts Latin Digits to Persian Digits ---
    fun toPersianDigits(input: String): String {
        // Only ASCII 0-9 are replaced; every other character, including separators and labels, is
        // copied unchanged.
        val sb = StringBuilder(input.length)
        for (element in input) {
            val persianDigit = latinToPersianDigitsMap[element] ?: element
            sb.append(persianDigit)
        }
        return sb.toString()
    }

}
