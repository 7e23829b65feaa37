/*
 * Wraps HMS game services for a host game: one-time app setup, game-service init with
 * anti-addiction and update checks, account sign-in with a player lookup, and a payment flow. The
 * host calls initApp from its Application, then init from an activity. After the init success sets
 * hasInit, login runs a silent sign-in and falls back to the sign-in screen. pay parses
 * server-issued order JSON into public fields, connects a HuaweiApiClient and starts payment once
 * the connection succeeds. The host must forward onActivityResult, onResume and onPause to this
 * singleton, and every outcome is reported through the HuaWeiCallback given to init.
 */
package com.melsafen.huaweisdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.huawei.agconnect.AGConnectInstance;
import com.huawei.agconnect.AGConnectOptionsBuilder;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.api.HuaweiMobileServicesUtil;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.jos.AntiAddictionCallback;
import com.huawei.hms.jos.AppParams;
import com.huawei.hms.jos.JosApps;
import com.huawei.hms.jos.JosAppsClient;
import com.huawei.hms.jos.games.Games;
import com.huawei.hms.jos.games.player.Player;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.request.AccountAuthParamsHelper;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;
import com.huawei.hms.support.api.client.PendingResult;
import com.huawei.hms.support.api.client.ResultCallback;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.entity.pay.OrderRequest;
import com.huawei.hms.support.api.entity.pay.PayReq;
import com.huawei.hms.support.api.pay.HuaweiPay;
import com.huawei.hms.support.api.pay.OrderResult;
import com.huawei.hms.support.api.pay.PayResult;
import com.huawei.hms.support.api.pay.PayResultInfo;
import com.huawei.hms.utils.ResourceLoaderUtil;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;
import com.altafen.group.xysdk.callback.XYResultListener;
import com.altafen.group.xysdk.model.init.InitParams;
import com.altafen.group.xysdk.pay.MPayInfo;

