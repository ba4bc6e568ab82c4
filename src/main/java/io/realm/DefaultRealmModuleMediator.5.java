/*
 * Routes a request to build or update a Realm object from a JSONObject to the static helper that
 * handles the requested model class. The single method first runs the inherited class check. It
 * then compares the requested class against each supported model class in turn, using exact Class
 * equality. On the first match it forwards the realm, the JSON and the update flag unchanged to
 * that class's helper, and casts the result back to the requested type. A class that matches no
 * branch ends in the exception supplied by the inherited getMissingProxyClassException; nothing is
 * stored between calls.
 */
package io.realm;

import com.dalretec.modellib.data.model.ButtonInfo;
import com.dalretec.modellib.data.model.ChatRequest;
import com.dalretec.modellib.data.model.ChatRequest_Chatcell;
import com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom;
import com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo;
import com.dalretec.modellib.data.model.ChatRequest_Guardian;
import com.dalretec.modellib.data.model.ChatRequest_SendMsg;
import com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button;
import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.data.model.GiftInMsg;
import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.data.model.WxpayArgs;
import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;
import com.dalretec.modellib.data.model.dynamic.BlogLabelInfo;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;
import com.dalretec.modellib.data.model.live.AnchorInfo;
import com.dalretec.modellib.data.model.live.LiveAdInfo;
import com.dalretec.modellib.data.model.live.PkUserInfo;
import com.dalretec.modellib.data.model.msg.SendMsgBtnInfo;
import com.dalretec.modellib.data.model.msg.SendMsgInfo;

