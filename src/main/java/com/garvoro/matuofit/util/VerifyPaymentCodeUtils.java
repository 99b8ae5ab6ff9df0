/*
 * Checks whether a scanned payment code string matches the wallet type it is saved under, by URL
 * prefix for four wallet types; every other type is accepted as is.
 */
package com.garvoro.matuofit.util;

import com.garvoro.matuofit.ui.device.enums.WalletType;

public class VerifyPaymentCodeUtils {

   private static final String Wechat = "wxp://";
   private static final String QQ = "https://i.qianbao.qq.com/wallet/sqrcode.htm?";
   private static final String Alipay = "https://qr.alipay.com/";
   private static final String Meituan = "https://qrcode.meituan.com/";
   private static final String PayPal = "";

   /**
    * For WECHAT, QQ, ALIPAY and MEITUAN the value must start with the matching prefix constant and
    * must be non-null, since startsWith is called on it. Every other type, including a null type,
    * falls through and returns true without looking at the value.
    */
   public static boolean isValid(WalletType type, String value) {

      if (type == WalletType.WECHAT) {
         return value.startsWith(Wechat);
      } else if (type == WalletType.QQ) {
         return value.startsWith(QQ);
      } else if (type == WalletType.ALIPAY) {
         return value.startsWith(Alipay);
      } else if (type == WalletType.MEITUAN) {
         return value.startsWith(Meituan);
      } else if (type == WalletType.TWITTER) {

      } else if (type == WalletType.FACEBOOK) {

      } else if (type == WalletType.WHATS_APP) {

      } else if (type == WalletType.LINE) {

      } else if (type == WalletType.TIM) {

      } else if (type == WalletType.SNAPCHAT) {

      } else if (type == WalletType.VIBER) {

      } else if (type == WalletType.LINKED_IN) {

      } else if (type == WalletType.PAY_PAL) {

      } else if (type == WalletType.INSTAGRAM) {

      }
      // Reached by every type without a prefix rule, so those values always pass.
      return true;
   }
}
