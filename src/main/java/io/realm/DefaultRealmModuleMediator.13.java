/*
 * Routes Realm's embedded-object update request for a managed model object to a per-class answer,
 * and reports to the Realm runtime that its bytecode transformer has run. updateEmbeddedObject
 * takes the model class from the managed object's proxy and compares it with each model class this
 * module knows. Every known class ends in a "not an embedded class" exception naming a fixed
 * qualified class name. Any other class ends in a "missing proxy class" exception. No call here
 * returns an updated object or changes shared state, and the two methods do not depend on each
 * other.
 */
package io.realm;

import app.model.AcceptSettings;
import app.model.AccountInfo;
import app.model.AdPopup;
import app.model.AdminStatus;
import app.model.AppConfig;
import app.model.BadgeInfo;
import app.model.BadgeItem;
import app.model.Banner2;
import app.model.BannerConfig;
import app.model.BannerTitle;
import com.dalretec.modellib.data.model.ButtonInfo;
import app.model.ButtonItem;
import app.model.ChannelItem;
import app.model.Charm;
import app.model.ChatMessage;
import com.dalretec.modellib.data.model.ChatRequest;
import com.dalretec.modellib.data.model.ChatRequest_Chatcell;
import com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom;
import com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo;
import com.dalretec.modellib.data.model.ChatRequest_Guardian;
import com.dalretec.modellib.data.model.ChatRequest_SendMsg;
import com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button;
import app.model.ChatSession;
import app.model.ColumnInfo;
import app.model.CoverSize;
import app.model.DataList;
import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.data.model.GiftInMsg;
import app.model.GreetingConfig;
import app.model.GuardInfo;
import app.model.ImageInfo;
import app.model.KeyValue;
import app.model.KeyedIcon;
import app.model.LevelInfo;
import app.model.LevelLabel;
import app.model.LiveConfig;
import app.model.LiveRoom;
import com.dalretec.modellib.data.model.ManagedList;
import app.model.Photo;
import app.model.PhotoItem;
import app.model.PreviewSize;
import com.dalretec.modellib.data.model.Product;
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
import com.dalretec.modellib.data.model.UserInfo2;
import app.model.UserProfile;
import app.model.VideoInfo;
import app.model.VipInfo;
import app.model.WalletInfo;
import app.model.WithdrawAccount;
import com.dalretec.modellib.data.model.WxpayArgs;
import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;
import com.dalretec.modellib.data.model.dynamic.BlogLabelInfo;
import app.model.dynamic.DynamicBlogList;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;
import app.model.dynamic.DynamicTopic;
import com.dalretec.modellib.data.model.live.AnchorInfo;
import com.dalretec.modellib.data.model.live.LiveAdInfo;
import com.dalretec.modellib.data.model.live.PkUserInfo;
import app.chat.model.ChatBubbleInfo;
import app.chat.model.ChatInfoWrapper;
import app.chat.model.ChatMessageData;
import app.chat.model.RealNameAuth;
import com.dalretec.modellib.data.model.msg.SendMsgBtnInfo;
import com.dalretec.modellib.data.model.msg.SendMsgInfo;
import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;
import java.util.Set;

