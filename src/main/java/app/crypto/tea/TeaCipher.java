/*
 * Encrypts and decrypts byte arrays with 16-round TEA under a 16-byte key, in a chained mode. Each
 * ciphertext block is the encipher of (plain XOR previous ciphertext), then XORed with the
 * previous pre-encipher block. encrypt lays out one header byte carrying a padding count, that
 * many random bytes, two random salt bytes, the data and seven zero bytes, and feeds them to
 * encryptBlock eight at a time. decrypt reverses this through decryptBlock and returns null when
 * the zero tail does not check out. All working state sits in instance fields, so one instance
 * must not run two calls at once.
 */
package app.crypto.tea;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Random;

public class TeaCipher {

    /**
     * True until the first encryptBlock, so the first block is chained with the all-zero iv rather
     * than a previous ciphertext block.
     */
    public boolean firstBlock = true;

    /**
     * Ciphertext bytes consumed so far by decrypt; decryptBlock stops once this reaches length.
     */
    public int processed;

    public Random random = new SecureRandom();

    /**
     * Plain block being filled by encrypt; after encryptBlock it holds the chained pre-encipher
     * value.
     */
    public byte[] block;

    /**
     * Index from 0 to 8 within the current block; reaching 8 triggers encryptBlock or
     * decryptBlock.
     */
    public int blockPos;

    public int round;

    /**
     * Offset of the previous ciphertext block, within output when encrypting and within data when
     * decrypting.
     */
    public int prevOffset;

    public int outOffset;

    /**
     * When encrypting, the previous block's pre-encipher value (all zeros at first); when
     * decrypting, the most recently deciphered block.
     */
    public byte[] iv;

    public byte[] output;

    /**
     * Read as four big-endian 32-bit words, so it needs at least 16 bytes.
     */
    public byte[] key;

    // Reads up to four bytes big-endian as an unsigned 32-bit value
    public static long readBigEndianUInt(byte[] data, int offset, int length) {
        long value = 0L;
        // Lengths above four are capped at four. Masking keeps the value unsigned, so bytes FF 00
        // 00 01 give 0xFF000001 rather than a negative int.
        int end = length > 4 ? offset + 4 : offset + length;
        while (offset < end) {
            value = (value << 8) | (data[offset] & 255);
            offset++;
        }
        return value & 0xFFFFFFFFL;
    }

    // Chains the current plain block with the previous one, enciphers it into the output and advances the offsets
    public final void encryptBlock() {
        blockPos = 0;
        while (blockPos < 8) {
            if (firstBlock) {
                block[blockPos] ^= iv[blockPos];
            } else {
                // Later blocks are chained with the previous ciphertext block already written to
                // output.
                block[blockPos] ^= output[prevOffset + blockPos];
            }
            blockPos++;
        }
        System.arraycopy(encipher(block), 0, output, outOffset, 8);
        blockPos = 0;
        while (blockPos < 8) {
            // iv still holds the previous pre-encipher block here; it is replaced only after this
            // whitening.
            output[outOffset + blockPos] ^= iv[blockPos];
            blockPos++;
        }
        System.arraycopy(block, 0, iv, 0, 8);
        prevOffset = outOffset;
        outOffset += 8;
        blockPos = 0;
        firstBlock = false;
    }

    // Unchains and deciphers the next cipher block; returns true early once the input is used up
    public final boolean decryptBlock(byte[] data, int offset, int length) {
        blockPos = 0;
        while (blockPos < 8) {
            if (processed + blockPos >= length) {
                return true;
            }
            // iv holds the previous deciphered block, so XORing it with the next ciphertext block
            // removes the whitening and leaves that block's enciphered value.
            iv[blockPos] ^= data[offset + outOffset + blockPos];
            blockPos++;
        }
        // The result is still plain XOR previous ciphertext; decrypt removes that second XOR when
        // it copies bytes out.
        iv = decipher(iv);
        if (iv == null) {
            return false;
        }
        processed += 8;
        outOffset += 8;
        blockPos = 0;
        return true;
    }

