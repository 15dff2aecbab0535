/*
 * Hosts the app's main screen. onCreate applies the saved theme, inflates the layout, starts ads
 * SDK setup on a background coroutine, sets up the toolbar, puts a SubjectListFragment into the
 * container and hands the remote config to ReviewHelper. onPostCreate then wires the drawer toggle
 * and the navigation drawer; both rely on the binding that onCreate stored. A tap on a drawer item
 * closes the drawer and, half a second later, is passed to handleDrawerItem, which opens mail,
 * store, link or browser screens. The options menu offers share and rate, and the companion can
 * grab a bitmap of a view's whole window.
 */
package com.norletra.ncertsolutionhindi;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import app.bits.BitStrings;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import databinding.ActivityMainBinding;

public final class MainActivity extends AppCompatActivity {

    /**
     * Single shared holder for the static-style helper captureView, reached as
     * MainActivity.Companion.
     */
    public static final Companion Companion = new Companion();
    private final String screenTag = BitStrings.toBinary(-704532151522428296L);
    /**
     * The same remote config instance is first set up by ReviewHelper and then read by it when it
     * decides whether to ask for a review.
     */
    private final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
    /**
     * Passed to ReviewHelper on each onCreate; nothing in this class changes it from true.
     */
    private boolean promptEnabled = true;
    /**
     * Stays null until onPostCreate builds it, which is why onConfigurationChanged and
     * onPostCreate check it for null before use.
     */
    private ActionBarDrawerToggle drawerToggle;
    /**
     * Assigned once in onCreate; every helper reads it through a check that throws Kotlin's
     * UninitializedPropertyAccessException if it is still unset, so none of them may run before
     * onCreate.
     */
    private ActivityMainBinding binding;

    /**
     * Maps a drawer item id to an action; an id that matches no branch does nothing. It runs from
     * the delayed callback in setupNavigationView, not straight from the tap.
     */
    private final void handleDrawerItem(int id) {
        if (id == R.id.navContact) {
            // Builds an intent whose data Uri is made of a scheme, a scheme-specific part and no
            // fragment, with the subject text taken from a string resource.
            Intent intent = new Intent(BitStrings.toBinary(-704532559544321416L),
                    Uri.fromParts(BitStrings.toBinary(-704532684098373000L), BitStrings.toBinary(-704532714163144072L), null));
            intent.putExtra(BitStrings.toBinary(-704532830127261064L), getString(StringRes.contactSubject));
            try {
                // The chooser lets the user pick the receiving app; if starting it throws, for
                // example because no app can take the intent, the exception is dropped and the
                // drawer action ends quietly.
                startActivity(Intent.createChooser(intent, BitStrings.toBinary(-704532954681312648L)));
                return;
            } catch (Exception ignored) {
                return;
            }
        }
        if (id == R.id.navRate) {
            AppShareKt.rateApp(this);
            return;
        }
        if (id == R.id.navPolicy) {
            // Policy and about pages both go through PdfUtils.openLink with a fixed address.
            PdfUtils.openLink(this, BitStrings.toBinary(-704533014810854792L));
            return;
        }
        if (id == R.id.navAbout) {
            PdfUtils.openLink(this, BitStrings.toBinary(-704533147954840968L));
            return;
        }
        if (id == R.id.navWebsite) {
            startActivity(new Intent(BitStrings.toBinary(-704533259623990664L), Uri.parse(BitStrings.toBinary(-704533375588107656L))));
        } else if (id == R.id.navMoreApps) {
            try {
                // The intent gets its action here and its Uri through setData; setData returns the
                // same intent, and that is what gets started.
                Intent intent = new Intent(BitStrings.toBinary(-704533628991178120L));
                Intent moreApps = intent.setData(Uri.parse(BitStrings.toBinary(-704533744955295112L)));
                Intrinsics.checkNotNullExpressionValue(moreApps, BitStrings.toBinary(-704533916753986952L));
                startActivity(moreApps);
            } catch (Exception ignored) {
            }
        }
    }

