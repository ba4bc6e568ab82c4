// Stand-in for the NetEase IM SDK's tagged property map (not served): integer tags to string values, packed in tag order.
package com.netease.nimlib.push.packet.property;

import com.netease.nimlib.push.packet.pack.Packer;

import java.util.Map;
import java.util.TreeMap;

public class Property {
    private final Map<Integer, String> values = new TreeMap<>();

    public void putInt(int tag, int value) {
        values.put(tag, Integer.toString(value));
    }

    public void putString(int tag, String value) {
        values.put(tag, value);
    }

    /** The count, then each tag and its value. */
    public void marshal(Packer packer) {
        packer.putVarUInt(values.size());
        for (Map.Entry<Integer, String> e : values.entrySet()) {
            packer.putVarUInt(e.getKey());
            packer.putString(e.getValue());
        }
    }
}
