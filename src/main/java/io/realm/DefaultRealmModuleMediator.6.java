/*
 * Maps each model class in this Realm module to the proxy code that handles it, and maps stored
 * schema names back to model classes. createUsingJsonStream compares the requested class with each
 * model class by exact identity and hands the Realm and the JSON reader to the matching proxy,
 * which builds a new managed object from the stream. getClazzImpl goes the other way: it turns a
 * class name recorded in the Realm schema into the Java model class by exact string comparison.
 * Neither method reads or writes any field, so calls are independent and need no set-up order. A
 * model class missing from a chain makes the matching call throw the mediator's missing-proxy
 * exception, so adding a model means adding a branch to both methods.
 */
package io.realm;

import android.util.JsonReader;

import app.chat.model.ChatBubbleInfo;
import app.chat.model.ChatInfoWrapper;
import app.chat.model.ChatMessageData;
import app.chat.model.RealNameAuth;

import app.model.AccountInfo;
import app.model.AcceptSettings;
import app.model.AdPopup;
import app.model.AdminStatus;
import app.model.AppConfig;
import app.model.Banner2;
import app.model.BannerConfig;
import app.model.BannerTitle;
import app.model.BadgeInfo;
import app.model.BadgeItem;
import app.model.ButtonItem;
import app.model.Charm;
import app.model.ChannelItem;
import app.model.ChatMessage;
import app.model.ChatSession;
import app.model.ColumnInfo;
import app.model.ConversationRealm;
import app.model.CoverSize;
import app.model.DataList;
import app.model.GreetingConfig;
import app.model.GuardInfo;
import app.model.ImageInfo;
import app.model.KeyValue;
import app.model.KeyedIcon;
import app.model.LevelInfo;
import app.model.LevelLabel;
import app.model.LiveConfig;
import app.model.LiveRoom;
import app.model.Photo;
import app.model.PhotoItem;
import app.model.PreviewSize;
import app.model.ProductInfo;
import app.model.ProductList2;
import app.model.PronInfo;
import app.model.RankHeaderRealm;
import app.model.RankListCache;
import app.model.RealmItemList;
import app.model.ResourceList;
import app.model.RewardCounts;
import app.model.StatusInfo;
import app.model.StatusRecord;
import app.model.TextBlock;
import app.model.ThumbnailSize;
import app.model.UpgradeInfo;
import app.model.UserBrief;
import app.model.UserCounter;
import app.model.UserDetail;
import app.model.UserInfo2;
import app.model.UserProfile;
import app.model.VideoInfo;
import app.model.VipInfo;
import app.model.WalletInfo;
import app.model.WithdrawAccount;

import app.model.dynamic.DynamicBlogList;
import app.model.dynamic.DynamicTopic;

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

import io.realm.annotations.RealmModule;

import io.realm.internal.RealmProxyMediator;

import java.io.IOException;

