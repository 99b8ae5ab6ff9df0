/*
 * Turns a weekday bitmask into display text. Zero means a one-time alarm. Three exact masks
 * (Monday–Friday, Saturday–Sunday, all seven days) map to a single label. Any other mask lists
 * each set day from Monday to Sunday, joined by "、".
 */
package com.garvoro.matuofit.util;

import android.content.Context;

import com.garvoro.matuofit.R;

public class RepeatUtils {

   /**
    * One bit per day, Monday lowest; the bits are distinct, so the sums below equal bitwise ORs:
    * 0x1F for weekdays, 0x60 for the weekend, 0x7F for every day.
    */
   private static final int MONDAY = 0x01;
   private static final int TUESDAY = 0x02;
   private static final int WEDNESDAY = 0x04;
   private static final int THURSDAY = 0x08;
   private static final int FRIDAY = 0x10;
   private static final int SATURDAY = 0x20;
   private static final int SUNDAY = 0x40;

   public static String getRepeatString(Context context, int repeatTimes) {
      if (repeatTimes == 0) {
         return context.getString(R.string.alarm_repeat_once);
      }
      StringBuilder sch = new StringBuilder();
      if (repeatTimes == (MONDAY + TUESDAY + WEDNESDAY + THURSDAY + FRIDAY)) {
         sch.append(context.getString(R.string.work_day)).append("、");
      } else if (repeatTimes == (SATURDAY + SUNDAY)) {
         sch.append(context.getString(R.string.work_day_off)).append("、");
      } else if (repeatTimes == (MONDAY + TUESDAY + WEDNESDAY + THURSDAY + FRIDAY + SATURDAY + SUNDAY)) {
         sch.append(context.getString(R.string.every_day)).append("、");
      } else {
         if ((repeatTimes & MONDAY) != 0) {
            sch.append(context.getString(R.string.monday)).append("、");
         }
         if ((repeatTimes & TUESDAY) != 0) {
            sch.append(context.getString(R.string.tuesday)).append("、");
         }
         if ((repeatTimes & WEDNESDAY) != 0) {
            sch.append(context.getString(R.string.wednesday)).append("、");
         }
         if ((repeatTimes & THURSDAY) != 0) {
            sch.append(context.getString(R.string.thursday)).append("、");
         }
         if ((repeatTimes & FRIDAY) != 0) {
            sch.append(context.getString(R.string.friday)).append("、");
         }
         if ((repeatTimes & SATURDAY) != 0) {
            sch.append(context.getString(R.string.saturday)).append("、");
         }
         if ((repeatTimes & SUNDAY) != 0) {
            sch.append(context.getString(R.string.sunday)).append("、");
         }
      }
      // Drops the trailing separator; e.g. 0x05 builds "Monday、Wednesday、" and returns
      // "Monday、Wednesday". A nonzero mask with none of bits 0x01–0x40 set leaves the builder
      // empty, and substring(0, -1) throws.
      return sch.substring(0, sch.length() - 1);
   }

}