    // 16 TEA rounds; 2654435769 is the delta 0x9E3779B9
    public final byte[] encipher(byte[] data) {
        try {
            long y = readBigEndianUInt(data, 0, 4);
            long z = readBigEndianUInt(data, 4, 4);
            long k0 = readBigEndianUInt(key, 0, 4);
            long k1 = readBigEndianUInt(key, 4, 4);
            long k2 = readBigEndianUInt(key, 8, 4);
            long k3 = readBigEndianUInt(key, 12, 4);
            int rounds;
            long sum = 0L;
            for (rounds = 16; rounds > 0; rounds--) {
                sum += 2654435769L;
                sum &= 0xFFFFFFFFL;
                long zShifted = (z << 4);
                long zSum = z + sum;
                long zShiftedRight = (z >>> 5);
                long zKeyed = zShifted + k0;
                // Because + binds tighter than ^, this adds ((z << 4) + k0) ^ (z + sum) ^ ((z >>>
                // 5) + k1) to y; bits above 32 from the shift are dropped by the mask that
                // follows.
                y += zKeyed ^ zSum ^ zShiftedRight + k1;
                y &= 0xFFFFFFFFL;
                // The z half uses the freshly updated y with k2 and k3.
                long nextZ = ((y << 4) + k2 ^ y + sum ^ (y >>> 5) + k3) + z;
                z = nextZ & 4294967295L;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream(8);
            DataOutputStream out = new DataOutputStream(bytes);
            // writeInt emits big-endian, mirroring how y and z were read.
            out.writeInt((int) y);
            out.writeInt((int) z);
            out.close();
            byte[] result = bytes.toByteArray();
            return result;
        } catch (IOException e) {
            return null;
        }
    }

    public final byte[] decipher(byte[] data) {
        return decipher(data, 0);
    }

    // Inverse of encipher; 3816266640 is the delta times 16, truncated to 32 bits
    public final byte[] decipher(byte[] data, int offset) {
        try {
            long y = readBigEndianUInt(data, offset, 4);
            long z = readBigEndianUInt(data, offset + 4, 4);
            long k0 = readBigEndianUInt(key, 0, 4);
            long k1 = readBigEndianUInt(key, 4, 4);
            long k2 = readBigEndianUInt(key, 8, 4);
            long k3 = readBigEndianUInt(key, 12, 4);
            long sum = 3816266640L;
            int rounds;
            for (rounds = 16; rounds > 0; rounds--) {
                long yShifted = (y << 4);
                long ySum = y + sum;
                long yShiftedRight = (y >>> 5);
                long yKeyed = yShifted + k2;
                // The z half is undone first, using the current y, and then the y half, reversing
                // encipher's order.
                z = z - (yKeyed ^ ySum ^ yShiftedRight + k3) & 0xFFFFFFFFL;
                // The y half below still uses the sum from before this decrement, the same sum
                // encipher used in that round.
                long nextSum = sum - 2654435769L;
                long zKeyed = (z << 4) + k0;
                long zSum = z + sum;
                long zShiftedRight = (z >>> 5);
                long yDelta = zKeyed ^ zSum ^ zShiftedRight + k1;
                sum = nextSum & 4294967295L;
                y = y - yDelta & 4294967295L;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream(8);
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeInt((int) y);
            out.writeInt((int) z);
            out.close();
            byte[] result = bytes.toByteArray();
            return result;
        } catch (IOException e) {
            return null;
        }
    }

    public byte[] decrypt(byte[] data, int offset, int length, byte[] key) {
        prevOffset = 0;
        outOffset = 0;
        this.key = key;
        // Holds zeros that act as the previous ciphertext for the first block, because the
        // encryptor chained that block with an all-zero iv.
        byte[] source = new byte[offset + 8];
        // Valid input is whole blocks and at least two of them, since the header, salt and zero
        // tail alone take 10 bytes, padded up to 16.
        if ((length % 8 != 0) || (length < 16)) {
            return null;
        }
        int pos = offset;
        // The first block has no whitening to remove, because the encryptor's iv was zero.
        iv = decipher(data, offset);
        // The low three bits of the first byte hold the padding length
        blockPos = iv[0] & 7;
        // Example: length 16 with padding 1 leaves 16 - 1 - 10 = 5 data bytes.
        int remaining = length - blockPos - 10;
        if (remaining < 0) {
            return null;
        }
        while (pos < offset + 8) {
            source[pos] = 0;
            pos++;
        }
        output = new byte[remaining];
        prevOffset = 0;
        outOffset = 8;
        processed = 8;
        // Moves past the header byte and the padding bytes.
        blockPos += 1;
        // Skip the two random salt bytes
        round = 1;
        while (round <= 2) {
            // round advances only when a byte is skipped, so a full block triggers decryptBlock
            // without counting as a salt byte.
            if (blockPos < 8) {
                blockPos++;
                round++;
            }
            if (blockPos == 8) {
                if (!decryptBlock(data, offset, length)) {
                    return null;
                }
                // From the second block on, the previous ciphertext is read from data itself.
                source = data;
            }
        }
        int written = 0;
        while (remaining != 0) {
            if (blockPos < 8) {
                // Plain byte = deciphered byte XOR the matching byte of the previous ciphertext
                // block.
                output[written] = (byte) (source[offset + prevOffset + blockPos] ^ iv[blockPos]);
                written++;
                remaining--;
                blockPos++;
            }
            if (blockPos == 8) {
                // outOffset already points past the block just used, so subtracting 8 makes that
                // block the predecessor of the next one.
                prevOffset = outOffset - 8;
                if (!decryptBlock(data, offset, length)) {
                    return null;
                }
                source = data;
            }
        }
        // The trailing seven bytes must all decrypt to zero
        round = 1;
        while (round < 8) {
            if (blockPos < 8) {
                // Any nonzero byte, as from a wrong key or altered input, makes decrypt return
                // null.
                if ((source[offset + prevOffset + blockPos] ^ iv[blockPos]) != 0) {
                    return null;
                }
                blockPos++;
            }
            if (blockPos == 8) {
                prevOffset = outOffset;
                if (!decryptBlock(data, offset, length)) {
                    return null;
                }
                source = data;
            }
            round++;
        }
        return output;
    }

    public byte[] decrypt(byte[] data, byte[] key) {
        return decrypt(data, 0, data.length, key);
    }

    public final int nextRandom() {
        // Draws from the SecureRandom above, used for the header, padding and salt bytes.
        return random.nextInt();
    }

    public byte[] encrypt(byte[] data, int offset, int length, byte[] key) {
        block = new byte[8];
        iv = new byte[8];
        blockPos = 1;
        round = 0;
        prevOffset = 0;
        outOffset = 0;
        this.key = key;
        firstBlock = true;
        // Padding so that header, salt, data and the zero tail fill whole blocks
        blockPos = (length + 10) % 8;
        // Example: 5 data bytes give (5 + 10) % 8 = 7, so the padding is 1 and the output is 16
        // bytes.
        if (blockPos != 0) {
            blockPos = 8 - blockPos;
        }
        output = new byte[blockPos + length + 10];
        // Random top five bits, with the padding count of at most 7 in the low three bits.
        block[0] = (byte) (nextRandom() & 248 | blockPos);
        int i;
        for (i = 1; i <= blockPos; i++) {
            block[i] = (byte) (nextRandom() & 255);
        }
        // First free slot after the header and padding; with padding 7 it is already 8, so the
        // salt loop begins by flushing a full block.
        blockPos += 1;
        i = 0;
        while (i < 8) {
            iv[i] = 0;
            i++;
        }
        round = 1;
        // round advances only when a salt byte is written, so flushing a full block does not use
        // up one of the two.
        while (round <= 2) {
            if (blockPos < 8) {
                block[blockPos] = (byte) (nextRandom() & 255);
                blockPos++;
                round++;
            }
            if (blockPos == 8) {
                encryptBlock();
            }
        }
        int pos = offset;
        while (length > 0) {
            if (blockPos < 8) {
                block[blockPos] = data[pos];
                blockPos++;
                pos++;
                length--;
            }
            if (blockPos == 8) {
                encryptBlock();
            }
        }
        // Thanks to the padding, the seven zeros end exactly on a block boundary, so the last
        // encryptBlock fills output completely.
        for (round = 1; round <= 7; round++) {
            if (blockPos < 8) {
                block[blockPos] = 0;
                blockPos++;
            }
            if (blockPos == 8) {
                encryptBlock();
            }
        }
        return output;
    }

    public byte[] encrypt(byte[] data, byte[] key) {
        return encrypt(data, 0, data.length, key);
    }
}
