/*
 * Checks ByteUtils and HexUtil static helpers against fixed bytes: CRC-8 and its chaining, the
 * additive checksum, big-endian packing, the two-byte date and single bits. No state is shared, so
 * the tests run in any order.
 */
package com.garvoro.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The byte rules of the watch protocol: frame checksums, big-file CRCs, number and date fields.
 */
public class ByteUtilsTest {

    @Test
    public void makeCrcIsCrc8Poly31AndChainsOverPackets() {
        byte[] data = "123456789".getBytes(StandardCharsets.US_ASCII);
        // The catalogue check value of CRC-8 with polynomial 0x31 from 0xFF (CRC-8/NRSC-5).
        assertEquals((byte) 0xF7, ByteUtils.makeCrc((byte) 0xFF, data));
        // A group CRC is chained packet by packet from 0: the same as one CRC over the group.
        byte crc = ByteUtils.makeCrc((byte) 0, Arrays.copyOfRange(data, 0, 4));
        crc = ByteUtils.makeCrc(crc, Arrays.copyOfRange(data, 4, 9));
        assertEquals(ByteUtils.makeCrc((byte) 0, data), crc);
    }

    @Test
    public void checksumKeepsLowByteOfUnsignedSum() {
        // Read unsigned, 0xFF + 0x02 = 0x101; only the low byte 0x01 is kept.
        assertEquals((byte) 0x01, ByteUtils.calculateChecksum(new byte[]{(byte) 0xFF, 0x02}));
    }

    @Test
    public void numbersAreBigEndian() {
        assertArrayEquals(new byte[]{0x12, 0x34, 0x56, 0x78}, ByteUtils.intToByteArray(0x12345678, 4));
        assertArrayEquals(new byte[]{0x56, 0x78}, ByteUtils.intToByteArray(0x12345678L, 2));
        assertArrayEquals(new byte[]{0x01, (byte) 0x80}, ByteUtils.intTo2ByteArray(384));
        // 384 = 0x01 * 256 + 0x80, so 0x80 must count as 128, not -128.
        assertEquals(384, ByteUtils.bytesToInt((byte) 0x01, (byte) 0x80));
        // An RGB565 colour whose low byte has the top bit set (pure green).
        assertEquals(0x07E0, ByteUtils.bytesToInt(new byte[]{0x07, (byte) 0xE0}));
        // The result is 511 only if 0xFF counts as 255 and is not sign-extended.
        assertEquals(0x01FF, HexUtil.byte2Int((byte) 0x01, (byte) 0xFF));
        assertEquals("01 ab", HexUtil.formatHexString(new byte[]{0x01, (byte) 0xAB}));
    }

    @Test
    public void dateFitsTwoBytesAndBack() {
        // 7 bits year (since 2000), 4 bits month, 5 bits day: 24-12-31 -> 0x319F.
        byte[] bytes = ByteUtils.getMappedBytes(24, 12, 31);
        // 24 << 9 = 0x3000, 12 << 5 = 0x180 and 31 = 0x1F sum to 0x319F.
        assertArrayEquals(new byte[]{0x31, (byte) 0x9F}, bytes);
        assertArrayEquals(new int[]{24, 12, 31}, ByteUtils.getDateFromBytes(bytes[0], bytes[1]));
    }

    @Test
    public void bitsOfASwitchByte() {
        // Bit 7 counts from the lowest bit, giving 0x80, which Java holds as -128.
        byte b = ByteUtils.setBit((byte) 0, 7);
        assertEquals((byte) 0x80, b);
        assertTrue(ByteUtils.isBitIsOne(b, 7));
        assertEquals(1, ByteUtils.getBitValue(b, 7));
        assertFalse(ByteUtils.isBitIsOne(ByteUtils.unsetBit(b, 7), 7));
    }
}
