/*
 * Converts text to toneless lowercase pinyin with one shared output format. initPinyin should run
 * before the first conversion. It copies the word list out of the assets to a real file and points
 * pinyin4j's static path at it. convertChineseToPinyin then uses FORMAT and whatever list pinyin4j
 * has loaded.
 */
package com.garvoro.matuofit.util;

import android.content.Context;

import com.garvoro.util.LogUtils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;
import net.sourceforge.pinyin4j.multipinyin.MultiPinyinConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Pinyin of contact names (pinyin4j), used to sort contacts by letter.
 */
public class Pinyin4jUtil {

    /**
     * Shared by every call and configured only in the static block below; changing it would change
     * all later conversions.
     */
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /**
     * Hands pinyin4j the app's polyphone word list (asset fileName, lines "词语 (ci2,yu3)"), so
     * words such as surnames get their right reading. pinyin4j reads it once, at its first use;
     * without the asset the library's own list is used.
     */
    public static void initPinyin(Context context, String fileName) {
        // Once a path is set, later calls do nothing. If a copy fails, the path stays null, so a
        // later call tries again.
        if (MultiPinyinConfig.multiPinyinPath != null) {
            return;
        }
        // The asset is copied into internal storage because pinyin4j is given a file path, and an
        // asset has no path on the filesystem.
        File file = new File(context.getFilesDir(), fileName);
        try (InputStream in = context.getAssets().open(fileName); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            // read returns -1 at the end of the stream, which ends the loop. With this non-empty
            // buffer it never returns 0.
            while ((len = in.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }
            // The path is set only after the whole copy succeeds. If the copy fails partway, a
            // partial file may remain, but pinyin4j is never pointed at it.
            MultiPinyinConfig.multiPinyinPath = file.getAbsolutePath();
        } catch (IOException e) {
            // A missing or unreadable asset is only logged, and the method returns normally.
            LogUtils.d("Pinyin4jUtil", "no polyphone list " + fileName + ": " + e.getMessage());
        }
    }

    /**
     * Pinyin of each Chinese character, lower case without tones and without separators; other
     * characters are kept as they are. For example "张三abc" gives "zhangsanabc".
     */
    public static String convertChineseToPinyin(String text) {
        if (text == null) {
            // A null name gives an empty string, so a sort key is never null.
            return "";
        }
        try {
            return PinyinHelper.toHanYuPinyinString(text, FORMAT, "", true);
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            // If the format combination is rejected, the input comes back unchanged instead of
            // throwing.
            return text;
        }
    }
}
