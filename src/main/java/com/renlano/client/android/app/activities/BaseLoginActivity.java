/*
 * Drives the login screen: it builds a rotating game-feature showcase, adds one sign-in button per
 * configured strategy (Facebook, OK, VK, Google), and sends the chosen strategy through login.
 * login either reuses a still-valid session, starts that provider's sign-in, or first asks for a
 * network connection or for agreement to the user terms. The direct success paths call
 * startShell2, which starts a progress activity for a result; onActivityResult then marks the
 * strategy granted and opens the shell with startShell, or shows an error. The Google helper's
 * signedIn and signingIn flags, the shared connection configuration and the application object
 * carry state between these calls. Results that are not this activity's own request codes go to VK
 * first, then to the Google helper, the Facebook callback manager and the superclass.
 */
package com.renlano.client.android.app.activities;

import android.accounts.Account;
import android.app.Dialog;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageSwitcher;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.BaseApplication.AuthStrategy;
import com.renlano.client.android.app.GcmIntentService;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.ChangeLoginConfigurationDialog;
import com.renlano.client.android.fragments.ListDialogFragment;
import com.renlano.client.android.fragments.UserTermsAgreementDialog;
import com.renlano.client.android.helpers.GpHelper;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;
import com.renlano.client.android.utils.viewpagerindicator.CirclePageIndicator;
import com.renlano.client.android.views.FbLoginButton;
import com.vk.api.sdk.VK;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import ru.ok.android.sdk.OkAuthActivity;

import unnamed.AlertDialogBuilder;
import unnamed.ApiDescriptor;
import unnamed.ApiExceptions;
import unnamed.ApiSettings;
import unnamed.AppUtils;
import unnamed.ApplicationCache;
import unnamed.AuthManagerProvider;
import unnamed.Checks;
import unnamed.DelegatingAdapter;
import unnamed.DialogListItem;
import unnamed.DismissListener;
import unnamed.ExceptionMapper;
import unnamed.FacebookLoginClickListener;
import unnamed.AvatarPagerAdapter;
import unnamed.GoogleLoginClient;
import unnamed.ImageViewFactory;
import unnamed.ImmediatePendingResult;
import unnamed.IntentFactory;
import unnamed.LoginDialogClickListener;
import unnamed.ModePageTransformer;
import unnamed.MultiCallback;
import unnamed.MultiTypeHolder2;
import unnamed.NetworkUtils;
import unnamed.OkAuthCallback;
import unnamed.OkAuthManager;
import unnamed.OkTokenRefreshTask;
import unnamed.PendingResultHolder;
import unnamed.PendingResultTaskListener;
import unnamed.Rotate3dAnimation;
import unnamed.RunnableTask;
import unnamed.SignInApiClient;
import unnamed.SignInApis;
import unnamed.SignInHelper;
import unnamed.SignInLogger;
import unnamed.SignInResultConverter;
import unnamed.SignInStorage;
import unnamed.SilentSignInCallback;
import unnamed.SilentSignInOperation;
import unnamed.SilentSignInResult;
import unnamed.StringUtils;
import unnamed.Task5;
import unnamed.TaskCompletionSource2;
import unnamed.TaskFactory;
import unnamed.TypedDelegate;
import unnamed.ViewUtils;
import unnamed.VkHelper;

public class BaseLoginActivity extends BaseActivity implements GpHelper.LoginHost {

    public static final int NO_REQUEST_CODE = 0;

    /**
     * Request codes checked first in onActivityResult: REQ_SHOW_SHELL tags the login progress
     * activity started by startShell2, and REQ_USER_TERMS_AGREEMENT_ACCEPT with RESULT_OK
     * completes configuration through onConnectionConfigured.
     */
    private static final int REQ_SHOW_SHELL = 1;
    private static final int REQ_USER_TERMS_AGREEMENT_ACCEPT = 2;

    public BaseApplication application;
    public GpHelper gpHelper;
    public View changeConfigButton;
    public ImageSwitcher featureImage;
    public ViewPager featurePager;
    public Handler handler;
    public RunnableTask featureSwitchRunnable;
    public AvatarPagerAdapter featuresAdapter;

    /**
     * Time in milliseconds of the previous logo click and the number of clicks in the current fast
     * run; handleClick resets the count whenever two clicks are more than 250 ms apart.
     */
    public long lastLogoClickTime;
    public long logoClickCount;

    /**
     * Set when showNoInternetDialog is called while the activity is not resumed, so onResume shows
     * the dialog once and clears the flag.
     */
    private boolean noInternetDialogPending;

    /**
     * Created only when the Facebook strategy is configured; it stays null otherwise, and
     * onActivityResult checks for null before forwarding results to it.
     */
    public CallbackManager callbackManager;

