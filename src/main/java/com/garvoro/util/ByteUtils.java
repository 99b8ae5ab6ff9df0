/*
 * Static helpers for byte-level encoding. They cover hex strings, big-endian integer packing and
 * unpacking, UTF-8 text, an additive checksum and a CRC-8, single-bit reads and writes, and a
 * packed two-byte date. Multi-byte values put the most significant byte first throughout.
 */
package com.garvoro.util;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

public class ByteUtils {
    /**
     * 字节数组转16进制字符串
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // %02x formats a negative byte as its unsigned value, so -1 gives "ff" and every byte
            // takes exactly two characters.
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /**
     * long转指定字节数组
     */
    public static byte[] intToByteArray(long value, int length) {
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; ++i) {
            // Index 0 gets the highest requested byte: value 0x1234 with length 3 gives 00 12 34,
            // and bits above length*8 are dropped.
            int offset = (length - 1 - i) * 8;
            bytes[i] = (byte) ((value >> offset));
        }
        return bytes;
    }

    /**
     * 字符串转字节数组
     */
    public static byte[] strToBytes(String value){
        return value.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * 字节数组转字符串
     */
    public static String bytesToStr(byte[] value){
        return new String(value,StandardCharsets.UTF_8);
    }

    /**
     * 计算校验和
     */
    public static byte calculateChecksum(byte[] data) {
        int sum = 0;
        for (int i = 0; i < data.length; i++) {
            // The mask makes 0xFF add 255 rather than -1; the result is the sum mod 256, e.g. 0xF0
            // + 0x20 = 0x110 gives 0x10.
            sum += (data[i] & 0xFF);
        }
        return (byte) (sum & 0xFF);
    }


    /**
     * 字节数组转整型
     */
    public static int bytesToInt(byte[] bytes) {
        int result = 0;
        for (int i = 0; i < bytes.length; i++) {
            // Big-endian: {0x01, 0x02} gives 258; int shift counts wrap mod 32, so input should be
            // at most four bytes.
            result |= ((bytes[i] & 0xFF) << ((bytes.length - i - 1) * 8));
        }
        return result;
    }


    /**
     * 计算CRC8校验
     */
    public static byte makeCrc(byte crc, byte[] buf){
        int remain = buf.length;
        while((remain--) > 0){
            // The index buf.length-remain-1 walks buf from 0 forward; the caller supplies the
            // starting crc, and no final XOR or bit reversal is applied.
            crc^=buf[buf.length-remain-1] & 0xff;
            for(int i=8;i>0;i--){
                // One MSB-first step per bit: when the top bit is set, the shifted value is XORed
                // with polynomial 0x31.
                crc=(byte)((crc&0x80)!=0?(crc<<1)^0x31:(crc<<1)); /* 0x31:x8+x5+x4+1 */
            }
        }

        return (byte) (crc&0xff);
    }


    public static String generateRandomHexString() {
        // 16 random bytes, hex-encoded as 32 lower-case characters.
        SecureRandom secureRandom = new SecureRandom();
        byte[] randomBytes = new byte[16];
        secureRandom.nextBytes(randomBytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : randomBytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }


    public static byte[] hexStrToByteArray(String hexString) {
        int len = hexString.length();
        // Two characters per byte, e.g. "0aFF" gives {0x0a, (byte) 0xff}; an odd length throws
        // StringIndexOutOfBoundsException on the last pair, and non-hex characters are not
        // rejected.
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4)
                    + Character.digit(hexString.charAt(i + 1), 16));
        }
        return data;
    }

    /**
     * 2个字节转整型
     */
    public static int bytesToInt(byte b2, byte b1) {
        // b2 is the high byte: 0x01, 0xF4 gives 500; masking keeps both bytes unsigned.
        int i = b2 & 0xFF;
        i <<= 8;
        i |= b1 & 0xFF;
        return i;
    }

    /**
     * 获取指定位置位的值
     */
    public static int getBitValue(byte s, int location) {
        // >>表有符号移位
        // >>> 无符号移位，忽略正负号位
        int index = s >> location;
        // Bit 0 is the lowest; the sign-extending shift still yields one bit after the mask, so
        // bit 7 of a negative byte reads 1.
        return index & 0x01;
    }

    ///
    /// 将2个字节的数据还原日期
    ///
    /// <returns>int[3] -> b[0]:年,b[1]:月,b[2]:日</returns>
    public static int[] getDateFromBytes(byte hByte, byte lByte) {
        // Layout is 7 bits year, 4 bits month, 5 bits day: bytes 0x30, 0xB1 decode as year 24,
        // month 5, day 17.
        int hi = hByte & 0xff;
        int low = lByte & 0xff;
        return new int[]{(hi >> 1), ((hi & 0x1) << 3) | low >> 5,
                (low & 0x1F)};
    }

    // 将年、月、日映射为2个字节
    public static byte[] getMappedBytes(int year, int month, int day) {
        // Inverse of getDateFromBytes: (24, 5, 17) gives 0x30B1; a month over 15 or a day over 31
        // spills into the next field, and a year over 127 is cut off by the byte mask.
        int result =
                (year << 9)
                        | month << 5
                        | day;
        byte b0 = (byte) ((result >> 8) & 0xff);
        byte b1 = (byte) (result & 0xff);
        return new byte[]{b0, b1};
    }

    public static byte[] intTo2ByteArray(int value) {
        // Keeps only the low 16 bits, high byte first: 500 gives 0x01, 0xF4.
        byte b0 = (byte) ((value >> 8) & 0xff);
        byte b1 = (byte) (value & 0xff);
        return new byte[]{b0, b1};
    }

    /**
     * 判断指定位置位是否是1
     */
    public static boolean isBitIsOne(byte s, int location) {
        byte max_24 = 0x01;
        // >> binds before &, so this tests bit location of s, the same bit getBitValue reads.
        return (s >> location & 0x0001) == max_24;
    }

    public static int moveNumber(int number, int location) {
        return number << location;
    }

    /**
     * 置位指定位为1
     *
     * @param location 位置
     */
    public static byte setBit(byte s, int location) {
        // Location 0 to 7; setting bit 7 gives a negative byte.
        return (byte) (s | (0x01 << location));
    }

    /**
     * 置位指定位为0
     *
     * @param location 位置
     */
    public static byte unsetBit(byte s, int location) {
        // The inverted mask is all ones except the target bit, and the cast keeps the low eight
        // bits.
        return (byte) (s & ~(0x01 << location));
    }
}
