/*
 * Hosts the main screen after login: a sliding side drawer whose eight entries swap fragments into
 * one container, with the toolbar title following the screen shown. onCreate builds the drawer
 * items from two resource arrays indexed by the POS constants, fills the drawer header from stored
 * agent info, and on a first launch shows the dashboard and, if started from a notification, a
 * transfer detail on top of it. Each back stack entry is named with the toolbar title that was
 * showing before it, so going back can restore that title, and the current title survives
 * recreation through saved state. A local broadcast receiver, registered in onCreate and
 * unregistered in onDestroy, shows messages sent by other screens as snackbars.
 */
package com.norledex.mycash.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norledex.mycash.constants.UrlConstants;
import com.norledex.mycash.BuildConfig;
import com.norledex.mycash.R;
import com.norledex.mycash.fragment.ChangePinCode;
import com.norledex.mycash.fragment.CommissionFragment;
import com.norledex.mycash.fragment.DashboardFragment;
import com.norledex.mycash.fragment.MiniStatementFragment;
import com.norledex.mycash.fragment.ProfileFragment;
import com.norledex.mycash.fragment.SettingsFragment;
import com.norledex.mycash.fragment.TransferDetailFragment;
import com.norledex.mycash.menu.DrawerAdapter;
import com.norledex.mycash.menu.DrawerItem;
import com.norledex.mycash.menu.SimpleItem;
import com.norledex.mycash.retrofit.agentInfo.model.AgentInfo;
import com.norledex.mycash.util.AgentInfoUtil;
import com.norledex.mycash.util.CustomSnackbar;
import com.norledex.mycash.util.LoginUtil;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.yarolegovich.slidingrootnav.SlidingRootNav;
import com.yarolegovich.slidingrootnav.SlidingRootNavBuilder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class LauncherActivity extends AppCompatActivity implements DrawerAdapter.OnItemSelectedListener
{

    /**
     * Each position indexes both the drawer title and icon arrays, and the adapter list is built
     * in this same order, so these values must follow the order of the resource arrays;
     * onItemSelected compares the position it receives against them.
     */
    private static final int POS_DASHBOARD = 0;
    private static final int POS_TRANSACTION = 1;
    private static final int POS_BALANCE = 2;
    private static final int POS_COMMISSION = 3;
    private static final int POS_PROFILE = 4;
    private static final int POS_SETTINGS = 5;
    private static final int POS_CHANGE_PIN_CODE = 6;
    private static final int POS_LOGOUT = 7;

    /**
     * Filled by ButterKnife.bind in onCreate and null before that, so nothing may set the title
     * before the bind.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Intent extra keys read by this activity and reused unchanged as argument keys for the
     * dashboard fragment.
     */
    public static final String URL_SNACKBAR_INTENT = "updateUrl";
    public static final String BOOLEAN_SNACKBAR_INTENT = "showUpdateSnackbar";
    /**
     * Key under which onSaveInstanceState stores the current toolbar title for recreation.
     */
    private static final String TOOLBAR_TITLE = "toolbarTitle";
    private String[] mDrawerTitles;
    private Drawable[] mDrawerIcons;
    private SlidingRootNav mDrawer;
    private RecyclerView mDrawerRecyclerView;
    /**
     * Kept so onDestroy unregisters the receiver from the same manager it was registered with.
     */
    private LocalBroadcastManager mBroadcastManager;

    /*
     * mMessageReceiver is of type BroadCastReceiver which receives the local "snackbar-intent" broadcast
     * and shows its message in a Snackbar.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // Null when the broadcast carries no message extra; it is passed on as is.
            String message = intent.getStringExtra("message");
            CustomSnackbar.showMessage(LauncherActivity.this, getView(), message);
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorBg));
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.canvas_grey));
        setContentView(R.layout.activity_launcher);
        ButterKnife.bind(this);
        // mToolbar is usable here only because the bind on the line before has run.
        changeToolbarTitle(getString(R.string.title_home));
        setSupportActionBar(mToolbar);

        // Reads the launching intent rather than saved state, so the update prompt shows again
        // each time the activity is recreated.
        checkForUpdate();

        //Setup the sliding navigation drawer.
        mDrawer = new SlidingRootNavBuilder(this)
                .withToolbarMenuToggle(mToolbar)
                .withMenuOpened(false)
                .withRootViewScale(0.7f)
                .withRootViewElevation(6)
                .withSavedState(savedInstanceState)
                .withMenuLayout(R.layout.menu_left_drawer)
                .inject();

        // Both arrays must be loaded before createItemFor indexes them; a resource array with
        // fewer than eight entries would throw when the items are built.
        mDrawerIcons = loadScreenIcons();
        mDrawerTitles = loadScreenTitles();

        //Drawer items
        DrawerAdapter drawerAdapter = new DrawerAdapter(Arrays.asList(
                createItemFor(POS_DASHBOARD).setChecked(true),
                createItemFor(POS_TRANSACTION),
                createItemFor(POS_BALANCE),
                createItemFor(POS_COMMISSION),
                createItemFor(POS_PROFILE),
                createItemFor(POS_SETTINGS),
                createItemFor(POS_CHANGE_PIN_CODE),
                createItemFor(POS_LOGOUT)
        ));
        drawerAdapter.setListener(this);

        mDrawerRecyclerView =  findViewById(R.id.drawer_recycler_view);
        mDrawerRecyclerView.setNestedScrollingEnabled(false);
        mDrawerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDrawerRecyclerView.setAdapter(drawerAdapter);

        showUserInfoInDrawer();

        //DashboardFragment
        // A recreated activity (after a configuration change) keeps the screens and title it had.
        if (savedInstanceState == null) {
            // The fragment manager restores fragments itself after recreation, so the dashboard is
            // created only here; its arguments copy the update flag and URL, a missing flag giving
            // false and a missing URL null.
            Fragment dashboardFragment = new DashboardFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean(BOOLEAN_SNACKBAR_INTENT, getIntent().getBooleanExtra(BOOLEAN_SNACKBAR_INTENT, false));
            bundle.putString(URL_SNACKBAR_INTENT, getIntent().getStringExtra(URL_SNACKBAR_INTENT));
            dashboardFragment.setArguments(bundle);
            // showFragment does not add to the back stack, so the dashboard is the root screen and
            // back from it reaches the activity's default handling.
            showFragment(dashboardFragment);
            // Runs after the dashboard is shown so the transfer detail is pushed on top, with the
            // dashboard restored when the user goes back.
            handleNotificationClick();
        } else {
            changeToolbarTitle(savedInstanceState.getString(TOOLBAR_TITLE));
        }


        //Listen for local broadcasts that carry snackbar messages
        mBroadcastManager = LocalBroadcastManager.getInstance(this);
        // Paired with the unregister in onDestroy; messages sent under this action while the
        // activity exists reach mMessageReceiver.
        mBroadcastManager.registerReceiver(mMessageReceiver, new IntentFilter("snackbar-intent"));
    }

    private void handleNotificationClick() {
        // Only intents marked as coming from a notification are handled; others leave the
        // dashboard as is.
        boolean notificationBoolean = getIntent().getBooleanExtra("fromNotification", false);

        if (notificationBoolean) {
            String jsonData = getIntent().getStringExtra("transferJson");

            try {
                JSONObject jsonObject = new JSONObject(jsonData);
                // A status of "success" in any letter case opens the detail. A missing key throws
                // JSONException, which is caught; if transferId is present but message is not, the
                // detail screen is already shown and only the snackbar is skipped.
                if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                    gotoSpecificFragment(TransferDetailFragment.newInstance(jsonObject.getString("transferId")), "Transfer Detail");
                    String msg = jsonObject.getString("message");
                    CustomSnackbar.showMessage(this, getView(), msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void showUserInfoInDrawer() {
        // Null when no agent info is stored; the header then keeps its layout defaults, but the
        // version text below is still set.
        AgentInfo agentInfo = AgentInfoUtil.getAgentInfo(getApplicationContext());
        if( agentInfo != null ) {
            TextView txtDrawerName= findViewById(R.id.txt_drawer_name);
            TextView txtDrawerNumber= findViewById(R.id.txt_drawer_number);
            CircleImageView imgProfilePic = findViewById(R.id.drawer_pp_img);

            // Each non-null name part is added with a leading space, so the result starts with a
            // space: first "Jo", second null, third "Lee", fourth null gives " Jo Lee".
            String name = "";
            if(agentInfo.getFirstName() != null)
                name += " "+agentInfo.getFirstName();
            if(agentInfo.getSecondName() != null)
                name += " "+agentInfo.getSecondName();
            if(agentInfo.getThirdName() != null)
                name += " "+agentInfo.getThirdName();
            if(agentInfo.getFourthName() != null)
                name += " "+agentInfo.getFourthName();
            txtDrawerName.setText(name);

            txtDrawerNumber.setText(agentInfo.getMsisdn());

            // Only the last path segment is kept and rebuilt as image/<segment>/get under
            // BASE_URL, so "files/a/abc.jpg" loads BASE_URL + "image/abc.jpg/get"; a path without
            // a slash gives lastIndexOf -1, so the whole string is the segment.
            String agentPhoto = agentInfo.getAgentScannedPhoto();
            if (agentPhoto != null && !agentPhoto.isEmpty()) {
                String photoPath = agentPhoto;
                photoPath = photoPath.substring(photoPath.lastIndexOf('/') + 1);
                photoPath = "image/" + photoPath;
                photoPath += "/get";

                // Glide ties the request to this activity's lifecycle and shows the placeholder
                // image if the load fails.
                Glide.with(this)
                        .load(UrlConstants.BASE_URL + photoPath)
                        .centerCrop()
                        .error(R.drawable.profile_pic_placeholder)
                        .into(imgProfilePic);
            }
        }

        try{
            // Any exception here, such as a missing version view, is swallowed so the drawer setup
            // still completes.
            TextView txtVersion = findViewById(R.id.txtVersion);
            txtVersion.setText(getString(R.string.version_number)+" "+BuildConfig.VERSION_NAME);
        }catch (Exception e){}
    }

    @Override
    public void onItemSelected(int position) {
        // The drawer closes on every selection, including logout.
        mDrawer.closeMenu(true);
        // Every screen gets a white toolbar except the dashboard, which overrides it with the
        // primary color just below.
        mToolbar.setBackgroundColor(getResources().getColor(R.color.pf_white));
        if (position == POS_LOGOUT) {
            // Stored login and agent data are cleared before LoginActivity starts, and finish
            // removes this activity so back does not return to it.
            LoginUtil.clearLoginData(this);
            AgentInfoUtil.clearAgentInfo(LauncherActivity.this);
            startActivity(new Intent(LauncherActivity.this, LoginActivity.class));
            finish();
        } else if( position == POS_DASHBOARD ) {
            mToolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            gotoSpecificFragment(new DashboardFragment(), getString(R.string.menu_home));
        } else if( position == POS_BALANCE ) {
            // Balance and transaction both open MiniStatementFragment, differing only in the
            // toolbar title.
            gotoSpecificFragment(new MiniStatementFragment(), getString(R.string.menu_balance));
        } else if( position == POS_COMMISSION ) {
            gotoSpecificFragment(new CommissionFragment(), getString(R.string.menu_commission));
        } else if( position == POS_PROFILE ) {
            gotoSpecificFragment(new ProfileFragment(), getString(R.string.menu_profile));
        } else if( position == POS_TRANSACTION ) {
            gotoSpecificFragment(new MiniStatementFragment(), getString(R.string.menu_transaction));
        } else if( position == POS_SETTINGS ) {
            gotoSpecificFragment(new SettingsFragment(), getString(R.string.title_settings));
        } else if( position == POS_CHANGE_PIN_CODE ) {
            gotoSpecificFragment(new ChangePinCode(), getString(R.string.pin_code_change_is_required));
        } else {
            // Reached only for a position matching none of the eight constants; the snackbar is
            // anchored on the activity's root layout view.
            Snackbar snackbar = Snackbar.make(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), R.string.under_developmennt_feature, Snackbar.LENGTH_LONG);
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
            snackbar.show();
        }
    }

    /**
     * No animation and no back stack entry; used only for the first dashboard in onCreate.
     */
    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commit();
    }

    public void gotoSpecificFragment( Fragment fragment, String title ) {

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        ft.replace(R.id.container, fragment);
        // The entry is named with the title still showing, since the title changes only
        // afterwards: on Home, choosing Profile stores the Home title here, and going back
        // restores it.
        ft.addToBackStack(String.valueOf(mToolbar.getTitle()));
        ft.commit();

        changeToolbarTitle(title);
    }

    public void changeToolbarTitle(String title ) {
        mToolbar.setTitle(title);
    }

    @SuppressWarnings("rawtypes")
    private DrawerItem createItemFor(int position) {
        // Unselected items are tinted white, and the selected item takes the background color for
        // its icon and text.
        return new SimpleItem(mDrawerIcons[position], mDrawerTitles[position])
                .withIconTint(color(R.color.textColorWhite))
                .withTextTint(color(R.color.textColorWhite))
                .withSelectedIconTint(color(R.color.colorBg))
                .withSelectedTextTint(color(R.color.colorBg));
    }

    private String[] loadScreenTitles() {
        return getResources().getStringArray(R.array.drawer_items_titles);
    }

    private Drawable[] loadScreenIcons() {
        // An entry that is not a resource reference gives id 0 and leaves a null icon at that
        // index; recycle returns the TypedArray once all ids are read.
        TypedArray ta = getResources().obtainTypedArray(R.array.drawer_items_icons);
        Drawable[] icons = new Drawable[ta.length()];
        for (int i = 0; i < ta.length(); i++) {
            int id = ta.getResourceId(i, 0);
            if (id != 0) {
                icons[i] = ContextCompat.getDrawable(this, id);
            }
        }
        ta.recycle();
        return icons;
    }

    @Override
    public void onBackPressed() {
       try {
           // Back first closes an open drawer and goes no further; only with the drawer hidden
           // does it navigate.
           if (!mDrawer.isMenuHidden()) {
               mDrawer.closeMenu(true);
           } else {
               if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                   // The top entry's name is the title shown before that screen was pushed, so it
                   // is set before super pops the entry; with an empty stack the title stays.
                   changeToolbarTitle(getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1).getName());
               }
               super.onBackPressed();
           }
        } catch (Exception e) {}
    }

    /**
     * Lets fragments go back in code with the same title restore as the back key; with an empty
     * back stack it does nothing.
     */
    public void onPopBackStack() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            changeToolbarTitle(getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1).getName());
            getSupportFragmentManager().popBackStack();
        }
    }

    @ColorInt
    private int color(@ColorRes int res) {
        return ContextCompat.getColor(this, res);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // String.valueOf turns the CharSequence title into the String that onCreate reads back on
        // recreation.
        outState.putString(TOOLBAR_TITLE, String.valueOf(mToolbar.getTitle()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        /*
         * Unregister the local broadcast manager when this LauncherActivity is destroyed.
         */
        mBroadcastManager.unregisterReceiver(mMessageReceiver);
    }

    /**
     * Each context has its associated view.
     * This method return the current associated view object
     */
    private View getView() {
        // The first child of the content frame is the root of activity_launcher, used as the
        // snackbar anchor.
        return ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Method to show snackbar to inform user for app update
     */
    private void checkForUpdate() {
        if (getIntent() == null) return;
        if (getIntent().getBooleanExtra(BOOLEAN_SNACKBAR_INTENT, false)) {
            // Final so the click listener can capture it; it may be null if the intent holds no
            // URL.
            final String url = getIntent().getStringExtra(URL_SNACKBAR_INTENT);
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            CustomSnackbar.snackBarWithCustomLayout(this, getView(), inflater, "Please Update to the latest version.", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    redirectStore(url);
                }
            });
        }
    }

    /**
     * If update button is pressed we invoke this method to open the given update URL.
     */
    private void redirectStore(String updateUrl) {
        try {
            // A null URL or no app able to handle the link throws, and the exception is swallowed,
            // so pressing update then does nothing; NEW_TASK starts the viewer in its own task.
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e){}
    }
}