    /**
     * Empty array, so the Facebook button is given no extra read permissions.
     */
    public final String[] facebookReadPermissions = new String[0];

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so the inflated views use
        // it; an id of zero or less keeps the activity's existing theme.
        application = (BaseApplication) getApplication();
        if (application.getThemeResId() > 0) {
            setTheme(application.getThemeResId());
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);

        // Created on the thread running onCreate, it posts and cancels the feature-switch task.
        handler = new Handler();

        featureImage = (ImageSwitcher) findViewById(R.id.featureImage);
        // The feature showcase is optional: when the layout has no featureImage, the field stays
        // null and onResume, onPause and onDestroy skip all timer work.
        if (featureImage != null) {
            featureImage.setFactory(new ImageViewFactory(this));
            // The items list must exist before addItem is called; the five features each pair a
            // title with a drawable, and updateFeatureImage reads the drawable back by pager
            // index.
            AvatarPagerAdapter adapter = new AvatarPagerAdapter(getFragmentManager(), 0);
            adapter.items = new ArrayList<>();
            featuresAdapter = adapter;
            featuresAdapter.addItem(getText(R.string.game_feature_1_title), R.drawable.game_feature_1);
            featuresAdapter.addItem(getText(R.string.game_feature_2_title), R.drawable.game_feature_2);
            featuresAdapter.addItem(getText(R.string.game_feature_3_title), R.drawable.game_feature_3);
            featuresAdapter.addItem(getText(R.string.game_feature_4_title), R.drawable.game_feature_4);
            featuresAdapter.addItem(getText(R.string.game_feature_5_title), R.drawable.game_feature_5);
            // Task posted by scheduleFeatureSwitch; onDestroy sets it to null, which turns
            // scheduling off.
            featureSwitchRunnable = new RunnableTask(this, 7);

            // Each half of the flip gets half the configured duration: a value of 600 gives 300 ms
            // for the out animation and 300 ms for the in animation, which is delayed by 300 ms so
            // it starts as the out animation ends.
            long duration = getResources().getInteger(R.integer.switch_feature_image_anim_duration_ms) / 2L;
            Drawable gameFeature1ImageSample = getResources().getDrawable(R.drawable.game_feature_1);
            // The pivot is the centre of the first feature drawable; the integer division happens
            // before the float conversion, so a width of 301 pixels gives 150.
            float swipleAnimCenterX = gameFeature1ImageSample.getIntrinsicWidth() / 2;
            float swipleAnimCenterY = gameFeature1ImageSample.getIntrinsicHeight() / 2;

            Animation inAnim = new Rotate3dAnimation(-90f, 0f, swipleAnimCenterX, swipleAnimCenterY);
            inAnim.setDuration(duration);
            inAnim.setStartOffset(duration);
            inAnim.setInterpolator(new DecelerateInterpolator());
            inAnim.setFillEnabled(true);
            // Fill-before holds the incoming image at its start angle of -90 during the start
            // offset, so it does not appear flat before it rotates in.
            inAnim.setFillBefore(true);

            swipleAnimCenterX = gameFeature1ImageSample.getIntrinsicWidth() / 2;
            swipleAnimCenterY = gameFeature1ImageSample.getIntrinsicHeight() / 2;
            Animation outAnim = new Rotate3dAnimation(0, 90f, swipleAnimCenterX, swipleAnimCenterY);
            outAnim.setDuration(duration);
            outAnim.setInterpolator(new AccelerateInterpolator());
            outAnim.setFillEnabled(true);
            // Fill-after keeps the outgoing image at its end angle of 90 once the animation
            // finishes.
            outAnim.setFillAfter(true);

            featureImage.setInAnimation(inAnim);
            featureImage.setOutAnimation(outAnim);
            featurePager = (ViewPager)findViewById(R.id.pager);
            featurePager.setAdapter(featuresAdapter);
            featurePager.setPageTransformer(true, new ModePageTransformer(4));
            CirclePageIndicator indicator = (CirclePageIndicator) findViewById(R.id.indicator);
            // The page-change listener is set on the indicator, which is then bound to the pager;
            // updateFeatureImage shows the image for the starting page.
            indicator.setOnPageChangeListener(new DelegatingAdapter(this, 6));
            indicator.setViewPager(featurePager);
            updateFeatureImage();
        }
        // The logo and the change-configuration button are looked up with findClickableView and
        // their ids are handled in handleClick; the configuration button starts hidden until ten
        // quick logo clicks reveal it.
        findClickableView(R.id.logo);

        changeConfigButton = findClickableView(R.id.button_change_login_configuration);
        changeConfigButton.setVisibility(View.GONE);
        // Progress stays visible while login decides which path to take.
        setProgressHidden(false);

