package com.netease.nimlib.rts.protocol.packet.request.session;

import static org.junit.Assert.*;

import com.netease.nimlib.sdk.rts.model.RTSNotifyOption;

import org.junit.Test;

import java.util.Arrays;

public class RTSPacketsTest {

    @Test
    public void requestPacketsEncodeTheirFieldsInOrder() {
        RTSControlPacket control = new RTSControlPacket(0x0102L, (byte) 3, "ok");
        assertEquals(11, control.getServiceType());
        assertEquals(10, control.getCommandType());
        assertArrayEquals(bytes(0x02, 0x01, 0, 0, 0, 0, 0, 0, 3, 2, 'o', 'k'), control.buildPacket().toByteArray());

        RTSNotifyOption option = new RTSNotifyOption();
        option.apnsContent = "hi";
        RTSCallPacket call = new RTSCallPacket(Arrays.asList((byte) 1), Arrays.asList("bob"), option);
        assertEquals(1, call.getCommandType());
        assertArrayEquals(bytes(1, 1, '1', 1, 3, 'b', 'o', 'b', 0, 0,
                9, 1, 1, '1', 2, 1, '1', 3, 1, '0', 4, 2, 'h', 'i', 5, 0, 6, 0, 7, 0, 9, 1, '1', 10, 1, '1'),
                call.buildPacket().toByteArray());
    }

    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }
}