import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HuaWeiHelper {

    private static final String TAG = "HuaWeiHelper";

    /**
     * Both are set only by init and read by dialogs, sign-in, update checks and process exit, so
     * calling any of those before init dereferences null.
     */
    private Context mContext;
    private Activity mActivity;

    /**
     * 单例
     */
    private static HuaWeiHelper instance = null;

    /**
     * Lazy double-checked singleton. All sign-in and payment state lives on this one instance, so
     * init and pay must run on the object this method returns.
     */
    public static HuaWeiHelper getInstance() {
        if (instance == null) {
            synchronized (HuaWeiHelper.class) {
                if (instance == null) {
                    instance = new HuaWeiHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 接SDK 回调
     */
    private HuaWeiCallback mCallback;

    /**
     * Kept as fields because the silent sign-in failure listener asks this same service for its
     * interactive sign-in intent.
     */
    private AccountAuthService mAuthService;
    private AccountAuthParams mAuthParam;
    /**
     * Set to true only in the init success listener and never reset. It gates login and the float
     * window.
     */
    private boolean hasInit = false;

    //这是支付需要用到的
    public HuaweiApiClient mClient;

    /**
     * The payment fields below are filled by pay from server JSON and read later by createPayReq,
     * after the asynchronous connect. A second pay before the first connects overwrites them.
     */
    public String mMerchantId;//商户ID
    public String mAppId;

    public String mProductName;//商品名
    public String mProductDesc;//商品描述
    public String mPayPrice;//支付价格

    /**
     * The order's requestId, sent in PayReq and also placed in the local sign map.
     */
    public String orderId;

    public String mUrl;
    public int sdkChannel;
    public String urlVer;

    public String country;
    public String currency;

    /**
     * Server-issued signature, copied into PayReq unchanged.
     */
    public String mSign;//签名
    public String mMerchantName;
    public String mServiceCatalog;
    /**
     * Used by PaySignUtil.checkSign to verify both the direct pay result and the fallback
     * order-query result.
     */
    public String publicKey;

    /**
     * Request codes that onActivityResult uses to tell the sign-in result apart from the payment
     * result.
     */
    private static final int REQUEST_CODE_SIGN_IN = 1000;//登陆请求码
    private static final int REQUEST_PAY = 2000;//支付请求码

    /**
     * Must run before any other HMS call. It registers the Application and initializes AGConnect
     * from assets/agconnect-services.json. An IOException is only printed, and AGConnect is then
     * left uninitialized.
     */
    public void initApp(Application application, InitParams params) {
        // 配置Application Context
        HuaweiMobileServicesUtil.setApplication(application);
        //配置应用 初始化服务中心
        try {
            AGConnectOptionsBuilder options = new AGConnectOptionsBuilder();
            options.setInputStream(application.getAssets().open("agconnect-services.json"));

            AGConnectInstance.initialize(application, options);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The activity is stored both strongly (mActivity) and weakly (reference). The weak reference
     * is what getGamePlayer, toPay and startConnect dereference. The callback is invoked without
     * null checks, so it must be non-null.
     */
    public void init(Activity activity, Context ctx, HuaWeiCallback callback) {
        reference = new WeakReference<>(activity);
        mActivity = activity;
        mContext = ctx;
        mCallback = callback;
        hmsInit();
    }

    /**
     * Initializes the game client with the default game auth params. The anti-addiction exit hook
     * finishes the activity and kills the process. On success hasInit is set before
     * showFloatWindowNewWay, because that method checks it. checkUpdate runs right away and does
     * not wait for this task's result.
     */
    private void hmsInit() {
        AccountAuthParams authParams = AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM_GAME;
        JosAppsClient appsClient = JosApps.getJosAppsClient(mActivity);
        ResourceLoaderUtil.setmContext(mContext);
        appsClient.init(new AppParams(authParams, new AntiAddictionCallback() {
            @Override
            public void onExit() {
                mActivity.finish();
                System.exit(0);
            }
        })).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Log.d(TAG, "init success");
                hasInit = true;
                showFloatWindowNewWay();
                mCallback.initSuccess();
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof ApiException) {
                    ApiException exception = (ApiException) e;
                    Log.d(TAG, "hmsInit---------->apiException: " + exception);
                    int statusCode = exception.getStatusCode();
                    // The first two codes are only logged. Only the third code retries, by calling
                    // hmsInit again with no retry limit, which also repeats checkUpdate. No
                    // failure branch calls mCallback, so the host never receives initSuccess in
                    // these cases.
                    if (statusCode == 7401) {
                        // The user does not agree to the protocol.
                        Log.i(TAG, "has reject the protocol");
                    } else if (statusCode == 7002) {
                        Log.i(TAG, "Network error");
                    } else if (statusCode == 907135003) {
                        Log.i(TAG, "init statusCode=" + statusCode);
                        hmsInit();
                    }
                }
            }
        });

        // 检查版本更新
        checkUpdate();
    }

    /**
     * Guarded so the buoy is shown only after a successful init.
     */
    private void showFloatWindowNewWay() {
        if (hasInit) {
            Log.d(TAG, "showFloatWindowNewWay --- ");
            Games.getBuoyClient(mActivity).showFloatWindow();
        }
    }

    /**
     * The host forwards its lifecycle here. Unlike login, these do not check hasInit.
     */
    public void onResume(Activity activity) {
        Games.getBuoyClient(activity).showFloatWindow();
    }

    public void onPause(Activity activity) {
        Games.getBuoyClient(activity).hideFloatWindow();
    }

    /**
     * The outcome arrives asynchronously in UpdateCallBack.onUpdateInfo.
     */
    private void checkUpdate() {
        JosApps.getAppUpdateClient(mActivity).checkAppUpdate(mContext, new UpdateCallBack(mActivity));
    }

    /**
     * Does nothing, and calls no callback, until init has succeeded. changeAccount below skips
     * this guard.
     */
    public void login() {
        if (hasInit) {
            Log.d(TAG, "login --- ");
            silentSignInByHwId();
        }
    }

    public void changeAccount() {
        silentSignInByHwId();
    }

    /**
     * Rebuilds the auth params with the email scope and replaces mAuthService on every call. A
     * silent success logs the account and then fetches the player, which is what fires
     * onLoginSuccess. An ApiException opens the interactive sign-in, whose result comes back
     * through onActivityResult with REQUEST_CODE_SIGN_IN. Other exception types are ignored.
     */
    private void silentSignInByHwId() {
        AccountAuthParamsHelper authParamsHelper = new AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM);
        authParamsHelper.setEmail();
        mAuthParam = authParamsHelper.createParams();
        mAuthService = AccountAuthManager.getService(mActivity, mAuthParam);
        Task<AuthAccount> task = mAuthService.silentSignIn();
        task.addOnSuccessListener(new OnSuccessListener<AuthAccount>() {
            @Override
            public void onSuccess(AuthAccount data) {
                Log.i(TAG, "silentSignInByHwId --- onSuccess: " + data.toString());
                dealWithResultOfSignIn(data);
                getGamePlayer();
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    Log.i(TAG, "silentSignInByHwId --- apiException: " + apiException);
                    Intent signInIntent = mAuthService.getSignInIntent();
                    signInIntent.putExtra("intent.extra.isfullscreen", true);
                    mActivity.startActivityForResult(signInIntent, REQUEST_CODE_SIGN_IN);
                }
            }
        });
    }

    /**
     * Returns fresh params built from the game default each call. No email scope is added, unlike
     * silentSignInByHwId.
     */
    public AccountAuthParams getHuaweiIdParams() {
        return new AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM_GAME).createParams();
    }

    /**
     * Only logs. For the authorization code it records whether one is present, not its value.
     */
    private void dealWithResultOfSignIn(AuthAccount authAccount) {
        Log.i(TAG, "code received: " + (authAccount.getAuthorizationCode() != null));
        Log.d(TAG, "dealWithResultOfSignIn --- display name: " + authAccount.getDisplayName()
                + ", photo uri string: " + authAccount.getAvatarUriString()
                + ", email: " + authAccount.getEmail()
                + ", openid: " + authAccount.getOpenId()
                + ", union_id: " + authAccount.getUnionId());
    }

    /**
     * Shared final step of both sign-in paths. It needs reference from init. The Player is passed
     * to onLoginSuccess. On an ApiException the host gets onLoginFail with the status code and
     * message first. For the two listed codes, hmsInit then runs again so that a later login can
     * succeed.
     */
    public void getGamePlayer() {
        Games.getPlayersClient(reference.get())
                .getGamePlayer()
                .addOnSuccessListener(new OnSuccessListener<Player>() { // gamePlayer信息
                    @Override
                    public void onSuccess(Player gamePlayer) {
                        Log.d(TAG, "displayName: " + gamePlayer.getDisplayName()
                                + ", unionId: " + gamePlayer.getUnionId()
                                + ", openId: " + gamePlayer.getOpenId());
                        // 登录成功回调
                        mCallback.onLoginSuccess(gamePlayer);
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof ApiException) {
                    mCallback.onLoginFail(((ApiException) e).getStatusCode(), ((ApiException) e).getMessage());
                    ApiException apiException = (ApiException) e;
                    String result = "rtnCode:" + apiException.getStatusCode();
                    Log.e(TAG, "result: " + result);
                    if (7400 == apiException.getStatusCode()
                            || 7018 == apiException.getStatusCode()) {
                        // 重新初始化，以便重新登陆
                        hmsInit();
                    }
                }
            }
        });
    }

    /**
     * Every key is required. A missing key or a non-integer sdkChannel throws JSONException, which
     * reports code 30001 (a callback of 203) and skips toPay. Example: JSON lacking "publicKey"
     * aborts after the earlier fields are already assigned, so those fields then mix new and
     * previous values.
     */
    public void pay(MPayInfo payInfo, String json) {
        try {
            JSONObject o = new JSONObject(json);

            mMerchantId = o.getString("merchantId");//商户ID
            mAppId = o.getString("applicationID");//APPID
            mProductName = o.getString("productName");//商品名
            mProductDesc = o.getString("productDesc");//商品描述
            mPayPrice = o.getString("amount");//支付金额
            orderId = o.getString("requestId");
            mUrl = o.getString("url");
            sdkChannel = o.getInt("sdkChannel");
            urlVer = o.getString("urlver");
            country = o.getString("country");
            currency = o.getString("currency");
            mMerchantName = o.getString("merchantName");
            mServiceCatalog = o.getString("serviceCatalog");
            mSign = o.getString("sign");
            publicKey = o.getString("publicKey");
            Log.d(TAG, "pay --- mProductName: " + mProductName
                    + ", mProductDesc: " + mProductDesc
                    + ", mPayPrice: " + mPayPrice + ", orderId: " + orderId);
        } catch (JSONException e) {
            e.printStackTrace();
            // 参数错误，不发起支付
            dealPayResultErrCode(30001);
            return;
        }
        toPay();
    }

    /**
     * Any previous client is disconnected and a new one is built on the application context.
     * connect is asynchronous, and startPay runs only from the onConnected callback via
     * onConnectResult.
     */
    public void toPay() {
        if (mClient != null) {
            // 断开上一次支付的连接
            mClient.disconnect();
        }
        mClient = getApiClient(reference.get().getApplicationContext());
        if (mClient != null && !mClient.isConnected()) {
            // 未连接则建立连接
            startConnect();
        }
    }


    /**
     * Connects with the activity from the weak reference, and dereferences it directly. The
     * suspend branch of onConnectResult also calls this to reconnect the current client.
     */
    public void startConnect() {
        Log.d(TAG, "toPay ---> startConnect");
        mClient.connect(reference.get());
    }

    /**
     * Each connection callback is mapped to one of the CONNECT_STATUS values and routed to
     * onConnectResult. The builder itself starts no connection.
     */
    public HuaweiApiClient getApiClient(Context ctx) {
        HuaweiApiClient client = new HuaweiApiClient.Builder(ctx)
                .addApi(HuaweiPay.PAY_API)
                .addConnectionCallbacks(new HuaweiApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected() {
                        Log.d(TAG, "getApiClient ---> onConnected");
                        onConnectResult(CONNECT_STATUS_SUCCESS);
                    }

                    @Override
                    public void onConnectionSuspended(int cause) {
                        Log.e(TAG, "getApiClient ---> onConnectionSuspended");
                        onConnectResult(CONNECT_STATUS_SUSPEND);
                    }
                })
                .addOnConnectionFailedListener(new HuaweiApiClient.OnConnectionFailedListener() {
                    @Override
                    public void onConnectionFailed(ConnectionResult connectionResult) {
                        Log.e(TAG, "getApiClient ---> onConnectionFailed");
                        onConnectResult(CONNECT_STATUS_FAILED);
                    }
                })
                .build();
        return client;
    }

    private static final int CONNECT_STATUS_SUCCESS = 0;
    private static final int CONNECT_STATUS_SUSPEND = 1;
    private static final int CONNECT_STATUS_FAILED = 2;

    /**
     * Success is acted on only if mClient is still connected at callback time. A suspend
     * reconnects the same client. A failure only logs and sends no billing callback, so the host
     * hears nothing about that payment.
     */
    public void onConnectResult(int connectStatus) {
        if (connectStatus == CONNECT_STATUS_SUCCESS && null != mClient && mClient.isConnected()) {
            //当前应用与Hms Core service是否已正常连接

            //sdk 建立连接成功
            Log.d(TAG, "onConnectResult ---> connect success");
            startPay();
        } else if (connectStatus == CONNECT_STATUS_SUSPEND) {
            //当前应用与Hms Core Service连接中断，尝试重新连接
            //断开连接  重连
            Log.e(TAG, "onConnectResult ---> connect suspend");
            startConnect();
        } else if (connectStatus == CONNECT_STATUS_FAILED) {
            Log.e(TAG, "onConnectResult ---> client connect failed");
        }
    }

    /**
     * The log shows Constant's merchant and app IDs, while the request uses the IDs parsed by pay.
     * Status code 0 means the flow started: startResolutionForResult opens the payment screen on
     * mActivity, and its outcome returns to onActivityResult with REQUEST_PAY. Null results,
     * non-zero codes and SendIntentException are only logged.
     */
    private void startPay() {
        Log.d(TAG, "startPay --- 商户ID: " + Constant.getMerchantID() + ", APP_ID: " + Constant.getAppID()
                + "\n公钥: " + publicKey);
        final PayReq payReq = createPayReq(mProductName, mProductDesc, mPayPrice);
        PendingResult<PayResult> payResult = HuaweiPay.HuaweiPayApi.pay(mClient, payReq);
        payResult.setResultCallback(new ResultCallback<PayResult>() {
            @Override
            public void onResult(PayResult payResult) {
                if (payResult == null) {
                    Log.e(TAG, "payResult is null");
                    return;
                }

                Status status = payResult.getStatus();
                if (status == null) {
                    Log.e(TAG, "status is null");
                    return;
                }

                int rstCode = status.getStatusCode();
                Log.d(TAG, " --->>> pay onResult rstCode: " + rstCode);

                if (rstCode == 0) {
                    // 状态码为0，表示支付流程正常启动
                    Log.d(TAG, "--->>> 启动支付流程 <<<---");
                    try {
                        status.startResolutionForResult(mActivity, REQUEST_PAY);
                    } catch (IntentSender.SendIntentException e) {
                        Log.e(TAG, "SendIntentException");
                    }
                } else {
                    Log.e(TAG, "pay state failed");
                }
            }
        });
    }

    /**
     * The PayReq is filled entirely from the fields set by pay, not from the signInfo map. The map
     * holds Constant IDs and fixed channel, country and currency values.
     */
    private PayReq createPayReq(String productName, String productDesc, String amount) {
        Map<String, Object> signInfo = new HashMap<>();
        signInfo.put("merchantId", Constant.getMerchantID());
        signInfo.put("applicationID", Constant.getAppID());
        signInfo.put("productName", productName);
        signInfo.put("productDesc", productDesc);
        signInfo.put("requestId", orderId);
        signInfo.put("sdkChannel", 1);
        signInfo.put("urlver", "2");
        signInfo.put("amount", amount);
        signInfo.put("url", "");
        signInfo.put("country", "CN");
        signInfo.put("currency", "CNY");

        // 本地签名结果未使用，请求使用服务端下发的签名
        PaySignUtil.rsaSign(PaySignUtil.getSignData(signInfo));
        PayReq payReq = new PayReq();
        payReq.productName = mProductName;//商品名称
        payReq.productDesc = mProductDesc;//商品描述
        payReq.merchantId = mMerchantId;//商户ID
        payReq.applicationID = mAppId;//应用ID
        payReq.amount = mPayPrice;//商品价格
        payReq.requestId = orderId;
        payReq.url = mUrl;
        payReq.sdkChannel = sdkChannel;
        payReq.urlVer = urlVer;
        payReq.country = country;
        payReq.currency = currency;

        // The server's signature is passed through as-is, together with the server's merchant name
        // and service catalog.
        payReq.sign = mSign;
        payReq.merchantName = mMerchantName;
        payReq.serviceCatalog = mServiceCatalog;

        Log.d(TAG, "payReq: " + payReq);
        return payReq;
    }

    /**
     * The host activity must forward its results here, or neither sign-in nor payment completes. A
     * failed interactive sign-in is reported as onLoginFail(203, ...).
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //登录完成的处理
        if (requestCode == REQUEST_CODE_SIGN_IN) {
            Task<AuthAccount> authAccountTask = AccountAuthManager.parseAuthResultFromIntent(data);
            if (authAccountTask.isSuccessful()) {
                // The sign-in is successful. Use the authAccount object to obtain the authorization code and other information in the object.
                AuthAccount authAccount = authAccountTask.getResult();
                dealWithResultOfSignIn(authAccount);
                getGamePlayer();
                Log.i(TAG, "onActivityResult of sigInInIntent, request code: " + REQUEST_CODE_SIGN_IN);
            } else {
                // The sign-in fails. Find the failure cause from the status code.
                Log.e(TAG, "sign in failed : " + ((ApiException) authAccountTask.getException()).getStatusCode());
                mCallback.onLoginFail(203, "登录失败");
            }
        }
        //当支付完成之后的处理
        if (requestCode == REQUEST_PAY) {
            Log.d(TAG, "onActivityResult---支付完成");
            Log.d(TAG, "onActivityResult---resultCode: " + resultCode + ", Activity.RESULT_OK: " + Activity.RESULT_OK);
            // Any result other than RESULT_OK, including the user backing out, is treated as code
            // 30000, which becomes inBillingResult(203, ...).
            if (resultCode == Activity.RESULT_OK) {
                // 支付流程成功结束
                PayResultInfo payResultInfo = HuaweiPay.HuaweiPayApi.getPayResultInfoFromIntent(data);
                Log.d(TAG, "payResultInfo: " + payResultInfo);
                dealPayResult(payResultInfo);
            } else {
                // 用户退出支付界面
                dealPayResultErrCode(30000);
            }
        }
    }

    /**
     * A null info returns with no callback. Return code 0 with a valid signature reports success
     * (0). Return code 0 with a bad signature queries the order by its requestId instead of
     * failing outright. Any non-zero code goes to dealPayResultErrCode.
     */
    private void dealPayResult(PayResultInfo payResultInfo) {
        if (payResultInfo == null) {
            return;
        }
        int rtnCode = payResultInfo.getReturnCode();
        if (rtnCode == 0) {
            boolean isCheckSign = PaySignUtil.checkSign(payResultInfo, publicKey);
            if (isCheckSign) {
                //支付完成，可以为用户加商品了，这是是支付成功的
                Log.i(TAG, "pay success");
                //成功
                mCallback.inBillingResult(0, "支付成功");
            } else {
                // 验签失败，查询订单状态
                Log.i(TAG, "pay 签名失败--需要查询订单状态");
                startQueryOrder(payResultInfo.getRequestId());
            }
        } else {
            dealPayResultErrCode(rtnCode);
        }
    }

    /**
     * Queries through mClient, the client still held from this payment's toPay. A zero return with
     * a verified signature reports 0, a failed signature check reports 203, and a non-zero return
     * is mapped by dealPayResultErrCode.
     */
    private void startQueryOrder(String requestID) {
        //查询订单
        PendingResult<OrderResult> orderResultPendingResult = HuaweiPay.HuaweiPayApi.getOrderDetail(mClient, createOrderRequest(requestID));
        orderResultPendingResult.setResultCallback(new ResultCallback<OrderResult>() {
            @Override
            public void onResult(OrderResult result) {
                Log.i("IAP", "startQueryOrder success");
                int rtnCode = result.getReturnCode();
                if (rtnCode == 0) {
                    // verify the signInfo using the public key
                    boolean isCheckSign = PaySignUtil.checkSign(result, publicKey);
                    if (isCheckSign) {
                        Log.d(TAG, "startQueryOrder --->>> orderResult checkSign  success");
                        mCallback.inBillingResult(0, "支付成功");
                    } else {
                        Log.e(TAG, "startQueryOrder --->>> orderResult checkSign  failed");
                        mCallback.inBillingResult(203, "支付失败");
                    }
                } else {
                    Log.e(TAG, "startQueryOrder --->>> getOrderDetail failed");
                    dealPayResultErrCode(rtnCode);
                }
            }
        });
    }

    /**
     * The request is signed locally over merchantId, requestId, keyType and time. These are the
     * same values set on the request, so a value changed in one place must be changed in the
     * other. The time is the current epoch milliseconds as a string.
     */
    private static OrderRequest createOrderRequest(String requestId) {
        String merchantID = Constant.getMerchantID();
        String keyType = "1";
        String time = String.valueOf(System.currentTimeMillis());
        OrderRequest mOrderRequest = new OrderRequest();
        mOrderRequest.setRequestId(requestId);
        mOrderRequest.setKeyType(keyType);
        mOrderRequest.setMerchantId(merchantID);
        mOrderRequest.setTime(time);

        Map<String, Object> signMap = new HashMap<>();
        signMap.put("merchantId", merchantID);
        signMap.put("requestId", requestId);
        signMap.put("keyType", "1");
        signMap.put("time", time);
        String sign = PaySignUtil.rsaSign(PaySignUtil.getSignData(signMap));

        mOrderRequest.setSign(sign);
        return mOrderRequest;
    }


    /**
     * Every branch sends the same inBillingResult(203, "支付失败"). Only the logged text differs.
     * Example: 30005 logs "network error", and 12345 logs "pay failed, error_code: 12345". Both
     * give the host 203.
     */
    public void dealPayResultErrCode(int errCode) {
        Log.e(TAG, "--->>> dealPayResultErrCode <<<---");
        String result = "";
        switch (errCode) {
            case 30000:
                //支付取消
                result = "cancel pay";
                mCallback.inBillingResult(203, "支付失败");
                break;
            case 30001:
                //参数错误
                result = "params error";
                mCallback.inBillingResult(203, "支付失败");
                break;
            case 30002:
                result = "pay result query timeout";
                mCallback.inBillingResult(203, "支付失败");
                break;
            case 30005:
                result = "network error";
                mCallback.inBillingResult(203, "支付失败");
                //网络错误
                break;
            default:
                result = "pay failed, error_code: " + errCode;
                mCallback.inBillingResult(203, "支付失败");
                break;
        }
        Log.e(TAG, result);
    }

    /**
     * Posts to the main looper because the dialog must be built on the UI thread. It is built on
     * mContext from init, not on the context passed in. The dialog is not cancelable, so only a
     * button closes it. Confirming finishes mActivity and exits the process.
     */
    public void exit(final Context context, final XYResultListener listener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                        .setMessage("您确定退出游戏吗？")
                        .setCancelable(false).setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        mActivity.finish();
                                        System.exit(0);
                                    }
                                }).setNegativeButton("取消",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                builder.show();
            }
        });
    }


    /**
     * 弱引用
     */
    public WeakReference<Activity> reference;

    /**
     * Handles the result of checkUpdate. It reads its extras with -99 defaults for the numeric
     * codes. When upgrade info is present, it shows the update dialog on the outer mContext. If
     * compulsoryUpdateCancel is true, it finishes mActivity and exits the process.
     */
    private class UpdateCallBack implements CheckUpdateCallBack {
        private Activity apiActivity;

        private UpdateCallBack(Activity activity) {
            apiActivity = activity;
        }

        @Override
        public void onUpdateInfo(Intent intent) {
            if (intent != null) {
                // 获取updateStatusCode
                int status = intent.getIntExtra("status", -99);
                Log.i(TAG, "check update status is:" + status);
                // 获取failcause
                int rtnCode = intent.getIntExtra("failcause", -99);
                // 获取errorReason
                String rtnMessage = intent.getStringExtra("failreason");
                // The default is false, so an intent without this extra never forces an exit.
                boolean isExit = intent.getBooleanExtra("compulsoryUpdateCancel", false);
                Log.i(TAG, "rtnCode = " + rtnCode + "rtnMessage = " + rtnMessage);
                Serializable info = intent.getSerializableExtra("updatesdk_update_info");
                if (info instanceof ApkUpgradeInfo) {
                    //对安装包信息的处理
                    Context context = mContext;
                    if (context != null) {
                        JosApps.getAppUpdateClient(context).showUpdateDialog(context, (ApkUpgradeInfo) info, false);
                    }
                    Log.i(TAG, "check update success and there is a new update");
                }
                Log.i(TAG, "check update isExit=" + isExit);
                if (isExit) {
                    mActivity.finish();
                    System.exit(0);
                }
            }
        }

        /**
         * The three remaining CheckUpdateCallBack methods are empty, so market and store errors
         * produce no reaction.
         */
        @Override
        public void onMarketInstallInfo(Intent intent) {
        }

        @Override
        public void onMarketStoreError(int responseCode) {
        }

        @Override
        public void onUpdateStoreError(int responseCode) {
        }
    }
}