        String[] authStrategies = getResources().getStringArray(R.array.login_auth_strategies);
        // Small buttons are used only when more than one strategy is listed and the resource does
        // not force big ones; for example two strategies with the flag false give small buttons,
        // while a single strategy always gives big ones.
        boolean useSmallButtons =
            authStrategies.length > 1 && !getResources().getBoolean(R.bool.login_force_use_big_buttons);

        ViewGroup loginButtonsContainer = (ViewGroup) findViewById(R.id.login_buttons_container);
        // Each listed strategy inflates its button layout into the container in array order; a
        // string matching none of the four strategies adds nothing.
        for (String strategy : authStrategies) {
            if (AppUtils.objectsEqual(strategy, BaseApplication.AuthStrategy.FACEBOOK.toString())) {
                View.inflate(this, useSmallButtons ? R.layout.btn_fb_login_small : R.layout.btn_fb_login,
                        loginButtonsContainer);
                FbLoginButton facebookButton = (FbLoginButton) loginButtonsContainer.findViewById(R.id.button_auth_with_facebook);
                // The Facebook button does not go through handleClick: it gets its own click
                // listener and a callback registered on a new CallbackManager, which
                // onActivityResult feeds.
                facebookButton.setReadPermissions(facebookReadPermissions);
                facebookButton.setOnClickListener(new FacebookLoginClickListener(this));
                callbackManager = CallbackManager.Factory.create();
                facebookButton.registerCallback(callbackManager, new MultiCallback(this, 5));
            } else if (AppUtils.objectsEqual(strategy, BaseApplication.AuthStrategy.OK.toString())) {
                View.inflate(this, useSmallButtons ? R.layout.btn_ok_login_small : R.layout.btn_ok_login,
                    loginButtonsContainer);
                findClickableView(R.id.button_auth_with_ok);
            } else if (AppUtils.objectsEqual(strategy, BaseApplication.AuthStrategy.VK.toString())) {
                View.inflate(this, useSmallButtons ? R.layout.btn_vk_login_small : R.layout.btn_vk_login,
                    loginButtonsContainer);
                findClickableView(R.id.button_auth_with_vk);
            } else if (AppUtils.objectsEqual(strategy, BaseApplication.AuthStrategy.GP.toString())) {
                View.inflate(this, useSmallButtons ? R.layout.btn_gp_login_small : R.layout.btn_gp_login,
                    loginButtonsContainer);
                findClickableView(R.id.button_auth_with_gp);
            }
        }
        findClickableView(R.id.btn_other_login_types);

        // Resets the application's login-finished flag and registers the application as a
        // preference-change listener; the cache is created only if none exists yet.
        application.loginFinished = false;
        application.preferences.registerOnSharedPreferenceChangeListener(application);
        if (application.cache == null) {
            application.cache = new ApplicationCache();
        }

        GpHelper authHelper = new GpHelper(this, this);
        String clientId = getString(R.string.default_web_client_id);

        // sign-in options based on the default ones, additionally requesting an ID token for the web client
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.k;
        new HashSet<>();
        new HashMap<>();
        // Options are copied field by field from the defaults; clientId must be non-empty and, if
        // the defaults already carry a server client id, it must equal clientId, or checkArgument
        // fails.
        Checks.checkNotNull(defaultOptions);
        ArrayList scopes = defaultOptions.b;
        HashSet scopeSet = new HashSet<>(scopes);
        String serverClientId = defaultOptions.g;
        Account account = defaultOptions.c;
        String hostedDomain = defaultOptions.h;
        HashMap extensions = GoogleSignInOptions.E(defaultOptions.i);
        String logSessionId = defaultOptions.j;
        Checks.checkNotEmpty(clientId);
        Checks.checkArgument("two different server client ids provided",
                serverClientId == null || serverClientId.equals(clientId));
        // When GoogleSignInOptions.n is in the set, GoogleSignInOptions.m is removed from it.
        if (scopeSet.contains(GoogleSignInOptions.n)) {
            Scope redundantScope = GoogleSignInOptions.m;
            if (scopeSet.contains(redundantScope)) {
                scopeSet.remove(redundantScope);
            }
        }
        // GoogleSignInOptions.l is added when the defaults have no account or the set already
        // holds any scope.
        if (account == null || !scopeSet.isEmpty()) {
            scopeSet.add(GoogleSignInOptions.l);
        }
        ArrayList scopeList = new ArrayList<>(scopeSet);
        boolean forceCodeForRefreshToken = defaultOptions.e;
        boolean serverAuthCodeRequested = defaultOptions.f;
        // The rebuilt options keep the defaults' account, flags, hosted domain, extensions and
        // session id, and carry clientId as the server client id.
        GoogleSignInOptions signInOptions = new GoogleSignInOptions(3, scopeList, account, true,
                forceCodeForRefreshToken, serverAuthCodeRequested, clientId, hostedDomain, extensions, logSessionId);
        int implementationType = GoogleLoginClient.implementationType;
        ExceptionMapper exceptionMapper = new ExceptionMapper(2);
        Looper mainLooper = getMainLooper();
        Checks.checkNotNull(mainLooper, "Looper must not be null.");
        // The main looper must be non-null; the settings pair it with the exception mapper for the
        // sign-in client.
        ApiSettings apiSettings = new ApiSettings(exceptionMapper, mainLooper);
        ApiDescriptor signInApi = SignInApis.GOOGLE_SIGN_IN;
        // The client is stored on the helper; the sign-out below and the silent sign-in in login
        // read it back from helper.signInClient.
        authHelper.signInClient = new GoogleLoginClient(this, this, signInApi, signInOptions, apiSettings);
        gpHelper = authHelper;