    private final void setupToolbar() {
        // The local copy is checked rather than the field itself; if the field is null the
        // intrinsic throws, so the assignment after it is never reached.
        ActivityMainBinding mainBinding = binding;
        if (mainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(BitStrings.toBinary(-704532331911054728L));
            mainBinding = null;
        }
        setSupportActionBar(mainBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Hides the action bar's own title; the title text is then set on the toolbar
            // directly.
            actionBar.setDisplayShowTitleEnabled(false);
        }
        ActivityMainBinding titleBinding = binding;
        if (titleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(BitStrings.toBinary(-704532366270793096L));
            titleBinding = null;
        }
        Toolbar toolbar = titleBinding.toolbar;
        // The title is produced by String.format with one string argument filled into a format
        // pattern.
        String format = String.format(BitStrings.toBinary(-704532400630531464L), BitStrings.toBinary(-704532413515433352L));
        Intrinsics.checkNotNullExpressionValue(format, BitStrings.toBinary(-704532508004713864L));
        toolbar.setTitle(format);
    }

    /**
     * Called from onPostCreate, so the toolbar and drawer layout already exist. The toggle must be
     * added as a drawer listener before syncState() so the later sync reflects the drawer state.
     */
    private final void setupDrawerToggle() {
        ActivityMainBinding drawerBinding = binding;
        ActivityMainBinding toolbarBinding = null;
        if (drawerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(BitStrings.toBinary(-704533972588561800L));
            drawerBinding = null;
        }
        DrawerLayout drawerLayout = drawerBinding.drawerLayout;
        ActivityMainBinding checkedBinding = binding;
        if (checkedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(BitStrings.toBinary(-704534006948300168L));
        } else {
            toolbarBinding = checkedBinding;
        }
        // Gives the toggle the drawer layout and toolbar plus two string resources, which it uses
        // as the open and close descriptions; the anonymous subclass overrides nothing.
        this.drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbarBinding.toolbar, StringRes.drawerOpen, StringRes.drawerClose) {
        };
        ActivityMainBinding listenerBinding = this.binding;
        if (listenerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(BitStrings.toBinary(-704534041308038536L));
            listenerBinding = null;
        }
        DrawerLayout drawerLayout2 = listenerBinding.drawerLayout;
        ActionBarDrawerToggle toggle = this.drawerToggle;
        Intrinsics.checkNotNull(toggle, BitStrings.toBinary(-704534075667776904L));
        // As a drawer listener the toggle updates its icon while the drawer slides, opens and
        // closes.
        drawerLayout2.addDrawerListener(toggle);
        ActionBarDrawerToggle toggle2 = this.drawerToggle;
        if (toggle2 != null) {
            // Shows the drawer icon on the toolbar instead of an up arrow.
            toggle2.setDrawerIndicatorEnabled(true);
        }
        ActionBarDrawerToggle toggle3 = this.drawerToggle;
        if (toggle3 != null) {
            toggle3.syncState();
        }
    }

    private final void setupNavigationView() {
        ActivityMainBinding navBinding = this.binding;
        ActivityMainBinding listenerBinding = null;
        if (navBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(BitStrings.toBinary(-704534427855095176L));
            navBinding = null;
        }
        // A null tint list makes the navigation view draw menu icons in their own colours instead
        // of one shared tint.
        navBinding.navView.setItemIconTintList(null);
        ActivityMainBinding checkedBinding = this.binding;
        if (checkedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(BitStrings.toBinary(-704534462214833544L));
        } else {
            listenerBinding = checkedBinding;
        }
        listenerBinding.navView.setNavigationItemSelectedListener(item -> {
            Intrinsics.checkNotNullParameter(item, BitStrings.toBinary(-704534672668231048L));
            // The id is copied into a final local so the delayed callback still has it after this
            // listener has returned.
            final int itemId = item.getItemId();
            // Run the action after the drawer has had time to close
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                // Skips the action if the activity started finishing during the 500 ms delay, so
                // no new screen is started from a closing one.
                if (!isFinishing()) {
                    handleDrawerItem(itemId);
                }
            }, 500L);
            ActivityMainBinding closeBinding = binding;
            if (closeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(BitStrings.toBinary(-704534694143067528L));
                closeBinding = null;
            }
            // Gravity.START is the drawer edge given to the drawer layout here.
            closeBinding.drawerLayout.closeDrawer(Gravity.START);
            // Returning false tells the navigation view not to show the tapped item as selected.
            return false;
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, BitStrings.toBinary(-704534496574571912L));
        super.onConfigurationChanged(newConfig);
        ActionBarDrawerToggle toggle = this.drawerToggle;
        if (toggle != null) {
            // Passes the new configuration on so the toggle can refresh its indicator; it is
            // skipped if a change arrives before onPostCreate has built the toggle.
            toggle.onConfigurationChanged(newConfig);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Allows vector drawables to be loaded from resources on older platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        AppConstants.Companion constants = AppConstants.Companion;
        // The saved theme value is read from private shared preferences, with 0 when nothing is
        // stored, and applied before inflation so the layout is built with that theme.
        PdfUtils.applyTheme(this, getSharedPreferences(constants.getPrefsName(), MODE_PRIVATE).getInt(constants.getThemeKey(), 0));
        ActivityMainBinding inflated = ActivityMainBinding.inflate(getLayoutInflater());
        this.binding = inflated;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException(BitStrings.toBinary(-704532203062035848L));
            inflated = null;
        }
        setContentView(inflated.getRoot());
        // Initializes the ads SDK off the main thread
        final class InitAdsTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            int label;

            InitAdsTask(Continuation<? super InitAdsTask> completion) {
                super(2, (Continuation) completion);
            }

            private static final void onInitComplete(InitializationStatus status) {}

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new InitAdsTask((Continuation) completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (label != 0) {
                    // label only stays 0 because the body has no suspension point; a resume in any
                    // other state is refused with an exception.
                    throw new IllegalStateException(BitStrings.toBinary(-704531945363998088L));
                }
                ResultKt.throwOnFailure(result);
                // Starts the Mobile Ads SDK with this activity as context; the completion callback
                // ignores the reported status.
                MobileAds.initialize(MainActivity.this, status -> onInitComplete(status));
                return Unit.INSTANCE;
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                return ((InitAdsTask) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // Runs on a new standalone scope using the IO dispatcher, so the SDK setup does not hold
        // up onCreate and is not tied to this activity's lifecycle.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitAdsTask(null));
        setupToolbar();
        SubjectListFragment subjectListFragment = new SubjectListFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, BitStrings.toBinary(-704532237421774216L));
        // replace drops any fragment already in the container before adding the new list, so the
        // container holds one fragment.
        transaction.replace(R.id.container, subjectListFragment).commit();
        ReviewHelper reviewHelper = ReviewHelper.INSTANCE;
        // Remote config is set up first, because the next call reads it to decide on showing a
        // review prompt.
        reviewHelper.initRemoteConfig(this.remoteConfig);
        reviewHelper.maybeRequestReview(this.remoteConfig, this, this.promptEnabled);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, BitStrings.toBinary(-704534539524244872L));
        MenuInflater menuInflater = getMenuInflater();
        Intrinsics.checkNotNullExpressionValue(menuInflater, BitStrings.toBinary(-704534560999081352L));
        // Returning true makes the inflated menu visible.
        menuInflater.inflate(IdRes.mainMenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, BitStrings.toBinary(-704534651193394568L));
        int itemId = item.getItemId();
        if (itemId == R.id.menuShare) {
            AppShareKt.shareApp(this);
        } else if (itemId == R.id.menuRate) {
            AppShareKt.rateApp(this);
        }
        // Every item is reported as handled, including ids other than share and rate.
        return true;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Both drawer setups run here, after onCreate, when the binding and content view exist;
        // the toggle's state is then synced once more.
        setupDrawerToggle();
        setupNavigationView();
        ActionBarDrawerToggle toggle = this.drawerToggle;
        if (toggle == null) {
            return;
        }
        toggle.syncState();
    }

    public static final class Companion {
        private Companion() {
        }

        public final Bitmap captureView(View view) {
            Intrinsics.checkNotNullParameter(view, BitStrings.toBinary(-704580542918952328L));
            View rootView = view.getRootView();
            rootView.setDrawingCacheEnabled(true);
            // The drawing cache is copied into a new bitmap so the result stays usable after the
            // cache is switched off below.
            Bitmap createBitmap = Bitmap.createBitmap(rootView.getDrawingCache());
            Intrinsics.checkNotNullExpressionValue(createBitmap, BitStrings.toBinary(-704580564393788808L));
            rootView.setDrawingCacheEnabled(false);
            return createBitmap;
        }
    }
}