/**
 * The annotation marks this class for Realm's module handling. The base mediator class supplies
 * the checkClass, checkClassName and getMissingProxyClassException helpers used by both methods
 * below.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {
  // Builds a managed object of the given model class from a JSON stream via its proxy.
  @Override
  public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
      throws IOException {
    // The base-class check runs on the argument before the chain starts comparing it against model
    // classes.
    RealmProxyMediator.checkClass(clazz);
    // Class.equals is an identity test, so only the exact model class matches. A subclass, such as
    // a generated proxy type passed in place of its model, skips every branch and reaches the
    // exception at the end. Branch order never changes which proxy is chosen, only how many
    // comparisons run: RealmItemList needs one test, while WxpayArgs, the last of the 79 branches,
    // needs all 79.
    if (clazz.equals(RealmItemList.class)) {
      // A proxy's name need not match its model class: RealmItemList is read by AlbumPhotoProxy,
      // and getClazzImpl resolves the same type from the schema name Album_Photo. clazz.cast
      // checks at run time that the proxy's result is an instance of the requested class and
      // throws ClassCastException if it is not. Any IOException from reading the stream passes out
      // of the method uncaught.
      return (E) clazz.cast(AlbumPhotoProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(BannerConfig.class)) {
      // BannerConfig and Banner2 are distinct models with distinct readers, BannerInfo and
      // Banner2RealmProxy. Their schema names are BannerInfo and BannerInfo_Gallery.
      return (E) clazz.cast(BannerInfo.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(Banner2.class)) {
      return (E) clazz.cast(Banner2RealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(ButtonInfo.class)) {
      return (E) clazz.cast(com_dalretec_modellib_data_model_ButtonInfoRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(ChatRequest.class)) {
      return (E) clazz.cast(com_dalretec_modellib_data_model_ChatRequestRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(ChatRequest_Chatcell.class)) {
      // Each ChatRequest_* type is a separate model with its own proxy and its own branch. Its
      // schema name is the same as its simple class name, so ChatRequest_Chatcell_CellFrom
      // resolves back to itself in getClazzImpl.
      return (E) clazz.cast(com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
      return (E) clazz.cast(com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
      return (E) clazz.cast(com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellToRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(ChatRequest_Guardian.class)) {
      return (E) clazz.cast(com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(ChatRequest_SendMsg.class)) {
      return (E) clazz.cast(com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
      return (E) clazz.cast(com_dalretec_modellib_data_model_ChatRequest_SendMsg_ButtonRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(TextBlock.class)) {
      // TextBlock is read by TextBlockRealmProxy, but its schema name is DailyShare. Both tables
      // must keep that pairing together.
      return (E) clazz.cast(TextBlockRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(BlogCommentInfo.class)) {
      return (E) clazz.cast(com_dalretec_modellib_data_model_dynamic_BlogCommentInfoRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(BlogLabelInfo.class)) {
      return (E) clazz.cast(com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(DynamicTopic.class)) {
      // DynamicTopic uses DynamicInfoRealmProxy, which corresponds to the schema name DynamicInfo
      // rather than to the class name.
      return (E) clazz.cast(DynamicInfoRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(DynamicModel.class)) {
      return (E) clazz.cast(com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(DynamicBlogList.class)) {
      return (E) clazz.cast(DynamicBlogListRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(ChannelItem.class)) {
      return (E) clazz.cast(FeeRateRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(PreviewSize.class)) {
      return (E) clazz.cast(PreviewSizeRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(UserDetail.class)) {
      // UserDetail and the next three classes are read by proxies whose names begin with Friend.
      // getClazzImpl maps them from Friend, Friend_Charm, Friend_Tags and Friend_Tuhao in the same
      // sequence.
      return (E) clazz.cast(FriendRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(LevelInfo.class)) {
      return (E) clazz.cast(FriendCharmRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(PhotoItem.class)) {
      return (E) clazz.cast(FriendTagsRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(LevelLabel.class)) {
      return (E) clazz.cast(FriendTuhaoRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(Gift.class)) {
      return (E) clazz.cast(com_dalretec_modellib_data_model_GiftRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(GiftInMsg.class)) {
      return (E) clazz.cast(com_dalretec_modellib_data_model_GiftInMsgRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(GreetingConfig.class)) {
      return (E) clazz.cast(GreetingsRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(ButtonItem.class)) {
      return (E) clazz.cast(GreetingsButtonRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(AdPopup.class)) {
      return (E) clazz.cast(HomeFloatRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(AppConfig.class)) {
      // AppConfig and the following config-related models use proxies named after the InitConfig
      // schema family. For example, LiveConfig goes to InitConfigInfoRealmProxy and KeyedIcon goes
      // to InitConfigIconProxy.
      return (E) clazz.cast(InitConfigProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(LiveConfig.class)) {
      return (E) clazz.cast(InitConfigInfoRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(VideoInfo.class)) {
      return (E) clazz.cast(VideoInfoRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(ProductInfo.class)) {
      return (E) clazz.cast(InitConfigProductProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(PronInfo.class)) {
      return (E) clazz.cast(InitConfigPronProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(ColumnInfo.class)) {
      return (E) clazz.cast(InitConfigTabProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(UpgradeInfo.class)) {
      return (E) clazz.cast(InitConfigUpgradeRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(KeyedIcon.class)) {
      return (E) clazz.cast(InitConfigIconProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(Photo.class)) {
      // Photo is read by IconConfigProxy, and getClazzImpl maps it from InitConfig_Icon_Icon. The
      // proxy name, schema name and class name can all differ, so each pairing has to be copied
      // exactly as written.
      return (E) clazz.cast(IconConfigProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(KeyValue.class)) {
      return (E) clazz.cast(LabelInfoRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(AnchorInfo.class)) {
      return (E) clazz.cast(com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(LiveAdInfo.class)) {
      return (E) clazz.cast(com_dalretec_modellib_data_model_live_LiveAdInfoRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(PkUserInfo.class)) {
      return (E) clazz.cast(com_dalretec_modellib_data_model_live_PkUserInfoRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(AccountInfo.class)) {
      return (E) clazz.cast(LoginInfoProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(BadgeItem.class)) {
      return (E) clazz.cast(MedalModelRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(RankHeaderRealm.class)) {
      return (E) clazz.cast(MedalsInfoRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(ChatMessageData.class)) {
      // ChatMessageData has a proxy named after the class itself, while its schema name is
      // ComMsgExtData.
      return (E) clazz.cast(ChatMessageDataRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(SendMsgBtnInfo.class)) {
      return (E) clazz.cast(com_dalretec_modellib_data_model_msg_SendMsgBtnInfoRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(SendMsgInfo.class)) {
      return (E) clazz.cast(com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(ChatInfoWrapper.class)) {
      return (E) clazz.cast(ChatInfoWrapperRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(ChatBubbleInfo.class)) {
      // ChatBubbleInfo goes to TeamMsgInfoProxy, matching its schema name TeamMsgInfo rather than
      // its class name.
      return (E) clazz.cast(TeamMsgInfoProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(RealNameAuth.class)) {
      return (E) clazz.cast(FrameStatsRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(ConversationRealm.class)) {
      return (E) clazz.cast(MsgHeaderProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(DataList.class)) {
      return (E) clazz.cast(DataListRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(UserCounter.class)) {
      return (E) clazz.cast(UserCounterRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(WalletInfo.class)) {
      return (E) clazz.cast(MyAccountRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(WithdrawAccount.class)) {
      return (E) clazz.cast(MyAccountWithdrawRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(RewardCounts.class)) {
      return (E) clazz.cast(DeviceRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(UserBrief.class)) {
      return (E) clazz.cast(PlacementSenduserProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(StatusRecord.class)) {
      return (E) clazz.cast(PlistRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(Product.class)) {
      return (E) clazz.cast(com_dalretec_modellib_data_model_ProductRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(ProductList2.class)) {
      return (E) clazz.cast(QuickListResultRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(ChatSession.class)) {
      return (E) clazz.cast(RecentHeaderRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(RankListCache.class)) {
      return (E) clazz.cast(SearchResultRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(AcceptSettings.class)) {
      return (E) clazz.cast(SystemSettingsRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(ChatMessage.class)) {
      // ChatMessage is read by ChatMessageRealmProxy, and getClazzImpl resolves it from
      // TeamMsgContentInfo.
      return (E) clazz.cast(ChatMessageRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(ResourceList.class)) {
      return (E) clazz.cast(TeamMsgResultProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(BannerTitle.class)) {
      return (E) clazz.cast(TopicInfoRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(StatusInfo.class)) {
      return (E) clazz.cast(StatusInfoRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(UserInfo2.class)) {
      // UserInfo2 uses UserInfoRealmProxy, while ImageInfo, four lines down, uses the similarly
      // named UserInfoProxy. Swapping the two would hand the stream to the other model's reader,
      // and the cast would then fail at run time.
      return (E) clazz.cast(UserInfoRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(Charm.class)) {
      return (E) clazz.cast(CharmRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(ImageInfo.class)) {
      return (E) clazz.cast(UserInfoProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(UserProfile.class)) {
      return (E) clazz.cast(UserInfoGuardianRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(ThumbnailSize.class)) {
      return (E) clazz.cast(GuardianIconRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(GuardInfo.class)) {
      return (E) clazz.cast(AddressRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(LiveRoom.class)) {
      // LiveRoom uses UserInfoLiveRealmProxy, whose schema counterpart is UserInfo_Live.
      return (E) clazz.cast(UserInfoLiveRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(CoverSize.class)) {
      return (E) clazz.cast(TagRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(BadgeInfo.class)) {
      return (E) clazz.cast(RankRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(VipInfo.class)) {
      return (E) clazz.cast(UserInfoVipListProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(AdminStatus.class)) {
      return (E) clazz.cast(UserManagerInfoRealmProxy.createUsingJsonStream(realm, reader));
    } else if (clazz.equals(WxpayArgs.class)) {
      // WxpayArgs is the last branch, so every other comparison has already failed by the time it
      // is tested.
      return (E) clazz.cast(com_dalretec_modellib_data_model_WxpayArgsRealmProxy.createUsingJsonStream(realm, reader));
    } else {
      // This line is reached when clazz equals none of the listed model classes. The base class
      // builds the exception and this method throws it, so the method never returns null.
      throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }
  }

  // Maps the class name stored in the Realm schema back to its model class.
  @Override
  public Class<? extends RealmModel> getClazzImpl(String className) {
    // The base-class helper checks the name argument before any string comparison is made.
    RealmProxyMediator.checkClassName(className);
    // Every test uses String.equals, which is exact and case-sensitive. Names that share a prefix,
    // such as InitConfig, InitConfigInfo and InitConfig_Icon, therefore never collide, and branch
    // order only affects how many comparisons run. The strings are the class names recorded in the
    // schema. If one is changed, a lookup with the old name falls through to the exception.
    if (className.equals("Album_Photo")) {
      return RealmItemList.class;
    } else if (className.equals("BannerInfo")) {
      return BannerConfig.class;
    } else if (className.equals("BannerInfo_Gallery")) {
      return Banner2.class;
    } else if (className.equals("ButtonInfo")) {
      return ButtonInfo.class;
    } else if (className.equals("ChatRequest")) {
      return ChatRequest.class;
    } else if (className.equals("ChatRequest_Chatcell")) {
      return ChatRequest_Chatcell.class;
    } else if (className.equals("ChatRequest_Chatcell_CellFrom")) {
      return ChatRequest_Chatcell_CellFrom.class;
    } else if (className.equals("ChatRequest_Chatcell_CellTo")) {
      return ChatRequest_Chatcell_CellTo.class;
    } else if (className.equals("ChatRequest_Guardian")) {
      return ChatRequest_Guardian.class;
    } else if (className.equals("ChatRequest_SendMsg")) {
      return ChatRequest_SendMsg.class;
    } else if (className.equals("ChatRequest_SendMsg_Button")) {
      return ChatRequest_SendMsg_Button.class;
    } else if (className.equals("DailyShare")) {
      // DailyShare resolves to TextBlock, which createUsingJsonStream reads with
      // TextBlockRealmProxy. Schema names here are not derived from Java class names.
      return TextBlock.class;
    } else if (className.equals("BlogCommentInfo")) {
      return BlogCommentInfo.class;
    } else if (className.equals("BlogLabelInfo")) {
      return BlogLabelInfo.class;
    } else if (className.equals("DynamicInfo")) {
      return DynamicTopic.class;
    } else if (className.equals("DynamicModel")) {
      return DynamicModel.class;
    } else if (className.equals("DynamicResult")) {
      return DynamicBlogList.class;
    } else if (className.equals("FeeRate")) {
      return ChannelItem.class;
    } else if (className.equals("Float_Tags")) {
      return PreviewSize.class;
    } else if (className.equals("Friend")) {
      return UserDetail.class;
    } else if (className.equals("Friend_Charm")) {
      return LevelInfo.class;
    } else if (className.equals("Friend_Tags")) {
      return PhotoItem.class;
    } else if (className.equals("Friend_Tuhao")) {
      return LevelLabel.class;
    } else if (className.equals("Gift")) {
      return Gift.class;
    } else if (className.equals("GiftInMsg")) {
      return GiftInMsg.class;
    } else if (className.equals("Greetings")) {
      return GreetingConfig.class;
    } else if (className.equals("GreetingsButton")) {
      return ButtonItem.class;
    } else if (className.equals("HomeFloat")) {
      return AdPopup.class;
    } else if (className.equals("InitConfig")) {
      // The InitConfig family maps to several unrelated Java names. InitConfig gives AppConfig,
      // InitConfigInfo gives LiveConfig, and InitConfigLiveMode gives VideoInfo.
      return AppConfig.class;
    } else if (className.equals("InitConfigInfo")) {
      return LiveConfig.class;
    } else if (className.equals("InitConfigLiveMode")) {
      return VideoInfo.class;
    } else if (className.equals("InitConfigProduct")) {
      return ProductInfo.class;
    } else if (className.equals("InitConfigPronInfo")) {
      return PronInfo.class;
    } else if (className.equals("InitConfigTab")) {
      return ColumnInfo.class;
    } else if (className.equals("InitConfigUpgrade")) {
      return UpgradeInfo.class;
    } else if (className.equals("InitConfig_Icon")) {
      return KeyedIcon.class;
    } else if (className.equals("InitConfig_Icon_Icon")) {
      // InitConfig_Icon_Icon resolves to Photo, and InitConfig_Icon resolves to KeyedIcon. Their
      // underscore-nested schema names are each looked up whole.
      return Photo.class;
    } else if (className.equals("LabelInfo")) {
      return KeyValue.class;
    } else if (className.equals("AnchorInfo")) {
      return AnchorInfo.class;
    } else if (className.equals("LiveAdInfo")) {
      return LiveAdInfo.class;
    } else if (className.equals("PkUserInfo")) {
      return PkUserInfo.class;
    } else if (className.equals("LoginInfo")) {
      return AccountInfo.class;
    } else if (className.equals("MedalModel")) {
      return BadgeItem.class;
    } else if (className.equals("MedalsInfo")) {
      return RankHeaderRealm.class;
    } else if (className.equals("ComMsgExtData")) {
      // ComMsgExtData yields ChatMessageData, the type createUsingJsonStream reads with
      // ChatMessageDataRealmProxy.
      return ChatMessageData.class;
    } else if (className.equals("SendMsgBtnInfo")) {
      return SendMsgBtnInfo.class;
    } else if (className.equals("SendMsgInfo")) {
      return SendMsgInfo.class;
    } else if (className.equals("TeamMsgBodyInfo")) {
      return ChatInfoWrapper.class;
    } else if (className.equals("TeamMsgInfo")) {
      // TeamMsgInfo yields ChatBubbleInfo, while the similar TeamMsgBodyInfo, TeamMsgContentInfo
      // and TeamMsgResult yield ChatInfoWrapper, ChatMessage and ResourceList. Only the whole
      // string decides the result.
      return ChatBubbleInfo.class;
    } else if (className.equals("UserIdentity")) {
      return RealNameAuth.class;
    } else if (className.equals("MsgHeaderInfo")) {
      return ConversationRealm.class;
    } else if (className.equals("MsgHeaderResult")) {
      return DataList.class;
    } else if (className.equals("MsgToFriendNumCache")) {
      return UserCounter.class;
    } else if (className.equals("MyAccount")) {
      return WalletInfo.class;
    } else if (className.equals("MyAccount_Withdraw")) {
      return WithdrawAccount.class;
    } else if (className.equals("MyDensity")) {
      return RewardCounts.class;
    } else if (className.equals("PlacementSenduser")) {
      return UserBrief.class;
    } else if (className.equals("Plist")) {
      return StatusRecord.class;
    } else if (className.equals("Product")) {
      return Product.class;
    } else if (className.equals("QuickListResult")) {
      return ProductList2.class;
    } else if (className.equals("RecentHeaderInfo")) {
      return ChatSession.class;
    } else if (className.equals("SearchResult")) {
      return RankListCache.class;
    } else if (className.equals("SystemSettings")) {
      return AcceptSettings.class;
    } else if (className.equals("TeamMsgContentInfo")) {
      return ChatMessage.class;
    } else if (className.equals("TeamMsgResult")) {
      return ResourceList.class;
    } else if (className.equals("TopicInfo")) {
      return BannerTitle.class;
    } else if (className.equals("UrlResult")) {
      return StatusInfo.class;
    } else if (className.equals("UserInfo")) {
      // UserInfo maps to UserInfo2. Each underscore-suffixed relative, such as UserInfo_Charm to
      // Charm or UserInfo_Growing to ImageInfo, is a separate exact entry and is not derived from
      // the base name.
      return UserInfo2.class;
    } else if (className.equals("UserInfo_Charm")) {
      return Charm.class;
    } else if (className.equals("UserInfo_Growing")) {
      return ImageInfo.class;
    } else if (className.equals("UserInfo_Guardian")) {
      return UserProfile.class;
    } else if (className.equals("UserInfo_Guardian_Icon")) {
      return ThumbnailSize.class;
    } else if (className.equals("UserInfo_Guardstat")) {
      return GuardInfo.class;
    } else if (className.equals("UserInfo_Live")) {
      return LiveRoom.class;
    } else if (className.equals("UserInfo_Tag")) {
      return CoverSize.class;
    } else if (className.equals("UserInfo_Tuhao")) {
      return BadgeInfo.class;
    } else if (className.equals("UserInfo_VipList")) {
      return VipInfo.class;
    } else if (className.equals("UserManagerInfo")) {
      return AdminStatus.class;
    } else if (className.equals("WxpayArgs")) {
      // WxpayArgs is the last entry and keeps the same name in the schema and in Java.
      return WxpayArgs.class;
    } else {
      // Any name that matches no entry exactly ends here, including one with different letter case
      // or extra spaces. For example, "userinfo" fails the "UserInfo" test and every other test,
      // so the call throws instead of returning null.
      throw RealmProxyMediator.getMissingProxyClassException(className);
    }
  }

}
