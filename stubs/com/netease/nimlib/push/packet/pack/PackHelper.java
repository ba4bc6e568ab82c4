// Stand-in for the NetEase IM SDK's packing helper (not served): a list is its size, then each item.
package com.netease.nimlib.push.packet.pack;

import java.util.List;

public final class PackHelper {
    private PackHelper() {
    }

    /** Items are strings, longs, integers, bytes or booleans. */
    public static void packList(Packer packer, List<?> list) {
        packer.putVarUInt(list == null ? 0 : list.size());
        if (list == null) {
            return;
        }
        for (Object item : list) {
            if (item instanceof Long) {
                packer.putLong((Long) item);
            } else if (item instanceof Integer) {
                packer.putInt((Integer) item);
            } else if (item instanceof Byte) {
                packer.putByte((Byte) item);
            } else if (item instanceof Boolean) {
                packer.putBoolean((Boolean) item);
            } else {
                packer.putString(item == null ? null : item.toString());
            }
        }
    }
}
