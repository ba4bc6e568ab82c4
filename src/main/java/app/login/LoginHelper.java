/*
 * Turns each way of signing in or registering into one RxJava Single that succeeds only after two
 * logins. First the app server call through UserRepository yields an AccountInfo, and its user id
 * and IM token then drive NimManager.login. The two results are zipped, so the account is emitted
 * only when the IM login has also succeeded; a failure in either step errors the whole Single and
 * skips saving. On success the account is saved through UserRepository.saveLoginInfo before the
 * caller's own onSuccess runs, and nothing is sent until the returned Single is subscribed. logout
 * undoes the session by going to login and clearing notifications, the activity stack, stored user
 * data and the IM session.
 */
package app.login;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;

import app.core.main.Navigator;
import app.call.UserRepository;
import lib.base.common.manager.ActivityStack;
import app.model.AccountInfo;
import app.net.response.AbstractTipSingleObserver;
import app.net.response.InstanceHolder;

import cn.velnodex.touliao.module.login.TPLoginActivity;
import cn.velnodex.touliao.nim.NimManager;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class LoginHelper {

  /**
   * Token sign-in. It is the only flow here that also sets the ONE_LOGIN preference to true,
   * besides saving the account.
   */
  public static Single<AccountInfo> loginByToken(String token, String registrationid) {
    return UserRepository.loginByToken(token, registrationid)
                         .flatMap(new Function<AccountInfo, SingleSource<AccountInfo>>() {
                           @Override
                           public SingleSource<AccountInfo> apply(AccountInfo info) throws Exception {
                             // Single.just(info) carries the account through the zip. The combiner
                             // ignores the LoginInfo and returns the account, so the result type
                             // stays AccountInfo while the IM login still has to succeed.
                             return Single.zip(Single.just(info),
                                                  NimManager.login(info.realmGet$userid(), info.getImToken()),
                                                  new BiFunction<AccountInfo, LoginInfo, AccountInfo>() {
                                                    @Override
                                                    public AccountInfo apply(AccountInfo loginResultEntity,
                                                                             LoginInfo loginInfo) throws Exception {
                                                      return loginResultEntity;
                                                    }
                                                  });
                           }
                         })
                         .doOnSuccess(new Consumer<AccountInfo>() {
                           @Override
                           public void accept(final AccountInfo info) throws Exception {
                             // The flag is written before saveLoginInfo. If either call throws,
                             // doOnSuccess turns the success into an error for the subscriber.
                             PropertiesUtil.getInstance().setBoolean(PropertiesUtil.SpKey.ONE_LOGIN,true);
                             UserRepository.saveLoginInfo(info);
                           }
                         });
  }

  /**
   * SMS-code sign-in, using the same server-then-IM chain as loginByToken but without the
   * ONE_LOGIN flag.
   */
  public static Single<AccountInfo> loginByMobileCode(String phone, String smscode, String registrationid) {
    return UserRepository.loginByPhone(phone, smscode, registrationid)
                         .flatMap(new Function<AccountInfo, SingleSource<AccountInfo>>() {
                           @Override
                           public SingleSource<AccountInfo> apply(AccountInfo info) throws Exception {
                             return Single.zip(Single.just(info),
                                                  NimManager.login(info.realmGet$userid(), info.getImToken()),
                                                  new BiFunction<AccountInfo, LoginInfo, AccountInfo>() {
                                                    @Override
                                                    public AccountInfo apply(AccountInfo loginResultEntity,
                                                                             LoginInfo loginInfo) throws Exception {
                                                      return loginResultEntity;
                                                    }
                                                  });
                           }
                         })
                         .doOnSuccess(new Consumer<AccountInfo>() {
                           @Override
                           public void accept(final AccountInfo info) throws Exception {
                             // doOnSuccess runs before the downstream onSuccess, so the account is
                             // already stored when the caller receives it.
                             UserRepository.saveLoginInfo(info);
                           }
                         });
  }


  /**
   * Third-party sign-in. The profile fields opentype, openid, unionid, nickname, gender and
   * iconurl go to UserRepository.thirdPartyLogin unchanged, and the IM login and save follow as in
   * the other flows.
   */
  public static Single<AccountInfo> loginByThirdParty(String registrationid, String opentype, String openid,
                                        String unionid, String nickname, int gender, String iconurl) {
    return UserRepository.thirdPartyLogin(registrationid, opentype, openid, unionid, nickname, gender, iconurl)
                         .flatMap(new Function<AccountInfo, SingleSource<AccountInfo>>() {
                           @Override
                           public SingleSource<AccountInfo> apply(AccountInfo info) throws Exception {
                             return Single.zip(Single.just(info),
                                                  NimManager.login(info.realmGet$userid(), info.getImToken()),
                                                  new BiFunction<AccountInfo, LoginInfo, AccountInfo>() {
                                                    @Override
                                                    public AccountInfo apply(AccountInfo loginResultEntity,
                                                                             LoginInfo loginInfo) throws Exception {
                                                      return loginResultEntity;
                                                    }
                                                  });
                           }
                         })
                         .doOnSuccess(new Consumer<AccountInfo>() {
                           @Override
                           public void accept(final AccountInfo info) throws Exception {
                             UserRepository.saveLoginInfo(info);
                           }
                         });
  }


  /**
   * Registration by mobile number, SMS code and password. The new account is signed in to the IM
   * service and saved straight away, with no separate login call needed afterwards.
   */
  public static Single<AccountInfo> registerByMobile(String mobile, String smscode, String password,
                                                 String registrationid) {
    return UserRepository.registerByMobile(mobile, smscode,password,
                                           registrationid)
                         .flatMap(new Function<AccountInfo, SingleSource<AccountInfo>>() {
                           @Override
                           public SingleSource<AccountInfo> apply(AccountInfo info) throws Exception {
                             return Single.zip(Single.just(info),
                                                  NimManager.login(info.realmGet$userid(), info.getImToken()),
                                                  new BiFunction<AccountInfo, LoginInfo, AccountInfo>() {
                                                    @Override
                                                    public AccountInfo apply(AccountInfo loginResultEntity,
                                                                             LoginInfo loginInfo) throws Exception {
                                                      return loginResultEntity;
                                                    }
                                                  });
                           }
                         })
                         .doOnSuccess(new Consumer<AccountInfo>() {
                           @Override
                           public void accept(final AccountInfo info) throws Exception {
                             UserRepository.saveLoginInfo(info);
                           }
                         });
  }

  /**
   * Account-and-password sign-in through bindMobileAccount. The account goes in the second
   * argument, and the first argument, the phone slot, is an empty string.
   */
  public static Single<AccountInfo> loginByPassword(String account, String password,String registrationid) {
    return UserRepository.bindMobileAccount("",account, password, registrationid)
                         .flatMap(new Function<AccountInfo, SingleSource<AccountInfo>>() {
                           @Override
                           public SingleSource<AccountInfo> apply(AccountInfo info) throws Exception {
                             return Single.zip(Single.just(info),
                                                  NimManager.login(info.realmGet$userid(), info.getImToken()),
                                                  new BiFunction<AccountInfo, LoginInfo, AccountInfo>() {
                                                    @Override
                                                    public AccountInfo apply(AccountInfo loginResultEntity,
                                                                             LoginInfo loginInfo) throws Exception {
                                                      return loginResultEntity;
                                                    }
                                                  });
                           }
                         })
                         .doOnSuccess(new Consumer<AccountInfo>() {
                           @Override
                           public void accept(final AccountInfo info) throws Exception {
                             UserRepository.saveLoginInfo(info);
                           }
                         });
  }

  /**
   * Phone-and-password sign-in through the same bindMobileAccount call, here with the phone in the
   * first argument and an empty string in the account slot. The rest of the chain matches
   * loginByPassword.
   */
  public static Single<AccountInfo> loginByMobilePassword(String phone, String password,String registrationid) {
    return UserRepository.bindMobileAccount(phone, "", password,registrationid)
                         .flatMap(new Function<AccountInfo, SingleSource<AccountInfo>>() {
                           @Override
                           public SingleSource<AccountInfo> apply(AccountInfo info) throws Exception {
                             return Single.zip(Single.just(info),
                                                  NimManager.login(info.realmGet$userid(), info.getImToken()),
                                                  new BiFunction<AccountInfo, LoginInfo, AccountInfo>() {
                                                    @Override
                                                    public AccountInfo apply(AccountInfo loginResultEntity,
                                                                             LoginInfo loginInfo) throws Exception {
                                                      return loginResultEntity;
                                                    }
                                                  });
                           }
                         })
                         .doOnSuccess(new Consumer<AccountInfo>() {
                           @Override
                           public void accept(final AccountInfo info) throws Exception {
                             UserRepository.saveLoginInfo(info);
                           }
                         });
  }

  /**
   * 注销
   */
  public static void logout(int type, Activity activity) {
    // Clearing the crash reporter's user id first means later crash reports are no longer tagged
    // with the account being signed out.
    CrashReport.setUserId("");
    // The login screen is requested before anything is torn down; type is passed to
    // Navigator.startLogin unchanged.
    Navigator.startLogin(activity, type);
    NotificationManager notificationManager = (NotificationManager) activity
            .getSystemService(Context.NOTIFICATION_SERVICE);
    // getSystemService can return null, so notifications are cancelled only when the manager is
    // available.
    if (notificationManager != null) {
      notificationManager.cancelAll();
    }

    // Runs after the login navigation has been requested; TPLoginActivity is the one class that
    // finishAllExcept keeps open.
    ActivityStack.getInstance().finishAllExcept(TPLoginActivity.class);

    UserRepository.clearUserData();

    // 退出网易云信
    NimManager.logout();
    PropertiesUtil.getInstance().remove(PropertiesUtil.SpKey.LAST_TEAM_USER);
    UserRepository.getCurrentUser().subscribe(new AbstractTipSingleObserver<InstanceHolder>() {
      @Override
      public void showTip(String msg) {

      }

      @Override
      public void onSuccess(InstanceHolder user) {
      }
    });
  }

}
