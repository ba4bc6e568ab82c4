/*
 * Routes one Realm insert to the type-specific code for the object's model class. The single
 * method first resolves the model class, replacing a managed proxy's runtime class with its
 * superclass. It then walks a chain of 79 exact class comparisons. On a match it hands the Realm,
 * the object and the caller's cache map to that class's static insert and returns whatever long
 * the delegate returns. The cache is never read or changed here; the same map goes to whichever
 * delegate is chosen, and a class matching no branch ends in the exception built by
 * RealmProxyMediator.
 */
package io.realm;

import app.model.AcceptSettings;
import app.model.AccountInfo;
import app.model.AdPopup;
import app.model.Address;
import app.model.AdminStatus;
import app.model.AppConfig;
import app.model.BadgeInfo;
import app.model.BadgeItem;
import app.model.Banner2;
import app.model.BannerConfig;
import app.model.BannerTitle;
import app.model.ButtonItem;
import app.model.ChannelItem;
import app.model.Charm;
import app.model.ChatMessage;
import app.model.ChatSession;
import app.model.ColumnInfo;
import app.model.ConversationRealm;
import app.model.CoverSize;
import app.model.GreetingConfig;
import app.model.GuardInfo;
import app.model.ImageInfo;
import app.model.KeyedIcon;
import app.model.KeyValue;
import app.model.LevelInfo;
import app.model.LevelLabel;
import app.model.LiveConfig;
import app.model.LiveRoom;
import app.model.PhotoItem;
import app.model.Photo;
import app.model.PreviewSize;
import app.model.ProductInfo;
import app.model.ProductList2;
import app.model.PronInfo;
import app.model.RankHeaderRealm;
import app.model.RankListCache;
import app.model.RealmItemList;
import app.model.RewardCounts;
import app.model.ResourceList;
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
import app.chat.model.ChatBubbleInfo;
import app.chat.model.ChatInfoWrapper;
import app.chat.model.ChatMessageData;
import app.chat.model.RealNameAuth;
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