@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    // No model class in this module is embedded, so every known class is rejected here.
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Managed Realm objects are instances of generated proxy subclasses, so the superclass is
        // the model class the caller works with. A null managedObject fails here with a
        // NullPointerException before any class is checked. realm, unmanagedObject, cache and
        // flags are never read, so their values cannot change the result.
        Class clazz = managedObject.getClass().getSuperclass();
        // Matching uses exact Class equality, not instanceof, so a class only matches its own
        // branch. Trace: for a managed BannerConfig proxy, clazz is BannerConfig. This test fails,
        // the next one matches, and the call throws with the literal ending in BannerInfo. Because
        // every branch throws, the order of the tests only affects how many comparisons run, never
        // which exception comes out.
        if (clazz.equals(RealmItemList.class)) {
            // The text in the exception comes from this string literal, not from clazz. Renaming
            // or moving a model class leaves the reported name unchanged unless the literal is
            // edited too.
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.Album_Photo");
        } else if (clazz.equals(BannerConfig.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.BannerInfo");
        } else if (clazz.equals(Banner2.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.BannerInfo_Gallery");
        } else if (clazz.equals(ButtonInfo.class)) {
            // Here the literal's simple name, ButtonInfo, is the same as the matched class's. In
            // many other branches it is not, and the branch itself is then the only place that
            // connects the two.
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.ButtonInfo");
        } else if (clazz.equals(ChatRequest.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.ChatRequest");
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.ChatRequest_Chatcell");
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom");
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo");
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.ChatRequest_Guardian");
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.ChatRequest_SendMsg");
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button");
        } else if (clazz.equals(TextBlock.class)) {
            // Example of a differing pair: a managed TextBlock is reported under the literal
            // ending in DailyShare, so a message naming DailyShare traces back to TextBlock
            // through this branch.
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.DailyShare");
        } else if (clazz.equals(BlogCommentInfo.class)) {
            // The imports mix two packages, and the comparison is on Class objects. Two model
            // classes with the same simple name in different packages would therefore still reach
            // separate branches.
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.dynamic.BlogCommentInfo");
        } else if (clazz.equals(BlogLabelInfo.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.dynamic.BlogLabelInfo");
        } else if (clazz.equals(DynamicTopic.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.dynamic.DynamicInfo");
        } else if (clazz.equals(DynamicModel.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.dynamic.DynamicModel");
        } else if (clazz.equals(DynamicBlogList.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.dynamic.DynamicResult");
        } else if (clazz.equals(ChannelItem.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.FeeRate");
        } else if (clazz.equals(PreviewSize.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.Float_Tags");
        } else if (clazz.equals(UserDetail.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.Friend");
        } else if (clazz.equals(LevelInfo.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.Friend_Charm");
        } else if (clazz.equals(PhotoItem.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.Friend_Tags");
        } else if (clazz.equals(LevelLabel.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.Friend_Tuhao");
        } else if (clazz.equals(Gift.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.Gift");
        } else if (clazz.equals(GiftInMsg.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.GiftInMsg");
        } else if (clazz.equals(GreetingConfig.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.Greetings");
        } else if (clazz.equals(ButtonItem.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.GreetingsButton");
        } else if (clazz.equals(AdPopup.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.HomeFloat");
        } else if (clazz.equals(AppConfig.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.InitConfig");
        } else if (clazz.equals(LiveConfig.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.InitConfigInfo");
        } else if (clazz.equals(VideoInfo.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.InitConfigLiveMode");
        } else if (clazz.equals(ProductInfo.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.InitConfigProduct");
        } else if (clazz.equals(PronInfo.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.InitConfigPronInfo");
        } else if (clazz.equals(ColumnInfo.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.InitConfigTab");
        } else if (clazz.equals(UpgradeInfo.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.InitConfigUpgrade");
        } else if (clazz.equals(KeyedIcon.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.InitConfig_Icon");
        } else if (clazz.equals(Photo.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.InitConfig_Icon_Icon");
        } else if (clazz.equals(KeyValue.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.LabelInfo");
        } else if (clazz.equals(AnchorInfo.class)) {
            // The three live-package classes tested here each have their own branch. Their
            // literals keep the live segment of the qualified name.
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.live.AnchorInfo");
        } else if (clazz.equals(LiveAdInfo.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.live.LiveAdInfo");
        } else if (clazz.equals(PkUserInfo.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.live.PkUserInfo");
        } else if (clazz.equals(AccountInfo.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.LoginInfo");
        } else if (clazz.equals(BadgeItem.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.MedalModel");
        } else if (clazz.equals(RankHeaderRealm.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.MedalsInfo");
        } else if (clazz.equals(ChatMessageData.class)) {
            // ChatMessageData comes from the chat model package, but its literal points into the
            // msg package. The reported name follows the literal, not the import.
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.msg.ComMsgExtData");
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.msg.SendMsgBtnInfo");
        } else if (clazz.equals(SendMsgInfo.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.msg.SendMsgInfo");
        } else if (clazz.equals(ChatInfoWrapper.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.msg.TeamMsgBodyInfo");
        } else if (clazz.equals(ChatBubbleInfo.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.msg.TeamMsgInfo");
        } else if (clazz.equals(RealNameAuth.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.msg.UserIdentity");
        } else if (clazz.equals(ManagedList.class)) {
            // ManagedList is imported from the library package, while the literal names a
            // different class. A search for ManagedList in an error message will find nothing.
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.MsgHeaderInfo");
        } else if (clazz.equals(DataList.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.MsgHeaderResult");
        } else if (clazz.equals(UserCounter.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.MsgToFriendNumCache");
        } else if (clazz.equals(WalletInfo.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.MyAccount");
        } else if (clazz.equals(WithdrawAccount.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.MyAccount_Withdraw");
        } else if (clazz.equals(RewardCounts.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.MyDensity");
        } else if (clazz.equals(UserBrief.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.PlacementSenduser");
        } else if (clazz.equals(StatusRecord.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.Plist");
        } else if (clazz.equals(Product.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.Product");
        } else if (clazz.equals(ProductList2.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.QuickListResult");
        } else if (clazz.equals(ChatSession.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.RecentHeaderInfo");
        } else if (clazz.equals(RankListCache.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.SearchResult");
        } else if (clazz.equals(AcceptSettings.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.SystemSettings");
        } else if (clazz.equals(ChatMessage.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.TeamMsgContentInfo");
        } else if (clazz.equals(ResourceList.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.TeamMsgResult");
        } else if (clazz.equals(BannerTitle.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.TopicInfo");
        } else if (clazz.equals(StatusInfo.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.UrlResult");
        } else if (clazz.equals(UserInfo2.class)) {
            // A managed UserInfo2 is reported as the literal ending in UserInfo. This is one of
            // several cases where the reported simple name drops or changes part of the class's
            // own.
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.UserInfo");
        } else if (clazz.equals(Charm.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.UserInfo_Charm");
        } else if (clazz.equals(ImageInfo.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.UserInfo_Growing");
        } else if (clazz.equals(UserProfile.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.UserInfo_Guardian");
        } else if (clazz.equals(ThumbnailSize.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.UserInfo_Guardian_Icon");
        } else if (clazz.equals(GuardInfo.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.UserInfo_Guardstat");
        } else if (clazz.equals(LiveRoom.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.UserInfo_Live");
        } else if (clazz.equals(CoverSize.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.UserInfo_Tag");
        } else if (clazz.equals(BadgeInfo.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.UserInfo_Tuhao");
        } else if (clazz.equals(VipInfo.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.UserInfo_VipList");
        } else if (clazz.equals(AdminStatus.class)) {
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.UserManagerInfo");
        } else if (clazz.equals(WxpayArgs.class)) {
            // Last known class. A new model class added to this module needs its own branch above
            // the else. Without one, callers get the missing-proxy exception below instead of the
            // not-embedded one.
            throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.WxpayArgs");
        } else {
            // Reached for any clazz that no branch matched. This covers a model class outside this
            // module. It also covers a managedObject that is a plain model instance rather than a
            // proxy: getSuperclass then returns that class's parent, which only matches if it is
            // also listed. The exception is built from clazz itself, so its message reflects the
            // class actually seen.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * The Realm runtime reads this flag to learn whether its bytecode transformer has processed
     * the model classes.
     */
    @Override
    public boolean transformerApplied() {
        // Always true, with no checks, for every call.
        return true;
    }

}
