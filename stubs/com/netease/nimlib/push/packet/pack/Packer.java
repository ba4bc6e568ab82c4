// Stand-in for the NetEase IM SDK's link-protocol packer (not served): little-endian numbers, varint-length UTF-8 strings.
package com.netease.nimlib.push.packet.pack;

import com.netease.nimlib.push.packet.property.Property;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class Packer {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public Packer putByte(byte b) {
        out.write(b);
        return this;
    }

    public Packer putBoolean(boolean b) {
        return putByte((byte) (b ? 1 : 0));
    }

    public Packer putInt(int v) {
        for (int i = 0; i < 4; i++) {
            out.write(v >>> (8 * i));
        }
        return this;
    }

    public Packer putLong(long v) {
        for (int i = 0; i < 8; i++) {
            out.write((int) (v >>> (8 * i)));
        }
        return this;
    }

    /** An unsigned length in 7-bit groups, low group first, the high bit marking that more follow. */
    public Packer putVarUInt(int v) {
        while ((v & ~0x7F) != 0) {
            out.write((v & 0x7F) | 0x80);
            v >>>= 7;
        }
        out.write(v);
        return this;
    }

    /** The UTF-8 bytes of {@code s} (null: empty) after their length. */
    public Packer putString(String s) {
        byte[] bytes = s == null ? new byte[0] : s.getBytes(StandardCharsets.UTF_8);
        putVarUInt(bytes.length);
        out.write(bytes, 0, bytes.length);
        return this;
    }

    public Packer putProperty(Property property) {
        property.marshal(this);
        return this;
    }

    /** The packet body as it goes on the link. */
    public byte[] toByteArray() {
        return out.toByteArray();
    }
}
