/*
 * Turns a pair of epoch-millisecond times into a short upper-cased label: the localized "now"
 * text, the start's clock time, or its day and month. computePeriod fills the shared ElapsedPeriod
 * and the start and end fields, which formatRelative then reads, so it must run first. Any
 * exception during formatting yields "--".
 */
package br.com.jalrolix.abt.util;

import android.content.Context;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.data.model.time.ElapsedPeriod;

import org.joda.time.Seconds;
import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.Minutes;
import org.joda.time.Years;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RelativeTimeFormatter {
    private Context context;
    /**
     * Reused and overwritten by every computePeriod call.
     */
    private ElapsedPeriod period;
    private DateTime start;
    private DateTime end;

    /**
     * Replaced with a new SimpleDateFormat in every branch of formatRelative except the "now" one.
     */
    SimpleDateFormat formatter;
    public RelativeTimeFormatter(Context context) {
        this.context = context;

        this.period = new ElapsedPeriod();
        formatter = new SimpleDateFormat("dd MMM");

    }

    /**
     * Days count whole days between the instants, while hours, minutes and seconds are remainders:
     * 26 hours 5 minutes apart gives 1 day, 2 hours, 5 minutes. Years and months are not set here,
     * so they keep whatever the ElapsedPeriod already holds.
     */
    private ElapsedPeriod computePeriod(long epoch_start, long epoch_end) {
        try {
            this.start = new DateTime(epoch_start);
            this.end = new DateTime(epoch_end);

            period.setDays(Days.daysBetween(start,end).getDays());
            period.setHours(Hours.hoursBetween(start,end).getHours() % 24);
            period.setMinutes(Minutes.minutesBetween(start, end).getMinutes() % 60);
            period.setSeconds(Seconds.secondsBetween(start, end).getSeconds() % 60);

        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        return period;
    }


    public String formatRelative(long epoch_start, long epoch_end) {
        try {
            this.period = computePeriod(epoch_start,epoch_end);

            String output = "";

            // An end before the start, or a span under one minute, gives the localized "now" text.
            if(epoch_end < epoch_start || (this.period.getYears() == 0 && this.period.getMonths() == 0 && this.period.getDays() == 0 && this.period.getHours() == 0 && this.period.getMinutes() == 0 && this.period.getSeconds() >= 0)) {
                output = this.context.getResources().getString(StringResourceIds.string_now);
            }
            else if(this.period.getYears() == 0 && this.period.getMonths() == 0 && this.period.getDays() == 0 && this.period.getHours() == 0 && this.period.getMinutes() > 0) {
                formatter = new SimpleDateFormat("HH:mm");
                output = formatter.format(new Date(epoch_start));
            }
            else if(this.period.getYears() == 0 && this.period.getMonths() == 0 && this.period.getDays() == 0 && this.period.getHours() > 0) {
                formatter = new SimpleDateFormat("HH:mm");
                output = formatter.format(new Date(epoch_start));
            }
            else if(this.period.getYears() == 0 && this.period.getMonths() == 0 && this.period.getDays() > 0) {
                formatter = new SimpleDateFormat(Years.yearsBetween(start, end).getYears() > 0 ? "dd MMM yy" : "dd MMM");
                output = formatter.format(new Date(epoch_start));
            }
            else if(this.period.getYears() == 0 && this.period.getMonths() > 0) {
                formatter = new SimpleDateFormat("dd MMM");
                output = formatter.format(new Date(epoch_start));
            }
            else if(this.period.getYears() > 0) {
                formatter = new SimpleDateFormat("dd MMM yy");
                output = formatter.format(new Date(epoch_start));
            }
            // Month names come from the default locale and are then upper-cased.
            return output.toUpperCase();

        } catch(Exception e) {
            return "--";
        }
    }
}
