/*
 * Tells the Realm runtime, for 79 model classes, what schema each one expects, what name it is
 * stored under, and whether it has a primary key. The schema description for each class comes from
 * a call to that class's proxy. The stored names and the primary-key answers are written out here
 * directly. The schema map and the name chain list the same 79 classes in the same order, so a
 * class present in the map but absent from the chain would make getSimpleClassNameImpl throw for
 * it. The class set comes from one static field that is shared by every caller.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Has no instance fields, so every answer depends only on the class argument or on the static set,
 * and a single instance can serve any number of callers. The RealmModule annotation marks it as a
 * Realm module, and it extends RealmProxyMediator to supply the per-class lookups that mediator
 * declares.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Static and final, so all instances share this one reference. getModelClasses returns it as
     * it stands, without building a copy.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Builds a new map on every call instead of caching one, so nothing in this class keeps the
     * result. A caller that changes the returned map does not change what later calls produce.
     * Each value is whatever the matching proxy's static getExpectedObjectSchemaInfo returns at
     * the time of the call.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The initial capacity matches the 79 puts that follow. With HashMap's default load factor
        // of 0.75, a capacity of 79 rounds up to a 128-slot table with a resize threshold of 96,
        // so all 79 entries fit without a rehash.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(79);
        // Each put pairs a model class with its own proxy. Every key is a distinct class, so no
        // put replaces an earlier one and the map ends with exactly 79 entries.
        infoMap.put(app.model.RealmItemList.class, RealmItemListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.BannerConfig.class, BannerConfigRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.Banner2.class, Banner2RealmProxy.getExpectedObjectSchemaInfo());
        // Classes outside the app packages use proxies whose names spell out the full package path
        // joined by underscores, followed by the class name. Classes in the app packages use
        // proxies named after the simple class name alone, as in RealmItemListRealmProxy above.
        infoMap.put(com.dalretec.modellib.data.model.ButtonInfo.class, com_dalretec_modellib_data_model_ButtonInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.ChatRequest.class, com_dalretec_modellib_data_model_ChatRequestRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.ChatRequest_Chatcell.class, com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom.class, com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo.class, com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellToRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.ChatRequest_Guardian.class, com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.ChatRequest_SendMsg.class, com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button.class, com_dalretec_modellib_data_model_ChatRequest_SendMsg_ButtonRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.TextBlock.class, TextBlockRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.dynamic.BlogCommentInfo.class, com_dalretec_modellib_data_model_dynamic_BlogCommentInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.dynamic.BlogLabelInfo.class, com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.getExpectedObjectSchemaInfo());
        // Classes from the app.model.dynamic package still take the short proxy name, so the proxy
        // name here does not show the subpackage the model lives in.
        infoMap.put(app.model.dynamic.DynamicTopic.class, DynamicTopicRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.dynamic.DynamicModel.class, com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.dynamic.DynamicBlogList.class, DynamicBlogListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.ChannelItem.class, ChannelItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.PreviewSize.class, PreviewSizeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.UserDetail.class, UserDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.LevelInfo.class, LevelInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.Photo.class, PhotoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.PhotoItem.class, PhotoItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.Gift.class, com_dalretec_modellib_data_model_GiftRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.GiftInMsg.class, com_dalretec_modellib_data_model_GiftInMsgRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.GreetingConfig.class, GreetingConfigRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.ButtonItem.class, ButtonItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.AdPopup.class, AdPopupRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.AppConfig.class, AppConfigRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.LiveConfig.class, LiveConfigRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.VideoInfo.class, VideoInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.ProductInfo.class, ProductInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.PronInfo.class, PronInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.ColumnInfo.class, ColumnInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.UpgradeInfo.class, UpgradeInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.KeyedIcon.class, KeyedIconRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.IconEntry.class, IconEntryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.KeyValue.class, KeyValueRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.live.AnchorInfo.class, com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.live.LiveAdInfo.class, com_dalretec_modellib_data_model_live_LiveAdInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.live.PkUserInfo.class, com_dalretec_modellib_data_model_live_PkUserInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.AccountInfo.class, AccountInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.BadgeItem.class, BadgeItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.RankHeaderRealm.class, RankHeaderRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.chat.model.ChatMessageData.class, ChatMessageDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.msg.SendMsgBtnInfo.class, com_dalretec_modellib_data_model_msg_SendMsgBtnInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.msg.SendMsgInfo.class, com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.chat.model.ChatInfoWrapper.class, ChatInfoWrapperRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.chat.model.ChatBubbleInfo.class, ChatBubbleInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.chat.model.RealNameAuth.class, RealNameAuthRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.ConversationRealm.class, ConversationRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.DataList.class, DataListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.UserCounter.class, UserCounterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.WalletInfo.class, WalletInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.WithdrawAccount.class, WithdrawAccountRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.RewardCounts.class, RewardCountsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.UserBrief.class, UserBriefRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.StatusRecord.class, StatusRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.Product.class, com_dalretec_modellib_data_model_ProductRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.ProductList2.class, ProductList2RealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.RecentHeader.class, RecentHeaderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.RankListCache.class, RankListCacheRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.AcceptSettings.class, AcceptSettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.ResourceList.class, ResourceListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.TeamMsgResult.class, TeamMsgResultRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.TopicInfo.class, TopicInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.StatusInfo.class, StatusInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.UserInfo2.class, UserInfo2RealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.Charm.class, CharmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.ImageInfo.class, ImageInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.UserProfile.class, UserProfileRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.CoverSize.class, CoverSizeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.GuardInfo.class, GuardInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.LiveRoom.class, LiveRoomRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.ChatSession.class, ChatSessionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.BadgeInfo.class, BadgeInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.VipInfo.class, VipInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.AdminStatus.class, AdminStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.WxpayArgs.class, com_dalretec_modellib_data_model_WxpayArgsRealmProxy.getExpectedObjectSchemaInfo());
        // Because the result is a HashMap, iterating over it does not follow the order of the puts
        // above.
        return infoMap;
    }

    /**
     * Returns the shared static set and does no work of its own.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Maps a model class to the name it is stored under. That name often differs from the Java
     * simple name. The class must match one branch exactly, and the branches run in the same order
     * as the puts in getExpectedObjectSchemaInfoMap. A lookup therefore costs one equals call per
     * branch passed, up to 79 for the last class.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The base class check runs before any comparison, so whatever it rejects never reaches
        // the chain below.
        checkClass(clazz);

        // Uses equals, so only the exact listed class matches. A subclass of RealmItemList would
        // fail every branch and end in the exception at the bottom, whereas hasPrimaryKeyImpl
        // below tests with isAssignableFrom and would accept it.
        if (clazz.equals(app.model.RealmItemList.class)) {
            // The returned string, not the Java class name, is the name Realm uses for this class
            // in the stored schema. Changing it makes the class refer to a differently named
            // stored class, even though the Java class itself is unchanged.
            return "Album_Photo";
        } else if (clazz.equals(app.model.BannerConfig.class)) {
            return "BannerInfo";
        } else if (clazz.equals(app.model.Banner2.class)) {
            return "BannerInfo_Gallery";
        } else if (clazz.equals(com.dalretec.modellib.data.model.ButtonInfo.class)) {
            return "ButtonInfo";
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest.class)) {
            return "ChatRequest";
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell.class)) {
            return "ChatRequest_Chatcell";
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom.class)) {
            return "ChatRequest_Chatcell_CellFrom";
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo.class)) {
            return "ChatRequest_Chatcell_CellTo";
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Guardian.class)) {
            return "ChatRequest_Guardian";
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_SendMsg.class)) {
            return "ChatRequest_SendMsg";
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button.class)) {
            return "ChatRequest_SendMsg_Button";
        } else if (clazz.equals(app.model.TextBlock.class)) {
            // This is an example of the stored name being unrelated to the Java name: passing
            // app.model.TextBlock.class skips the first eleven branches and returns "DailyShare".
            return "DailyShare";
        } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.BlogCommentInfo.class)) {
            return "BlogCommentInfo";
        } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.BlogLabelInfo.class)) {
            return "BlogLabelInfo";
        } else if (clazz.equals(app.model.dynamic.DynamicTopic.class)) {
            // DynamicTopic is stored as "DynamicInfo", and DynamicBlogList, two branches down, as
            // "DynamicResult". Searching the stored name for the Java name will not find these
            // classes.
            return "DynamicInfo";
        } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.DynamicModel.class)) {
            return "DynamicModel";
        } else if (clazz.equals(app.model.dynamic.DynamicBlogList.class)) {
            return "DynamicResult";
        } else if (clazz.equals(app.model.ChannelItem.class)) {
            return "FeeRate";
        } else if (clazz.equals(app.model.PreviewSize.class)) {
            return "Float_Tags";
        } else if (clazz.equals(app.model.UserDetail.class)) {
            return "Friend";
        } else if (clazz.equals(app.model.LevelInfo.class)) {
            return "Friend_Charm";
        } else if (clazz.equals(app.model.Photo.class)) {
            return "Friend_Tags";
        } else if (clazz.equals(app.model.PhotoItem.class)) {
            return "Friend_Tuhao";
        } else if (clazz.equals(com.dalretec.modellib.data.model.Gift.class)) {
            // Some stored names equal the simple class name, such as "Gift" for the Gift model.
            // Many others do not, so each class has to be looked up in this chain and its stored
            // name cannot be assumed from the class name.
            return "Gift";
        } else if (clazz.equals(com.dalretec.modellib.data.model.GiftInMsg.class)) {
            return "GiftInMsg";
        } else if (clazz.equals(app.model.GreetingConfig.class)) {
            return "Greetings";
        } else if (clazz.equals(app.model.ButtonItem.class)) {
            return "GreetingsButton";
        } else if (clazz.equals(app.model.AdPopup.class)) {
            return "HomeFloat";
        } else if (clazz.equals(app.model.AppConfig.class)) {
            return "InitConfig";
        } else if (clazz.equals(app.model.LiveConfig.class)) {
            return "InitConfigInfo";
        } else if (clazz.equals(app.model.VideoInfo.class)) {
            return "InitConfigLiveMode";
        } else if (clazz.equals(app.model.ProductInfo.class)) {
            return "InitConfigProduct";
        } else if (clazz.equals(app.model.PronInfo.class)) {
            return "InitConfigPronInfo";
        } else if (clazz.equals(app.model.ColumnInfo.class)) {
            return "InitConfigTab";
        } else if (clazz.equals(app.model.UpgradeInfo.class)) {
            return "InitConfigUpgrade";
        } else if (clazz.equals(app.model.KeyedIcon.class)) {
            return "InitConfig_Icon";
        } else if (clazz.equals(app.model.IconEntry.class)) {
            return "InitConfig_Icon_Icon";
        } else if (clazz.equals(app.model.KeyValue.class)) {
            return "LabelInfo";
        } else if (clazz.equals(com.dalretec.modellib.data.model.live.AnchorInfo.class)) {
            return "AnchorInfo";
        } else if (clazz.equals(com.dalretec.modellib.data.model.live.LiveAdInfo.class)) {
            return "LiveAdInfo";
        } else if (clazz.equals(com.dalretec.modellib.data.model.live.PkUserInfo.class)) {
            return "PkUserInfo";
        } else if (clazz.equals(app.model.AccountInfo.class)) {
            return "LoginInfo";
        } else if (clazz.equals(app.model.BadgeItem.class)) {
            return "MedalModel";
        } else if (clazz.equals(app.model.RankHeaderRealm.class)) {
            return "MedalsInfo";
        } else if (clazz.equals(app.chat.model.ChatMessageData.class)) {
            return "ComMsgExtData";
        } else if (clazz.equals(com.dalretec.modellib.data.model.msg.SendMsgBtnInfo.class)) {
            return "SendMsgBtnInfo";
        } else if (clazz.equals(com.dalretec.modellib.data.model.msg.SendMsgInfo.class)) {
            return "SendMsgInfo";
        } else if (clazz.equals(app.chat.model.ChatInfoWrapper.class)) {
            return "TeamMsgBodyInfo";
        } else if (clazz.equals(app.chat.model.ChatBubbleInfo.class)) {
            return "TeamMsgInfo";
        } else if (clazz.equals(app.chat.model.RealNameAuth.class)) {
            return "UserIdentity";
        } else if (clazz.equals(app.model.ConversationRealm.class)) {
            return "MsgHeaderInfo";
        } else if (clazz.equals(app.model.DataList.class)) {
            return "MsgHeaderResult";
        } else if (clazz.equals(app.model.UserCounter.class)) {
            return "MsgToFriendNumCache";
        } else if (clazz.equals(app.model.WalletInfo.class)) {
            return "MyAccount";
        } else if (clazz.equals(app.model.WithdrawAccount.class)) {
            return "MyAccount_Withdraw";
        } else if (clazz.equals(app.model.RewardCounts.class)) {
            return "MyDensity";
        } else if (clazz.equals(app.model.UserBrief.class)) {
            return "PlacementSenduser";
        } else if (clazz.equals(app.model.StatusRecord.class)) {
            // StatusRecord is stored as "Plist". Any query or migration that refers to this class
            // by its stored name must use that string.
            return "Plist";
        } else if (clazz.equals(com.dalretec.modellib.data.model.Product.class)) {
            return "Product";
        } else if (clazz.equals(app.model.ProductList2.class)) {
            return "QuickListResult";
        } else if (clazz.equals(app.model.RecentHeader.class)) {
            return "RecentHeaderInfo";
        } else if (clazz.equals(app.model.RankListCache.class)) {
            return "SearchResult";
        } else if (clazz.equals(app.model.AcceptSettings.class)) {
            return "SystemSettings";
        } else if (clazz.equals(app.model.ResourceList.class)) {
            return "TeamMsgContentInfo";
        } else if (clazz.equals(app.model.TeamMsgResult.class)) {
            return "TeamMsgResult";
        } else if (clazz.equals(app.model.TopicInfo.class)) {
            return "TopicInfo";
        } else if (clazz.equals(app.model.StatusInfo.class)) {
            return "UrlResult";
        } else if (clazz.equals(app.model.UserInfo2.class)) {
            // UserInfo2 is stored as "UserInfo", without the digit. The names that follow share
            // the "UserInfo_" prefix but belong to separate Java classes, such as Charm and
            // ImageInfo.
            return "UserInfo";
        } else if (clazz.equals(app.model.Charm.class)) {
            return "UserInfo_Charm";
        } else if (clazz.equals(app.model.ImageInfo.class)) {
            return "UserInfo_Growing";
        } else if (clazz.equals(app.model.UserProfile.class)) {
            return "UserInfo_Guardian";
        } else if (clazz.equals(app.model.CoverSize.class)) {
            return "UserInfo_Guardian_Icon";
        } else if (clazz.equals(app.model.GuardInfo.class)) {
            return "UserInfo_Guardstat";
        } else if (clazz.equals(app.model.LiveRoom.class)) {
            return "UserInfo_Live";
        } else if (clazz.equals(app.model.ChatSession.class)) {
            return "UserInfo_Tag";
        } else if (clazz.equals(app.model.BadgeInfo.class)) {
            return "UserInfo_Tuhao";
        } else if (clazz.equals(app.model.VipInfo.class)) {
            return "UserInfo_VipList";
        } else if (clazz.equals(app.model.AdminStatus.class)) {
            return "UserManagerInfo";
        } else if (clazz.equals(com.dalretec.modellib.data.model.WxpayArgs.class)) {
            // This is the last listed class, so an unknown class reaches the else only after all
            // 79 equals calls have returned false.
            return "WxpayArgs";
        } else {
            // Any class not listed above ends here. Instead of returning a name, the method throws
            // the exception built by the base class for that class. Because matching is by equals,
            // this includes subclasses of listed classes.
            throw getMissingProxyClassException(clazz);
        }
    }

    // Model classes that declare a primary key.
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Tests with isAssignableFrom, so the answer is true for a listed class and also for any
        // subclass of one, and the short-circuit stops at the first match. For example,
        // AppConfig.class matches on the sixth test and returns true. KeyValue.class fails all
        // twelve tests and returns false. An unlisted class gets false instead of the exception
        // thrown by getSimpleClassNameImpl, and a null argument makes isAssignableFrom throw
        // NullPointerException.
        return app.model.BannerConfig.class.isAssignableFrom(clazz)
                || com.dalretec.modellib.data.model.ChatRequest.class.isAssignableFrom(clazz)
                || com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom.class.isAssignableFrom(clazz)
                || com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo.class.isAssignableFrom(clazz)
                || app.model.dynamic.DynamicBlogList.class.isAssignableFrom(clazz)
                || app.model.AppConfig.class.isAssignableFrom(clazz)
                || app.model.AccountInfo.class.isAssignableFrom(clazz)
                || app.model.UserCounter.class.isAssignableFrom(clazz)
                || app.model.WalletInfo.class.isAssignableFrom(clazz)
                || app.model.RankListCache.class.isAssignableFrom(clazz)
                || app.model.AcceptSettings.class.isAssignableFrom(clazz)
                || app.model.UserInfo2.class.isAssignableFrom(clazz)
                ;
    }
}
