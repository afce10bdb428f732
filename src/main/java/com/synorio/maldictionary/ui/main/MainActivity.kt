/*
 * Builds the main screen from a data-bound layout with a toolbar, a navigation drawer and a bottom
 * navigation bar, all driven by the NavController of the nav host fragment. The drawer header
 * tracks the top system-bar inset. onCreate sets up both bindings before anything else, since the
 * drawer toggle, action bar and bottom bar need the main binding, and the header's insets listener
 * reads navHeaderBinding. It then starts the billing connection, observes three streams from the
 * search view model and initializes mobile ads. onPostCreate syncs the drawer toggle once any
 * saved state has been restored.
 */
package com.synorio.maldictionary.ui.main

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.android.billingclient.api.BillingClient
import com.synorio.maldictionary.R
import com.synorio.maldictionary.billing.BillingViewModel
import app.binding.MainActivityBinding as ActivityMainBinding
import app.binding.NavigationHeaderBinding
import com.synorio.maldictionary.ui.search.SearchViewModel
import com.google.android.gms.ads.MobileAds
import timber.log.Timber
import app.analytics.AnalyticsHelper
import app.common.EventObserver
import app.common.applyDarkTheme
import app.favourite.FragmentObserver
import app.favourite.UiObserver
import javax.inject.Inject
import ui.main.AdsRemovedAction
import ui.main.BaseActivity
import ui.main.DrawerListener
import ui.main.NavDestinationListener
import ui.main.OnBackPressedAction
import ui.main.AdsInitializedListener

class MainActivity : BaseActivity() {
    /**
     * Both view models are scoped to this activity, so they outlive configuration changes and can
     * be shared at activity scope.
     */
    private val billingViewModel: BillingViewModel by viewModels()
    private val searchViewModel: SearchViewModel by viewModels()

    lateinit var binding: ActivityMainBinding
    lateinit var navHeaderBinding: NavigationHeaderBinding
    // The same binding, under the name the drawer's observer reads
    lateinit var mainBinding: ActivityMainBinding
    private lateinit var navController: NavController
    private var appState: AppState? = null

    private var drawerToggle: ActionBarDrawerToggle? = null

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    companion object {
        @JvmField val topLevelDestinationIds = linkedSetOf(
            R.id.navigation_search, R.id.navigation_favourite, R.id.navigation_history
        )

        /**
         * Keeps the top system-bar inset in the header binding. R and later read it through
         * getInsets(systemBars()); older levels use systemWindowInsetTop.
         */
        @JvmStatic
        fun applyNavHeaderInsets(activity: MainActivity, view: View, insets: WindowInsets) {
            activity.navHeaderBinding.setCount(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { insets.getInsets(WindowInsets.Type.systemBars()).top } else { insets.systemWindowInsetTop })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyDarkTheme(this)
        binding = DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main).apply {
            viewModel = searchViewModel
            // The layout's LiveData expressions bound to searchViewModel only refresh themselves
            // once a lifecycle owner is set.
            lifecycleOwner = this@MainActivity
            setSupportActionBar(toolbar)
        }
        mainBinding = binding
        navHeaderBinding = NavigationHeaderBinding.inflate(layoutInflater).apply {
            this.lifecycleOwner = this@MainActivity
        }

        // The callback starts disabled, so back presses get default handling until it is enabled.
        // DrawerListener is given the callback's handle.
        val backCallback = onBackPressedDispatcher.addCallback(this, enabled = false, onBackPressed = OnBackPressedAction(this))
        binding.drawerLayout.addDrawerListener(DrawerListener(backCallback))
        val toggle = ActionBarDrawerToggle(
            this, binding.drawerLayout, binding.toolbar,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        binding.drawerLayout.addDrawerListener(toggle)
        drawerToggle = toggle
        binding.navigationView.run {
            // View.setOnApplyWindowInsetsListener needs API 20, so on older levels the header
            // never receives the inset. The listener hands the insets back unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                navHeaderBinding.root.setOnApplyWindowInsetsListener { _, insets ->
                    applyNavHeaderInsets(this@MainActivity, navHeaderBinding.root, insets)
                    insets
                }
            }
            addHeaderView(navHeaderBinding.root)
            this.setNavigationItemSelectedListener(DrawerItemListener(this@MainActivity))
        }
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        // Passing the drawer layout makes the toolbar show the drawer icon on the three top-level
        // destinations and an Up arrow everywhere else.
        setupActionBarWithNavController(navController, AppBarConfiguration(
            topLevelDestinationIds,
            binding.drawerLayout
        ))

        binding.bottomNavigation.apply {
            setupWithNavController(navController)
            // Replaces the item listener installed by setupWithNavController
            setOnItemSelectedListener(MenuItemSelectedListener(1, this@MainActivity))
            // Because a reselect listener is set, tapping the already-selected item goes only to
            // this no-op and never reaches the item-selected listener.
            setOnItemReselectedListener { /* NO-OP */ }
        }

        navController.addOnDestinationChangedListener(NavDestinationListener(this))
        billingViewModel.repository.run {
            Timber.d("startDataSourceConnections")
            // The repository itself is the purchases listener. The client must exist before
            // connectToBillingService runs, and onPurchaseSuccessful is assigned first so it is
            // already in place for purchases reported after connecting.
            billingClient = BillingClient.newBuilder(context).enablePendingPurchases().setListener(this).build()
            @Suppress("UNCHECKED_CAST")
            onPurchaseSuccessful = AdsRemovedAction(this@MainActivity) as () -> Unit
            connectToBillingService()
        }
        // The observers are tied to this activity's lifecycle. They get updates only while it is
        // active and are removed when it is destroyed.
        searchViewModel.fragmentState.observe(this, FragmentObserver(1, this))
        searchViewModel.activityEvent.observe(this, EventObserver(ActivityAction(this)))
        searchViewModel.uiState.observe(this, UiObserver(1, this))

        MobileAds.initialize(this, AdsInitializedListener())
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // This call comes after state restoration, so the toolbar icon matches whether the drawer
        // was left open.
        drawerToggle?.syncState()
    }

}
