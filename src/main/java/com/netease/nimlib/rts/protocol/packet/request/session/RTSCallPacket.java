/*
 * Serializes an outgoing call request (service 11, command 1). It carries a canceled flag that
 * RTSResponseHandler.handleCallInvite reads when the reply arrives; if the flag is set by then, a
 * successful reply leads to a hang-up of the new channel instead of a result.
 */
package com.netease.nimlib.rts.protocol.packet.request.session;

import com.netease.nimlib.biz.request.Request;
import com.netease.nimlib.push.packet.pack.PackHelper;
import com.netease.nimlib.push.packet.pack.Packer;
import com.netease.nimlib.push.packet.property.Property;
import com.netease.nimlib.sdk.rts.model.RTSNotifyOption;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RTSCallPacket extends Request {
    private List<String> accounts;
    private List<Byte> tunnelTypes;
    /**
     * Set only by setCanceled and never cleared.
     */
    private boolean canceled = false;
    private RTSNotifyOption notifyOption;

    public RTSCallPacket(List<Byte> tunnelTypes, List<String> accounts, RTSNotifyOption notifyOption) {
        this.accounts = accounts;
        this.tunnelTypes = tunnelTypes;
        this.notifyOption = notifyOption;
    }

    @Override
    public Packer buildPacket() {
        Packer packer = new Packer();
        // Tunnel types go on the wire as decimal strings; for example, a Byte 2 becomes "2".
        ArrayList types = new ArrayList();
        Iterator iterator = this.tunnelTypes.iterator();
        while (iterator.hasNext()) {
            Byte type = (Byte) iterator.next();
            types.add(type.toString());
        }
        PackHelper.packList(packer, (List) types);
        PackHelper.packList(packer, this.accounts);
        // Two empty strings fill fixed positions between the account list and the optional
        // property.
        packer.putString("");
        packer.putString("");
        // The property is appended only when an option is given. Booleans become 1 or 0, key 8 is
        // not written, and key 10 is always 1.
        if (this.notifyOption != null) {
            Property property = new Property();
            property.putInt(1, this.notifyOption.apnsInuse ? 1 : 0);
            property.putInt(2, this.notifyOption.apnsBadge ? 1 : 0);
            property.putInt(3, this.notifyOption.apnsWithPrefix ? 1 : 0);
            property.putString(4, this.notifyOption.apnsContent);
            property.putString(5, this.notifyOption.extendMessage);
            property.putString(6, this.notifyOption.apnsPayload);
            property.putString(7, this.notifyOption.apnsSound);
            property.putInt(9, this.notifyOption.forceKeepCalling ? 1 : 0);
            property.putInt(10, 1);
            packer.putProperty(property);
        }
        return packer;
    }

    public void setCanceled() {
        this.canceled = true;
    }

    public boolean isCanceled() {
        return this.canceled;
    }

    @Override
    public byte getServiceType() {
        return 11;
    }

    @Override
    public byte getCommandType() {
        return 1;
    }
}