        // Opened with the show-login action, the stored strategy is cleared so the user chooses
        // again; if it was Google, the client signs out and signedIn is cleared so the next login
        // cannot reuse that session.
        if (getIntent().getAction().endsWith("ACTION_SHOW_LOGIN")) {
            AuthStrategy authStrategy = IConnectionConfiguration.getInstance(app).getAuthStrategy();
            setAuthStrategy(null);
            // sign out from Google, so the user could log in using a different account
            if (authStrategy == AuthStrategy.GP) {
                GpHelper helper = gpHelper;
                GoogleLoginClient client = (GoogleLoginClient) helper.signInClient;
                if (client != null) {
                    client.signOut();
                    helper.signedIn = false;
                }
            }
        }
        // An application that is already logged in skips the login UI and opens the shell without
        // push extras; otherwise login(false) runs with its network and grant checks.
        if (application.loggedIn) {
            startShell(false);
            finish();
        } else {
            login(false);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A no-internet dialog requested while paused is shown now, once.
        if (noInternetDialogPending) {
            noInternetDialogPending = false;
            showNoInternetDialog();
        }
        // Restarts the feature-switch delay every time the screen returns to the foreground.
        if (featureImage != null) {
            scheduleFeatureSwitch();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Cancels the pending switch so the image does not change while the screen is in the
        // background.
        if (featureImage != null) {
            if (featureSwitchRunnable != null) {
                handler.removeCallbacks(featureSwitchRunnable);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (featureImage != null) {
            if (featureSwitchRunnable != null) {
                handler.removeCallbacks(featureSwitchRunnable);
            }
            // With the task cleared, later scheduleFeatureSwitch calls do nothing.
            featureSwitchRunnable = null;
        }
    }

    public final void updateFeatureImage() {
        // Shows the image of the pager's current page; an index outside the list, for example 5
        // with five items, clears the image with resource 0.
        int currentImageId = featurePager.getCurrentItem();
        if (currentImageId < 0 || currentImageId >= featuresAdapter.items.size()) {
            featureImage.setImageResource(0);
        } else {
            featureImage.setImageResource(((BaseLoginActivity$FeaturesViewPagerAdapter$GameFeatureFragment)
                    featuresAdapter.items.get(currentImageId)).imageResId);
        }
    }

    public final void scheduleFeatureSwitch() {
        // Removing before posting keeps at most one switch pending, so repeated calls restart the
        // delay instead of stacking posts; after onDestroy the task is null and nothing is posted.
        if (featureSwitchRunnable != null) {
            handler.removeCallbacks(featureSwitchRunnable);
            handler.postDelayed(featureSwitchRunnable,
                    getResources().getInteger(R.integer.switch_to_next_feature_timeout_ms));
        }
    }

    /**
     * Dispatches clicks by view id; the OK, VK and Google buttons store their strategy and call
     * login(true), which skips the network and grant checks. Facebook has no case here because its
     * button has its own listener.
     */
    public final void handleClick(int id) {
        if (id == R.id.button_change_login_configuration) {
            FragmentManager fragmentManager = getFragmentManager();
            new ChangeLoginConfigurationDialog().show(fragmentManager, "change_login_configuration");

        } else if (id == R.id.logo) {
            // ten quick clicks on the logo make the change configuration button visible
            long currentClickTime = System.currentTimeMillis();
            // A gap over 250 ms starts a new run: clicks at 0, 200, 400 and so on up to 1800 ms
            // reach 10 and reveal the button, while a 300 ms pause restarts the count at 1.
            if (currentClickTime - lastLogoClickTime > 250) {
                logoClickCount = 0;
            }
            logoClickCount++;
            // The equality test fires once per run; more fast clicks leave the button visible.
            if (logoClickCount == 10) {
                ViewUtils.setVisible(changeConfigButton, true);
            }
            lastLogoClickTime = currentClickTime;

        } else if (id == R.id.button_auth_with_ok) {
            setAuthStrategy(BaseApplication.AuthStrategy.OK);
            login(true);

        } else if (id == R.id.button_auth_with_vk) {
            setAuthStrategy(BaseApplication.AuthStrategy.VK);
            login(true);

        } else if (id == R.id.button_auth_with_gp) {
            setAuthStrategy(BaseApplication.AuthStrategy.GP);
            login(true);

        } else if (id == R.id.btn_other_login_types) {
            showOtherLoginTypesDialog();
        }
    }

    @Override
    public void onClick(View view) {
        // The id dispatch runs before the superclass handles the click.
        handleClick(view.getId());
        super.onClick(view);
    }

    @Override
    public final void onBackPressed() {
        AppUtils.handleBackPressed(this);
    }

    /**
     * Picks the login path. With forceNetowrkCheck false and no network, it shows progress and the
     * no-internet dialog. Without a granted strategy and without forceNetowrkCheck, it shows the
     * user-terms dialog unless the "agreement" preference is set, in which case progress is
     * hidden. Otherwise it resumes or starts the stored strategy's sign-in; a strategy outside the
     * four handled, including null, goes straight to startShell2.
     */
    public final void login(boolean forceNetowrkCheck) {
        IConnectionConfiguration config = IConnectionConfiguration.getInstance(app);
        AuthStrategy authType = application.getAuthStrategy();
        if (!forceNetowrkCheck && !NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            setProgressHidden(false);
            showNoInternetDialog();
        } else if (!(config.isAuthStrategyGranted() || forceNetowrkCheck)) {
            if (!app.preferences.getBoolean("agreement", false)) {
                UserTermsAgreementDialog dialog = new UserTermsAgreementDialog();
                dialog.dismissListener = new DismissListener(this, 0);
                FragmentManager fragmentManager = getFragmentManager();
                dialog.show(fragmentManager, "user_terms_agreement");
            } else {
                setProgressHidden(true);
            }
        } else {
            setProgressHidden(false);
            if (authType == AuthStrategy.FACEBOOK) {
                // check access token (it could expired)
                AccessToken accessToken = AccessToken.getCurrentAccessToken();
                // A valid token goes to the shell; a null or expired one hides progress so the
                // user can sign in again with the Facebook button.
                if (accessToken != null && !accessToken.isExpired()) {
                    startShell2();
                } else {
                    setProgressHidden(true);
                }
            } else if (authType == AuthStrategy.OK) {
                OkAuthManager okManager = AuthManagerProvider.getOkAuthManager(getApplicationContext());
                // Stored OK access and refresh tokens lead to the refresh path, and otherwise the
                // full OAuth activity is used.
                boolean needRefreshToken = (okManager.accessToken != null && okManager.refreshToken != null);
                loginWithOk(needRefreshToken);
            } else if (authType == AuthStrategy.VK) {
                // A stored VK session goes to the shell; otherwise the VK SDK starts its login
                // with VkHelper's scopes, and the result comes back through VK.onActivityResult in
                // onActivityResult.
                if (VK.isLoggedIn()) {
                    startShell2();
                } else {
                    VK.login(this, Arrays.asList(VkHelper.scopes));
                }
            } else if (authType == AuthStrategy.GP) {
                GpHelper helper = gpHelper;
                boolean signedIn = helper.signedIn;
                // While a sign-in is already under way, neither branch runs, so login never starts
                // a second silent sign-in on top of it.
                if (signedIn) {
                    startShell2();
                } else if (!signedIn && !helper.signingIn) {
                    // silent Google sign-in, reusing a saved sign-in result when it is still valid
                    GoogleLoginClient client = (GoogleLoginClient) helper.signInClient;
                    SignInApiClient apiClient = client.apiClient;
                    Context context = client.context;
                    GoogleSignInOptions options = (GoogleSignInOptions) client.options;
                    boolean gmsCoreOnly = client.getImplementationType() == 3;
                    SignInLogger logger = SignInHelper.logger;
                    logger.debug("silentSignIn()");
                    logger.debug("getEligibleSavedSignInResult()");
                    Checks.checkNotNull(options);
                    SignInStorage storage = SignInStorage.getInstance(context);
                    GoogleSignInOptions savedOptions;
                    // The saved options are read while holding the storage lock.
                    synchronized (storage) {
                        savedOptions = (GoogleSignInOptions) storage.savedOptions;
                    }
                    SilentSignInResult savedResult;
                    if (savedOptions != null) {
                        Account savedAccount = savedOptions.c;
                        Account requestedAccount = options.c;
                        // A saved result is eligible only when both accounts are null or equal,
                        // options.e is false, options.d is false or both d flags are set with
                        // equal g values, and the saved C() scopes include every requested one.
                        if ((savedAccount == null ? requestedAccount == null : savedAccount.equals(requestedAccount))
                                && !options.e
                                && ((!options.d || savedOptions.d && Checks.equal(options.g, savedOptions.g))
                                && new HashSet<>(savedOptions.C()).containsAll(new HashSet<>(options.C())))) {
                            GoogleSignInAccount savedSignInAccount = SignInStorage.getInstance(context).getSavedAccount();
                            if (savedSignInAccount != null
                                    && System.currentTimeMillis() / 1000L < savedSignInAccount.h - 300L) {
                                savedResult = new SilentSignInResult(savedSignInAccount, Status.f);
                            } else {
                                savedResult = null;
                            }
                        } else {
                            savedResult = null;
                        }
                    } else {
                        savedResult = null;
                    }
                    PendingResultHolder pendingResultHolder;
                    if (savedResult != null) {
                        logger.debug("Eligible saved sign in result found");
                        // An eligible saved result is wrapped in an already-completed pending
                        // result, so no request is made.
                        BasePendingResult result = new ImmediatePendingResult(apiClient, 1);
                        result.f0(savedResult);
                        pendingResultHolder = new PendingResultHolder(result);
                    } else if (gmsCoreOnly) {
                        SilentSignInResult failedResult = new SilentSignInResult(null, new Status(4, null));
                        BasePendingResult result = new ImmediatePendingResult(apiClient, 1);
                        result.f0(failedResult);
                        pendingResultHolder = new PendingResultHolder(result);
                    } else {
                        logger.debug("trySilentSignIn()");
                        // In every other case a silent sign-in operation is enqueued on the API
                        // client's dispatcher, and its pending result is awaited.
                        SilentSignInOperation operation = new SilentSignInOperation(apiClient, context, options);
                        apiClient.dispatcher.enqueue(0, operation);
                        pendingResultHolder = new PendingResultHolder(operation);
                    }
                    SignInResultConverter converter = GoogleLoginClient.RESULT_CONVERTER;
                    TaskCompletionSource2 completionSource = new TaskCompletionSource2();
                    // Whichever of the three pending results was chosen, the listener converts it
                    // through RESULT_CONVERTER into the completion source's task.
                    PendingResultTaskListener statusListener =
                            new PendingResultTaskListener(pendingResultHolder, completionSource, converter);
                    pendingResultHolder.pendingResult.Z(statusListener);
                    Task5 task = completionSource.task;
                    // A task that is already complete, as with a saved or failed result, is
                    // handled at once; otherwise signingIn stays set until the callback runs,
                    // which stops login from starting another attempt.
                    if (task.isComplete()) {
                        helper.handleSignInResult(task);
                    } else {
                        helper.signingIn = true;
                        task.addOnCompleteListener(new SilentSignInCallback(helper, 18));
                    }
                }
            } else {
                startShell2();
            }
        }
    }

    public final void refreshLoginState() {
        if (IConnectionConfiguration.getInstance(app).isAuthStrategyGranted()) {
            showNoInternetDialog();
        } else {
            setProgressHidden(true);
        }
    }

    /**
     * Starts OK sign-in. A callback holding this activity, the manager and the refresh flag is set
     * as the manager's listener before either path runs, so the refresh task and the OAuth
     * activity both report to the same callback.
     */
    public final void loginWithOk(boolean needRefreshToken) {
        OkAuthManager okAuthManager = AuthManagerProvider.getOkAuthManager(getApplicationContext());
        OkAuthCallback callback = new OkAuthCallback();
        callback.activity = this;
        callback.authManager = okAuthManager;
        callback.needRefreshToken = needRefreshToken;
        okAuthManager.listener = callback;

        // Asking for a refresh without a stored refresh token throws. login asks for a refresh
        // only when both an access token and a refresh token exist.
        if (needRefreshToken) {
            if(okAuthManager.refreshToken == null) {
                throw new IllegalArgumentException("Refresh token is unavailable. Please reauthorize");
            }
            new OkTokenRefreshTask(0, okAuthManager, this).start();
        } else {
            // Without a refresh, OkAuthActivity is started with the manager's app id, application
            // key and client credentials and a single scope.
            String[] okScopes = new String[] {"VALUABLE ACCESS"};
            Intent intent = new Intent(this, OkAuthActivity.class);
            intent.putExtra("method", 1);
            intent.putExtra("client_id", okAuthManager.appId);
            intent.putExtra("application_key", okAuthManager.appKey);
            intent.putExtra("client_secret", okAuthManager.clientSecret);
            intent.putExtra("oauth_only", false);
            intent.putExtra("scopes", okScopes);
            startActivity(intent);
        }
    }

    /**
     * Stores the strategy in the shared connection configuration; onCreate passes null here to
     * clear the choice for the show-login action.
     */
    public final void setAuthStrategy(AuthStrategy authStrategy) {
        IConnectionConfiguration config = IConnectionConfiguration.getInstance(app);
        config.setAuthStrategy(authStrategy);
    }

    public final void onConnectionConfigured() {
        IConnectionConfiguration config = IConnectionConfiguration.getInstance(app);
        // The grant is recorded before entering the shell, so later login(false) calls pass the
        // grant check.
        config.markAuthStrategyGranted();
        startShell2();
    }

    /** A finished Google sign-in continues the login. */
    public final void onGpSignIn(boolean signedIn) {
        startShell2();
    }

    /** A failed Google sign-in shows the login buttons again. */
    public final void onGpSignInFailed() {
        setProgressHidden(true);
    }

    public final void setProgressHidden(boolean hidden) {
        // Only the progress view is affected: it is shown when hidden is false and hidden when it
        // is true.
        ViewUtils.setVisible(findViewById(android.R.id.progress), !hidden, false);
    }

    public final void startShell(boolean isAppLoad) {
        // Opens the shell in a new task with the back stack cleared, so back does not return here.
        // Push extras from the launching intent are copied only when isAppLoad is true, which
        // onActivityResult passes after a completed login; this activity then finishes.
        Intent intent = IntentFactory.createIntent("ACTION_SHOW_SHELL");
        intent.putExtra("isAppLoad", isAppLoad);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (isAppLoad) {
            GcmIntentService.copyPushExtras(getIntent(), intent);
        }
        startActivity(intent);
        finish();
    }

    public final void startShell2() {
        // Shows progress and starts the login progress activity under REQ_SHOW_SHELL;
        // onActivityResult turns its result into the shell or an error.
        setProgressHidden(false);
        Intent intent = IntentFactory.createIntent("ACTION_SHOW_LOGIN_PROGRESS");
        startActivityForResult(intent, REQ_SHOW_SHELL);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQ_SHOW_SHELL) {
            if (resultCode == RESULT_OK) {
                // On RESULT_OK the strategy is marked granted before startShell(true), so later
                // launches pass login's grant check.
                IConnectionConfiguration.getInstance(app).markAuthStrategyGranted();
                startShell(true);
            } else if (resultCode == RESULT_CANCELED) {
                // A cancel that carries data shows its message when it is non-empty and hides
                // progress; a cancel without data recreates the activity, which runs onCreate and
                // login again. Other result codes are ignored.
                if (data != null) {
                    String error = data.getExtras().getString("message");
                    if (!StringUtils.isEmpty(error)) {
                        AppUtils.makeStyledToast(this, error, Toast.LENGTH_SHORT).show();
                    }
                    setProgressHidden(true);
                } else {
                    recreate();
                }
            }
        } else if (requestCode == REQ_USER_TERMS_AGREEMENT_ACCEPT) {
            if (resultCode == RESULT_OK) {
                onConnectionConfigured();
            } else {
                setProgressHidden(true);
            }
        } else if (!VK.onActivityResult(requestCode, resultCode, data,
                new TypedDelegate(this, 5))) {
            GpHelper helper = gpHelper;
            // Any such result clears signingIn, so a later login can start a new silent sign-in.
            helper.signingIn = false;
            if (requestCode == 1333220) {
                // result of the interactive Google sign-in
                SignInLogger logger = SignInHelper.logger;
                Status canceledStatus = Status.h;
                SilentSignInResult signInResult;
                // Missing data counts as canceled; data without an account uses the returned
                // status, or canceled when there is none; data with an account counts as success.
                if (data == null) {
                    signInResult = new SilentSignInResult(null, canceledStatus);
                } else {
                    Status status = (Status) data.getParcelableExtra("googleSignInStatus");
                    GoogleSignInAccount signInAccount = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                    if (signInAccount == null) {
                        signInResult = new SilentSignInResult(null, status != null ? status : canceledStatus);
                    } else {
                        signInResult = new SilentSignInResult(signInAccount, Status.f);
                    }
                }
                Status resultStatus = signInResult.status;
                GoogleSignInAccount account;
                Task5 task;
                // A status whose b is zero or less, with an account present, gives a successful
                // task; anything else becomes an exception task built from the status, and both go
                // to handleSignInResult.
                if (resultStatus.b <= 0 && (account = signInResult.account) != null) {
                    task = TaskFactory.forResult(account);
                } else {
                    task = TaskFactory.forException(ApiExceptions.fromStatus(resultStatus));
                }
                helper.handleSignInResult(task);
            } else if (requestCode == 1001 && resultCode != RESULT_OK) {
                helper.signedIn = false;
            }

            // The Facebook button's registered callback gets its result only through this
            // forwarding.
            if (callbackManager != null) {
                callbackManager.onActivityResult(requestCode, resultCode, data);
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public final void showNoInternetDialog() {
        // The dialog is built only while resumed; otherwise it is shown on the next resume.
        if (resumed) {
            AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(this, R.style.Theme_Dialog_Alert);
            dialogBuilder.setIcon(android.R.drawable.ic_dialog_info);
            dialogBuilder.setTitle(R.string.app_no_internet_connection_dialog_title);
            dialogBuilder.message = dialogBuilder.context.getText(R.string.app_no_internet_connection_dialog_message);
            // The dialog cannot be cancelled or dismissed by touching outside it, so the user has
            // to choose try again or network settings.
            dialogBuilder.cancelable = false;
            dialogBuilder.canceledOnTouchOutside = false;
            dialogBuilder.setPositiveButton(R.string.app_no_internet_connection_dialog_btn_try_again,
                    new LoginDialogClickListener(this, 1));
            LoginDialogClickListener networkSettingsListener = new LoginDialogClickListener(this, 0);
            dialogBuilder.negativeButtonText =
                    dialogBuilder.context.getText(R.string.app_no_internet_connection_dialog_btn_network_settings);
            dialogBuilder.negativeButtonListener = networkSettingsListener;
            dialogBuilder.create().show();
        } else {
            noInternetDialogPending = true;
        }
    }

    /**
     * Builds the other-login-types list from the other-strategies array: Facebook entries are
     * skipped, OK, VK, Google, REGISTRATION and INTERNAL each add an item tagged with a fixed
     * string, and unknown strings add nothing.
     */
    private void showOtherLoginTypesDialog() {
        ArrayList<DialogListItem> items = new ArrayList<>();
        String[] authStrategies = getResources().getStringArray(R.array.login_auth_other_strategies);
        for (String strategy : authStrategies) {
            if (!AppUtils.objectsEqual(strategy, BaseApplication.AuthStrategy.FACEBOOK.toString())) {
                if (AppUtils.objectsEqual(
                        strategy, BaseApplication.AuthStrategy.OK.toString())) {
                    items.add(new DialogListItem(
                            "Odnoklassniki",
                            R.mipmap.ic_menu_ok,
                            getString(R.string.other_login_types_dialog_auth_ok)));
                } else if (AppUtils.objectsEqual(
                        strategy, BaseApplication.AuthStrategy.VK.toString())) {
                    items.add(new DialogListItem(
                            "VKontact",
                            R.mipmap.ic_menu_vk,
                            getString(R.string.other_login_types_dialog_auth_vk)));
                } else if (AppUtils.objectsEqual(
                        strategy, BaseApplication.AuthStrategy.GP.toString())) {
                    items.add(new DialogListItem(
                            "GooglePlus",
                            R.mipmap.ic_menu_gp,
                            getString(R.string.other_login_types_dialog_auth_gp)));
                } else if (AppUtils.objectsEqual(strategy, "REGISTRATION")) {
                    items.add(new DialogListItem(
                            "Registration",
                            R.mipmap.ic_menu_email,
                            getString(R.string.other_login_types_dialog_email_registration)));
                } else if (AppUtils.objectsEqual(strategy, AuthStrategy.INTERNAL.toString())) {
                    items.add(new DialogListItem(
                            "Login",
                            R.mipmap.ic_menu_email,
                            getString(R.string.other_login_types_dialog_login_using_email)));
                }
            }
        }
        SpannableString contactSupportTitle = new SpannableString(
                getString(R.string.other_login_types_dialog_contact_support));
        // The colour span covers the whole support title, from 0 to its length.
        contactSupportTitle.setSpan(
                new ForegroundColorSpan(getResources().getColor(R.color.other_login_types_dialog_contact_support_text_color)),
                0, contactSupportTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The centred contact-support row is always appended last, after any strategy items,
        // tagged "Support".
        items.add(new DialogListItem(0, Gravity.CENTER, contactSupportTitle, "Support"));

        MultiTypeHolder2 callback = new MultiTypeHolder2((Object) this, 5);
        ListDialogFragment selectStrategyDialog = new ListDialogFragment(callback);
        // The same callback object is passed to the constructor and also set as the listener.
        selectStrategyDialog.listener = callback;
        selectStrategyDialog.items = items;
        String title = getString(R.string.other_login_types_dialog_title);
        selectStrategyDialog.title = title;
        // Before show the fragment usually has no dialog yet, so the title field carries the
        // title; a dialog that already exists gets it directly.
        Dialog dialog = selectStrategyDialog.getDialog();
        if (dialog != null) {
            dialog.setTitle(title);
        }
        FragmentManager fragmentManager = getFragmentManager();
        selectStrategyDialog.show(fragmentManager, "other_login_types_dialog");
    }
}
