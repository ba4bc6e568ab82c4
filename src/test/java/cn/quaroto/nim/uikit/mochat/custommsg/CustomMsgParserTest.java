package cn.quaroto.nim.uikit.mochat.custommsg;

import static org.junit.Assert.*;

import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cn.quaroto.nim.uikit.mochat.custommsg.fromnimdemo.DefaultCustomAttachment;
import cn.quaroto.nim.uikit.mochat.custommsg.fromnimdemo.StickerAttachment;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.CommonTextMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.CustomCmdMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.EndcallMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.GiftBarrageMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.GiftChatMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.LiveTextMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.MsgPlacement;
import cn.velnodex.touliao.nim.NimManager;

/** The custom message protocol, parsed by the app's CustomMsgParser and sent through the IM stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CustomMsgParserTest {

    private static final String TEXT = "{'info':{'cmd':'TEXT','msg':'hello','text_ext':'LIVE_DICE','datas':{'dicePoint':4}}}";
    private static final String GIFT = "{'cmd':'gift','multi_amount':3,'type':100,'info':{'cmd':'gift','number':1,'type':100,"
            + "'from':'10','to':['20'],'gift':{'id':'g1','name':'Rose','price':10}}}";

    private final CustomMsgParser parser = new CustomMsgParser();

    /** Parses one wire JSON into its class, and checks that its toJson is the same JSON and parses back the same. */
    private <T extends MsgAttachment> T roundTrip(String json, Class<T> type) {
        String wire = json.replace('\'', '"');
        MsgAttachment parsed = parser.parse(wire);
        assertNotNull(wire, parsed);
        assertEquals(type, parsed.getClass());
        assertEquals(JsonParser.parseString(wire), JsonParser.parseString(parsed.toJson(true)));
        MsgAttachment again = parser.parse(parsed.toJson(false));
        assertEquals(type, again.getClass());
        assertEquals(JsonParser.parseString(parsed.toJson(true)), JsonParser.parseString(again.toJson(true)));
        return type.cast(parsed);
    }

    @Test
    public void eachCommandParsesIntoItsClassAndBack() {
        CommonTextMsg text = roundTrip(TEXT, CommonTextMsg.class);
        assertEquals("hello", text.msg);
        assertEquals(4, text.datas.dicePoint);

        GiftChatMsg gift = roundTrip(GIFT, GiftChatMsg.class);
        assertEquals(3, gift.multi_amount);
        assertEquals("Rose", gift.info.gift.name);

        EndcallMsg end = roundTrip("{'info':{'cmd':'endcall','code':501,'msg':'no gold','channelid':'c7'}}", EndcallMsg.class);
        assertEquals(501, end.code);
        assertEquals("c7", end.channelid);

        CommonTextMsg box = roundTrip("{'info':{'cmd':'CUSTOM_BOX','text_ext':'CUSTOM_BOX','code':'207',"
                + "'data_err':{'title':'Top up','content':'Not enough gold'}}}", CommonTextMsg.class);
        assertEquals("CUSTOM_BOX", box.cmd);
        assertEquals("Not enough gold", box.errorDialogInfo.content);

        LiveTextMsg live = roundTrip("{'info':{'cmd':'livetext','msg':'hi all','from':'10','from_userinfo':{'userid':'10'}}}",
                LiveTextMsg.class);
        assertEquals("10", live.fromUser.userid);

        assertEquals("JOIN_CONNECTION", roundTrip("{'info':{'cmd':'JOIN_CONNECTION'}}", CustomCmdMsg.class).cmd);

        GiftBarrageMsg danmu = roundTrip("{'info':{'cmd':'DANMU_GIFT','msg':'wow','from':'10'}}", GiftBarrageMsg.class);
        assertTrue(danmu.barrage.isGift);
        assertEquals("wow", danmu.barrage.msg);

        MsgPlacement top = roundTrip("{'cmd':'chatroom_top','info':{'cmd':'chatroom_top','content':'pinned','residue_time':30}}",
                MsgPlacement.class);
        assertEquals("pinned", top.info.content);

        StickerAttachment sticker = roundTrip("{'type':3,'data':{'catalog':'ajmd','chartlet':'ajmd010'}}", StickerAttachment.class);
        assertEquals("ajmd010", sticker.getChartlet());
    }

    @Test
    public void anUnknownCommandFallsBackToTheDemoParser() {
        String unknown = "{\"info\":{\"cmd\":\"NO_SUCH_CMD\",\"x\":1}}";
        assertNull(CustomMsgParser.parseMsg(unknown));

        MsgAttachment fallback = parser.parse(unknown);
        assertTrue(fallback instanceof DefaultCustomAttachment);
        assertEquals(0, ((DefaultCustomAttachment) fallback).getType());
        assertEquals(JsonParser.parseString(unknown), JsonParser.parseString(((DefaultCustomAttachment) fallback).getContent()));
        DefaultCustomAttachment again = (DefaultCustomAttachment) parser.parse(fallback.toJson(true));
        assertEquals(((DefaultCustomAttachment) fallback).getContent(), again.getContent());

        assertNull(parser.parse("not json"));
    }

    @Test
    public void aCustomMessageReachesTheOtherAccountRebuiltByTheAppsParser() {
        RuntimeEnvironment.getApplication(); // the app's start registers CustomMsgParser (NimManager.initOnce)
        String alice = "alice" + System.nanoTime(), bob = "bob" + System.nanoTime();

        NimManager.login(alice, "token").blockingGet();
        GiftChatMsg gift = (GiftChatMsg) parser.parse(GIFT.replace('\'', '"'));
        NIMClient.getService(MsgService.class)
                .sendMessage(MessageBuilder.createCustomMessage(bob, SessionTypeEnum.P2P, "[gift]", gift, null), false);
        NimManager.logout();

        List<IMMessage> received = new ArrayList<>();
        Observer<List<IMMessage>> observer = received::addAll;
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(observer, true);
        try {
            NimManager.login(bob, "token").blockingGet();
        } finally {
            NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(observer, false);
            NimManager.logout();
        }

        assertEquals(1, received.size());
        IMMessage in = received.get(0);
        assertEquals(alice, in.getFromAccount());
        assertEquals(MsgDirectionEnum.In, in.getDirect());
        assertTrue("attachment not rebuilt (no parser registered?): " + in.getAttachment(),
                in.getAttachment() instanceof GiftChatMsg);
        GiftChatMsg arrived = (GiftChatMsg) in.getAttachment();
        assertNotSame(gift, arrived);
        assertEquals(3, arrived.multi_amount);
        assertEquals("Rose", arrived.info.gift.name);
        assertEquals(JsonParser.parseString(gift.toJson(true)), JsonParser.parseString(arrived.toJson(true)));
    }
}