import app.model.RealmItemList;
import app.model.BannerConfig;
import app.model.Banner2;
import app.model.TextBlock;
import app.model.ChannelItem;
import app.model.PreviewSize;
import app.model.UserDetail;
import app.model.LevelInfo;
import app.model.PhotoItem;
import app.model.LevelLabel;
import app.model.GreetingConfig;
import app.model.ButtonItem;
import app.model.AdPopup;
import app.model.AppConfig;
import app.model.LiveConfig;
import app.model.VideoInfo;
import app.model.ProductInfo;
import app.model.PronInfo;
import app.model.ColumnInfo;
import app.model.UpgradeInfo;
import app.model.KeyedIcon;
import app.model.Photo;
import app.model.KeyValue;
import app.model.AccountInfo;
import app.model.RankListCache;
import app.model.BadgeItem;
import app.model.RankHeaderRealm;
import app.model.ConversationRealm;
import app.model.DataList;
import app.model.AcceptSettings;
import app.model.UserCounter;
import app.model.ChatMessage;
import app.model.WalletInfo;
import app.model.ResourceList;
import app.model.WithdrawAccount;
import app.model.BannerTitle;
import app.model.RewardCounts;
import app.model.StatusInfo;
import core.common.model.data.entity.UserInfo2;
import app.model.Charm;
import app.model.UserBrief;
import app.model.ImageInfo;
import app.model.StatusRecord;
import app.model.UserProfile;
import app.model.ThumbnailSize;
import app.model.GuardInfo;
import app.model.ProductList2;
import app.model.LiveRoom;
import app.model.CoverSize;
import app.model.ChatSession;
import app.model.BadgeInfo;
import app.model.VipInfo;
import app.model.AdminStatus;
import app.model.dynamic.DynamicTopic;
import app.model.dynamic.DynamicBlogList;
import app.chat.model.ChatInfoWrapper;
import app.chat.model.RealNameAuth;
import app.chat.model.ChatMessageData;
import app.chat.model.ChatBubbleInfo;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import app.model2.AlbumPhotoProxy;
import app.model2.BannerInfo;
import app.model2.Banner2RealmProxy;
import app.model2.TextBlockRealmProxy;
import app.model2.DynamicInfoRealmProxy;
import app.model2.DynamicBlogListRealmProxy;
import app.model2.FeeRateRealmProxy;
import app.model2.PreviewSizeRealmProxy;
import app.model2.FriendRealmProxy;
import app.model2.LevelInfoRealmProxy;
import app.model2.CharmRealmProxy;
import app.model2.TagRealmProxy;
import app.model2.FriendTuhaoRealmProxy;
import app.model2.GreetingsRealmProxy;
import app.model2.GreetingsButtonRealmProxy;
import app.model2.HomeFloatRealmProxy;
import app.model2.InitConfigRealmProxy;
import app.model2.InitConfigInfoProxy;
import app.model2.VideoInfoRealmProxy;
import app.model2.InitConfigProductProxy;
import app.model2.InitConfigPronProxy;
import app.model2.InitConfigTabProxy;
import app.model2.InitConfigUpgradeProxy;
import app.model2.InitConfigIconProxy;
import app.model2.IconConfigProxy;
import app.model2.LabelInfoRealmProxy;
import app.model2.LoginInfoProxy;
import app.model2.MedalModelRealmProxy;
import app.model2.MedalsInfoRealmProxy;
import app.model2.ChatMessageDataRealmProxy;
import app.model2.ChatInfoWrapperRealmProxy;
import app.model2.TeamMsgInfoProxy;
import app.model2.FrameStatsRealmProxy;
import app.model2.MsgHeaderProxy;
import app.model2.DataListRealmProxy;
import app.model2.UserCounterRealmProxy;
import app.model2.MyAccountRealmProxy;
import app.model2.MyAccountWithdrawRealmProxy;
import app.model2.DeviceRealmProxy;
import app.model2.PlacementSenduserProxy;
import app.model2.PlistRealmProxy;
import app.model2.QuickListResultRealmProxy;
import app.model2.RecentHeaderRealmProxy;
import app.model2.SearchResultRealmProxy;
import app.model2.SystemSettingsRealmProxy;
import app.model2.ChatMessageRealmProxy;
import app.model2.TeamMsgResultProxy;
import app.model2.TopicInfoRealmProxy;
import app.model2.StatusInfoRealmProxy;
import app.model2.UserInfoRealmProxy;
import app.model2.UserInfoProxy;
import app.model2.UserInfoGuardianRealmProxy;
import app.model2.GuardianIconRealmProxy;
import app.model2.AddressRealmProxy;
import app.model2.LiveRealmProxy;
import app.model2.CoverSizeRealmProxy;
import app.model2.RankRealmProxy;
import app.model2.UserInfoVipListProxy;
import app.model2.UserManagerInfoRealmProxy;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The RealmModule annotation marks this mediator as a Realm module. The class declares no fields,
 * so every call depends only on its arguments and concurrent calls share no state of its own.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns a new or updated object typed as E. Any JSONException raised by a helper is not
     * caught here and reaches the caller unchanged. The realm, the JSON and the update flag are
     * never read in this method; they only pass through to the chosen helper, which alone decides
     * what update means.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) throws JSONException {
        // The inherited check runs before any comparison, so if it rejects the class, no helper is
        // called and nothing is written to the realm.
        checkClass(clazz);

        // Branches are tried top to bottom, and Class.equals matches only the exact class object.
        // A subclass of a listed model therefore matches nothing and falls through to the final
        // exception. Each of the 79 listed classes appears once, so branch order changes only the
        // number of comparisons, not the result; for example, WxpayArgs is reached only after 78
        // failed checks.
        if (clazz.equals(RealmItemList.class)) {
            // This helper is reached through createOrUpdateFromJson rather than
            // createOrUpdateUsingJsonObject, with the same three arguments. clazz.cast checks the
            // returned object at run time, so a helper result that is not an instance of clazz
            // raises ClassCastException here instead of later at the call site.
            return clazz.cast(AlbumPhotoProxy.createOrUpdateFromJson(realm, json, update));
        } else if (clazz.equals(BannerConfig.class)) {
            // Helper names do not always echo the model names. The pairing written in each branch
            // is the only thing that links a model to its helper, so moving or renaming a helper
            // means editing that branch.
            return clazz.cast(BannerInfo.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Banner2.class)) {
            return clazz.cast(Banner2RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ButtonInfo.class)) {
            // Helpers with the long underscored names are not imported, so they resolve from this
            // same io.realm package, while the models they serve come from the imported modellib
            // packages.
            return clazz.cast(com_dalretec_modellib_data_model_ButtonInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatRequest.class)) {
            // Each of the seven ChatRequest types from here through ChatRequest_SendMsg_Button has
            // its own branch. A nested type such as ChatRequest_Chatcell_CellFrom can therefore be
            // requested directly, without going through ChatRequest.
            return clazz.cast(com_dalretec_modellib_data_model_ChatRequestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellToRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_ChatRequest_SendMsg_ButtonRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TextBlock.class)) {
            // TextBlock sits between two modellib groups, but since no class is listed twice, the
            // position of the app model classes among the others has no effect on which helper is
            // chosen.
            return clazz.cast(TextBlockRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BlogCommentInfo.class)) {
            // Both dynamic-blog detail types, comments and labels, dispatch to modellib helpers,
            // while DynamicTopic and DynamicBlogList below use helpers imported from app.model2.
            return clazz.cast(com_dalretec_modellib_data_model_dynamic_BlogCommentInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BlogLabelInfo.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DynamicTopic.class)) {
            return clazz.cast(DynamicInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DynamicModel.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DynamicBlogList.class)) {
            return clazz.cast(DynamicBlogListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChannelItem.class)) {
            // ChannelItem is paired with FeeRateRealmProxy. Nothing else in this method refers to
            // that helper, so this branch is the only path to it.
            return clazz.cast(FeeRateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PreviewSize.class)) {
            return clazz.cast(PreviewSizeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserDetail.class)) {
            return clazz.cast(FriendRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LevelInfo.class)) {
            return clazz.cast(LevelInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PhotoItem.class)) {
            return clazz.cast(TagRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LevelLabel.class)) {
            return clazz.cast(FriendTuhaoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GreetingConfig.class)) {
            return clazz.cast(GreetingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ButtonItem.class)) {
            return clazz.cast(GreetingsButtonRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AdPopup.class)) {
            return clazz.cast(HomeFloatRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AppConfig.class)) {
            // From AppConfig through KeyedIcon, each class except VideoInfo is served by a helper
            // from the InitConfig family, one helper per class, so a configuration JSON for any of
            // them is handled independently of the others.
            return clazz.cast(InitConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LiveConfig.class)) {
            return clazz.cast(InitConfigInfoProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VideoInfo.class)) {
            return clazz.cast(VideoInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductInfo.class)) {
            return clazz.cast(InitConfigProductProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PronInfo.class)) {
            return clazz.cast(InitConfigPronProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ColumnInfo.class)) {
            return clazz.cast(InitConfigTabProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UpgradeInfo.class)) {
            // This is the second of the four branches that call createOrUpdateFromJson. The flag
            // and JSON are forwarded exactly as in the branches using the other method name.
            return clazz.cast(InitConfigUpgradeProxy.createOrUpdateFromJson(realm, json, update));
        } else if (clazz.equals(KeyedIcon.class)) {
            return clazz.cast(InitConfigIconProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Photo.class)) {
            // Photo is served by IconConfigProxy, which is separate from the InitConfigIconProxy
            // used just above for KeyedIcon. The two icon-related classes never share a helper.
            return clazz.cast(IconConfigProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(KeyValue.class)) {
            return clazz.cast(LabelInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AccountInfo.class)) {
            return clazz.cast(LoginInfoProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BadgeItem.class)) {
            return clazz.cast(MedalModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RankHeaderRealm.class)) {
            return clazz.cast(MedalsInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AnchorInfo.class)) {
            // The three live models, AnchorInfo, LiveAdInfo and PkUserInfo, are consecutive and
            // each uses a modellib helper from this package.
            return clazz.cast(com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LiveAdInfo.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_live_LiveAdInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PkUserInfo.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_live_PkUserInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatMessageData.class)) {
            // ChatMessageData is one of the four app.chat.model classes, along with
            // ChatInfoWrapper, ChatBubbleInfo and RealNameAuth. Each is served by a helper from
            // app.model2, not from the chat package.
            return clazz.cast(ChatMessageDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_msg_SendMsgBtnInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SendMsgInfo.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatInfoWrapper.class)) {
            return clazz.cast(ChatInfoWrapperRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatBubbleInfo.class)) {
            return clazz.cast(TeamMsgInfoProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealNameAuth.class)) {
            return clazz.cast(FrameStatsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ConversationRealm.class)) {
            // This is the third createOrUpdateFromJson branch. ConversationRealm is matched
            // exactly, so ChatSession and ChatMessage below still need their own branches.
            return clazz.cast(MsgHeaderProxy.createOrUpdateFromJson(realm, json, update));
        } else if (clazz.equals(DataList.class)) {
            return clazz.cast(DataListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserCounter.class)) {
            return clazz.cast(UserCounterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WalletInfo.class)) {
            // WalletInfo and WithdrawAccount use two separate helpers, so creating one from JSON
            // here does not by itself produce the other through this method.
            return clazz.cast(MyAccountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WithdrawAccount.class)) {
            return clazz.cast(MyAccountWithdrawRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RewardCounts.class)) {
            return clazz.cast(DeviceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserBrief.class)) {
            return clazz.cast(PlacementSenduserProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Gift.class)) {
            // Gift, GiftInMsg and Product are modellib classes placed among app models. They match
            // only themselves, so the similarly named ProductInfo and ProductList2 are routed
            // elsewhere.
            return clazz.cast(com_dalretec_modellib_data_model_GiftRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GiftInMsg.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_GiftInMsgRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StatusRecord.class)) {
            return clazz.cast(PlistRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Product.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_ProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductList2.class)) {
            return clazz.cast(QuickListResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatSession.class)) {
            return clazz.cast(RecentHeaderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RankListCache.class)) {
            // RankListCache is matched here, well after RankHeaderRealm, and BadgeInfo is matched
            // later still. Each of these names has its own helper.
            return clazz.cast(SearchResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AcceptSettings.class)) {
            return clazz.cast(SystemSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatMessage.class)) {
            return clazz.cast(ChatMessageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ResourceList.class)) {
            // This is the last of the four branches that use createOrUpdateFromJson; every later
            // branch calls createOrUpdateUsingJsonObject.
            return clazz.cast(TeamMsgResultProxy.createOrUpdateFromJson(realm, json, update));
        } else if (clazz.equals(BannerTitle.class)) {
            return clazz.cast(TopicInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StatusInfo.class)) {
            return clazz.cast(StatusInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserInfo2.class)) {
            // UserInfo2 is the only model here imported from core.common.model.data.entity. It is
            // compared by exact class like the rest, so a same-named class in another package
            // would not match.
            return clazz.cast(UserInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Charm.class)) {
            return clazz.cast(CharmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ImageInfo.class)) {
            // ImageInfo, UserProfile and ThumbnailSize each reach a helper whose name differs from
            // the model. As elsewhere, only the pairing in the branch decides the route.
            return clazz.cast(UserInfoProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserProfile.class)) {
            return clazz.cast(UserInfoGuardianRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ThumbnailSize.class)) {
            return clazz.cast(GuardianIconRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GuardInfo.class)) {
            return clazz.cast(AddressRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LiveRoom.class)) {
            // LiveRoom and CoverSize are matched by exact class. CoverSize, PreviewSize and
            // ThumbnailSize are three distinct classes with three distinct helpers.
            return clazz.cast(LiveRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CoverSize.class)) {
            return clazz.cast(CoverSizeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BadgeInfo.class)) {
            return clazz.cast(RankRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VipInfo.class)) {
            // VipInfo and AdminStatus are the last app models checked. Only WxpayArgs from
            // modellib follows them before the fallback.
            return clazz.cast(UserInfoVipListProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AdminStatus.class)) {
            return clazz.cast(UserManagerInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WxpayArgs.class)) {
            // WxpayArgs is the final supported class, reached after every other comparison has
            // failed.
            return clazz.cast(com_dalretec_modellib_data_model_WxpayArgsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // getMissingProxyClassException only builds the exception, and it is thrown here, so
            // the method either returns a cast helper result or throws; it never returns null from
            // this path. Any class not listed above ends here, including a subclass of a listed
            // model, so a new model needs its own branch before this else.
            throw getMissingProxyClassException(clazz);
        }
    }

}
