/*
 * Shows a bottom message dialog with a title, left-aligned message text, optional custom button
 * labels and optional confirm or cancel callbacks, through one lazily created shared instance.
 * Every setPrompt overload builds a new BottomMsgDialog for the given activity. It then sets the
 * title and message, then any button texts, then any listeners, and shows the dialog last so it
 * appears fully configured. Each call overwrites the one stored dialog reference, so dismiss
 * closes only the most recently shown prompt.
 */
package com.garvoro.matuofit.util;

import android.app.Activity;

import com.garvoro.matuofit.listener.IPromptCallback;
import com.garvoro.matuofit.listener.IPromptConfirmCallback;
import com.garvoro.view.dialog.BottomMsgDialog;

public class PromptUtil {

   /**
    * Double-checked locking: volatile makes sure a thread that skips the synchronized block still
    * sees a fully constructed instance.
    */
   private static volatile PromptUtil mPromptUtils = null;

   /**
    * Holds only the last dialog created; earlier dialogs stay open but are no longer reachable
    * from here.
    */
   private BottomMsgDialog bottomMsgDialog;

   public static PromptUtil getInstance() {
      if (mPromptUtils == null) {
         synchronized (PromptUtil.class) {
            if (mPromptUtils == null) {
               mPromptUtils = new PromptUtil();
            }
         }
      }
      return mPromptUtils;
   }

   /**
    * No listeners are attached, so button taps never reach caller code.
    */
   public void setPrompt(Activity activity, String title, String content) {
      bottomMsgDialog = new BottomMsgDialog(activity);
      bottomMsgDialog.setTitle(title);
      bottomMsgDialog.setMsgTextLeft(content);
      bottomMsgDialog.show();
   }

   public void setPrompt(Activity activity, String title, String content, IPromptConfirmCallback callback) {
      bottomMsgDialog = new BottomMsgDialog(activity);
      bottomMsgDialog.setTitle(title);
      bottomMsgDialog.setMsgTextLeft(content);
      // The lambda captures the callback and calls it only on a tap, so a null callback fails at
      // tap time rather than at this call.
      bottomMsgDialog.setConfirmClickListener(dialog -> callback.confirm());
      bottomMsgDialog.show();
   }

   public void setPrompt(Activity activity, String title, String content, IPromptCallback callback) {
      bottomMsgDialog = new BottomMsgDialog(activity);
      bottomMsgDialog.setTitle(title);
      bottomMsgDialog.setMsgTextLeft(content);
      bottomMsgDialog.setConfirmClickListener(dialog -> callback.confirm());
      // Cancel taps are routed separately, so both outcomes of the prompt reach the caller.
      bottomMsgDialog.setCancelClickListener(dialog -> callback.cancel());
      bottomMsgDialog.show();
   }

   public void setPrompt(Activity activity, String title, String content, String confirmBtn, IPromptConfirmCallback callback) {
      bottomMsgDialog = new BottomMsgDialog(activity);
      bottomMsgDialog.setTitle(title);
      bottomMsgDialog.setMsgTextLeft(content);
      bottomMsgDialog.setConfirmBtnText(confirmBtn);
      bottomMsgDialog.setConfirmClickListener(dialog -> callback.confirm());
      bottomMsgDialog.show();
   }

   public void setPrompt(Activity activity, String title, String content, String confirmBtn, IPromptCallback callback) {
      bottomMsgDialog = new BottomMsgDialog(activity);
      bottomMsgDialog.setTitle(title);
      bottomMsgDialog.setMsgTextLeft(content);
      bottomMsgDialog.setConfirmBtnText(confirmBtn);
      bottomMsgDialog.setConfirmClickListener(dialog -> callback.confirm());
      bottomMsgDialog.setCancelClickListener(dialog -> callback.cancel());
      bottomMsgDialog.show();
   }

   /**
    * Labels both buttons but attaches no listeners, so taps on either button run no caller code.
    */
   public void setPrompt(Activity activity, String title, String content, String confirmBtn, String cancelBtn) {
      bottomMsgDialog = new BottomMsgDialog(activity);
      bottomMsgDialog.setTitle(title);
      bottomMsgDialog.setMsgTextLeft(content);
      bottomMsgDialog.setConfirmBtnText(confirmBtn);
      bottomMsgDialog.setCancelBtnText(cancelBtn);
      bottomMsgDialog.show();
   }

   public void setPrompt(Activity activity, String title, String content, String confirmBtn, String cancelBtn, IPromptConfirmCallback callback) {
      bottomMsgDialog = new BottomMsgDialog(activity);
      bottomMsgDialog.setTitle(title);
      bottomMsgDialog.setMsgTextLeft(content);
      bottomMsgDialog.setConfirmBtnText(confirmBtn);
      bottomMsgDialog.setCancelBtnText(cancelBtn);
      bottomMsgDialog.setConfirmClickListener(dialog -> callback.confirm());
      bottomMsgDialog.show();
   }

   public void setPrompt(Activity activity, String title, String content, String confirmBtn, String cancelBtn, IPromptCallback callback) {
      bottomMsgDialog = new BottomMsgDialog(activity);
      bottomMsgDialog.setTitle(title);
      bottomMsgDialog.setMsgTextLeft(content);
      bottomMsgDialog.setConfirmBtnText(confirmBtn);
      bottomMsgDialog.setCancelBtnText(cancelBtn);
      bottomMsgDialog.setConfirmClickListener(dialog -> callback.confirm());
      bottomMsgDialog.setCancelClickListener(dialog -> callback.cancel());
      bottomMsgDialog.show();
   }

   /**
    * Does nothing before the first prompt; afterwards it closes only the dialog from the latest
    * setPrompt call.
    */
   public void dismiss() {
      if (bottomMsgDialog != null) {
         bottomMsgDialog.dismiss();
      }
   }

}