/**
 * Overrides insert from RealmProxyMediator; the set of insertable classes is fixed by the branch
 * chain below, so a new model class needs its own branch here or inserting it throws.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Preconditions: object must be non-null, since getClass is called on it at once, and its
     * class, or for a proxy its superclass, must be one of the branch classes. The realm and cache
     * arguments are forwarded as given, so the delegate alone decides how the cache is used and
     * what the returned long means.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // managed objects are proxies, so their model class is the superclass
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Matching uses equals on Class objects, so only the exact class matches; a plain subclass
        // of RealmItemList that is not a RealmObjectProxy falls through every branch to the
        // exception. Because a Class equals only itself, the order of branches changes only how
        // many comparisons run, never which delegate is chosen.
        if (clazz.equals(RealmItemList.class)) {
            // The cast cannot fail: clazz is RealmItemList either because the object is one or
            // because it is a proxy whose superclass is RealmItemList, and a proxy is an instance
            // of its superclass.
            return p3.insert(realm, (RealmItemList) object, cache);
        } else if (clazz.equals(BannerConfig.class)) {
            return r3.insert(realm, (BannerConfig) object, cache);
        } else if (clazz.equals(Banner2.class)) {
            return t3.insert(realm, (Banner2)object, cache);
        } else if (clazz.equals(ButtonInfo.class)) {
            // Classes from the shared modellib package delegate to proxy classes whose names spell
            // out the full package path with underscores. Classes from app.model and
            // app.chat.model delegate to classes with two-character names. Both kinds are called
            // with the same three arguments.
            return com_dalretec_modellib_data_model_ButtonInfoRealmProxy.insert(realm, (ButtonInfo) object, cache);
        } else if (clazz.equals(ChatRequest.class)) {
            // Each ChatRequest nested type, such as ChatRequest_Chatcell or
            // ChatRequest_SendMsg_Button, has its own branch, so one passed on its own goes to its
            // own delegate, not to the ChatRequest one.
            return com_dalretec_modellib_data_model_ChatRequestRealmProxy.insert(realm, (ChatRequest) object, cache);
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            return com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy.insert(realm, (ChatRequest_Chatcell) object, cache);
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy.insert(realm, (ChatRequest_Chatcell_CellFrom) object, cache);
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellToRealmProxy.insert(realm, (ChatRequest_Chatcell_CellTo) object, cache);
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            return com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy.insert(realm, (ChatRequest_Guardian) object, cache);
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            return com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxy.insert(realm, (ChatRequest_SendMsg) object, cache);
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            return com_dalretec_modellib_data_model_ChatRequest_SendMsg_ButtonRealmProxy.insert(realm, (ChatRequest_SendMsg_Button) object, cache);
        } else if (clazz.equals(TextBlock.class)) {
            // TextBlock sits among the library classes, and the chain is not grouped by package or
            // delegate name, so find a branch by the class in its cast rather than by position.
            return d4.insert(realm, (TextBlock)object, cache);
        } else if (clazz.equals(BlogCommentInfo.class)) {
            return com_dalretec_modellib_data_model_dynamic_BlogCommentInfoRealmProxy.insert(realm, (BlogCommentInfo) object, cache);
        } else if (clazz.equals(BlogLabelInfo.class)) {
            return com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.insert(realm, (BlogLabelInfo) object, cache);
        } else if (clazz.equals(DynamicTopic.class)) {
            return f8.insert(realm, (DynamicTopic)object, cache);
        } else if (clazz.equals(DynamicModel.class)) {
            return com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.insert(realm, (DynamicModel) object, cache);
        } else if (clazz.equals(DynamicBlogList.class)) {
            // DynamicTopic, DynamicModel and DynamicBlogList are three separate branches, so a
            // DynamicBlogList goes to i8 and never to the DynamicModel proxy.
            return i8.insert(realm, (DynamicBlogList)object, cache);
        } else if (clazz.equals(ChannelItem.class)) {
            return f4.insert(realm, (ChannelItem)object, cache);
        } else if (clazz.equals(PreviewSize.class)) {
            return h4.insert(realm, (PreviewSize)object, cache);
        } else if (clazz.equals(UserDetail.class)) {
            // UserDetail, UserBrief, UserInfo2 and UserProfile are all distinct classes with
            // distinct delegates, so changing one branch never affects how the others are stored.
            return j4.insert(realm, (UserDetail)object, cache);
        } else if (clazz.equals(LevelInfo.class)) {
            return l4.insert(realm, (LevelInfo)object, cache);
        } else if (clazz.equals(PhotoItem.class)) {
            return n4.insert(realm, (PhotoItem)object, cache);
        } else if (clazz.equals(LevelLabel.class)) {
            return p4.insert(realm, (LevelLabel)object, cache);
        } else if (clazz.equals(Gift.class)) {
            return com_dalretec_modellib_data_model_GiftRealmProxy.insert(realm, (Gift) object, cache);
        } else if (clazz.equals(GiftInMsg.class)) {
            // Gift and GiftInMsg match separately; a GiftInMsg is not routed to the Gift proxy
            // even though the names overlap.
            return com_dalretec_modellib_data_model_GiftInMsgRealmProxy.insert(realm, (GiftInMsg) object, cache);
        } else if (clazz.equals(GreetingConfig.class)) {
            return v4.insert(realm, (GreetingConfig)object, cache);
        } else if (clazz.equals(ButtonItem.class)) {
            return t4.insert(realm, (ButtonItem)object, cache);
        } else if (clazz.equals(AdPopup.class)) {
            return x4.insert(realm, (AdPopup)object, cache);
        } else if (clazz.equals(AppConfig.class)) {
            // AppConfig is tested before LiveConfig, yet its delegate is h5 while LiveConfig's is
            // z4; delegate names do not follow branch order and must be checked against the cast
            // type.
            return h5.insert(realm, (AppConfig)object, cache);
        } else if (clazz.equals(LiveConfig.class)) {
            return z4.insert(realm, (LiveConfig)object, cache);
        } else if (clazz.equals(VideoInfo.class)) {
            return b5.insert(realm, (VideoInfo)object, cache);
        } else if (clazz.equals(ProductInfo.class)) {
            return d5.insert(realm, (ProductInfo)object, cache);
        } else if (clazz.equals(PronInfo.class)) {
            return f5.insert(realm, (PronInfo)object, cache);
        } else if (clazz.equals(ColumnInfo.class)) {
            // ColumnInfo here resolves to app.model.ColumnInfo through the single-type import, not
            // to Realm's internal ColumnInfo, so this branch matches only the app model class.
            return j5.insert(realm, (ColumnInfo)object, cache);
        } else if (clazz.equals(UpgradeInfo.class)) {
            return l5.insert(realm, (UpgradeInfo)object, cache);
        } else if (clazz.equals(KeyedIcon.class)) {
            return n5.insert(realm, (KeyedIcon)object, cache);
        } else if (clazz.equals(Photo.class)) {
            // Photo and PhotoItem are different classes; a PhotoItem was already matched earlier
            // and goes to n4, never reaching this branch.
            return p5.insert(realm, (Photo)object, cache);
        } else if (clazz.equals(KeyValue.class)) {
            return r5.insert(realm, (KeyValue)object, cache);
        } else if (clazz.equals(AnchorInfo.class)) {
            return com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.insert(realm, (AnchorInfo) object, cache);
        } else if (clazz.equals(LiveAdInfo.class)) {
            return com_dalretec_modellib_data_model_live_LiveAdInfoRealmProxy.insert(realm, (LiveAdInfo) object, cache);
        } else if (clazz.equals(PkUserInfo.class)) {
            // The live package classes AnchorInfo, LiveAdInfo and PkUserInfo each use their own
            // full-path proxy.
            return com_dalretec_modellib_data_model_live_PkUserInfoRealmProxy.insert(realm, (PkUserInfo) object, cache);
        } else if (clazz.equals(AccountInfo.class)) {
            return t5.insert(realm, (AccountInfo)object, cache);
        } else if (clazz.equals(BadgeItem.class)) {
            return v5.insert(realm, (BadgeItem)object, cache);
        } else if (clazz.equals(RankHeaderRealm.class)) {
            return x5.insert(realm, (RankHeaderRealm)object, cache);
        } else if (clazz.equals(ChatMessageData.class)) {
            // The app.chat.model classes ChatMessageData, ChatInfoWrapper, ChatBubbleInfo and
            // RealNameAuth delegate to n8, r8, t8 and v8, while ChatMessage and ChatSession from
            // app.model have branches further down.
            return n8.insert(realm, (ChatMessageData)object, cache);
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            return com_dalretec_modellib_data_model_msg_SendMsgBtnInfoRealmProxy.insert(realm, (SendMsgBtnInfo) object, cache);
        } else if (clazz.equals(SendMsgInfo.class)) {
            return com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy.insert(realm, (SendMsgInfo) object, cache);
        } else if (clazz.equals(ChatInfoWrapper.class)) {
            return r8.insert(realm, (ChatInfoWrapper)object, cache);
        } else if (clazz.equals(ChatBubbleInfo.class)) {
            return t8.insert(realm, (ChatBubbleInfo)object, cache);
        } else if (clazz.equals(RealNameAuth.class)) {
            return v8.insert(realm, (RealNameAuth)object, cache);
        } else if (clazz.equals(ConversationRealm.class)) {
            return z5.insert(realm, (ConversationRealm)object, cache);
        } else if (clazz.equals(UserBrief.class)) {
            return b6.insert(realm, (UserBrief)object, cache);
        } else if (clazz.equals(UserCounter.class)) {
            // UserCounter and the following wallet and withdraw branches each receive the same
            // cache map the caller passed, so a delegate that follows references still works
            // against that one map.
            return d6.insert(realm, (UserCounter)object, cache);
        } else if (clazz.equals(WalletInfo.class)) {
            return f6.insert(realm, (WalletInfo)object, cache);
        } else if (clazz.equals(WithdrawAccount.class)) {
            return h6.insert(realm, (WithdrawAccount)object, cache);
        } else if (clazz.equals(GuardInfo.class)) {
            return j6.insert(realm, (GuardInfo)object, cache);
        } else if (clazz.equals(RewardCounts.class)) {
            return l6.insert(realm, (RewardCounts)object, cache);
        } else if (clazz.equals(StatusRecord.class)) {
            return n6.insert(realm, (StatusRecord)object, cache);
        } else if (clazz.equals(Product.class)) {
            // Product, ProductInfo and ProductList2 are three separate branches; exact matching
            // sends each only to its own delegate, even if one of these classes extended another.
            return com_dalretec_modellib_data_model_ProductRealmProxy.insert(realm, (Product) object, cache);
        } else if (clazz.equals(ProductList2.class)) {
            return q6.insert(realm, (ProductList2)object, cache);
        } else if (clazz.equals(ChatSession.class)) {
            return s6.insert(realm, (ChatSession)object, cache);
        } else if (clazz.equals(RankListCache.class)) {
            return u6.insert(realm, (RankListCache)object, cache);
        } else if (clazz.equals(AcceptSettings.class)) {
            return w6.insert(realm, (AcceptSettings)object, cache);
        } else if (clazz.equals(ChatMessage.class)) {
            // Example: a managed ChatMessage read from a Realm is a proxy, so getClass gives the
            // proxy type and getSuperclass gives ChatMessage; the 63 earlier comparisons fail and
            // this branch passes the same reference, still the proxy, to y6.
            return y6.insert(realm, (ChatMessage)object, cache);
        } else if (clazz.equals(ResourceList.class)) {
            return a7.insert(realm, (ResourceList)object, cache);
        } else if (clazz.equals(BannerTitle.class)) {
            return c7.insert(realm, (BannerTitle)object, cache);
        } else if (clazz.equals(StatusInfo.class)) {
            return e7.insert(realm, (StatusInfo)object, cache);
        } else if (clazz.equals(UserInfo2.class)) {
            return g7.insert(realm, (UserInfo2)object, cache);
        } else if (clazz.equals(Charm.class)) {
            return i7.insert(realm, (Charm)object, cache);
        } else if (clazz.equals(ImageInfo.class)) {
            return k7.insert(realm, (ImageInfo)object, cache);
        } else if (clazz.equals(UserProfile.class)) {
            // UserProfile is the 71st class tested, so inserting one runs 70 failed equals calls
            // first; each comparison is cheap, but cost grows with position in the chain.
            return m7.insert(realm, (UserProfile)object, cache);
        } else if (clazz.equals(ThumbnailSize.class)) {
            return o7.insert(realm, (ThumbnailSize)object, cache);
        } else if (clazz.equals(Address.class)) {
            // Address here is app.model.Address from the imports, matched exactly like every other
            // branch.
            return q7.insert(realm, (Address)object, cache);
        } else if (clazz.equals(LiveRoom.class)) {
            return s7.insert(realm, (LiveRoom)object, cache);
        } else if (clazz.equals(CoverSize.class)) {
            return u7.insert(realm, (CoverSize)object, cache);
        } else if (clazz.equals(BadgeInfo.class)) {
            return w7.insert(realm, (BadgeInfo)object, cache);
        } else if (clazz.equals(VipInfo.class)) {
            // VipInfo and AdminStatus are among the last app.model classes tested before
            // WxpayArgs.
            return y7.insert(realm, (VipInfo)object, cache);
        } else if (clazz.equals(AdminStatus.class)) {
            return a8.insert(realm, (AdminStatus)object, cache);
        } else if (clazz.equals(WxpayArgs.class)) {
            // WxpayArgs is the 79th and last class tested, so inserting one costs 78 failed
            // comparisons before its proxy is called; the result would be the same at any position
            // in the chain.
            return com_dalretec_modellib_data_model_WxpayArgsRealmProxy.insert(realm, (WxpayArgs) object, cache);
        } else {
            // Reached only when no branch matched, for example a class outside this chain or a
            // non-proxy subclass of a listed class. getMissingProxyClassException builds the
            // exception and this line throws it, so the method never returns a value for an
            // unknown class.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

}
