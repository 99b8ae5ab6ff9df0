/*
 * Turns off the long-press reaction and tooltip on every tab of a TabLayout.
 */
package com.garvoro.matuofit.util;

import android.os.Build;

import com.google.android.material.tabs.TabLayout;

public class TabLayoutUtils {

   public static void removeToolTipText(TabLayout tabLayout) {
      for (int i = 0; i < tabLayout.getTabCount(); i++) {
         TabLayout.Tab tab = tabLayout.getTabAt(i);
         if (tab != null) {
            // Returning true consumes the long press, so the default tooltip popup is not
            // triggered.
            tab.view.setOnLongClickListener(view -> true);
            // setTooltipText exists only from API 26 (O), hence the version guard.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
               tab.view.setTooltipText(null);
            }
         }
      }
   }

}
