/*
 * Sends a Realm copy-or-update request to the helper for the object's model class. copyOrUpdate
 * first works out the model class, taking a generated proxy's superclass. It then tests that class
 * against each model class the module handles, in one fixed if/else chain. For the class that
 * matches, it looks up that class's column info in the realm's schema, casts it to the nested type
 * the helper takes, and passes it on with the object, the update flag, the cache map and the
 * import flags. The helper's result is cast back to the caller's type, and a class that matches no
 * branch ends in the base class's missing-proxy exception.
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

import app.model.AcceptSettings;
import app.model.AccountInfo;
import app.model.AdPopup;
import app.model.AdminStatus;
import app.model.AppConfig;
import app.model.BadgeInfo;
import app.model.BadgeItem;
import app.model.Banner2;
import app.model.BannerConfig;
import app.model.ButtonItem;
import app.model.ChannelItem;
import app.model.Charm;
import app.model.ChatMessage;
import app.model.ChatSession;
import app.core.data.db.model.ColumnInfo;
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
import app.core.data.db.model.RecentHeaderRealm;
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
import app.core.data.db.model.UserInfo2;
import app.model.UserProfile;
import app.model.VideoInfo;
import app.model.VipInfo;
import app.model.WalletInfo;
import app.model.WithdrawAccount;

import app.chat.model.ChatBubbleInfo;
import app.chat.model.ChatInfoWrapper;
import app.chat.model.ChatMessageData;
import app.chat.model.RealNameAuth;

import app.model.dynamic.DynamicBlogList;
import app.model.dynamic.DynamicTopic;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;

import app.model2.a7;
import app.model2.a8;
import app.model2.b5;
import app.model2.b6;
import app.model2.c7;
import app.model2.d4;
import app.model2.d5;
import app.model2.d6;
import app.model2.e7;
import app.model2.f4;
import app.model2.f5;
import app.model2.f6;
import app.model2.f8;
import app.model2.g7;
import app.model2.h4;
import app.model2.h5;
import app.model2.h6;
import app.model2.i7;
import app.model2.i8;
import app.model2.j4;
import app.model2.j5;
import app.model2.j6;
import app.model2.k7;
import app.model2.l4;
import app.model2.l5;
import app.model2.l6;
import app.model2.m7;
import app.model2.n4;
import app.model2.n5;
import app.model2.n6;
import app.model2.n8;
import app.model2.o7;
import app.model2.p3;
import app.model2.p4;
import app.model2.p5;
import app.model2.q6;
import app.model2.q7;
import app.model2.r3;
import app.model2.r5;
import app.model2.r8;
import app.model2.s6;
import app.model2.s7;
import app.model2.t3;
import app.model2.t4;
import app.model2.t5;
import app.model2.t8;
import app.model2.u6;
import app.model2.u7;
import app.model2.v4;
import app.model2.v5;
import app.model2.v8;
import app.model2.w6;
import app.model2.w7;
import app.model2.x4;
import app.model2.x5;
import app.model2.y6;
import app.model2.y7;
import app.model2.z4;
import app.model2.z5;
import java.util.Map;
import java.util.Set;

/**
 * Realm's module annotation. It sits on a RealmProxyMediator subclass that supplies per-class
 * dispatch when objects are copied into a realm. The class declares no fields, so each call
 * depends only on its arguments and on the realm's schema, and one instance can serve any number
 * of calls.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns an object of the same model class E as obj, produced by the matched helper. A null
     * obj throws NullPointerException at the getClass call, before any branch runs. realm, update,
     * cache and flags are never read or changed here. They are forwarded as given, so every helper
     * receives the caller's own map and flag set.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // obj is either a generated proxy, whose superclass is the model class,
        // or an instance of the model class itself

        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Branches compare with equals, so only the exact class matches, never a subclass.
        // Example: a proxy whose superclass is RealmItemList resolves to RealmItemList.class above
        // and stops at this first test. A hand-written subclass of RealmItemList that is not a
        // proxy keeps its own class and matches no branch at all. Only the first matching branch
        // runs, so listing a class twice would leave the second copy unreachable.
        if (clazz.equals(RealmItemList.class)) {
            // getSchema().getColumnInfo is keyed by the model class, so the class literal here
            // must be the same one tested just above. The result is then cast to the helper's
            // nested type. If the schema entry is not an instance of that type, a
            // ClassCastException is thrown before the helper is called.
            return clazz.cast(p3.N5(realm, (p3.a_2) realm.getSchema().getColumnInfo(RealmItemList.class), (RealmItemList) obj, update, cache, flags));
        } else if (clazz.equals(BannerConfig.class)) {
            return clazz.cast(r3.N5(realm, (r3.a_2) realm.getSchema().getColumnInfo(BannerConfig.class), (BannerConfig) obj, update, cache, flags));
        } else if (clazz.equals(Banner2.class)) {
            return clazz.cast(t3.N5(realm, (t3.a_2) realm.getSchema().getColumnInfo(Banner2.class), (Banner2) obj, update, cache, flags));
        } else if (clazz.equals(ButtonInfo.class)) {
            // Classes from the modellib package call copyOrUpdate on a proxy class whose name
            // spells out the model's package and class. The app.model classes instead call a
            // short-named helper. Both kinds take the same argument order: realm, column info,
            // typed object, update, cache, flags.
            return clazz.cast(com_dalretec_modellib_data_model_ButtonInfoRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_ButtonInfoRealmProxy.a_2) realm.getSchema().getColumnInfo(ButtonInfo.class), (ButtonInfo) obj, update, cache, flags));
        } else if (clazz.equals(ChatRequest.class)) {
            // The column-info cast and the object cast both name the same model class as the test.
            // When copying a branch to add a class, all three places and the helper must change
            // together.
            return clazz.cast(com_dalretec_modellib_data_model_ChatRequestRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_ChatRequestRealmProxy.a_2) realm.getSchema().getColumnInfo(ChatRequest.class), (ChatRequest) obj, update, cache, flags));
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy.a_2) realm.getSchema().getColumnInfo(ChatRequest_Chatcell.class), (ChatRequest_Chatcell) obj, update, cache, flags));
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy.a_2) realm.getSchema().getColumnInfo(ChatRequest_Chatcell_CellFrom.class), (ChatRequest_Chatcell_CellFrom) obj, update, cache, flags));
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellToRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellToRealmProxy.a_2) realm.getSchema().getColumnInfo(ChatRequest_Chatcell_CellTo.class), (ChatRequest_Chatcell_CellTo) obj, update, cache, flags));
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy.a_2) realm.getSchema().getColumnInfo(ChatRequest_Guardian.class), (ChatRequest_Guardian) obj, update, cache, flags));
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxy.a_2) realm.getSchema().getColumnInfo(ChatRequest_SendMsg.class), (ChatRequest_SendMsg) obj, update, cache, flags));
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_ChatRequest_SendMsg_ButtonRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_ChatRequest_SendMsg_ButtonRealmProxy.a_2) realm.getSchema().getColumnInfo(ChatRequest_SendMsg_Button.class), (ChatRequest_SendMsg_Button) obj, update, cache, flags));
        } else if (clazz.equals(TextBlock.class)) {
            // This helper takes a nested b_2 column-info type, while the modellib branches above
            // take a_2. The nested name differs from helper to helper, so it cannot be copied from
            // a neighbouring branch.
            return clazz.cast(d4.N5(realm, (d4.b_2) realm.getSchema().getColumnInfo(TextBlock.class), (TextBlock) obj, update, cache, flags));
        } else if (clazz.equals(BlogCommentInfo.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_dynamic_BlogCommentInfoRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_dynamic_BlogCommentInfoRealmProxy.a_2) realm.getSchema().getColumnInfo(BlogCommentInfo.class), (BlogCommentInfo) obj, update, cache, flags));
        } else if (clazz.equals(BlogLabelInfo.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.a_2) realm.getSchema().getColumnInfo(BlogLabelInfo.class), (BlogLabelInfo) obj, update, cache, flags));
        } else if (clazz.equals(DynamicTopic.class)) {
            // DynamicTopic comes from app.model.dynamic and sits between modellib classes. Each
            // equals test excludes the others, so the position of a branch changes only how many
            // comparisons run before it, not the result.
            return clazz.cast(f8.N5(realm, (f8.b_2) realm.getSchema().getColumnInfo(DynamicTopic.class), (DynamicTopic) obj, update, cache, flags));
        } else if (clazz.equals(DynamicModel.class)) {
            // DynamicModel uses b_2 even though the two modellib dynamic classes above it use a_2.
            // The nested type follows each proxy class, not the package.
            return clazz.cast(com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.b_2) realm.getSchema().getColumnInfo(DynamicModel.class), (DynamicModel) obj, update, cache, flags));
        } else if (clazz.equals(DynamicBlogList.class)) {
            return clazz.cast(i8.N5(realm, (i8.b_2) realm.getSchema().getColumnInfo(DynamicBlogList.class), (DynamicBlogList) obj, update, cache, flags));
        } else if (clazz.equals(ChannelItem.class)) {
            return clazz.cast(f4.N5(realm, (f4.b_2) realm.getSchema().getColumnInfo(ChannelItem.class), (ChannelItem) obj, update, cache, flags));
        } else if (clazz.equals(PreviewSize.class)) {
            return clazz.cast(h4.N5(realm, (h4.b_2) realm.getSchema().getColumnInfo(PreviewSize.class), (PreviewSize) obj, update, cache, flags));
        } else if (clazz.equals(UserDetail.class)) {
            return clazz.cast(j4.N5(realm, (j4.b_2) realm.getSchema().getColumnInfo(UserDetail.class), (UserDetail) obj, update, cache, flags));
        } else if (clazz.equals(LevelInfo.class)) {
            return clazz.cast(l4.N5(realm, (l4.b_2) realm.getSchema().getColumnInfo(LevelInfo.class), (LevelInfo) obj, update, cache, flags));
        } else if (clazz.equals(PhotoItem.class)) {
            return clazz.cast(n4.N5(realm, (n4.b_2) realm.getSchema().getColumnInfo(PhotoItem.class), (PhotoItem) obj, update, cache, flags));
        } else if (clazz.equals(LevelLabel.class)) {
            return clazz.cast(p4.N5(realm, (p4.b_2) realm.getSchema().getColumnInfo(LevelLabel.class), (LevelLabel) obj, update, cache, flags));
        } else if (clazz.equals(Gift.class)) {
            // Gift and GiftInMsg both take b_2 column info. The object cast still names each class
            // exactly, so neither can receive the other's instances.
            return clazz.cast(com_dalretec_modellib_data_model_GiftRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_GiftRealmProxy.b_2) realm.getSchema().getColumnInfo(Gift.class), (Gift) obj, update, cache, flags));
        } else if (clazz.equals(GiftInMsg.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_GiftInMsgRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_GiftInMsgRealmProxy.b_2) realm.getSchema().getColumnInfo(GiftInMsg.class), (GiftInMsg) obj, update, cache, flags));
        } else if (clazz.equals(GreetingConfig.class)) {
            return clazz.cast(v4.N5(realm, (v4.b_2) realm.getSchema().getColumnInfo(GreetingConfig.class), (GreetingConfig) obj, update, cache, flags));
        } else if (clazz.equals(ButtonItem.class)) {
            return clazz.cast(t4.N5(realm, (t4.b_2) realm.getSchema().getColumnInfo(ButtonItem.class), (ButtonItem) obj, update, cache, flags));
        } else if (clazz.equals(AdPopup.class)) {
            return clazz.cast(x4.N5(realm, (x4.b_2) realm.getSchema().getColumnInfo(AdPopup.class), (AdPopup) obj, update, cache, flags));
        } else if (clazz.equals(AppConfig.class)) {
            // AppConfig is the one branch here that calls O5 instead of N5. The argument list is
            // the same as in the other branches.
            return clazz.cast(h5.O5(realm, (h5.b_2) realm.getSchema().getColumnInfo(AppConfig.class), (AppConfig) obj, update, cache, flags));
        } else if (clazz.equals(LiveConfig.class)) {
            return clazz.cast(z4.N5(realm, (z4.b_2) realm.getSchema().getColumnInfo(LiveConfig.class), (LiveConfig) obj, update, cache, flags));
        } else if (clazz.equals(VideoInfo.class)) {
            return clazz.cast(b5.N5(realm, (b5.b_2) realm.getSchema().getColumnInfo(VideoInfo.class), (VideoInfo) obj, update, cache, flags));
        } else if (clazz.equals(ProductInfo.class)) {
            return clazz.cast(d5.N5(realm, (d5.b_2) realm.getSchema().getColumnInfo(ProductInfo.class), (ProductInfo) obj, update, cache, flags));
        } else if (clazz.equals(PronInfo.class)) {
            return clazz.cast(f5.N5(realm, (f5.b_2) realm.getSchema().getColumnInfo(PronInfo.class), (PronInfo) obj, update, cache, flags));
        } else if (clazz.equals(ColumnInfo.class)) {
            // ColumnInfo in this file is the imported model class from app.core.data.db.model, not
            // Realm's internal column-info type. So this line asks the schema for the column info
            // that describes that model class. Changing the imports could silently change which
            // type these two names refer to.
            return clazz.cast(j5.N5(realm, (j5.b_2) realm.getSchema().getColumnInfo(ColumnInfo.class), (ColumnInfo) obj, update, cache, flags));
        } else if (clazz.equals(UpgradeInfo.class)) {
            return clazz.cast(l5.N5(realm, (l5.b_2) realm.getSchema().getColumnInfo(UpgradeInfo.class), (UpgradeInfo) obj, update, cache, flags));
        } else if (clazz.equals(KeyedIcon.class)) {
            return clazz.cast(n5.N5(realm, (n5.b_2) realm.getSchema().getColumnInfo(KeyedIcon.class), (KeyedIcon) obj, update, cache, flags));
        } else if (clazz.equals(Photo.class)) {
            return clazz.cast(p5.N5(realm, (p5.b_2) realm.getSchema().getColumnInfo(Photo.class), (Photo) obj, update, cache, flags));
        } else if (clazz.equals(KeyValue.class)) {
            return clazz.cast(r5.N5(realm, (r5.b_2) realm.getSchema().getColumnInfo(KeyValue.class), (KeyValue) obj, update, cache, flags));
        } else if (clazz.equals(AnchorInfo.class)) {
            // AnchorInfo takes a_2 while LiveAdInfo and PkUserInfo below take b_2, even though all
            // three share one package.
            return clazz.cast(com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.a_2) realm.getSchema().getColumnInfo(AnchorInfo.class), (AnchorInfo) obj, update, cache, flags));
        } else if (clazz.equals(LiveAdInfo.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_live_LiveAdInfoRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_live_LiveAdInfoRealmProxy.b_2) realm.getSchema().getColumnInfo(LiveAdInfo.class), (LiveAdInfo) obj, update, cache, flags));
        } else if (clazz.equals(PkUserInfo.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_live_PkUserInfoRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_live_PkUserInfoRealmProxy.b_2) realm.getSchema().getColumnInfo(PkUserInfo.class), (PkUserInfo) obj, update, cache, flags));
        } else if (clazz.equals(AccountInfo.class)) {
            return clazz.cast(t5.N5(realm, (t5.b_2) realm.getSchema().getColumnInfo(AccountInfo.class), (AccountInfo) obj, update, cache, flags));
        } else if (clazz.equals(BadgeItem.class)) {
            return clazz.cast(v5.N5(realm, (v5.b_2) realm.getSchema().getColumnInfo(BadgeItem.class), (BadgeItem) obj, update, cache, flags));
        } else if (clazz.equals(RankHeaderRealm.class)) {
            return clazz.cast(x5.N5(realm, (x5.b_2) realm.getSchema().getColumnInfo(RankHeaderRealm.class), (RankHeaderRealm) obj, update, cache, flags));
        } else if (clazz.equals(ChatMessageData.class)) {
            // ChatMessageData comes from app.chat.model. Together with ChatInfoWrapper,
            // ChatBubbleInfo and RealNameAuth further down, it is handled in the same chain as the
            // app.model classes.
            return clazz.cast(n8.N5(realm, (n8.b_2) realm.getSchema().getColumnInfo(ChatMessageData.class), (ChatMessageData) obj, update, cache, flags));
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_msg_SendMsgBtnInfoRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_msg_SendMsgBtnInfoRealmProxy.b_2) realm.getSchema().getColumnInfo(SendMsgBtnInfo.class), (SendMsgBtnInfo) obj, update, cache, flags));
        } else if (clazz.equals(SendMsgInfo.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy.b_2) realm.getSchema().getColumnInfo(SendMsgInfo.class), (SendMsgInfo) obj, update, cache, flags));
        } else if (clazz.equals(ChatInfoWrapper.class)) {
            return clazz.cast(r8.N5(realm, (r8.b_2) realm.getSchema().getColumnInfo(ChatInfoWrapper.class), (ChatInfoWrapper) obj, update, cache, flags));
        } else if (clazz.equals(ChatBubbleInfo.class)) {
            return clazz.cast(t8.N5(realm, (t8.b_2) realm.getSchema().getColumnInfo(ChatBubbleInfo.class), (ChatBubbleInfo) obj, update, cache, flags));
        } else if (clazz.equals(RealNameAuth.class)) {
            return clazz.cast(v8.N5(realm, (v8.b_2) realm.getSchema().getColumnInfo(RealNameAuth.class), (RealNameAuth) obj, update, cache, flags));
        } else if (clazz.equals(ConversationRealm.class)) {
            // Each branch fetches its column info from the schema on every call; nothing is cached
            // in this class. A schema that lacks ConversationRealm makes this lookup fail inside
            // getColumnInfo, before the helper runs.
            return clazz.cast(z5.N5(realm, (z5.b_2) realm.getSchema().getColumnInfo(ConversationRealm.class), (ConversationRealm) obj, update, cache, flags));
        } else if (clazz.equals(DataList.class)) {
            return clazz.cast(b6.N5(realm, (b6.b_2) realm.getSchema().getColumnInfo(DataList.class), (DataList) obj, update, cache, flags));
        } else if (clazz.equals(UserCounter.class)) {
            return clazz.cast(d6.N5(realm, (d6.b_2) realm.getSchema().getColumnInfo(UserCounter.class), (UserCounter) obj, update, cache, flags));
        } else if (clazz.equals(WalletInfo.class)) {
            return clazz.cast(f6.N5(realm, (f6.b_2) realm.getSchema().getColumnInfo(WalletInfo.class), (WalletInfo) obj, update, cache, flags));
        } else if (clazz.equals(WithdrawAccount.class)) {
            return clazz.cast(h6.N5(realm, (h6.b_2) realm.getSchema().getColumnInfo(WithdrawAccount.class), (WithdrawAccount) obj, update, cache, flags));
        } else if (clazz.equals(RewardCounts.class)) {
            return clazz.cast(j6.N5(realm, (j6.b_2) realm.getSchema().getColumnInfo(RewardCounts.class), (RewardCounts) obj, update, cache, flags));
        } else if (clazz.equals(ProductList2.class)) {
            return clazz.cast(l6.N5(realm, (l6.b_2) realm.getSchema().getColumnInfo(ProductList2.class), (ProductList2) obj, update, cache, flags));
        } else if (clazz.equals(RecentHeaderRealm.class)) {
            // RecentHeaderRealm is imported from app.core.data.db.model, not app.model. Its import
            // must stay, or the name in this branch no longer resolves.
            return clazz.cast(n6.N5(realm, (n6.b_2) realm.getSchema().getColumnInfo(RecentHeaderRealm.class), (RecentHeaderRealm) obj, update, cache, flags));
        } else if (clazz.equals(Product.class)) {
            // Product, like the other modellib classes, goes through its own named proxy's
            // copyOrUpdate with b_2 column info.
            return clazz.cast(com_dalretec_modellib_data_model_ProductRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_ProductRealmProxy.b_2) realm.getSchema().getColumnInfo(Product.class), (Product) obj, update, cache, flags));
        } else if (clazz.equals(RankListCache.class)) {
            return clazz.cast(q6.N5(realm, (q6.b_2) realm.getSchema().getColumnInfo(RankListCache.class), (RankListCache) obj, update, cache, flags));
        } else if (clazz.equals(AcceptSettings.class)) {
            return clazz.cast(s6.N5(realm, (s6.b_2) realm.getSchema().getColumnInfo(AcceptSettings.class), (AcceptSettings) obj, update, cache, flags));
        } else if (clazz.equals(BadgeInfo.class)) {
            return clazz.cast(u6.N5(realm, (u6.b_2) realm.getSchema().getColumnInfo(BadgeInfo.class), (BadgeInfo) obj, update, cache, flags));
        } else if (clazz.equals(ChatMessage.class)) {
            return clazz.cast(w6.N5(realm, (w6.b_2) realm.getSchema().getColumnInfo(ChatMessage.class), (ChatMessage) obj, update, cache, flags));
        } else if (clazz.equals(ChatSession.class)) {
            return clazz.cast(y6.N5(realm, (y6.b_2) realm.getSchema().getColumnInfo(ChatSession.class), (ChatSession) obj, update, cache, flags));
        } else if (clazz.equals(ResourceList.class)) {
            return clazz.cast(a7.N5(realm, (a7.b_2) realm.getSchema().getColumnInfo(ResourceList.class), (ResourceList) obj, update, cache, flags));
        } else if (clazz.equals(StatusInfo.class)) {
            return clazz.cast(c7.N5(realm, (c7.b_2) realm.getSchema().getColumnInfo(StatusInfo.class), (StatusInfo) obj, update, cache, flags));
        } else if (clazz.equals(UserInfo2.class)) {
            // UserInfo2 also comes from app.core.data.db.model. Only the class literal in the test
            // decides the match, not the package.
            return clazz.cast(e7.N5(realm, (e7.b_2) realm.getSchema().getColumnInfo(UserInfo2.class), (UserInfo2) obj, update, cache, flags));
        } else if (clazz.equals(Charm.class)) {
            return clazz.cast(g7.N5(realm, (g7.b_2) realm.getSchema().getColumnInfo(Charm.class), (Charm) obj, update, cache, flags));
        } else if (clazz.equals(ImageInfo.class)) {
            return clazz.cast(i7.N5(realm, (i7.b_2) realm.getSchema().getColumnInfo(ImageInfo.class), (ImageInfo) obj, update, cache, flags));
        } else if (clazz.equals(UserProfile.class)) {
            return clazz.cast(k7.N5(realm, (k7.b_2) realm.getSchema().getColumnInfo(UserProfile.class), (UserProfile) obj, update, cache, flags));
        } else if (clazz.equals(ThumbnailSize.class)) {
            return clazz.cast(m7.N5(realm, (m7.b_2) realm.getSchema().getColumnInfo(ThumbnailSize.class), (ThumbnailSize) obj, update, cache, flags));
        } else if (clazz.equals(GuardInfo.class)) {
            return clazz.cast(o7.N5(realm, (o7.b_2) realm.getSchema().getColumnInfo(GuardInfo.class), (GuardInfo) obj, update, cache, flags));
        } else if (clazz.equals(StatusRecord.class)) {
            return clazz.cast(q7.N5(realm, (q7.b_2) realm.getSchema().getColumnInfo(StatusRecord.class), (StatusRecord) obj, update, cache, flags));
        } else if (clazz.equals(LiveRoom.class)) {
            return clazz.cast(s7.N5(realm, (s7.b_2) realm.getSchema().getColumnInfo(LiveRoom.class), (LiveRoom) obj, update, cache, flags));
        } else if (clazz.equals(CoverSize.class)) {
            return clazz.cast(u7.N5(realm, (u7.b_2) realm.getSchema().getColumnInfo(CoverSize.class), (CoverSize) obj, update, cache, flags));
        } else if (clazz.equals(VipInfo.class)) {
            return clazz.cast(w7.N5(realm, (w7.b_2) realm.getSchema().getColumnInfo(VipInfo.class), (VipInfo) obj, update, cache, flags));
        } else if (clazz.equals(AdminStatus.class)) {
            return clazz.cast(y7.N5(realm, (y7.b_2) realm.getSchema().getColumnInfo(AdminStatus.class), (AdminStatus) obj, update, cache, flags));
        } else if (clazz.equals(UserBrief.class)) {
            // clazz.cast checks at run time that the helper's result is an instance of the matched
            // class. It returns that same reference typed as E, so the unchecked cast of clazz
            // above cannot hand the caller an object of a different class. A null result passes
            // through as null.
            return clazz.cast(a8.N5(realm, (a8.b_2) realm.getSchema().getColumnInfo(UserBrief.class), (UserBrief) obj, update, cache, flags));
        } else if (clazz.equals(WxpayArgs.class)) {
            // This is the last class tested. Anything that reaches past this branch, after every
            // earlier comparison has failed, goes to the else below.
            return clazz.cast(com_dalretec_modellib_data_model_WxpayArgsRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_WxpayArgsRealmProxy.b_2) realm.getSchema().getColumnInfo(WxpayArgs.class), (WxpayArgs) obj, update, cache, flags));
        }
        else {
            // Reached for any class not listed above, for example a model class outside this
            // module or a non-proxy subclass of a listed class. The exception comes from
            // RealmProxyMediator's getMissingProxyClassException. The realm, cache and flags are
            // never passed to a helper in this case.
            throw getMissingProxyClassException(clazz);
        }
    }

}
