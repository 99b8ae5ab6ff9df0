/*
 * Static helpers that turn bytes into two-digit hex text, parse hex text back into bytes, and pack
 * bytes big-endian into an int.
 */
package com.garvoro.util;

public class HexUtil {
    /**
     * 单字节转换16进制字符串
     */
     public static String toHexString( int b ){
        // Masking with 0xff keeps only the low byte, so -1 gives "ff" rather than "ffffffff".
        // Single digits are padded, e.g. 10 gives "0a".
        String hexString = Integer.toHexString( b & 0xff );
        if(hexString.length() == 1){
            hexString = '0' + hexString;
        }
        return hexString;
     }

    /**
     * 格式化
     */
    public static String formatHexString(byte[] bytes){
        return formatHexString(bytes,true);
    }
    public static String formatHexString(byte[] bytes,boolean appendSpace){
        // Null or empty input yields null, not an empty string.
        if(bytes==null||bytes.length<1)return null;
        StringBuilder builder = new StringBuilder("");
        for (byte b : bytes) {
            String hexString = Integer.toHexString( b & 0xff );
            if(hexString.length() == 1)
                hexString = '0' + hexString;
            builder.append(hexString);
            if(appendSpace){builder.append(" ");}
        }
        // trim drops the trailing separator, so {0x0A, (byte) 0xFF} gives "0a ff".
        return builder.toString().trim();
    }


    /**
     * 字符串转byte数组
     */
    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null || hexString.equals("")) {
            return null;
        }
        hexString = hexString.trim().toUpperCase();
        // An odd trailing character is ignored, e.g. "1a2" gives the single byte 0x1A.
        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            d[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
        }
        return d;
    }

    /**
     * 字符转byte
     */
    public static byte charToByte(char c) {
        // The lookup table is upper-case, which is why the input was upper-cased first. Characters
        // outside 0-9A-F yield -1.
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    /**
     * byte转int,高位在前
     */
    public static int byte2Int( byte ... res) {
        int result = 0;
        int len = res.length;
        for(int i = 0; i < len; i++){
            // Bytes are read most significant first: {0x01, 0x02} gives 0x0102 = 258.
            result |= (res[i] & 0xff) << ((len - i - 1) * 8);
        }
        return result;
    }
}
